/*
 * Binds the item_image layout, whose ConstraintLayout root holds one required ImageView, logo_img.
 * inflate inflates the layout and passes the root to bind. bind throws a NullPointerException
 * naming logo_img if it is missing and otherwise returns the holder.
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

public final class ImageItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logoImg;

  private ImageItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logoImg) {
    this.rootView = rootView;
    this.logoImg = logoImg;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the item root rather than the parent, with layout params taken from parent.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageItemBinding bind(@NonNull View rootView) {
    int id = R.id.logo_img;
    ImageView logoImg = ViewBindings.findChildViewById(rootView, id);
    // With only one required child, the failure is thrown inline without a labeled block.
    if (logoImg == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ImageItemBinding((ConstraintLayout) rootView, logoImg);
  }
}
