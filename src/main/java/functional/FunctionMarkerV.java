/*
 * Marker interface with no members of its own; it only extends Kotlin's Function.
 */
package functional;

import kotlin.Function;

public interface FunctionMarkerV extends Function {
}
