package functional;

import kotlin.Function;

/**
 * Function of four arguments. invoke receives them in declaration order.
 */
public interface Function4<P1, P2, P3, P4, R> extends Function {
    /**
     * Evaluates the function on the arguments.
     *
     * @param p1 the first argument of the function
     * @param p2 the second argument of the function
     * @param p3 the third argument of the function
     * @return the result of the function
     */
    R invoke(P1 p1, P2 p2, P3 p3, P4 p4);
}
