/*
 * Holds typed references to the fragment_v2_partner_registration layout: three text inputs, their
 * TextInputLayout wrappers, two radio buttons with a RadioGroup, a drop-down text view, a button
 * and three text views. inflate produces the tree and bind resolves fifteen children by id,
 * failing with a NullPointerException that names the first absent id. The root itself is cast to
 * ConstraintLayout and stored twice, as the private root and as formContainer.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.soltazo.dealer_connect.R;

public final class PartnerRegistrationBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under id addressET; the constructor receives it as addressInput, and emailET and nameET
   * are likewise renamed between parameter and field.
   */
  @NonNull
  public final TextInputEditText addressET;

  @NonNull
  public final TextInputEditText emailET;

  @NonNull
  public final TextView loginLink;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView mobileText;

  @NonNull
  public final TextInputEditText nameET;

  @NonNull
  public final RadioButton radioFemale;

  @NonNull
  public final RadioButton radioMale;

  /**
   * Not a looked-up child: bind assigns the root view itself, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout formContainer;

  @NonNull
  public final Button signUpButton;

  /**
   * Typed as AppCompatAutoCompleteTextView and found under spinner_partner_type.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView partnerTypeSpinner;

  @NonNull
  public final TextInputLayout addressLayout;

  @NonNull
  public final TextInputLayout emailLayout;

  /**
   * Found under til_gender but typed RadioGroup, whereas the other til_ ids are bound as
   * TextInputLayout.
   */
  @NonNull
  public final RadioGroup genderGroup;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout partnerTypeLayout;

  /**
   * Arguments arrive in lookup order, with formContainer placed where the root is taken. Several
   * neighbouring parameters share a type, so a reordered call still compiles and silently swaps
   * fields.
   */
  private PartnerRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText addressInput, @NonNull TextInputEditText emailInput,
      @NonNull TextView loginLink, @NonNull TextView loginText, @NonNull TextView mobileText,
      @NonNull TextInputEditText nameInput, @NonNull RadioButton radioFemale,
      @NonNull RadioButton radioMale, @NonNull ConstraintLayout formContainer,
      @NonNull Button signUpButton, @NonNull AppCompatAutoCompleteTextView partnerTypeSpinner,
      @NonNull TextInputLayout addressLayout, @NonNull TextInputLayout emailLayout,
      @NonNull RadioGroup genderGroup, @NonNull TextInputLayout nameLayout,
      @NonNull TextInputLayout partnerTypeLayout) {
    this.rootView = rootView;
    this.addressET = addressInput;
    this.emailET = emailInput;
    this.loginLink = loginLink;
    this.loginText = loginText;
    this.mobileText = mobileText;
    this.nameET = nameInput;
    this.radioFemale = radioFemale;
    this.radioMale = radioMale;
    this.formContainer = formContainer;
    this.signUpButton = signUpButton;
    this.partnerTypeSpinner = partnerTypeSpinner;
    this.addressLayout = addressLayout;
    this.emailLayout = emailLayout;
    this.genderGroup = genderGroup;
    this.nameLayout = nameLayout;
    this.partnerTypeLayout = partnerTypeLayout;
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
  public static PartnerRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps root as the layout's own root; a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_v2_partner_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartnerRegistrationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookup order decides which id is reported: with both emailET and til_name missing, emailET
    // is named. Each result is assigned to a typed local, so a view of the wrong class under an id
    // throws ClassCastException instead of breaking out.
    missingId: {
      id = R.id.addressET;
      TextInputEditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.emailET;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.login;
      TextView loginLink = ViewBindings.findChildViewById(rootView, id);
      if (loginLink == null) {
        break missingId;
      }

      id = R.id.loginTxt;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.mobileTxt;
      TextView mobileText = ViewBindings.findChildViewById(rootView, id);
      if (mobileText == null) {
        break missingId;
      }

      id = R.id.nameET;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.radio_female;
      RadioButton radioFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioFemale == null) {
        break missingId;
      }

      id = R.id.radio_male;
      RadioButton radioMale = ViewBindings.findChildViewById(rootView, id);
      if (radioMale == null) {
        break missingId;
      }

      // Taken from the root in the middle of the lookups, so a non-ConstraintLayout root throws
      // ClassCastException here, before signUpButton and the later ids are checked.
      ConstraintLayout formContainer = (ConstraintLayout) rootView;

      id = R.id.signUpButton;
      Button signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.spinner_partner_type;
      AppCompatAutoCompleteTextView partnerTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (partnerTypeSpinner == null) {
        break missingId;
      }

      id = R.id.til_address;
      TextInputLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      // Expects a RadioGroup under this id, despite the til_ prefix shared with the
      // TextInputLayout lookups.
      id = R.id.til_gender;
      RadioGroup genderGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderGroup == null) {
        break missingId;
      }

      id = R.id.til_name;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.til_partner_type;
      TextInputLayout partnerTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (partnerTypeLayout == null) {
        break missingId;
      }

      // The root is cast again here; this is the same object already held as formContainer.
      return new PartnerRegistrationBinding((ConstraintLayout) rootView, addressInput, emailInput,
          loginLink, loginText, mobileText, nameInput, radioFemale, radioMale, formContainer,
          signUpButton, partnerTypeSpinner, addressLayout, emailLayout, genderGroup, nameLayout,
          partnerTypeLayout);
    }
    // getResourceName gives package:type/entry, so the message names the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
