/*
 * Binds the sku_variation_selection_dialog layout: a ConstraintLayout with confirm and cancel
 * buttons, an image used as a close control, a label, a Barrier and a RecyclerView. inflate
 * creates the tree and bind checks the six ids in a fixed sequence. Any absent id ends bind with a
 * NullPointerException naming it. On success every field refers to a view inside the same root
 * returned by getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import in.soltazo.dealer_connect.R;

public final class SkuVariationSelectionDialogBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  /**
   * An ImageView, unlike the two Button fields, so it responds only to a click listener set on it.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView dialogLabel;

  /**
   * Although named divider, this is a Barrier, a layout helper with no drawing of its own.
   */
  @NonNull
  public final Barrier divider;

  /**
   * The binding exposes the list view only. Its adapter and layout manager must be set by whoever
   * uses the dialog.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so the only way to get an instance is bind, which guarantees all six views exist.
   */
  private SkuVariationSelectionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull ImageView closeButton, @NonNull Button confirmButton,
      @NonNull TextView dialogLabel, @NonNull Barrier divider, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.dialogLabel = dialogLabel;
    this.divider = divider;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkuVariationSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, so the dialog's own root comes back.
    View root = inflater.inflate(R.layout.sku_variation_selection_dialog, parent, false);
    // A dialog usually passes false here, because the dialog window hosts the root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkuVariationSelectionDialogBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view, control leaves the block with id holding that view's id, and later
    // lookups are skipped.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.dialog_label;
      TextView dialogLabel = ViewBindings.findChildViewById(rootView, id);
      if (dialogLabel == null) {
        break missingId;
      }

      // The same R.id.divider constant is bound as an ImageView in SkuVariationItemBinding. Here
      // the layout must place a Barrier under that id, or the stored reference has the wrong type.
      id = R.id.divider;
      Barrier divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new SkuVariationSelectionDialogBinding((ConstraintLayout) rootView, cancelButton,
          closeButton, confirmButton, dialogLabel, divider, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
