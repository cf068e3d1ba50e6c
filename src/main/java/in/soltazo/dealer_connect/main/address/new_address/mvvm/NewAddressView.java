/*
 * Builds the address form as a FrameLayout, binds its widgets through ButterKnife, and wires the
 * GST number so its prefix picks the GST state and its middle characters fill the PAN. A GST state
 * can also come from typing a state name or from a picker dialog, and every path sets
 * selectedGstState. fillForm switches the form to edit mode. onLocationSelected reverse-geocodes a
 * map result into the address fields and stores geoLocation. The submit button runs a chain of
 * checks in submitForm, then calls createAddress or updateAddress on the server, or
 * saveAddressLocally into the session. Each of these navigates up on success.
 */
package in.soltazo.dealer_connect.main.address.new_address.mvvm;

import android.content.Context;
import android.content.DialogInterface;
import android.location.Address;
import android.location.Geocoder;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import api.AccountService;

import app.viewmodels.PlaceholderViewModel;
import app.contacts.ui.GstStateAdapter;
import app.dialog2.DialogHelper;
import app.util3.GlobalState;
import app.util3.KeyboardUtils;
import app.util3.SnackbarUtils;
import app.util3.TextHelper;
import app.util3.ToastUtils;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.model.LatLng;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.main.activity.SelectLocationActivity;
import in.soltazo.dealer_connect.models.GSTStateModel;
import in.soltazo.dealer_connect.rest.request.CreateAddressRequest;
import in.soltazo.dealer_connect.rest.request.UpdateAddressRequest;
import in.soltazo.dealer_connect.rest.response.CreateAddressResponse;
import in.soltazo.dealer_connect.rest.response.GenericResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import androidx.navigation.Navigation;

public class NewAddressView extends FrameLayout {
    @BindView(R.id.address_name_input)
    EditText nameInput;
    @BindView(R.id.address_number_input)
    EditText numberInput;
    @BindView(R.id.address_address_input)
    EditText addressInput;
    @BindView(R.id.choose_address)
    TextView chooseAddressOnmap;
    @BindView(R.id.address_zip_code_input)
    EditText pincodeInput;
    @BindView(R.id.address_gst_input)
    EditText gstInput;
    @BindView(R.id.spinner_gst_state)
    Button spinnerGSTState;
    @BindView(R.id.address_pan_input)
    EditText panInput;
    @BindView(R.id.state_input)
    AppCompatAutoCompleteTextView stateInput;
    @BindView(R.id.city_input)
    EditText cityInput;
    @BindView(R.id.is_default_address_check_box)
    CheckBox isDefaultCheckBox;
    @BindView(R.id.is_temp_address_check_box)
    CheckBox saveAddressCheckBox;
    @BindView(R.id.select_address_type_spinner)
    Spinner addressTypeSpinner;
    @BindArray(R.array.address_type_array)
    String[] addressTypeArray;
    @BindView(R.id.add_address_button)
    Button addressButton;
    /**
     * Starts at 1 and is assigned again only by fillForm; submitForm rejects values of -1 or
     * lower.
     */
    private int addressType;
    /**
     * Holds "lat,lng" built from a LatLng, for example 12.97 and 77.59 give "12.97,77.59". It
     * stays empty until a map location is chosen or fillForm loads one.
     */
    private String geoLocation;
    /**
     * Set by fillForm and sent only by updateAddress.
     */
    private long addressId;
    private boolean isEditMode;
    /**
     * Chosen in edit mode: true sends the save to saveAddressLocally, false sends it to
     * updateAddress.
     */
    private boolean isTempAddress;
    private GSTStateModel gstStateModel;
    /**
     * Written by the state-name watcher, by the GST prefix lookup and by the state dialog.
     * submitForm will not save while it is null.
     */
    private GSTStateModel.GSTState selectedGstState;
    private final PlaceholderViewModel viewModel;
    /**
     * Passed to the map picker as its starting point. It also decides whether the map link reads
     * SELECT or UPDATE.
     */
    private LatLng selectedLatLng;

