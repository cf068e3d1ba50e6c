/*
 * Empty package-private layer between OrderingUtils and BaseOrdering that adds no members.
 */
package app.ordering;

abstract class AbstractOrdering extends OrderingUtils {
}
