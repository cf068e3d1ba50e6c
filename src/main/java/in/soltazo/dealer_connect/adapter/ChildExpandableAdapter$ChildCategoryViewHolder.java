/*
 * An abstract class with no members, used only as the binding target below.
 */
package in.soltazo.dealer_connect.adapter;

public abstract class ChildExpandableAdapter$ChildCategoryViewHolder {
}
