/*
 * Looks up IntroPagerView's title label, description label and image view by id, assigns them to
 * its fields, and clears them again on unbind.
 */
package in.soltazo.dealer_connect.main.intro.fragment.mvvm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class IntroPagerView_ViewBinding implements Unbinder {
  private IntroPagerView target;

  public IntroPagerView_ViewBinding(IntroPagerView target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the layout lacks that id, so the page layout
    // must contain all three views.
    target.titleLabel = (TextView) Utils.findRequiredViewAsType(source, R.id.intro_pager_title_label, "field 'titleLabel'", TextView.class);
    target.descriptionLabel = (TextView) Utils.findRequiredViewAsType(source, R.id.intro_pager_description_label, "field 'descriptionLabel'", TextView.class);
    target.imageView = (ImageView) Utils.findRequiredViewAsType(source, R.id.intro_pager_image_view, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    IntroPagerView target = this.target;
    // Guards against a second unbind, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLabel = null;
    target.descriptionLabel = null;
    target.imageView = null;
  }
}
