/*
 * Adds spacing around RecyclerView items for horizontal lists (0), vertical lists (1) or grids
 * (2), with -1 meaning the type is detected from the LayoutManager on first use. Each item gets
 * spacing on its leading sides, and only the last item, last column or last row also gets it on
 * the trailing side, so each gap between neighbours is one spacing wide rather than two.
 */
package app.util2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;
    private boolean includeEdge;
    /**
     * 0 horizontal list, 1 vertical list, 2 grid, -1 detect on first use.
     */
    private int layoutType = 0;

    /**
     * Pass -1 if its needed to be determined in runtime
     */
    public SpacingItemDecoration(int spacing, int layoutType) {
        this.spacing = spacing;
        this.layoutType = layoutType;
    }

    private int getLayoutType(RecyclerView.LayoutManager layoutManager) {
        // Grid is tested first; otherwise horizontal scrolling gives 0 and anything else 1.
        if (layoutManager instanceof GridLayoutManager) {
            return 2;
        }
        if (layoutManager.canScrollHorizontally()) {
            return 0;
        }
        return 1;
    }

    private void applyOffsets(Rect outRect, RecyclerView.LayoutManager layoutManager, int position, int itemCount) {

        // Detection runs once and overwrites the field, so the type stays fixed to the first
        // LayoutManager seen.
        if (layoutType == -1) {
            layoutType = getLayoutType(layoutManager);
        }

        switch (layoutType) {
            case 0:
                outRect.left = spacing;
                // Only the last item adds right spacing, which keeps gaps between neighbours one
                // spacing wide.
                outRect.right = position == itemCount - 1 ? spacing : 0;
                if (!includeEdge) {
                    outRect.top = spacing;
                    outRect.bottom = spacing;
                }
                break;
            case 1:
                outRect.left = spacing;
                outRect.right = spacing;
                outRect.top = spacing;
                // Left and right apply to every item; only the last adds bottom spacing.
                outRect.bottom = position == itemCount - 1 ? spacing : 0;
                break;
            case 2:
                // grid
                if (layoutManager instanceof GridLayoutManager) {
                    int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
                    // Ceiling division: 7 items in 3 spans gives 3 rows, so position 6 (row 2)
                    // gets bottom spacing and position 5 (column 2) gets right spacing. Columns
                    // come from position % spanCount, which holds only when every item takes one
                    // span.
                    int rowCount = (itemCount + spanCount - 1) / spanCount;
                    outRect.left = spacing;
                    outRect.right = (position % spanCount) == spanCount - 1 ? spacing : 0; // item is right most
                    outRect.top = spacing; // item top
                    outRect.bottom = (position / spanCount) == rowCount - 1 ? spacing : 0; // item is bottom most
                }
                break;
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // May be RecyclerView.NO_POSITION (-1) for an item that is being removed.
        int position = parent.getChildViewHolder(view).getAdapterPosition();

        // Counts the items of the current layout pass, which can differ from what the adapter
        // holds at this moment.
        int itemCount = state.getItemCount();

        applyOffsets(outRect, parent.getLayoutManager(), position, itemCount);
    }

}
