/*
 * Abstract base holder that only hands the row view to RecyclerView.ViewHolder and has no fields
 * of its own.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class DefaultAttributeAdapter$AttributeViewHolder extends RecyclerView.ViewHolder {

  protected DefaultAttributeAdapter$AttributeViewHolder(View itemView) {
    super(itemView);
  }
}
