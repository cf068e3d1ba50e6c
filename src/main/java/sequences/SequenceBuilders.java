/*
 * Gives Java callers static access to Kotlin sequence operations for creating, restricting,
 * filtering, mapping, looking up, collecting and joining sequences. Only the joinToString$default
 * method adds logic of its own, choosing default arguments from mask bits.
 */
package sequences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import java.util.Iterator;
import java.util.List;

/**
 * Static entry points that each forward their arguments unchanged to
 * kotlin.sequences.SequencesKt. Behaviour on null, empty or negative input is whatever those methods define.
 */
public abstract class SequenceBuilders {
   public static Sequence asSequence(Iterator $this$asSequence) {
      return SequencesKt.asSequence($this$asSequence);
   }

   /**
    * Under Kotlin's rules, a second attempt to iterate the returned sequence throws
    * IllegalStateException.
    */
   public static Sequence constrainOnce(Sequence $this$constrainOnce) {
      return SequencesKt.constrainOnce($this$constrainOnce);
   }

   /**
    * Each element is nextFunction applied to the one before, starting at seed, and the sequence
    * ends when nextFunction returns null; a null seed gives an empty sequence.
    */
   public static Sequence generateSequence(Object seed, Function1 nextFunction) {
      return SequencesKt.generateSequence(seed, nextFunction);
   }

   /**
    * nextFunction is called once per element until it returns null, which ends the sequence.
    */
   public static Sequence generateSequence(Function0 nextFunction) {
      return SequencesKt.generateSequence(nextFunction);
   }

   /**
    * Calls SequencesKt directly.
    */
   public static Iterable asIterable(Sequence $this$asIterable) {
      return SequencesKt.asIterable($this$asIterable);
   }

   public static Sequence drop(Sequence $this$drop, int n) {
      return SequencesKt.drop($this$drop, n);
   }

   public static Sequence filterNotNull(Sequence $this$filterNotNull) {
      return SequencesKt.filterNotNull($this$filterNotNull);
   }

   /**
    * A null result can mean either an empty sequence or a first element that is null.
    */
   public static Object firstOrNull(Sequence $this$firstOrNull) {
      return SequencesKt.firstOrNull($this$firstOrNull);
   }

   /**
    * Each argument whose bit is set in mask takes the stdlib default; marker is unused.
    */
   public static String joinToString$default(Sequence sequence, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int mask, Object marker) {
      // The bits map to arguments as 1 separator, 2 prefix, 4 postfix, 8 limit, 16 truncated and
      // 32 transform. For example, mask 9 (1 + 8) joins with ", " and no limit while keeping the
      // given prefix, postfix, truncated text and transform.
      return SequencesKt.joinToString(sequence, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, (mask & 8) != 0 ? -1 : limit, (mask & 16) != 0 ? "..." : truncated, (mask & 32) != 0 ? null : transform);
   }

   /**
    * Walks the entire sequence to find the last element, so it does not return on an infinite
    * sequence.
    */
   public static Object lastOrNull(Sequence $this$lastOrNull) {
      return SequencesKt.lastOrNull($this$lastOrNull);
   }

   public static Sequence filter(Sequence $this$filter, Function1 predicate) {
      return SequencesKt.filter($this$filter, predicate);
   }

   /**
    * Keeps the elements for which predicate returns false.
    */
   public static Sequence filterNot(Sequence $this$filterNot, Function1 predicate) {
      return SequencesKt.filterNot($this$filterNot, predicate);
   }

   public static Sequence map(Sequence $this$map, Function1 transform) {
      return SequencesKt.map($this$map, transform);
   }

   /**
    * Consumes the whole sequence, so a generator that never yields null makes this call never
    * return.
    */
   public static List toList(Sequence $this$toList) {
      return SequencesKt.toList($this$toList);
   }

   public static List toMutableList(Sequence $this$toMutableList) {
      return SequencesKt.toMutableList($this$toMutableList);
   }
}
