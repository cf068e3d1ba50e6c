/*
 * Binds the activity_location_selection layout: a toolbar; four text input fields for address,
 * city, PIN code and state, each with its Material TextInputLayout wrapper; a bottom
 * ConstraintLayout with a barrier; and a select-location button. inflate creates the detached tree
 * and passes it to bind, which looks up twelve children by id in a fixed order. Callers read input
 * through the edit-text fields, and the layout fields give access to their wrappers. If any child
 * is missing, bind throws a NullPointerException naming the first one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.soltazo.dealer_connect.R;
import androidx.viewbinding.ViewBindings;

public final class LocationSelectionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The edit text for the address; its wrapper is held separately in addressLayout, and each is
   * looked up by its own id rather than one being derived from the other.
   */
  @NonNull
  public final TextInputEditText addressField;

  /**
   * Barrier is a ConstraintLayout helper that is a View subclass, so it is found and cast like the
   * other children.
   */
  @NonNull
  public final Barrier bottomBarrier;

  /**
   * A nested ConstraintLayout, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final TextInputEditText cityField;

  @NonNull
  public final Toolbar locationToolbar;

  @NonNull
  public final TextInputEditText pinCodeField;

  @NonNull
  public final Button selectLocationButton;

  @NonNull
  public final TextInputEditText stateField;

  @NonNull
  public final TextInputLayout addressLayout;

  @NonNull
  public final TextInputLayout cityLayout;

  @NonNull
  public final TextInputLayout pinCodeLayout;

  @NonNull
  public final TextInputLayout stateLayout;

  /**
   * Takes twelve children plus the root. The argument order must match the call in bind, because
   * several parameters share a type and a swap would still compile.
   */
  private LocationSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText addressField, @NonNull Barrier bottomBarrier,
      @NonNull ConstraintLayout bottomView, @NonNull TextInputEditText cityField,
      @NonNull Toolbar locationToolbar, @NonNull TextInputEditText pinCodeField,
      @NonNull Button selectLocationButton, @NonNull TextInputEditText stateField,
      @NonNull TextInputLayout addressLayout, @NonNull TextInputLayout cityLayout,
      @NonNull TextInputLayout pinCodeLayout, @NonNull TextInputLayout stateLayout) {
    this.rootView = rootView;
    this.addressField = addressField;
    this.bottomBarrier = bottomBarrier;
    this.bottomView = bottomView;
    this.cityField = cityField;
    this.locationToolbar = locationToolbar;
    this.pinCodeField = pinCodeField;
    this.selectLocationButton = selectLocationButton;
    this.stateField = stateField;
    this.addressLayout = addressLayout;
    this.cityLayout = cityLayout;
    this.pinCodeLayout = pinCodeLayout;
    this.stateLayout = stateLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attaching: suited to setting getRoot() as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation by addView, so the inflater never returns the
    // parent in place of this layout's root.
    View root = inflater.inflate(R.layout.activity_location_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order address field, barrier, bottom view, city field, toolbar, PIN
    // field, button, state field, then the four wrappers. For example, a layout lacking til_city
    // binds the first nine, sets id to til_city, and throws naming it without checking til_pinCode
    // or til_state.
    missingId: {
      id = R.id.addressEt;
      TextInputEditText addressField = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (addressField == null) {
        break missingId;
      }

      id = R.id.barrier_bottom;
      Barrier bottomBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      ConstraintLayout bottomView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cityEt;
      TextInputEditText cityField = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (cityField == null) {
        break missingId;
      }

      id = R.id.location_toolbar;
      Toolbar locationToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (locationToolbar == null) {
        break missingId;
      }

      id = R.id.pinCodeEt;
      TextInputEditText pinCodeField = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (pinCodeField == null) {
        break missingId;
      }

      id = R.id.select_location_button;
      Button selectLocationButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (selectLocationButton == null) {
        break missingId;
      }

      id = R.id.stateEt;
      TextInputEditText stateField = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (stateField == null) {
        break missingId;
      }

      id = R.id.til_address;
      TextInputLayout addressLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.til_city;
      TextInputLayout cityLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.til_pinCode;
      TextInputLayout pinCodeLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (pinCodeLayout == null) {
        break missingId;
      }

      id = R.id.til_state;
      TextInputLayout stateLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root cast needs a ConstraintLayout at
      // the top of the layout.
      return new LocationSelectionBinding((ConstraintLayout) rootView, addressField, bottomBarrier,
          bottomView, cityField, locationToolbar, pinCodeField, selectLocationButton, stateField,
          addressLayout, cityLayout, pinCodeLayout, stateLayout);
    }
    // id is the last value assigned before the break, the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
