/*
 * Abstract type with no members; the pager binding class uses it as its target type.
 */
package in.soltazo.dealer_connect.adapter;

public abstract class ViewPagerAdapter$PagerViewHolder {
}
