/*
 * Abstract RecyclerView view holder base whose only constructor hands the item view straight to
 * RecyclerView.ViewHolder.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class DefaultSubCategoryAdapter$DefaultSubCategoryVH extends RecyclerView.ViewHolder {

    protected DefaultSubCategoryAdapter$DefaultSubCategoryVH(View itemView) {
        super(itemView);
    }
}
