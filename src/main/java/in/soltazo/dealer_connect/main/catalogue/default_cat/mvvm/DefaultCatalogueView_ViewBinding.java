/*
 * Connects each widget field of DefaultCatalogueView to its view in the inflated layout, and
 * clears those fields again on unbind. Every lookup is required, so a missing id or a view of
 * another type throws here instead of leaving a null field. Unbinding is allowed once: a second
 * call throws.
 */
package in.soltazo.dealer_connect.main.catalogue.default_cat.mvvm;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class DefaultCatalogueView_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private DefaultCatalogueView target;

  public DefaultCatalogueView_ViewBinding(DefaultCatalogueView target, View source) {
    this.target = target;

    // The label strings name the field in the exception message when a lookup fails.
    target.parentCatRecycler = Utils.findRequiredViewAsType(source, R.id.parent_cat_recycler, "field 'parentCatRecycler'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_loading, "field 'progressBar'", ProgressBar.class);
    target.cardBottom = Utils.findRequiredViewAsType(source, R.id.card_bottom, "field 'cardBottom'", MaterialCardView.class);
    target.distTitle = Utils.findRequiredViewAsType(source, R.id.dist_title, "field 'distTitle'", TextView.class);
    target.distDesc = Utils.findRequiredViewAsType(source, R.id.dist_desc, "field 'distDesc'", TextView.class);
    target.changeDist = Utils.findRequiredViewAsType(source, R.id.change_dist, "field 'changeDist'", ImageView.class);
    target.emptyLabel = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'emptyLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    DefaultCatalogueView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a second unbind fails even if this one throws
    // partway.
    this.target = null;

    target.parentCatRecycler = null;
    target.progressBar = null;
    target.cardBottom = null;
    target.distTitle = null;
    target.distDesc = null;
    target.changeDist = null;
    target.emptyLabel = null;
  }
}
