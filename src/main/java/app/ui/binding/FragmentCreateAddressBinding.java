/*
 * Gives typed access to the 23 views of the fragment_create_address layout under its
 * RelativeLayout root: twelve TextViews, seven EditTexts, a Button, a CheckBox, an
 * AppCompatAutoCompleteTextView and a nested ConstraintLayout. inflate builds the layout and
 * passes its root to bind. bind finds each view by id in a fixed order and stops at the first one
 * absent with a NullPointerException that names it; otherwise it passes all 23, with the root, to
 * the private constructor. Once built, the binding never changes which views it refers to, and
 * reading or writing their contents is left to the caller.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.soltazo.dealer_connect.R;

public final class FragmentCreateAddressBinding {
  /**
   * This field is private and exposed through getRoot; it is the same view bind received, cast to
   * RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final Button addAddressButton;

  public final EditText addressAddressInput;

  public final TextView addressChooseAddress;

  public final TextView addressCity;

  public final TextView addressGst;

  public final EditText addressGstInput;

  public final TextView addressName;

  public final EditText addressNameInput;

  public final EditText addressNumberInput;

  public final TextView addressPan;

  public final TextView addressPanHelper;

  public final EditText addressPanInput;

  public final TextView addressPhone;

  public final TextView addressState;

  public final TextView addressStateHelper;

  public final TextView addressStoreAddress;

  public final TextView addressZip;

  public final EditText addressZipCodeInput;

  public final EditText cityInput;

  /**
   * A nested ConstraintLayout. Like every field it is non-null once bind returns, and nothing in
   * this class changes its visibility.
   */
  public final ConstraintLayout optionalFields;

  public final CheckBox savePermanently;

  /**
   * Declared as AppCompatAutoCompleteTextView, so the state_input view must be that class or a
   * subclass. Otherwise the cast in bind throws ClassCastException before the binding exists.
   */
  public final AppCompatAutoCompleteTextView stateInput;

  public final TextView viewMore;

  /**
   * Arguments are positional and many share a type, so bind's call must list them in exactly this
   * order. Swapping two TextView arguments still compiles but binds the wrong views.
   */
  private FragmentCreateAddressBinding(RelativeLayout rootView, Button addAddressButton,
      EditText addressAddressInput, TextView addressChooseAddress, TextView addressCity,
      TextView addressGst, EditText addressGstInput, TextView addressName,
      EditText addressNameInput, EditText addressNumberInput, TextView addressPan,
      TextView addressPanHelper, EditText addressPanInput, TextView addressPhone,
      TextView addressState, TextView addressStateHelper, TextView addressStoreAddress,
      TextView addressZip, EditText addressZipCodeInput, EditText cityInput,
      ConstraintLayout optionalFields, CheckBox savePermanently,
      AppCompatAutoCompleteTextView stateInput, TextView viewMore) {
    this.rootView = rootView;
    this.addAddressButton = addAddressButton;
    this.addressAddressInput = addressAddressInput;
    this.addressChooseAddress = addressChooseAddress;
    this.addressCity = addressCity;
    this.addressGst = addressGst;
    this.addressGstInput = addressGstInput;
    this.addressName = addressName;
    this.addressNameInput = addressNameInput;
    this.addressNumberInput = addressNumberInput;
    this.addressPan = addressPan;
    this.addressPanHelper = addressPanHelper;
    this.addressPanInput = addressPanInput;
    this.addressPhone = addressPhone;
    this.addressState = addressState;
    this.addressStateHelper = addressStateHelper;
    this.addressStoreAddress = addressStoreAddress;
    this.addressZip = addressZip;
    this.addressZipCodeInput = addressZipCodeInput;
    this.cityInput = cityInput;
    this.optionalFields = optionalFields;
    this.savePermanently = savePermanently;
    this.stateInput = stateInput;
    this.viewMore = viewMore;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentCreateAddressBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false to inflate lets parent supply layout params without attaching the view. The
    // root is attached by addView only when attachToParent is true, and that needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_create_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCreateAddressBinding bind(View rootView) {
    int id;
    // Leaving this labelled block by break skips the return and lands on the exception, with id
    // still set to the lookup that failed.
    missingId: {
      // id is assigned before every lookup, never after, so it always names the view currently
      // being searched for.
      id = R.id.add_address_button;
      Button addAddressButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (addAddressButton == null) {
        break missingId;
      }

      id = R.id.address_address_input;
      EditText addressAddressInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (addressAddressInput == null) {
        break missingId;
      }

      id = R.id.address_choose_address;
      TextView addressChooseAddress = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (addressChooseAddress == null) {
        break missingId;
      }

      id = R.id.address_city;
      TextView addressCity = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (addressCity == null) {
        break missingId;
      }

      id = R.id.address_gst;
      TextView addressGst = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (addressGst == null) {
        break missingId;
      }

      id = R.id.address_gst_input;
      EditText addressGstInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (addressGstInput == null) {
        break missingId;
      }

      id = R.id.address_name;
      TextView addressName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.address_name_input;
      EditText addressNameInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (addressNameInput == null) {
        break missingId;
      }

      id = R.id.address_number_input;
      EditText addressNumberInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (addressNumberInput == null) {
        break missingId;
      }

      id = R.id.address_pan;
      TextView addressPan = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (addressPan == null) {
        break missingId;
      }

      id = R.id.address_pan_helper;
      TextView addressPanHelper = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (addressPanHelper == null) {
        break missingId;
      }

      id = R.id.address_pan_input;
      EditText addressPanInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (addressPanInput == null) {
        break missingId;
      }

      id = R.id.address_phone;
      TextView addressPhone = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (addressPhone == null) {
        break missingId;
      }

      id = R.id.address_state;
      TextView addressState = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (addressState == null) {
        break missingId;
      }

      id = R.id.address_state_helper;
      TextView addressStateHelper = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (addressStateHelper == null) {
        break missingId;
      }

      id = R.id.address_store_address;
      TextView addressStoreAddress = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (addressStoreAddress == null) {
        break missingId;
      }

      id = R.id.address_zip;
      TextView addressZip = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (addressZip == null) {
        break missingId;
      }

      // Lookups follow alphabetical id order. If address_zip_code_input were the only view
      // missing, the 17 lookups before it would succeed and the exception would name
      // address_zip_code_input.
      id = R.id.address_zip_code_input;
      EditText addressZipCodeInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (addressZipCodeInput == null) {
        break missingId;
      }

      id = R.id.city_input;
      EditText cityInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }

      id = R.id.optional_fields;
      // Despite its id, optional_fields is required like the others: if it is absent, bind throws
      // instead of leaving the field null.
      ConstraintLayout optionalFields = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (optionalFields == null) {
        break missingId;
      }

      id = R.id.save_permanently;
      // The CheckBox is looked up like any other view; this class neither reads nor sets its
      // checked state.
      CheckBox savePermanently = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (savePermanently == null) {
        break missingId;
      }

      id = R.id.state_input;
      AppCompatAutoCompleteTextView stateInput = (AppCompatAutoCompleteTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (stateInput == null) {
        break missingId;
      }

      id = R.id.view_more;
      TextView viewMore = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      // The root cast happens only after all 23 lookups pass. A root that is not a RelativeLayout
      // therefore surfaces as ClassCastException rather than as the missing-view message.
      return new FragmentCreateAddressBinding((RelativeLayout) rootView, addAddressButton,
          addressAddressInput, addressChooseAddress, addressCity, addressGst, addressGstInput,
          addressName, addressNameInput, addressNumberInput, addressPan, addressPanHelper,
          addressPanInput, addressPhone, addressState, addressStateHelper, addressStoreAddress,
          addressZip, addressZipCodeInput, cityInput, optionalFields, savePermanently, stateInput,
          viewMore);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. It would
    // throw Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null returned, so callers of bind never receive
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
