/*
 * Attaches the title and sub_title TextViews of an applied-scheme row to
 * SchemesOnProductAdapter.AppliedVH and detaches them on unbind. The holder reference kept by the
 * constructor is the one unbind clears, so a second unbind throws IllegalStateException.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.soltazo.dealer_connect.R;

public class SchemesOnProductAdapter$AppliedVH_ViewBinding implements Unbinder {
  private SchemesOnProductAdapter.AppliedVH holder;

  @UiThread
  public SchemesOnProductAdapter$AppliedVH_ViewBinding(SchemesOnProductAdapter.AppliedVH holder,
      View source) {
    this.holder = holder;

    // Either lookup throws if the row layout lacks the id or the view there is not a TextView.
    holder.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
    holder.subTitleTv = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitleTv'", TextView.class);
  }

  @Override public void unbind() {
    SchemesOnProductAdapter.AppliedVH holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.titleTv = null;
    holder.subTitleTv = null;
  }
}
