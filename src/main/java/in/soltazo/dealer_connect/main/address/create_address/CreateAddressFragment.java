/*
 * Shows a form for creating a new address or editing the one passed in the navigation arguments,
 * then validates it and sends a create or update request. The GST state dropdown comes from the
 * session's GST state list. A map pick is made in SelectLocationActivity; its result returns
 * through GlobalState, is read in onResume, and is geocoded into the address fields. Submitting
 * runs validateInput, then a confirm dialog (or, for a new permanent address under the limit flag,
 * an address-to-replace picker), then updateAddress or saveAddress. A created address then opens
 * the order summary; an updated one navigates up.
 */
package in.soltazo.dealer_connect.main.address.create_address;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.maps.model.LatLng;

import api.AccountService;

import dealer.address.nav.CreateAddressFragmentArgs;

import app.base.BaseMainFragment;

import app.callbacks2.ListResultListener;

import app.ui.binding.FragmentCreateAddressBinding;

import app.util2.LocationHelper;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.dialogs.AddressSelectionDialogFragment;
import in.soltazo.dealer_connect.main.activity.SelectLocationActivity;
import in.soltazo.dealer_connect.models.GSTStateModel;
import in.soltazo.dealer_connect.rest.request.Address;
import in.soltazo.dealer_connect.rest.request.CreateAddressRequest;
import in.soltazo.dealer_connect.rest.request.UpdateAddressRequest;
import in.soltazo.dealer_connect.rest.response.GenericResponse;

import java.util.List;

import butterknife.internal.DebouncingOnClickListener;

import kotlin.collections.CollectionsKt;

import androidx.navigation.Navigation;
import androidx.navigation.NavOptions;

import app.dialog2.DialogHelper;

import app.util3.AppLogger;
import app.util3.GlobalState;
import app.util3.KeyboardUtils;
import app.util3.TextHelper;
import app.util3.ToastUtils;

