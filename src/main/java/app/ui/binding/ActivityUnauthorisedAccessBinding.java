/*
 * Creates or wraps the view tree of the activity_unauthorised_access layout and holds its three
 * required child views for direct access. inflate builds the tree and passes its root to bind.
 * bind looks up each id, stops at the first one that is absent, and throws a NullPointerException
 * naming it. Otherwise it returns one holder whose fields never change afterwards. Callers may
 * also call bind on a tree they inflated themselves.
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

import com.google.android.material.button.MaterialButton;

import in.soltazo.dealer_connect.R;

public final class ActivityUnauthorisedAccessBinding {
  /**
   * Kept private and exposed only through getRoot, which is the view an activity would pass to
   * setContentView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final MaterialButton logoutButton;

  @NonNull
  public final TextView messageLabel;

  private ActivityUnauthorisedAccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView errorImage, @NonNull MaterialButton logoutButton,
      @NonNull TextView messageLabel) {
    this.rootView = rootView;
    this.errorImage = errorImage;
    this.logoutButton = logoutButton;
    this.messageLabel = messageLabel;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnauthorisedAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnauthorisedAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root rather than the parent, which is what bind
    // needs. The parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.activity_unauthorised_access, parent, false);
    // Attaching is done by hand after inflation, so a true flag with a null parent throws at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnauthorisedAccessBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the id that failed. For example, if
    // logout_button is absent, message_label is never searched and the message names
    // logout_button.
    missingId: {
      id = R.id.error_image;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.logout_button;
      MaterialButton logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.message_label;
      TextView messageLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityUnauthorisedAccessBinding((ConstraintLayout) rootView, errorImage,
          logoutButton, messageLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
