/*
 * Binds the address_selection_item layout, whose root is a MaterialCardView, to typed fields for a
 * radio button and two text labels. inflate creates the views and passes them to bind. bind either
 * returns a fully filled binding or throws, naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import in.soltazo.dealer_connect.R;

public final class AddressSelectionItemBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RadioButton addressRadioButton;

  @NonNull
  public final TextView addressSubTitle;

  @NonNull
  public final TextView addressTitle;

  /**
   * Same object as the root view, exposed under a second name; bind casts the root rather than
   * looking it up.
   */
  @NonNull
  public final MaterialCardView card;

  private AddressSelectionItemBinding(@NonNull final MaterialCardView rootView,
      @NonNull final RadioButton addressRadioButton, @NonNull final TextView addressSubTitle,
      @NonNull final TextView addressTitle, @NonNull final MaterialCardView card) {
    this.rootView = rootView;
    this.addressRadioButton = addressRadioButton;
    this.addressSubTitle = addressSubTitle;
    this.addressTitle = addressTitle;
    this.card = card;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressSelectionItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent, if given, only shapes layout parameters, because attaching is done through addView.
    // That call needs a non-null parent whenever attachToParent is true.
    final View root = inflater.inflate(R.layout.address_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressSelectionItemBinding bind(@NonNull final View rootView) {
    int id;
    // id tracks the lookup in progress so the error path below can name the view that was absent.
    // For example, if the radio button and subtitle are found but the title is not, id is left at
    // address_title.
    missingId: {
      id = R.id.address_radio_button;
      final RadioButton addressRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (addressRadioButton == null) {
        break missingId;
      }
      id = R.id.address_sub_title;
      final TextView addressSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressSubTitle == null) {
        break missingId;
      }
      id = R.id.address_title;
      final TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }
      // card needs no lookup, so it cannot take the missing-view path; a root of any type other
      // than MaterialCardView throws ClassCastException.
      final MaterialCardView card = (MaterialCardView) rootView;
      return new AddressSelectionItemBinding((MaterialCardView) rootView, addressRadioButton,
          addressSubTitle, addressTitle, card);
    }
    // Reached only through a break; it resolves the id recorded above to its resource name for the
    // exception message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
