/*
 * Binds the media_item layout: a ConstraintLayout root with an image and a delete image. inflate
 * inflates the layout and passes the root to bind. bind requires media_delete and then
 * media_image, and returns the holder only when both are found. If either is missing, bind ends
 * with a NullPointerException carrying its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import in.soltazo.dealer_connect.R;

public final class MediaItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mediaDelete;

  @NonNull
  public final ImageView mediaImage;

  private MediaItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mediaDelete,
      @NonNull ImageView mediaImage) {
    this.rootView = rootView;
    this.mediaDelete = mediaDelete;
    this.mediaImage = mediaImage;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item root rather than the parent, while parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.media_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.media_delete;
      ImageView mediaDelete = ViewBindings.findChildViewById(rootView, id);
      if (mediaDelete == null) {
        break missingId;
      }

      id = R.id.media_image;
      ImageView mediaImage = ViewBindings.findChildViewById(rootView, id);
      if (mediaImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MediaItemBinding((ConstraintLayout) rootView, mediaDelete, mediaImage);
    }
    // Example: if media_delete is missing, id still holds media_delete and media_image is never
    // looked up, so even when both are absent the message names only media_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
