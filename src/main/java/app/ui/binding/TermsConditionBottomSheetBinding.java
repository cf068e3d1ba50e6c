/*
 * Binds terms_condition_bottom_sheet, a ConstraintLayout with a confirm button and two text views.
 * bind looks up all three children by id and throws a NullPointerException with the resource name
 * of the first one missing. inflate just inflates, optionally attaches, and calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import in.soltazo.dealer_connect.R;

public final class TermsConditionBottomSheetBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView contentTxt;

  @NonNull
  public final TextView title;

  private TermsConditionBottomSheetBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final Button confirmButton, @NonNull final TextView contentTxt,
      @NonNull final TextView title) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.contentTxt = contentTxt;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsConditionBottomSheetBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Attaching is never delegated to the inflater; addView runs only when attachToParent is true
    // and then needs a non-null parent.
    final View root = inflater.inflate(R.layout.terms_condition_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsConditionBottomSheetBinding bind(@NonNull final View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was not found. If
    // content_txt is absent, the confirm button is found and the message names content_txt.
    missingId: {
      id = R.id.confirm_button;
      final Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }
      id = R.id.content_txt;
      final TextView contentTxt = ViewBindings.findChildViewById(rootView, id);
      if (contentTxt == null) {
        break missingId;
      }
      // This id comes from the com.yalantis.ucrop R class rather than the app's R; a null result
      // still takes the same missing-view path.
      id = com.yalantis.ucrop.R.id.title;
      final TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs only after all three lookups succeed; the root must be a ConstraintLayout or the cast
      // throws.
      return new TermsConditionBottomSheetBinding((ConstraintLayout) rootView, confirmButton,
          contentTxt, title);
    }
    // Resolves the failing id to its package:type/name string for the exception text.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
