package functional;

import kotlin.Function;

/**
 * Represents a function with one argument.
 */
public interface Function1<P1, R> extends Function {
    /**
     * Evaluates the function on the arguments.
     *
     * @param p1 the first argument of the function
     * @return the result of the function
     */
    R invoke(P1 p1);
}
