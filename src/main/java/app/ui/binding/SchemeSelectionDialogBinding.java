/*
 * Binds a dialog layout made of a close ImageView, a label TextView and a RecyclerView under a
 * ConstraintLayout root. bind finds the three children by id in that order and throws
 * NullPointerException naming the first absent one, so any binding it returns has all three views.
 * inflate builds the tree and then delegates to bind.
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

public final class SchemeSelectionDialogBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView dialogLabel;

  @NonNull
  public final RecyclerView recyclerView;

  private SchemeSelectionDialogBinding(@NonNull ConstraintLayout rootView,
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
  public static SchemeSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is added to parent only when attachToParent is true, and in that case
    // parent must not be null.
    View root = inflater.inflate(R.layout.scheme_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchemeSelectionDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.close_button;
      // A view with this id that is not an ImageView throws ClassCastException instead of reaching
      // the missing-id message.
      ImageView closeButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dialog_label;
      TextView dialogLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dialogLabel == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded; the root must itself be a ConstraintLayout
      // for this cast.
      return new SchemeSelectionDialogBinding((ConstraintLayout) rootView, closeButton, dialogLabel,
          recyclerView);
    }
    // Reached only through a break, with id naming the lookup that failed, which getResourceName
    // turns into readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
