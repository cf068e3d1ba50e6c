/*
 * A sequence with no elements, held as the single EMPTY instance. Its iterator is always empty,
 * and get returns EMPTY for any count.
 */
package sequences;

import java.util.Collections;
import java.util.Iterator;

import kotlin.sequences.Sequence;

final class EmptySequence implements Sequence, ConstrainedOnceSequence {
   public static final EmptySequence EMPTY = new EmptySequence();

   @Override
   public Iterator iterator() {
      return Collections.emptyIterator();
   }

   @Override
   public EmptySequence get(int count) {
      return EMPTY;
   }

   /**
    * Private, so EMPTY stays the only instance.
    */
   private EmptySequence() {
   }
}
