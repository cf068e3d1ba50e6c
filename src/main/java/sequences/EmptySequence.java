package sequences;

import collections.EmptyIterator;

import java.util.Iterator;

/**
 * Single instance. get returns EMPTY for any count, negative counts included.
 */
final class EmptySequence implements Sequence, ConstrainedOnceSequence {
   public static final EmptySequence EMPTY = new EmptySequence();

   @Override
   public Iterator iterator() {
      return EmptyIterator.INSTANCE;
   }

   @Override
   public EmptySequence get(int count) {
      return EMPTY;
   }

   /**
    * The private constructor keeps EMPTY as the only instance.
    */
   private EmptySequence() {
   }
}
