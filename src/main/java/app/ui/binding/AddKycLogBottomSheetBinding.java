/*
 * Binds the add_kyc_log_bottom_sheet layout, whose root is a NestedScrollView, to typed fields for
 * its comment input, comment layout, continue button, barrier and title. inflate builds the view
 * tree and hands it to bind. bind looks up all five children by id and builds the binding only
 * when every lookup succeeds. Otherwise it throws a NullPointerException naming the first missing
 * id, so a caller never receives a binding with a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.soltazo.dealer_connect.R;

public final class AddKycLogBottomSheetBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextInputEditText commentEt;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final Barrier divider;

  @NonNull
  public final TextInputLayout tilComment;

  @NonNull
  public final TextView titleLabel;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so none of these
   * arguments is null.
   */
  private AddKycLogBottomSheetBinding(@NonNull final NestedScrollView rootView,
      @NonNull final TextInputEditText commentEt, @NonNull final Button continueButton,
      @NonNull final Barrier divider, @NonNull final TextInputLayout tilComment,
      @NonNull final TextView titleLabel) {
    this.rootView = rootView;
    this.commentEt = commentEt;
    this.continueButton = continueButton;
    this.divider = divider;
    this.tilComment = tilComment;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddKycLogBottomSheetBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters and
    // attaching happens below by hand. With attachToParent true, parent must be non-null or
    // addView throws.
    final View root = inflater.inflate(R.layout.add_kyc_log_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddKycLogBottomSheetBinding bind(@NonNull final View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out of this labelled block leaves id
    // naming the view that was not found. Only the first missing view, in this order, is reported.
    missingId: {
      id = R.id.comment_et;
      final TextInputEditText commentEt = ViewBindings.findChildViewById(rootView, id);
      if (commentEt == null) {
        break missingId;
      }
      id = R.id.continue_button;
      final Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }
      id = R.id.divider;
      final Barrier divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.til_comment;
      final TextInputLayout tilComment = ViewBindings.findChildViewById(rootView, id);
      if (tilComment == null) {
        break missingId;
      }
      id = R.id.title_label;
      final TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }
      // The cast requires the layout's top-level view to be a NestedScrollView; any other type
      // throws ClassCastException here.
      return new AddKycLogBottomSheetBinding((NestedScrollView) rootView, commentEt, continueButton,
          divider, tilComment, titleLabel);
    }
    // getResourceName turns the numeric id into its package:type/name form; if the comment field
    // is absent, the name ends in id/comment_et.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
