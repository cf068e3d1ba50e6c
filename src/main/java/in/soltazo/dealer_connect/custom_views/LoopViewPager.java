/*
 * A ViewPager that wraps whatever adapter it is given in a LoopPagerAdapterWrapper and converts
 * between the caller's real page indexes and the wrapper's positions. Callers see only real
 * indexes, through getCurrentItem, setCurrentItem and the listener it relays to. An internal
 * page-change listener, registered in the constructor, watches for the pager resting on the first
 * or last wrapper position and jumps without animation to the matching real page. setAdapter has
 * to run before setCurrentItem(int, boolean), which reads the wrapper.
 */
package in.soltazo.dealer_connect.custom_views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class LoopViewPager extends ViewPager {
    ViewPager.OnPageChangeListener externalPageChangeListener;
    private LoopPagerAdapterWrapper adapterWrapper;
    /**
     * Kept here so a flag set before setAdapter is still applied to the wrapper that setAdapter
     * creates.
     */
    private boolean boundaryCaching = false; // To help boundary caching

    /*
    When a childview is swiped, this is automatically called.
     */
    private ViewPager.OnPageChangeListener internalPageChangeListener =
            new ViewPager.OnPageChangeListener() {

                private float lastPositionOffset = -1;
                private float lastPosition = -1;

                // This method will be invoked when the current page is scrolled, either as part of a programmatically initiated smooth scroll or a user initiated touch scroll.
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    if (adapterWrapper != null) {
                        int realPosition = adapterWrapper.toRealPosition(position);

                        // Both this offset and the previous one are 0, so the scroll has settled;
                        // if it settled on wrapper position 0 or getCount()-1, it jumps to the
                        // same real page without animation.
                        if (positionOffset == 0F && lastPositionOffset == 0F && (position == 0 || position == adapterWrapper.getCount() - 1)) {
                            setCurrentItem(realPosition, false);
                        }
                        position = realPosition;
                    }

                    lastPositionOffset = positionOffset;
                    if (externalPageChangeListener != null) {
                        // On the last real page, offset information is replaced. For example, with
                        // 3 real pages and offset 0.7 on page 2, listeners get page 0 with offset
                        // 0, so the swipe reads as wrapping to the first page.
                        if (position != adapterWrapper.getRealCount() - 1) {
                            externalPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                        } else {
                            if (positionOffset > .5) {
                                externalPageChangeListener.onPageScrolled(0, 0, 0);
                            } else {
                                externalPageChangeListener.onPageScrolled(position, 0, 0);
                            }
                        }
                    }
                }

                // This method will be invoked when the scroll state changes.
                @Override
                public void onPageScrollStateChanged(int state) {
                    // If the scroll state is idle, check for the current pager position
                    if (adapterWrapper != null) {
                        int position = LoopViewPager.super.getCurrentItem();
                        int loopCount = adapterWrapper.toRealPosition(position);

                        if (state == SCROLL_STATE_IDLE) {
                            // Does the same jump as onPageScrolled, but once the scroll state
                            // becomes idle.
                            if (position == 0 || position == adapterWrapper.getCount() - 1) {
                                setCurrentItem(loopCount, false);
                            }
                        }
                    }

                    if (externalPageChangeListener != null) {
                        externalPageChangeListener.onPageScrollStateChanged(state);
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    // Compares real indexes, so a boundary jump between two wrapper positions that
                    // map to the same real page does not report a second selection; lastPosition
                    // starts at -1, so the first selection is always passed on.
                    position = adapterWrapper.toRealPosition(position);

                    if (lastPosition != position) {
                        lastPosition = position;
                        if (externalPageChangeListener != null) {
                            externalPageChangeListener.onPageSelected(position);
                        }
                    }
                }
            };

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Uses super so the internal listener is the one the pager calls; the overridden setter
        // below only stores the caller's listener.
        super.setOnPageChangeListener(internalPageChangeListener);
    }

    /*
    Maps the given position to the position in the wrapping adapter
     */
    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // The real index is converted to a wrapper position first, so calling this with no adapter
        // set fails.
        super.setCurrentItem(adapterWrapper.toInnerPosition(item), smoothScroll);
    }

    @Override
    public PagerAdapter getAdapter() {
        // Returns the caller's adapter rather than the wrapper, or null if none is set.
        return adapterWrapper != null ? adapterWrapper.getRealAdapter() : adapterWrapper;
    }

    @Override
    public int getCurrentItem() {
        return adapterWrapper != null ? adapterWrapper.toRealPosition(super.getCurrentItem()) : 0;
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        adapterWrapper = new LoopPagerAdapterWrapper(adapter);
        adapterWrapper.setBoundaryCaching(boundaryCaching);
        super.setAdapter(adapterWrapper);
        // Starts on real page 0, which is a wrapper position mapped through toInnerPosition.
        setCurrentItem(0, false);
    }

    /**
     * Passes the boundary caching flag to the adapter wrapper.
     */
    public void setBoundaryCaching(boolean flag) {
        boundaryCaching = flag;
        if (adapterWrapper != null) {
            adapterWrapper.setBoundaryCaching(flag);
        }
    }

    @Override
    public void setCurrentItem(int item) {
        // A smooth scroll happens only when the target real page differs from the current one.
        if (getCurrentItem() != item) {
            setCurrentItem(item, true);
        }
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        externalPageChangeListener = listener;
    }
}
