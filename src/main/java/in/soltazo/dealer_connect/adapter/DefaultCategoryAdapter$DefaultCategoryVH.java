/*
 * Abstract base holder that only passes the row view to RecyclerView.ViewHolder and adds no state.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class DefaultCategoryAdapter$DefaultCategoryVH extends RecyclerView.ViewHolder {

  protected DefaultCategoryAdapter$DefaultCategoryVH(View itemView) {
    super(itemView);
  }
}
