/*
 * Looks up a required ImageView in the source view, then throws instead of binding it to the
 * target. Unbind always throws, since nothing is ever kept.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class ViewPagerAdapter$PagerViewHolder_ViewBinding implements Unbinder {
  public ViewPagerAdapter$PagerViewHolder_ViewBinding(ViewPagerAdapter$PagerViewHolder target,
      View source) {

    ImageView imageView = Utils.findRequiredViewAsType(source, R.id.viewpager_image, "field 'imageView'", ImageView.class);
    // Binding is not supported for this holder.
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
