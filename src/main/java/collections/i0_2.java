package collections;

/**
 * An empty package-private subclass that adds nothing to h0_2.
 */
abstract class i0_2 extends h0_2 {}
