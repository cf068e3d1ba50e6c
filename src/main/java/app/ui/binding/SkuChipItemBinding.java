/*
 * Binds the sku_chip_item layout, whose root is itself a Chip, so no child lookup is done: bind
 * casts the root and stores it in both rootView and chip.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.chip.Chip;

import in.soltazo.dealer_connect.R;

public final class SkuChipItemBinding {
  @NonNull
  private final Chip rootView;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final Chip chip;

  private SkuChipItemBinding(@NonNull Chip rootView, @NonNull Chip chip) {
    this.rootView = rootView;
    this.chip = chip;
  }

  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static SkuChipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a true attachToParent then adds the chip to parent, which must be
    // non-null.
    View root = inflater.inflate(R.layout.sku_chip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkuChipItemBinding bind(@NonNull View rootView) {
    // An explicit check despite @NonNull: a null root fails here with a message naming the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the chip itself
    Chip chip = (Chip) rootView;
    return new SkuChipItemBinding(chip, chip);
  }
}
