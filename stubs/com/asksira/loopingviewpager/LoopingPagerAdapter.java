// Stand-in for LoopingViewPager's (not served) com.asksira.loopingviewpager.LoopingPagerAdapter: a
// PagerAdapter over a list that, when infinite, adds a copy of the last item before the first and
// of the first after the last, so LoopingViewPager can wrap around. Subclasses make and fill the
// page views.
package com.asksira.loopingviewpager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public abstract class LoopingPagerAdapter<T> extends PagerAdapter {
    protected Context context;
    protected ArrayList<T> itemList;
    protected boolean isInfinite;

    public LoopingPagerAdapter(Context context, ArrayList<T> itemList, boolean isInfinite) {
        this.context = context;
        this.itemList = itemList != null ? itemList : new ArrayList<>();
        this.isInfinite = isInfinite;
    }

    /** Makes the view of one page (listPosition is the item's index in itemList). */
    protected abstract View inflateView(int viewType, ViewGroup container, int listPosition);

    /** Fills a page view with the item at listPosition. */
    protected abstract void bindView(View convertView, int listPosition, int viewType);

    protected int getItemViewType(int listPosition) {
        return 0;
    }

    public T getItem(int listPosition) {
        return itemList.get(listPosition);
    }

    public int getListCount() {
        return itemList.size();
    }

    boolean isLooping() {
        return isInfinite && itemList.size() > 1;
    }

    int toListPosition(int position) {
        if (!isLooping()) {
            return position;
        }
        int size = itemList.size();
        return ((position - 1) % size + size) % size;
    }

    @Override
    public int getCount() {
        return isLooping() ? itemList.size() + 2 : itemList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int listPosition = toListPosition(position);
        int viewType = getItemViewType(listPosition);
        View view = inflateView(viewType, container, listPosition);
        bindView(view, listPosition, viewType);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
