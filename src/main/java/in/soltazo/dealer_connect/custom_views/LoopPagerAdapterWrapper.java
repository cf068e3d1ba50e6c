/*
 * Lets a ViewPager scroll in a circle by reporting two more pages than the real adapter and
 * mapping each inner position onto a real one. A swipe past the last page lands on a copy of the
 * first. Each PagerAdapter call is forwarded to the real adapter, and instantiateItem and
 * destroyItem translate the position first. With boundary caching on, destroyItem keeps the pages
 * at inner 1 and n instead of destroying them. instantiateItem hands such a page back for the same
 * inner position until notifyDataSetChanged drops the cache.
 */
package in.soltazo.dealer_connect.custom_views;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Wraps the adapter of LoopViewPager and adds one fake page at each end: inner position 0 shows the
 * last real page and inner position count + 1 the first one. With n real pages, inner positions
 * 1..n are real pages 0..n-1.
 */
public class LoopPagerAdapterWrapper extends PagerAdapter {
    private final PagerAdapter adapter;
    /**
     * Boundary pages kept alive instead of destroyed while boundary caching is on, by inner
     * position.
     */
    private SparseArray<Object> toDestroy = new SparseArray<>();
    /**
     * False until setBoundaryCaching(true); while false, every destroy goes to the real adapter.
     */
    private boolean boundaryCaching;

    public LoopPagerAdapterWrapper(PagerAdapter adapter) {
        this.adapter = adapter;
    }

    public void setBoundaryCaching(boolean flag) {
        boundaryCaching = flag;
    }

    @Override
    public void notifyDataSetChanged() {
        // A new empty cache makes instantiateItem ask the real adapter again after a data change,
        // rather than return a page built from the old data.
        toDestroy = new SparseArray<>();
        super.notifyDataSetChanged();
    }

    /**
     * With 3 real pages, inner 0 gives 2, inner 1 gives 0 and inner 4 gives 0.
     */
    public int toRealPosition(int position) {
        int realCount = getRealCount();
        if (realCount == 0) {
            return 0;
        }
        // Java's % keeps the sign of the left side, so inner 0 gives -1 here, and the next step
        // lifts it into 0..realCount-1.
        int realPosition = (position - 1) % realCount;
        if (realPosition < 0) {
            realPosition += realCount;
        }
        return realPosition;
    }

    public int toInnerPosition(int realPosition) {
        return realPosition + 1;
    }

    private int getRealFirstPosition() {
        return 1;
    }

    private int getRealLastPosition() {
        return getRealFirstPosition() + getRealCount() - 1;
    }

    @Override
    public int getCount() {
        // Even an empty adapter reports 2 here, both of them fake pages.
        return adapter.getCount() + 2;
    }

    public int getRealCount() {
        return adapter.getCount();
    }

    public PagerAdapter getRealAdapter() {
        return adapter;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int realPosition = toRealPosition(position);
        if (boundaryCaching) {
            // The cache is keyed by inner position. A page kept at inner 1 comes back only for
            // inner 1, not for inner n+1, though both show real page 0.
            Object cached = toDestroy.get(position);
            if (cached != null) {
                toDestroy.remove(position);
                return cached;
            }
        }
        return adapter.instantiateItem(container, realPosition);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        int realPosition = toRealPosition(position);
        if (boundaryCaching && (position == getRealFirstPosition() || position == getRealLastPosition())) {
            toDestroy.put(position, object);
        } else {
            adapter.destroyItem(container, realPosition, object);
        }
    }

    @Override
    public void startUpdate(ViewGroup container) {
        adapter.startUpdate(container);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        adapter.finishUpdate(container);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return adapter.isViewFromObject(view, object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        adapter.restoreState(state, loader);
    }

    @Override
    public Parcelable saveState() {
        return adapter.saveState();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        adapter.setPrimaryItem(container, position, object);
    }
}
