/*
 * Holds typed references to fragment_settings, whose root is a RelativeLayout, and exposes a
 * ConstraintLayout, an ImageView and three TextViews found by id. inflate creates the tree and
 * passes the root to bind. bind stops at the first id it cannot find and throws a
 * NullPointerException naming it, so any instance it returns has all five fields set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import in.soltazo.dealer_connect.R;

public final class SettingsBinding {
  /**
   * Root kept as a RelativeLayout, unlike the other bindings here; getRootView and getRoot both
   * return it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The product_skin views are looked up from the root, not from this container, so bind does not
   * require them to sit inside it.
   */
  @NonNull
  public final ConstraintLayout consProductSkin;

  @NonNull
  public final ImageView productSkinImg;

  @NonNull
  public final TextView productSkinLabel;

  @NonNull
  public final TextView productSkinSelected;

  @NonNull
  public final TextView versionLabel;

  /**
   * Private, so the only path to an instance is bind, after every lookup has succeeded.
   */
  private SettingsBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout consProductSkin,
      @NonNull ImageView productSkinImg, @NonNull TextView productSkinLabel,
      @NonNull TextView productSkinSelected, @NonNull TextView versionLabel) {
    this.rootView = rootView;
    this.consProductSkin = consProductSkin;
    this.productSkinImg = productSkinImg;
    this.productSkinLabel = productSkinLabel;
    this.productSkinSelected = productSkinSelected;
    this.versionLabel = versionLabel;
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; root stays the layout's RelativeLayout, which bind
    // casts. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in this fixed order; if both product_skin_img and version_label are missing,
    // only product_skin_img is named.
    missingId: {
      id = R.id.cons_product_skin;
      ConstraintLayout consProductSkin = ViewBindings.findChildViewById(rootView, id);
      if (consProductSkin == null) {
        break missingId;
      }

      id = R.id.product_skin_img;
      ImageView productSkinImg = ViewBindings.findChildViewById(rootView, id);
      if (productSkinImg == null) {
        break missingId;
      }

      id = R.id.product_skin_label;
      TextView productSkinLabel = ViewBindings.findChildViewById(rootView, id);
      if (productSkinLabel == null) {
        break missingId;
      }

      id = R.id.product_skin_selected;
      TextView productSkinSelected = ViewBindings.findChildViewById(rootView, id);
      if (productSkinSelected == null) {
        break missingId;
      }

      id = R.id.version_label;
      TextView versionLabel = ViewBindings.findChildViewById(rootView, id);
      if (versionLabel == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all children
      // were found.
      return new SettingsBinding((RelativeLayout) rootView, consProductSkin, productSkinImg,
          productSkinLabel, productSkinSelected, versionLabel);
    }
    // getResourceName turns the failing int id back into a package:type/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
