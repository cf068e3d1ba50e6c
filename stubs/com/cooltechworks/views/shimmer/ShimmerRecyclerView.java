// Stand-in for ShimmerRecyclerView (not served) com.cooltechworks.views.shimmer.ShimmerRecyclerView:
// a RecyclerView that, while showShimmerAdapter() is in force, shows grey placeholder rows in place
// of its adapter; hideShimmerAdapter() puts the adapter (the last one set) back.
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ShimmerRecyclerView extends RecyclerView {
    private static final int PLACEHOLDER_COUNT = 10;

    private Adapter actualAdapter;
    private boolean shimmering;

    public ShimmerRecyclerView(Context context) {
        super(context);
    }

    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShimmerRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The placeholder rows are flat grey blocks with no moving shimmer, and no XML demo attributes
     * such as layout or child count are read; the library animates a shimmer over rows built from
     * its demo layout.
     */
    public void showShimmerAdapter() {
        shimmering = true;
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(getContext()));
        }
        super.setAdapter(new PlaceholderAdapter());
    }

    public void hideShimmerAdapter() {
        shimmering = false;
        super.setAdapter(actualAdapter);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        actualAdapter = adapter;
        if (!shimmering) {
            super.setAdapter(adapter);
        }
    }

    private static final class PlaceholderAdapter extends Adapter<ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            float density = parent.getResources().getDisplayMetrics().density;
            View row = new View(parent.getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(Color.rgb(225, 225, 225));
            shape.setCornerRadius(6 * density);
            row.setBackground(shape);
            MarginLayoutParams params = new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (64 * density));
            params.setMargins((int) (12 * density), (int) (6 * density), (int) (12 * density), (int) (6 * density));
            row.setLayoutParams(new RecyclerView.LayoutParams(params));
            return new ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return PLACEHOLDER_COUNT;
        }
    }
}
