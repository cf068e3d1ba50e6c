/*
 * Binds the item_sku_variation_filter layout: a ConstraintLayout holding a nested ConstraintLayout
 * under til_spinner, a TextView under spinner_dropdown, and an end icon ImageView. inflate
 * inflates the layout and hands the root to bind. bind checks the three ids in order and throws a
 * NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import in.soltazo.dealer_connect.R;

public final class SkuVariationFilterItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView spinnerDropdown;

  /**
   * Typed as ConstraintLayout here, while FlexFormDropDownBinding uses the same til_spinner id for
   * a TextInputLayout. Lookups search only under the given root, so each binding gets the type
   * from its own layout.
   */
  @NonNull
  public final ConstraintLayout tilSpinner;

  @NonNull
  public final ImageView tilSpinnerEndIcon;

  private SkuVariationFilterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView spinnerDropdown, @NonNull ConstraintLayout tilSpinner,
      @NonNull ImageView tilSpinnerEndIcon) {
    this.rootView = rootView;
    this.spinnerDropdown = spinnerDropdown;
    this.tilSpinner = tilSpinner;
    this.tilSpinnerEndIcon = tilSpinnerEndIcon;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkuVariationFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the item root, not the parent; parent still provides layout params.
    View root = inflater.inflate(R.layout.item_sku_variation_filter, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent for this addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkuVariationFilterItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.spinner_dropdown;
      // spinner_dropdown is a plain TextView in this layout; any other widget under this id fails
      // the implicit cast with ClassCastException.
      TextView spinnerDropdown = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDropdown == null) {
        break missingId;
      }

      id = R.id.til_spinner;
      ConstraintLayout tilSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tilSpinner == null) {
        break missingId;
      }

      id = R.id.til_spinner_end_icon;
      ImageView tilSpinnerEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (tilSpinnerEndIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new SkuVariationFilterItemBinding((ConstraintLayout) rootView, spinnerDropdown,
          tilSpinner, tilSpinnerEndIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
