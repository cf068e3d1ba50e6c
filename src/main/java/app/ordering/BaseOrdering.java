/*
 * Another empty package-private layer, extending AbstractOrdering without adding members.
 */
package app.ordering;

abstract class BaseOrdering extends AbstractOrdering {

}
