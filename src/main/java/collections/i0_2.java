package collections;

/**
 * An empty package-private class that adds nothing to kotlin.collections.MapsKt.
 */
abstract class i0_2 {}