    public NewAddressView(Context context, PlaceholderViewModel viewModel) {
        super(context);
        this.addressType = 1;
        this.geoLocation = "";
        this.gstStateModel = null;
        this.selectedGstState = null;
        this.viewModel = viewModel;
        // The layout must be inflated before ButterKnife.bind, because binding looks up ids among
        // the inflated children.
        inflate(context, R.layout.fragment_new_address, this);
        ButterKnife.bind(this, this);
        this.isDefaultCheckBox.setVisibility(View.GONE);
        // The same GlobalState.isRefreshing flag decides in submitForm whether an unchecked box
        // means a local-only save.
        this.saveAddressCheckBox.setVisibility(GlobalState.isRefreshing ? View.VISIBLE : View.GONE);
        ArrayAdapter<String> ad = new ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, DCApplication.getIndiaStates());
        this.stateInput.setAdapter(ad);
        // A threshold of 1 shows state suggestions after the first typed character.
        this.stateInput.setThreshold(1);
        this.stateInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit looks up a GST state by the trimmed text. Only an exact match
                // replaces the selection, so a partial name keeps the previous state. This relies
                // on gstStateModel, which is assigned only further down in this constructor.
                GSTStateModel.GSTState _gstState = NewAddressView.this.gstStateModel.getStateByName(TextHelper.trimOrEmpty(s.toString()));
                if (_gstState != null) {
                    NewAddressView.this.selectedGstState = _gstState;
                    NewAddressView.this.spinnerGSTState.setText(NewAddressView.this.selectedGstState.getTitle());
                }

            }
        });
        this.gstStateModel = DCApplication.getSessionManager().getGstStates(context);
        ArrayList<GSTStateModel.GSTState> gstStates = this.gstStateModel.getGstStates();
        // Sorts by name, ignoring case. The dialog adapter shows this same list, so a dialog
        // position indexes it directly in onStateSelected.
        Collections.sort(gstStates, NewAddressView::compareStatesByName);
        GstStateAdapter stateAdapter = new GstStateAdapter(context, gstStates);
        this.spinnerGSTState.setOnClickListener((v) -> this.showStateDialog(context, stateAdapter, gstStates, v));
        this.gstInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable charSequence) {
                // An empty GST field unlocks the manual state button. A non-empty one locks it and
                // takes the state from the first two characters.
                if (charSequence.length() <= 0) {
                    NewAddressView.this.spinnerGSTState.setEnabled(true);
                } else {
                    NewAddressView.this.spinnerGSTState.setEnabled(false);
                    NewAddressView.this.updateStateFromGst();
                }

                // At least 12 characters are needed before updatePanFromGst can call substring(2,
                // 12). For "27AAAAA0000A1Z5" the PAN becomes "AAAAA0000A".
                if (charSequence.length() >= 12) {
                    NewAddressView.this.updatePanFromGst();
                }

            }
        });
    }

    // The first two characters of a GST number are the state code.
    private void updateStateFromGst() {
        String gst = this.gstInput.getText().toString();
        if (gst.length() >= 2) {
            String stateCode = gst.substring(0, 2);
            // A valid code with no entry in the model leaves selectedGstState null and blanks the
            // button. An invalid code, or fewer than two characters, blanks both.
            if (TextHelper.isValidStateCode(stateCode)) {
                this.selectedGstState = this.gstStateModel.getState(stateCode);
                if (this.selectedGstState != null) {
                    this.spinnerGSTState.setText(this.selectedGstState.getTitle());
                } else {
                    this.spinnerGSTState.setText("");
                }

                // Returns early so the clearing below applies only to an invalid code.
                return;
            }

            this.spinnerGSTState.setText("");
            this.selectedGstState = null;
        } else {
            this.spinnerGSTState.setText("");
            this.selectedGstState = null;
        }

    }

    // Characters 3 to 12 of a GST number hold the PAN.
    private void updatePanFromGst() {
        String gst = this.gstInput.getText().toString();
        if (gst.length() >= 12) {
            // The end index 12 is exclusive, so exactly ten characters go in, replacing any PAN
            // the user typed.
            String pan = gst.substring(2, 12);
            this.panInput.setText(pan);
        }

    }

    /**
     * Checks run in order, and the first failure shows a snackbar and stops. Only input that
     * passes every check reaches one of the three save paths.
     */
    private void submitForm(View view) {
        KeyboardUtils.hideKeyboardFromView(view, this.getContext());
        String name = this.nameInput.getText().toString().trim();
        String number = this.numberInput.getText().toString().trim();
        String address = this.addressInput.getText().toString().trim();
        String pinCode = this.pincodeInput.getText().toString().trim();
        String gst = this.gstInput.getText().toString().trim();
        String pan = this.panInput.getText().toString().trim();
        String state = this.stateInput.getText().toString().trim();
        String city = this.cityInput.getText().toString().trim();
        if (this.addressType <= -1) {
            SnackbarUtils.showSnackbar(view, "Please select address type.", -1);
        } else if (TextHelper.isNullOrBlank(name)) {
            SnackbarUtils.showSnackbar(view, "Please enter name.", -1);
        } else if (number.length() != 10) {
            SnackbarUtils.showSnackbar(view, "Please enter valid number.", -1);
        } else if (TextHelper.isNullOrBlank(address)) {
            SnackbarUtils.showSnackbar(view, "Please enter address.", -1);
        } else if (TextHelper.isNullOrBlank(state)) {
            SnackbarUtils.showSnackbar(view, "Please Select any state.", -1);
        } else if (TextHelper.isNullOrBlank(city)) {
            SnackbarUtils.showSnackbar(view, "Please enter city.", -1);
        } else if (pinCode.length() != 6) {
            SnackbarUtils.showSnackbar(view, "Please enter valid pincode.", -1);
        } else if (!TextHelper.isNullOrBlank(gst) && !TextHelper.isValidGstin(gst)) {
            SnackbarUtils.showSnackbar(view, "Enter valid GST number.", -1);
        } else if (this.selectedGstState == null) {
            if (this.spinnerGSTState.isEnabled()) {
                SnackbarUtils.showSnackbar(view, "Select valid GST State Code", -1);
            } else {
                SnackbarUtils.showSnackbar(view, "Enter GST number with valid GST State Code", -1);
            }
        } else if (!TextHelper.getTrimmedText(this.gstInput).isEmpty() && !this.selectedGstState.getGstCode().equalsIgnoreCase(TextHelper.getTrimmedText(this.gstInput).substring(0, 2))) {
            SnackbarUtils.showSnackbar(view, "GST State Code did not match with GST Number.", -1);
        } else if (!TextHelper.isNullOrBlank(pan) && !TextHelper.isValidPan(pan)) {
            SnackbarUtils.showSnackbar(view, "Enter valid PAN number.", -1);
        } else if (this.isEditMode) {
            if (this.isTempAddress) {
                this.saveAddressLocally(name, number, address, state, city, pinCode, gst, this.selectedGstState.getGstCode(), pan);
            } else {
                this.updateAddress(view, name, number, address, state, city, pinCode, gst, this.selectedGstState.getGstCode(), pan);
            }
        } else if (!GlobalState.isRefreshing || this.saveAddressCheckBox.isChecked()) {
            this.createAddress(name, number, address, state, city, pinCode, gst, this.selectedGstState.getGstCode(), pan);
        } else {
            // Resets the last shipping address id to 0 before the address is stored only in the
            // session.
            DCApplication.getSessionManager().setLastShipAddress(0L);
            this.saveAddressLocally(name, number, address, state, city, pinCode, gst, this.selectedGstState.getGstCode(), pan);
        }

    }

    private void createAddress(String name, String number, String address, String state, String city, String pinCode, String gst, String gstStateCode, String pan) {
        CreateAddressRequest request = new CreateAddressRequest();
        request.setName(name);
        request.setMobile(number);
        request.setAddress(address);
        request.setState(state);
        request.setCity(city);
        request.setGeo_loc(this.geoLocation);
        request.setPinCode(pinCode);
        request.setGst(gst);
        request.setGstStateCode(gstStateCode);
        request.setPan(pan);
        request.setAddressType(this.addressType);
        // The default box is hidden from the constructor on, so its state comes only from the
        // layout or from fillForm.
        request.setIsDefault(this.isDefaultCheckBox.isChecked() ? 1 : 0);
        // With a null view model no request is sent and no message is shown.
        if (this.viewModel != null) {
            AccountService.saveAddress(this.getContext(), request, (pair, apiResponse) -> {
                this.onCreateAddressResult(pair, (GenericResponse)apiResponse);
            });
        }

    }

    private void onCreateAddressResult(final Pair pair, GenericResponse apiResponse) {
        // A null pair counts as success. The server message is shown, the new id becomes the last
        // shipping address, and the form closes. A non-null pair is ignored here.
        if (pair == null) {
            ToastUtils.showShortToast(apiResponse.getMessage());
            CreateAddressResponse response = (CreateAddressResponse)apiResponse.getData();
            DCApplication.getSessionManager().setLastShipAddress(response.getAddressID());

            // findNavController throws when the view is not inside a navigation host, so the
            // exception is only printed and the form stays open.
            try {
                Navigation.findNavController(this).navigateUp();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    private static int compareStatesByName(GSTStateModel.GSTState lhs, GSTStateModel.GSTState rhs) {
        return lhs.getName().compareToIgnoreCase(rhs.getName());
    }

    /**
     * The position comes from the dialog, whose adapter shows the same sorted list, so it points
     * at the tapped state.
     */
    private void onStateSelected(ArrayList<GSTStateModel.GSTState> gstStates, DialogInterface dialog, int position) {
        this.selectedGstState = gstStates.get(position);
        this.spinnerGSTState.setText(this.selectedGstState.getTitle());
        dialog.dismiss();
    }

    /**
     * Hides the keyboard first so it does not cover the dialog list.
     */
    private void showStateDialog(Context context, GstStateAdapter stateAdapter, ArrayList<GSTStateModel.GSTState> gstStates, View v) {
        KeyboardUtils.hideKeyboardFromView(v, this.getContext());
        (new AlertDialog.Builder(context)).setTitle("Select State Code").setAdapter(stateAdapter, (dialog, position) -> {
            this.onStateSelected(gstStates, dialog, position);
        }).create().show();
    }

    /**
     * Static, because it needs only the clicked view to find the nav controller. As with create, a
     * null pair counts as success.
     */
    private static void onUpdateAddressResult(View view, final Pair pair, GenericResponse apiResponse) {
        if (pair == null) {
            ToastUtils.showShortToast(apiResponse.getMessage());

            try {
                Navigation.findNavController(view).navigateUp();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Runs only after the user agrees to overwrite a non-empty address, and then does the same
     * three steps as the direct branch in onLocationSelected.
     */
    private void onConfirmLocationUpdate(Address address, String locationString, LatLng latLng, DialogInterface dialog, int position) {
        this.fillAddressFromGeocode(address, locationString);
        this.selectedLatLng = latLng;
        this.geoLocation = latLng.latitude + "," + latLng.longitude;
    }

    /**
     * Declining leaves the fields, selectedLatLng and geoLocation as they were, and the geocoded
     * result is dropped.
     */
    private static void onCancelLocationUpdate(DialogInterface dialog, int which) {
    }

    /**
     * The picker opens at the last chosen point (null the first time). Its result comes back
     * through GlobalState in the host fragment's onResume.
     */
    private void openLocationPicker() {
        try {
            SelectLocationActivity.start(this.getContext(), this.selectedLatLng);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The address is always stored as temporary, not default, with id 0, so editing a temporary
     * address also resets its id to 0.
     */
    private void saveAddressLocally(String name, String number, String address, String state, String city, String pinCode, String gst, String _gstStateCode, String pan) {
        in.soltazo.dealer_connect.rest.request.Address newAddress = new in.soltazo.dealer_connect.rest.request.Address();
        newAddress.setName(name);
        newAddress.setMobile(number);
        newAddress.setAddress(address);
        newAddress.setState(state);
        newAddress.setCity(city);
        newAddress.setPinCode(pinCode);
        newAddress.setGst(gst);
        newAddress.setGstStateCode(_gstStateCode);
        newAddress.setPan(pan);
        newAddress.setGeo_loc(this.geoLocation);
        newAddress.setAddressType(this.addressType);
        newAddress.setIsTemp(1);
        newAddress.setIsDefault(0);
        newAddress.setAddressId(0L);
        DCApplication.getSessionManager().setTempAddress(newAddress);
        ToastUtils.showShortToast("Address saved");

        try {
            Navigation.findNavController(this).navigateUp();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends the addressId loaded by fillForm. Unlike createAddress, it sets no address type.
     */
    private void updateAddress(View view, String name, String number, String address, String state, String city, String pinCode, String gst, String _gstStateCode, String pan) {
        UpdateAddressRequest request = new UpdateAddressRequest();
        request.setAddressId(this.addressId);
        request.setName(name);
        request.setMobile(number);
        request.setAddress(address);
        request.setState(state);
        request.setCity(city);
        request.setGeo_loc(this.geoLocation);
        request.setPinCode(pinCode);
        request.setGst(gst);
        request.setGstStateCode(_gstStateCode);
        request.setPan(pan);
        request.setIsDefault(this.isDefaultCheckBox.isChecked() ? 1 : 0);
        if (this.viewModel != null) {
            AccountService.updateAddress(this.getContext(), request, (pair, apiResponse) -> {
                onUpdateAddressResult(view, pair, (GenericResponse)apiResponse);
            });
        }

    }

    /**
     * Setting stateInput fires its watcher, so a geocoded state name that matches a GST state name
     * also selects that GST state. Without a geocode result, the raw location text goes into the
     * address and the other three fields are cleared.
     */
    private void fillAddressFromGeocode(Address _address, String locationString) {
        if (_address != null) {
            this.addressInput.setText(TextHelper.trimOrEmpty(_address.getAddressLine(0)));
            this.stateInput.setText(TextHelper.trimOrEmpty(_address.getAdminArea()));
            this.cityInput.setText(TextHelper.trimOrEmpty(_address.getLocality()));
            this.pincodeInput.setText(TextHelper.trimOrEmpty(_address.getPostalCode()));
        } else {
            this.addressInput.setText(locationString);
            this.stateInput.setText("");
            this.cityInput.setText("");
            this.pincodeInput.setText("");
        }

    }

    /**
     * Puts the view in edit mode. From then on submitForm uses isTempAddress to choose between a
     * local save and a server update.
     */
    public void fillForm(in.soltazo.dealer_connect.rest.request.Address address) {
        if (address != null) {
            this.isEditMode = true;
            this.isTempAddress = address.getIsTemp();
            this.addressId = address.getAddressId();
            this.nameInput.setText(address.getName());
            this.numberInput.setText(address.getMobile());
            this.addressInput.setText(address.getAddress());
            this.stateInput.setText(address.getState());
            this.cityInput.setText(address.getCity());
            this.pincodeInput.setText(address.getPinCode());
            // A stored code not found in the model shows the placeholder title and leaves
            // selectedGstState null, which blocks submission until a state is chosen.
            if (!address.getGstStateCode().isEmpty()) {
                this.selectedGstState = this.gstStateModel.getState(address.getGstStateCode());
                if (this.selectedGstState != null) {
                    this.spinnerGSTState.setText(this.selectedGstState.getTitle());
                } else {
                    this.spinnerGSTState.setText("Select GST State Code");
                }
            }

            // Setting the GST text fires its watcher. A non-empty GST locks the state button and
            // re-derives the state, and with 12 or more characters it overwrites the PAN. That is
            // why panInput is set on the next line, so the stored PAN wins.
            this.gstInput.setText(address.getGst());
            this.panInput.setText(address.getPan());
            this.isDefaultCheckBox.setChecked(address.getIsDefault() == 1);
            this.saveAddressCheckBox.setChecked(!address.getIsTemp());
            this.geoLocation = address.getGeo_loc();
            this.addressType = address.getAddressType();
            this.addressButton.setText("Update Address");
            // Hidden in edit mode because routing then depends on isTempAddress, not on this box.
            this.saveAddressCheckBox.setVisibility(View.GONE);
        }

    }

    public void onLocationSelected(String locationString, LatLng latLng) {
        // Each focused input loses focus and the keyboard closes before any dialog can appear.
        this.clearFocusAndHideKeyboard(this.nameInput);
        this.clearFocusAndHideKeyboard(this.numberInput);
        this.clearFocusAndHideKeyboard(this.addressInput);
        this.clearFocusAndHideKeyboard(this.stateInput);
        this.clearFocusAndHideKeyboard(this.cityInput);
        this.clearFocusAndHideKeyboard(this.pincodeInput);
        this.clearFocusAndHideKeyboard(this.gstInput);
        this.clearFocusAndHideKeyboard(this.panInput);
        // A null location skips geocoding and only refreshes the map-link label.
        if (latLng != null) {
            Address _address = this.reverseGeocode(latLng.latitude, latLng.longitude);
            // The reverse geocode runs before the dialog, so the result passed to
            // onConfirmLocationUpdate is already computed. An empty address field is filled
            // straight away with no prompt.
            if (!TextHelper.isEmptyText(this.addressInput)) {
                DialogHelper.showConfirmDialog(this.getContext(), "Are you sure you want to update address?", "Yes", "Cancel", (dialog, which) -> {
                    this.onConfirmLocationUpdate(_address, locationString, latLng, dialog, which);
                }, (dialog, which) -> {
                    onCancelLocationUpdate(dialog, which);
                });
            } else {
                this.fillAddressFromGeocode(_address, locationString);
                this.selectedLatLng = latLng;
                this.geoLocation = latLng.latitude + "," + latLng.longitude;
            }
        }

        if (this.selectedLatLng == null) {
            this.chooseAddressOnmap.setText("SELECT ON MAP");
        } else {
            this.chooseAddressOnmap.setText("UPDATE ON MAP");
        }

    }

    /**
     * ButterKnife attaches this handler through debounced click listeners on both ids, and the
     * view id picks the action.
     */
    @OnClick({R.id.choose_address, R.id.add_address_button})
    void handleClickEvent(View view) {
        int id = view.getId();
        if (id == R.id.add_address_button) {
            this.submitForm(view);
        } else if (id == R.id.choose_address) {
            KeyboardUtils.hideKeyboardFromView(view, this.getContext());
            this.openLocationPicker();
        }

    }

    // Returns null when the lookup fails or finds nothing.
    public Address reverseGeocode(double lat, double lng) {
        Geocoder geocoder = new Geocoder(this.getContext(), Locale.getDefault());
        List noResults = null;

        List results;
        try {
            // Asks for at most one result. Geocoder.getFromLocation runs synchronously, so the
            // caller waits for it; any exception falls back to null.
            results = geocoder.getFromLocation(lat, lng, 1);
        } catch (Exception e) {
            results = noResults;
        }

        List<Address> list = results;
        return list != null && list.size() > 0 ? (Address)results.get(0) : null;
    }

    public void clearFocusAndHideKeyboard(EditText editText) {
        // Only the focused field is cleared, so calling this on every input closes the keyboard at
        // most once.
        if (editText.hasFocus()) {
            editText.clearFocus();
            KeyboardUtils.hideKeyboardFromView(editText, this.getContext());
        }

    }
}
