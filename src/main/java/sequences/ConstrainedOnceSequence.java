package sequences;

import kotlin.sequences.Sequence;

/**
 * A sequence that can hand out a limited view of itself.
 */
interface ConstrainedOnceSequence {
   Sequence get(int count);
}