public class CreateAddressFragment extends BaseMainFragment {
  private FragmentCreateAddressBinding binding;
  private CreateAddressViewModel viewModel;
  /**
   * Non-null means edit mode, which decides the prefill in populateFields, the confirm message and
   * whether updateAddress or saveAddress runs.
   */
  private Address address;
  /**
   * Read from the isLimitReached argument; when true, a new address with the save-permanently box
   * checked goes through the replace-address picker.
   */
  private boolean isFromSavedAddress;
  /**
   * Read from the distId argument and passed on as distId to the order summary.
   */
  private int addressSource;
  /**
   * Read from the billToId argument and passed on as billToId to the order summary; shipTo below
   * likewise comes from and goes to billTo.
   */
  private int shipToId;
  private String shipTo;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      address = CreateAddressFragmentArgs.fromBundle(getArguments()).getAddress();
      isFromSavedAddress = CreateAddressFragmentArgs.fromBundle(getArguments()).isLimitReached();
      addressSource = CreateAddressFragmentArgs.fromBundle(getArguments()).getDistId();
      shipToId = CreateAddressFragmentArgs.fromBundle(getArguments()).getBillToId();
      shipTo = CreateAddressFragmentArgs.fromBundle(getArguments()).getBillTo();
    }
    // Enables the options-menu callbacks, which is what makes onPrepareOptionsMenu run.
    setHasOptionsMenu(true);
  }

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentCreateAddressBinding.inflate(inflater, container, false);
    // Scoped to this fragment, so the picked location and selected state survive a configuration
    // change while the binding is recreated.
    viewModel = ViewModelProviders.of(this).get(CreateAddressViewModel.class);
    return binding.getRoot();
  }

  @Override
  public void onPrepareOptionsMenu(@NonNull Menu menu) {
    // Passes false for all five flags of the base class's main-activity UI update each time the
    // menu is prepared.
    super.updateMainActivityUi(false, false, false, false, false);
  }

  @Override
  public void onResume() {
    super.onResume();

    // A map pick is handed back through GlobalState; it is only acted on when a location was set,
    // and a null selectedId becomes an empty fallback text.
    if (GlobalState.currentLocation != null) {
      AppLogger.logInfo(
          "CreateAddressFragment", "GEO_LOCATION_ADDRESS : " + GlobalState.selectedId);
      AppLogger.logInfo(
          "CreateAddressFragment", "GEO_LOCATION_ADDRESS : " + GlobalState.currentLocation);
      onLocationReceived(
          GlobalState.selectedId != null ? GlobalState.selectedId : "", GlobalState.currentLocation);
      // Both values are cleared after use so the same pick is not applied again on the next
      // resume.
      GlobalState.selectedId = null;
      GlobalState.currentLocation = null;
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Must be set before setupListeners, which builds the state dropdown from this model.
    viewModel.stateModel = DCApplication.getSessionManager().getGstStates(getContext());

    setupListeners();
    if (address != null) {
      populateFields();
    } else {
      binding.savePermanently.setChecked(false);
    }
  }

  /**
   * Builds the create request from the trimmed field texts and the view model's geo location, GST
   * state code and address type. Temporary is the inverse of the save-permanently box. A
   * replacement id is only sent when positive, so the -1 from onSubmitConfirmed sends none.
   */
  private void saveAddress(final long replaceAddressId) {
    CreateAddressRequest request = new CreateAddressRequest();
    request.setName(TextHelper.getTrimmedText(binding.addressNameInput));
    request.setMobile(TextHelper.getTrimmedText(binding.addressNumberInput));
    request.setAddress(TextHelper.getTrimmedText(binding.addressAddressInput));
    request.setState(TextHelper.getTrimmedText(binding.stateInput));
    request.setCity(TextHelper.getTrimmedText(binding.cityInput));
    request.setGeo_loc(viewModel.geoLocation);
    request.setPinCode(TextHelper.getTrimmedText(binding.addressZipCodeInput));
    request.setGst(TextHelper.getTrimmedText(binding.addressGstInput));
    request.setGstStateCode(viewModel.getGstStateCode());
    request.setPan(TextHelper.getTrimmedText(binding.addressPanInput));
    request.setAddressType(viewModel.addressType);
    request.setTemporary(!binding.savePermanently.isChecked());
    if (replaceAddressId > 0) {
      request.setReplaceAddressId(replaceAddressId);
    }

    if (viewModel != null) {
      // The reply is handled in onCreateAddressResponse, with the response cast to
      // GenericResponse.
      AccountService.createAddress(
          getContext(),
          request,
          (error, response) -> onCreateAddressResponse(error, (GenericResponse) response));
    }
  }

  private void setupListeners() {
    // The dropdown shows state names; the typed text is mapped back to a state by name in the
    // watcher below.
    List<String> stateNames = CollectionsKt.map(viewModel.stateModel.getGstStates(), s -> s.getName());
    ArrayAdapter<String> adapter =
        new ArrayAdapter<>(getContext(), android.R.layout.simple_dropdown_item_1line, stateNames);
    binding.stateInput.setAdapter(adapter);
    // Suggestions appear after one typed character.
    binding.stateInput.setThreshold(1);
    binding.stateInput.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {}

          @Override
          public void afterTextChanged(android.text.Editable s) {
            String selectedState = TextHelper.trimOrEmpty(s.toString());
            // When the text names a known state it becomes the selected state used for the GST
            // state code; otherwise only the helper line is hidden.
            GSTStateModel.GSTState state = viewModel.stateModel.getStateByName(selectedState);
            if (state != null) {
              viewModel.selectedState = state;
              binding.addressStateHelper.setVisibility(View.VISIBLE);
              binding.addressStateHelper.setText(String.format("GST State Code: %s", state.getGstCode()));
            } else {
              binding.addressStateHelper.setVisibility(View.GONE);
              binding.addressStateHelper.setText("");
            }
          }
        });

    // Every GST edit rewrites the PAN field from the GST number, replacing any PAN typed by hand;
    // a GST shorter than 12 characters blanks it.
    binding.addressGstInput.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {}

          @Override
          public void afterTextChanged(android.text.Editable s) {
            updatePanFromGst();
          }
        });

    binding.addressChooseAddress.setOnClickListener(view -> onSelectLocationClick(view));

    // The debouncing listener drops rapid repeat taps, so one tap opens only one confirm dialog.
    binding.addAddressButton.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            KeyboardUtils.hideKeyboardFromView(v, getContext());
            validateInput();
          }
        });

    binding.viewMore.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            if (binding.optionalFields.getVisibility() == View.VISIBLE) {
              setAddressDetailsExpanded(false);
            } else {
              setAddressDetailsExpanded(true);
            }
          }
        });

    // The optional fields start hidden.
    setAddressDetailsExpanded(false);
  }

  /**
   * Nothing is done when error is set. On success, the returned address id is stored as the last
   * ship address and in GlobalState.lastSyncTime. Popping up to this fragment inclusive removes
   * the form from the back stack, so Back from the order summary skips it. In the call, the new
   * address id and text fill shipToId and shipTo, this fragment's shipToId and shipTo fill
   * billToId and billTo, depot is 0 and empty, and addressSource fills distId. Navigation failures
   * are only printed.
   */
  private void onCreateAddressResponse(Pair error, GenericResponse response) {
    if (error == null) {
      Address address = (Address) response.getData();
      ToastUtils.showShortToast(response.getMessage());
      DCApplication.getSessionManager().setLastShipAddress(address.getAddressId());
      GlobalState.lastSyncTime = address.getAddressId();
      try {
        NavOptions navOptions =
            new NavOptions.Builder()
                .setPopUpTo(R.id.createAddressFragment, true)
                .build();

        Navigation.findNavController(binding.getRoot())
            .navigate(CreateAddressFragmentDirections.toOrderSummary((int) address.getAddressId(),
                    TextHelper.buildAddressText(address, true), shipToId, shipTo, 0, "", addressSource), navOptions);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  private void onSelectLocationClick(View view) {
    KeyboardUtils.hideKeyboardFromView(view, getContext());
    openLocationPicker();
  }

  private void onReplaceConfirmed(Address address, DialogInterface dialog, int which) {
    // The address picked in the selection dialog is the one the new address replaces.
    saveAddress(address.getAddressId());
  }

  private void showReplaceConfirmation(final Address address) {
    // Reached from the address selection dialog; the cancel button has no listener, so cancelling
    // changes nothing.
    DialogHelper.showConfirmDialog(
        getContext(),
        "Are you sure you want to replace selected address?",
        "Continue",
        "Cancel",
        (dialog, which) -> onReplaceConfirmed(address, dialog, which),
        null);
  }

  /**
   * Error replies are ignored; on success the user is returned to the previous screen.
   */
  private void onUpdateAddressResponse(Pair error, GenericResponse response) {
    if (error == null) {
      ToastUtils.showShortToast(response.getMessage());
      try {
        Navigation.findNavController(binding.getRoot()).navigateUp();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  private void onSubmitConfirmed(DialogInterface dialog, int which) {
    // Edit mode updates the loaded address; otherwise -1 creates a new one with no replacement.
    if (address != null) {
      updateAddress();
    } else {
      saveAddress(-1L);
    }
  }

  private void openLocationPicker() {
    try {
      // The current pick, which is null before any location is chosen, is handed to the picker;
      // its result comes back in onResume.
      SelectLocationActivity.start(getContext(), viewModel.location);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Toggles the optional fields together with the link's label and arrow icon.
   */
  private void setAddressDetailsExpanded(boolean isExpanded) {
    if (isExpanded) {
      binding.viewMore.setText("Collapse");
      binding.viewMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0);
      binding.optionalFields.setVisibility(View.VISIBLE);
    } else {
      binding.viewMore.setText("View More");
      binding.viewMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0);
      binding.optionalFields.setVisibility(View.GONE);
    }
  }

  private void showAddressSelectionDialog() {
    AddressSelectionDialogFragment.show(getContext(), this::showReplaceConfirmation);
  }

  /**
   * Sends the same fields as saveAddress plus the loaded address id; it sends no address type and
   * no replacement id.
   */
  private void updateAddress() {
    UpdateAddressRequest request = new UpdateAddressRequest();
    request.setAddressId(address.getAddressId());
    request.setName(TextHelper.getTrimmedText(binding.addressNameInput));
    request.setMobile(TextHelper.getTrimmedText(binding.addressNumberInput));
    request.setAddress(TextHelper.getTrimmedText(binding.addressAddressInput));
    request.setState(TextHelper.getTrimmedText(binding.stateInput));
    request.setCity(TextHelper.getTrimmedText(binding.cityInput));
    request.setGeo_loc(viewModel.geoLocation);
    request.setPinCode(TextHelper.getTrimmedText(binding.addressZipCodeInput));
    request.setGst(TextHelper.getTrimmedText(binding.addressGstInput));
    request.setGstStateCode(viewModel.getGstStateCode());
    request.setPan(TextHelper.getTrimmedText(binding.addressPanInput));
    // Temporary is the inverse of the "save permanently" box, which starts from the stored flag.
    request.setTemporary(!binding.savePermanently.isChecked());
    AccountService.updateAddress(
        getContext(),
        request,
        (error, response) -> onUpdateAddressResponse(error, (GenericResponse) response));
  }

  /**
   * With a geocoder result, its first address line, admin area, locality and postal code fill
   * address, state, city and pin. Without one, the picker's text fills the address and the other
   * three are emptied. Setting the state text fires the state watcher, which can change the
   * selected state.
   */
  private void applyGeocodedAddress(android.location.Address address, String fallbackAddress) {
    if (address != null) {
      binding.addressAddressInput.setText(TextHelper.trimOrEmpty(address.getAddressLine(0)));
      binding.stateInput.setText(TextHelper.trimOrEmpty(address.getAdminArea()));
      binding.cityInput.setText(TextHelper.trimOrEmpty(address.getLocality()));
      binding.addressZipCodeInput.setText(TextHelper.trimOrEmpty(address.getPostalCode()));
    } else {
      binding.addressAddressInput.setText(fallbackAddress);
      binding.stateInput.setText("");
      binding.cityInput.setText("");
      binding.addressZipCodeInput.setText("");
    }
  }

  private void updatePanFromGst() {
    // For example, a 15-character GSTIN yields its 10 characters at indexes 2 to 11; input under
    // 12 characters yields an empty PAN.
    String pan = viewModel.extractPanFromGst(TextHelper.getTrimmedText(binding.addressGstInput));
    if (pan.isEmpty()) {
      binding.addressPanInput.setText("");
    } else {
      binding.addressPanInput.setText(pan);
    }
  }

  public void clearFocusAndHideKeyboard(EditText editText) {
    // Only the field that holds focus is changed, so calling this on every input is harmless.
    if (editText.hasFocus()) {
      editText.clearFocus();
      KeyboardUtils.hideKeyboardFromView(editText, getContext());
    }
  }

  /**
   * Clears focus and the keyboard on all seven inputs first. A null location changes nothing else.
   * Geocoding reports back through the listener, and an empty result list leaves the form
   * untouched.
   */
  public void onLocationReceived(final String addressText, final LatLng location) {
    clearFocusAndHideKeyboard(binding.addressNameInput);
    clearFocusAndHideKeyboard(binding.addressNumberInput);
    clearFocusAndHideKeyboard(binding.addressAddressInput);
    clearFocusAndHideKeyboard(binding.stateInput);
    clearFocusAndHideKeyboard(binding.cityInput);
    clearFocusAndHideKeyboard(binding.addressZipCodeInput);
    clearFocusAndHideKeyboard(binding.addressGstInput);
    if (location != null) {
      LocationHelper.Companion.getAddressFromLocation(
          getContext(),
          location.latitude,
          location.longitude,
          new ListResultListener() {
            @Override
            public void onListResult(List list) {
              if (list.size() > 0) {
                // Existing address text is only overwritten after the user confirms; Cancel keeps
                // the form and the previous location.
                if (!TextHelper.isEmptyText(binding.addressAddressInput)) {
                  DialogHelper.showConfirmDialog(
                      getContext(),
                      "Are you sure you want to update address?",
                      "Yes",
                      "Cancel",
                      (dialog, which) ->
                          applyLocationChoice(list, addressText, location, dialog, which),
                      (dialog, which) -> ignoreDialogResult(dialog, which));
                } else {
                  applyGeocodedAddress((android.location.Address) list.get(0), addressText);
                  viewModel.location = location;
                  // Stored as latitude, comma, longitude, for example 12.97 and 77.59 give
                  // "12.97,77.59".
                  viewModel.geoLocation = location.latitude + "," + location.longitude;
                }
                // Posted for every non-empty result right after the branch above, without waiting
                // for a dialog answer.
                binding.addressChooseAddress.post(() -> refreshMapButtonText());
              }
            }

            private void applyLocationChoice(
                List list,
                String addressText,
                LatLng location,
                DialogInterface dialog,
                int which) {
              applyGeocodedAddress((android.location.Address) list.get(0), addressText);
              viewModel.location = location;
              viewModel.geoLocation = location.latitude + "," + location.longitude;
            }

            private void refreshMapButtonText() {
              // The label reads SELECT while no location is held and UPDATE once one is.
              if (viewModel.location == null) {
                binding.addressChooseAddress.setText("SELECT ON MAP");
              } else {
                binding.addressChooseAddress.setText("UPDATE ON MAP");
              }
            }

            private void ignoreDialogResult(DialogInterface dialog, int which) {}
          });
    }
  }

  /**
   * Prefills every field from the address being edited and switches the button label to Update
   * Address.
   */
  private void populateFields() {
    binding.addressNameInput.setText(address.getName());
    binding.addressNumberInput.setText(address.getMobile());
    binding.addressAddressInput.setText(address.getAddress());
    binding.stateInput.setText(address.getState());
    binding.cityInput.setText(address.getCity());
    binding.addressZipCodeInput.setText(address.getPinCode());
    binding.addressGstInput.setText(address.getGst());
    // PAN is set after GST because setting the GST text fires the watcher that rewrites PAN; in
    // the other order the stored PAN would be replaced by the derived one.
    binding.addressPanInput.setText(address.getPan());
    // An empty stored code leaves selectedState as set by the state watcher when the state text
    // was filled above; otherwise the lookup by code replaces it.
    if (!address.getGstStateCode().isEmpty()) {
      viewModel.selectedState = viewModel.stateModel.getState(address.getGstStateCode());
      if (viewModel.selectedState != null) {
        binding.addressStateHelper.setVisibility(View.VISIBLE);
        binding.addressStateHelper.setText(
            String.format("GST State Code: %s", viewModel.selectedState.getGstCode()));
      } else {
        binding.addressStateHelper.setVisibility(View.GONE);
        binding.addressStateHelper.setText("");
      }
    }
    // The box is shown only for a temporary address, which can be made permanent; a permanent
    // address keeps it checked and hidden, so updates keep it permanent.
    binding.savePermanently.setChecked(!address.getIsTemp());
    binding.savePermanently.setVisibility(address.getIsTemp() ? View.VISIBLE : View.GONE);
    // The stored geo location and address type are kept so an update without a new map pick
    // resends the stored location.
    viewModel.geoLocation = address.getGeo_loc();
    viewModel.addressType = address.getAddressType();
    binding.addAddressButton.setText("Update Address");
  }

  /**
   * Checks run in order and only the first failure is shown. Name, mobile and address are
   * required, and mobile must be exactly 10 characters after trimming, so "98765 43210" (11)
   * fails. Pin code, GST and PAN are only checked when filled; a pin code must be 6 characters.
   */
  private void validateInput() {
    if (TextHelper.isEmptyText(binding.addressNameInput)) {
      ToastUtils.showShortToast("Please enter name.");
    } else if (TextHelper.isEmptyText(binding.addressNumberInput)) {
      ToastUtils.showShortToast("Please enter mobile number.");
    } else if (TextHelper.getTrimmedText(binding.addressNumberInput).length() != 10) {
      ToastUtils.showShortToast("Please enter valid 10 digit mobile number.");
    } else if (TextHelper.isEmptyText(binding.addressAddressInput)) {
      ToastUtils.showShortToast("Please enter address.");
    } else if (!TextHelper.isEmptyText(binding.addressZipCodeInput)
        && TextHelper.getTrimmedText(binding.addressZipCodeInput).length() != 6) {
      ToastUtils.showShortToast("Please enter valid 6 digit Pin Code.");
    } else if (!TextHelper.isEmptyText(binding.addressGstInput)
        && !TextHelper.isValidGstin(binding.addressGstInput)) {
      ToastUtils.showShortToast("Please enter valid GST number.");
    } else if (!TextHelper.isEmptyText(binding.addressPanInput)
        && !TextHelper.isValidPan(binding.addressPanInput)) {
      ToastUtils.showShortToast("Please enter valid PAN number.");
    } else {
      // Only a new permanent address under the limit flag goes to the replace picker; every other
      // case gets a plain confirm.
      if (address == null && binding.savePermanently.isChecked() && isFromSavedAddress) {
        showAddressSelectionDialog();
      } else {
        String message =
            address == null
                ? "Are you sure you want to add this Address?"
                : "Are you sure you want to update this Address?";
        DialogHelper.showConfirmDialog(
            getContext(),
            message,
            "Continue",
            "Cancel",
            (dialog, which) -> onSubmitConfirmed(dialog, which),
            null);
      }
    }
  }
}
