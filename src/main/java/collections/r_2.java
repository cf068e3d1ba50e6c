package collections;

/**
 * An empty package-private class that adds nothing to kotlin.collections.CollectionsKt.
 */
abstract class r_2 {}
