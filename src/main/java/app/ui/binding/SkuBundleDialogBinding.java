/*
 * Gives typed access to the sku_bundle_dialog layout: a close image, a title label and a recycler
 * view. inflate builds the tree detached, attaches it to the parent when asked, and hands it to
 * bind. bind finds the three children by id and throws a NullPointerException naming the first one
 * that is absent. Only the three-argument inflate exists, so callers always pass the attach
 * decision explicitly.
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
import androidx.recyclerview.widget.RecyclerView;

import in.soltazo.dealer_connect.R;
import androidx.viewbinding.ViewBindings;

public final class SkuBundleDialogBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageView, not a Button; any click handling is set by the caller on this view.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView dialogLabel;

  @NonNull
  public final RecyclerView recyclerView;

  private SkuBundleDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView dialogLabel,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.dialogLabel = dialogLabel;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkuBundleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below so bind receives this
    // layout's root.
    View root = inflater.inflate(R.layout.sku_bundle_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkuBundleDialogBinding bind(@NonNull View rootView) {
    int id;
    // recycler_view is also an id used by KycLogBinding; the search is scoped to this rootView, so
    // the two layouts don't interfere.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dialog_label;
      TextView dialogLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogLabel == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of sku_bundle_dialog.
      return new SkuBundleDialogBinding((ConstraintLayout) rootView, closeButton, dialogLabel,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
