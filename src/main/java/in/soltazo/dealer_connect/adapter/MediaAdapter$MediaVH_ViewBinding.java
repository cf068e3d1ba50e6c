/*
 * Links the thumbnail and delete icon of a MediaVH row to their ImageViews, and drops both
 * references on unbind.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class MediaAdapter$MediaVH_ViewBinding implements Unbinder {
  private MediaAdapter.MediaVH target;

  public MediaAdapter$MediaVH_ViewBinding(MediaAdapter.MediaVH target, View source) {
    this.target = target;

    target.mediaImage = Utils.findRequiredViewAsType(source, R.id.media_image, "field 'mediaImage'", ImageView.class);
    // Both lookups throw with the field name in the message if the id is missing or the view is
    // not an ImageView.
    target.deleteImage = Utils.findRequiredViewAsType(source, R.id.media_delete, "field 'deleteImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaAdapter.MediaVH target = this.target;
    // Clearing target first makes a repeated unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mediaImage = null;
    target.deleteImage = null;
  }
}
