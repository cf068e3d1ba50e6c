/*
 * Links the image and play-icon views of a PagerViewHolder page to its layout, and drops both
 * references on unbind.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class MediaViewPagerAdapter$PagerViewHolder_ViewBinding implements Unbinder {
  private MediaViewPagerAdapter.PagerViewHolder target;

  public MediaViewPagerAdapter$PagerViewHolder_ViewBinding(MediaViewPagerAdapter.PagerViewHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.viewpager_image, "field 'imageView'", ImageView.class);
    // Each lookup throws with the field name if the id is missing or the view is not an ImageView.
    target.imagePlayButton = Utils.findRequiredViewAsType(source, R.id.viewpager_video_image, "field 'imagePlayButton'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaViewPagerAdapter.PagerViewHolder target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.imagePlayButton = null;
  }
}
