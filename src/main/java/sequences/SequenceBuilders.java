package sequences;

import functional.Function1;
import functional.Initializer;

import java.util.Iterator;
import java.util.List;

/**
 * Static entry points that each forward their arguments unchanged to SequenceBuilderImpl or
 * SequenceOperations. Behaviour on null, empty or negative input is whatever those methods define.
 */
public abstract class SequenceBuilders extends SequenceOperations {
   public static Sequence asSequence(Iterator $this$asSequence) {
      return SequenceBuilderImpl.asSequence($this$asSequence);
   }

   public static Sequence constrainOnce(Sequence $this$constrainOnce) {
      return SequenceBuilderImpl.constrainOnce($this$constrainOnce);
   }

   public static Sequence generateSequence(Object seed, Function1 nextFunction) {
      return SequenceBuilderImpl.generateSequence(seed, nextFunction);
   }

   public static Sequence generateSequence(Initializer nextFunction) {
      return SequenceBuilderImpl.generateSequence(nextFunction);
   }

   /**
    * Calls SequenceOperations directly even though this class extends it.
    */
   public static Iterable asIterable(Sequence $this$asIterable) {
      return SequenceOperations.asIterable($this$asIterable);
   }

   public static Sequence drop(Sequence $this$drop, int n) {
      return SequenceOperations.drop($this$drop, n);
   }

   public static Sequence filterNotNull(Sequence $this$filterNotNull) {
      return SequenceOperations.filterNotNull($this$filterNotNull);
   }

   public static Object firstOrNull(Sequence $this$firstOrNull) {
      return SequenceOperations.firstOrNull($this$firstOrNull);
   }

   /**
    * All nine arguments, including mask and marker, are passed through in the same order.
    */
   public static String joinToString$default(Sequence sequence, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int mask, Object marker) {
      return SequenceOperations.joinToString$default(sequence, separator, prefix, postfix, limit, truncated, transform, mask, marker);
   }

   public static Object lastOrNull(Sequence $this$lastOrNull) {
      return SequenceOperations.lastOrNull($this$lastOrNull);
   }

   public static Sequence filter(Sequence $this$filter, Function1 predicate) {
      return SequenceOperations.filter($this$filter, predicate);
   }

   public static Sequence filterNot(Sequence $this$filterNot, Function1 predicate) {
      return SequenceOperations.filterNot($this$filterNot, predicate);
   }

   public static Sequence map(Sequence $this$map, Function1 transform) {
      return SequenceOperations.map($this$map, transform);
   }

   public static List toList(Sequence $this$toList) {
      return SequenceOperations.toList($this$toList);
   }

   public static List toMutableList(Sequence $this$toMutableList) {
      return SequenceOperations.toMutableList($this$toMutableList);
   }
}
