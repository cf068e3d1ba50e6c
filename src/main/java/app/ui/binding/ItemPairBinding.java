/*
 * Holds typed references to the extracted_item_pair layout. bind looks up a Guideline and two
 * TextViews by id under the root and throws if any is missing; the root must be a
 * ConstraintLayout. inflate is the usual entry, while bind alone serves a view that was inflated
 * elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import in.soltazo.dealer_connect.R;

public final class ItemPairBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline found under center_vertical; it is required by bind like the visible children, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline centerVertical;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  private ItemPairBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerVertical, @NonNull TextView messageText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.centerVertical = centerVertical;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here; bind gets the inflated root, and a true flag with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.extracted_item_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPairBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run center_vertical, then message, then title; the first absent one ends the block
    // and is the id named in the exception.
    missingId: {
      id = R.id.center_vertical;
      Guideline centerVertical = ViewBindings.findChildViewById(rootView, id);
      if (centerVertical == null) {
        break missingId;
      }

      // Both message and title resolve through the com.yalantis.ucrop R class instead of the app's
      // own R.
      id = com.yalantis.ucrop.R.id.message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = com.yalantis.ucrop.R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before a wrong root type.
      return new ItemPairBinding((ConstraintLayout) rootView, centerVertical, messageText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
