package functional;

import kotlin.Function;

/**
 * Represents a function with two arguments.
 */
public interface Function2<P1, P2, R> extends Function {
    /**
     * Evaluates the function on the arguments.
     *
     * @param p1 the first argument of the function
     * @param p2 the second argument of the function
     * @return the result of the function
     */
    R invoke2(P1 p1, P2 p2);
}
