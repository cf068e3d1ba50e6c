package collections;

/**
 * An empty package-private subclass that adds nothing to q_2.
 */
abstract class r_2 extends q_2 {}
