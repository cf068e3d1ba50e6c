// Stand-in for LoopingViewPager's (not served) com.asksira.loopingviewpager.LoopingViewPager: a
// ViewPager that wraps from the last page to the first and back (with a LoopingPagerAdapter set
// as infinite), turns pages by itself every interval while auto-scroll runs, and reports the
// list position to an IndicatorPageChangeListener.
package com.asksira.loopingviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class LoopingViewPager extends ViewPager {
    private final Handler autoScrollHandler = new Handler(Looper.getMainLooper());
    private final Runnable autoScrollRunnable = this::scrollToNext;
    private int interval = 5000;
    /**
     * Fixed at true here, with no setter and none of the view's XML attributes read; the library
     * takes auto-scroll, interval and looping from its own attributes on the view.
     */
    private boolean autoScroll = true;
    private boolean paused;
    private IndicatorPageChangeListener indicatorPageChangeListener;
    private int scrollState = SCROLL_STATE_IDLE;

    public interface IndicatorPageChangeListener {
        void onIndicatorProgress(int selectingPosition, float progress);

        void onIndicatorPageChange(int newIndicatorPosition);
    }

    public LoopingViewPager(Context context) {
        this(context, null);
    }

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (indicatorPageChangeListener != null) {
                    indicatorPageChangeListener.onIndicatorProgress(listPosition(position), positionOffset);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (indicatorPageChangeListener != null) {
                    indicatorPageChangeListener.onIndicatorPageChange(listPosition(position));
                }
                scheduleNext();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                scrollState = state;
                if (state == SCROLL_STATE_IDLE) {
                    wrapIfOnCopy();
                }
            }
        });
    }

    private LoopingPagerAdapter<?> loopingAdapter() {
        PagerAdapter adapter = getAdapter();
        return adapter instanceof LoopingPagerAdapter ? (LoopingPagerAdapter<?>) adapter : null;
    }

    private int listPosition(int position) {
        LoopingPagerAdapter<?> adapter = loopingAdapter();
        return adapter != null ? adapter.toListPosition(position) : position;
    }

    /** On the copy page at either end, jumps without animation to the real page it copies. */
    private void wrapIfOnCopy() {
        LoopingPagerAdapter<?> adapter = loopingAdapter();
        if (adapter == null || !adapter.isLooping()) {
            return;
        }
        int current = getCurrentItem();
        if (current == 0) {
            setCurrentItem(adapter.getCount() - 2, false);
        } else if (current == adapter.getCount() - 1) {
            setCurrentItem(1, false);
        }
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        LoopingPagerAdapter<?> looping = loopingAdapter();
        if (looping != null && looping.isLooping()) {
            setCurrentItem(1, false);
        }
    }

    public void setInterval(int interval) {
        this.interval = interval;
        scheduleNext();
    }

    public void setIndicatorPageChangeListener(IndicatorPageChangeListener listener) {
        indicatorPageChangeListener = listener;
    }

    /** The number of real pages (copies not counted). */
    public int getIndicatorCount() {
        LoopingPagerAdapter<?> adapter = loopingAdapter();
        if (adapter != null) {
            return adapter.getListCount();
        }
        return getAdapter() != null ? getAdapter().getCount() : 0;
    }

    /** Back to the first real page, auto-scroll restarted. */
    public void reset() {
        LoopingPagerAdapter<?> adapter = loopingAdapter();
        setCurrentItem(adapter != null && adapter.isLooping() ? 1 : 0, false);
        scheduleNext();
    }

    public void pauseAutoScroll() {
        paused = true;
        autoScrollHandler.removeCallbacks(autoScrollRunnable);
    }

    public void resumeAutoScroll() {
        paused = false;
        scheduleNext();
    }

    private void scheduleNext() {
        autoScrollHandler.removeCallbacks(autoScrollRunnable);
        if (autoScroll && !paused && interval > 0 && getAdapter() != null) {
            autoScrollHandler.postDelayed(autoScrollRunnable, interval);
        }
    }

    private void scrollToNext() {
        PagerAdapter adapter = getAdapter();
        if (adapter == null || adapter.getCount() < 2) {
            return;
        }
        LoopingPagerAdapter<?> looping = loopingAdapter();
        if (scrollState == SCROLL_STATE_IDLE) {
            int next = getCurrentItem() + 1;
            if (next >= adapter.getCount()) {
                next = 0;
            }
            setCurrentItem(next, true);
            if (looping == null || !looping.isLooping()) {
                scheduleNext();
            }
        } else {
            scheduleNext();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        autoScrollHandler.removeCallbacks(autoScrollRunnable);
        super.onDetachedFromWindow();
    }
}
