/*
 * Runs a dealer sign-up screen: it collects form fields, an address picked on a map, and photos of
 * two documents, then submits them through AuthApi. Each capture button records which document is
 * pending and asks for camera permission. It then offers gallery or camera, crops the image to a
 * square of at most 400 pixels, and uploads it, and the returned URL fills gstDocument or
 * panDocument. The address button asks for location permission, opens LocationSelectionActivity
 * and copies the result through applyAddress. Register checks the fields in a fixed order and
 * builds a DealerSubmitRequest only when every check passes. Back and the toolbar both confirm
 * before exiting.
 */
package in.soltazo.dealer_connect.main.pending_reistration;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yalantis.ucrop.UCrop;

import api.AuthApi;
import api.ImageUploadRepository;

import app.base.BaseActivity;
import app.callbacks2.SingleClickListener;
import app.callbacks2.ToggleListener;
import app.dialog2.DialogHelper;
import app.util.AppUtilsKt;
import app.util2.LocationHelper;
import app.util2.PermissionHelper;
import app.util3.AppLogger;
import app.util3.DeviceInfo;
import app.util3.FileUtils;
import app.util3.KeyboardUtils;
import app.util3.TextHelper;
import app.util3.ToastUtils;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.main.activity.LocationSelectionActivity;
import in.soltazo.dealer_connect.models.AddressData;
import in.soltazo.dealer_connect.rest.ImageUploadRequest;
import in.soltazo.dealer_connect.rest.request.DealerSubmitRequest;
import in.soltazo.dealer_connect.rest.response.GenericResponse;

import java.io.File;
import java.net.URLConnection;

import kotlin.Unit;

public class PendingRegistration extends BaseActivity {
    /**
     * The view fields are package-visible and non-final because ButterKnife.bind in onCreate
     * assigns them through the binding class. They are null before that call and again after
     * unbind.
     */
    @BindView(R.id.tool_bar)
    Toolbar toolbar;
    @BindView(R.id.mobile_input)
    EditText mobileInput;
    @BindView(R.id.firm_name_input)
    EditText firmNameInput;
    @BindView(R.id.owner_name_input)
    EditText ownerNameInput;
    @BindView(R.id.email_input)
    EditText emailInput;
    @BindView(R.id.choose_address)
    TextView chooseAddressBtn;
    @BindView(R.id.address_input)
    EditText addressInput;
    @BindView(R.id.gst_input)
    EditText gstInput;
    @BindView(R.id.capture_gst_image)
    Button captureGSTBtn;
    @BindView(R.id.capture_pan_image)
    Button capturePANBtn;
    @BindView(R.id.register_btn)
    Button registerBtn;
    @BindView(R.id.gst_image)
    ImageView gstImage;
    @BindView(R.id.pan_image)
    ImageView panImage;

    /**
     * The file the camera writes into, which is also the crop destination. Both the camera path
     * and the gallery path replace it, so after a crop it holds the latest cropped image.
     */
    private File currentPhotoFile;
    /**
     * Holds the camera output URI or the picked gallery URI. uploadCapturedImage reads it only
     * when currentPhotoFile is null.
     */
    private Uri photoUri;
    /**
     * Null until applyAddress accepts a valid location. It sets the address button label and is
     * checked again at submit.
     */
    private String geoLocation = null;

    /**
     * The address parts start empty and only applyAddress fills them, so an untouched form fails
     * the address checks in validateAndSubmit.
     */
    String mobileNumber = "",address="",state="",city="",pincode="";
    /**
     * Exactly one flag is true after a capture button is pressed. They are read later, when the
     * crop finishes, to decide whether the image is the GST or the PAN document.
     */
    public boolean isGstCapture = false, isPanCapture = false;
    /**
     * Stays empty until an upload for that document completes; while either is empty, submission
     * is refused.
     */
    public String gstDocument = "";
    public String panDocument = "";
    /**
     * The latest upload started for each document. A completed upload is stored only into the
     * slot whose latest request it is.
     */
    private ImageUploadRequest gstRequest, panRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the binding looks up every
        // field's view inside it.
        setContentView(R.layout.pending_registration_fragment);
        ButterKnife.bind(this);

        // getStringExtra gives null when the extra is absent. Only a non-blank number pre-fills
        // the field and locks it; otherwise the user types it.
        mobileNumber = getIntent().getStringExtra("mobile_number");
        if (!TextHelper.isNullOrBlank(mobileNumber)) {
            mobileInput.setText(mobileNumber);
            mobileInput.setEnabled(false);
        }

        // The callback is created enabled, so every back press goes through the exit confirmation
        // instead of closing the screen directly.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                showExitDialog();
            }
        });

        setupListeners();
    }

    private void setupListeners() {
        registerBtn.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                validateAndSubmit();
            }
        });
        // The button and the address field itself both start the location permission flow; the
        // field's text is written only by applyAddress.
        chooseAddressBtn.setOnClickListener(this::onChooseAddressClick);
        addressInput.setOnClickListener(this::onAddressFieldClick);
        captureGSTBtn.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The flags are set before the permission request because they are read only after
                // the crop finishes, several callbacks later. Clearing the other flag keeps just
                // one of them true.
                isPanCapture = false;
                isGstCapture = true;
                requestStoragePermission();
            }
        });
        capturePANBtn.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                isGstCapture = false;
                isPanCapture = true;
                requestStoragePermission();
            }
        });
        toolbar.setNavigationOnClickListener(this::onToolbarNavigate);
    }

    // region ===== IMAGE CAPTURE =====
    private void launchCamera() {
        // Without a camera the method returns silently and shows no message.
        if (!DeviceInfo.hasCamera(this)) return;
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The target file must exist before launch so the camera has somewhere to write. If
        // creation returns null, nothing is launched.
        currentPhotoFile = FileUtils.createImageFile(this);
        if (currentPhotoFile != null) {
            // photoUri is set here before the camera starts, so it is already in place as the
            // fallback read by uploadCapturedImage.
            photoUri = AppUtilsKt.getFileUri(this, cameraIntent, currentPhotoFile);
            if (cameraIntent.resolveActivity(getPackageManager()) != null) {
                // resolveActivity returns null when no installed app handles ACTION_IMAGE_CAPTURE;
                // in that case only a toast is shown.
                startIntentWithListener(cameraIntent, this::onCameraResult);
            } else {
                Toast.makeText(this, "No app to capture image.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private Unit onCameraResult(Integer resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // Source and destination are the same file, so the crop overwrites the photo in place
            // and currentPhotoFile then points at the cropped image.
            startCrop(Uri.fromFile(currentPhotoFile), Uri.fromFile(currentPhotoFile));
        } else {
            Toast.makeText(this, "Failed to capture image.", Toast.LENGTH_SHORT).show();
        }
        // The callback's Kotlin Unit return type is satisfied by returning null.
        return null;
    }

    private void pickFromGallery() {
        // The picked URI arrives in onGalleryResult; a null URI is treated as a failed pick.
        pickPhoto(AppUtilsKt.buildRequestConfig(), this::onGalleryResult);
    }

    private Unit onGalleryResult(Uri uri) {
        if (uri != null) {
            onImagePicked(uri);
        } else {
            Toast.makeText(this, "Failed to pick image from gallery.", Toast.LENGTH_SHORT).show();
        }
        return null;
    }

    private void startCrop(Uri sourceUri, Uri destUri) {
        // The image is cropped to a 1:1 square and capped at 400 by 400 pixels; for example, a
        // 3000x4000 photo becomes a square of at most 400x400.
        Intent cropIntent = UCrop.of(sourceUri, destUri)
                .withAspectRatio(1f, 1f)
                .withMaxResultSize(400, 400)
                .getIntent(this);
        startIntentWithListener(cropIntent, this::onCropResult);
    }

    private Unit onCropResult(Integer resultCode, Intent data) {
        // Only a RESULT_OK crop counts as finished. uploadCapturedImage then reads the
        // cropped file through currentPhotoFile.
        if (resultCode == Activity.RESULT_OK) {
            uploadCapturedImage();
        } else {
            Toast.makeText(this, "Failed to capture image.", Toast.LENGTH_SHORT).show();
        }
        return null;
    }
    // endregion

    // region ===== LOCATION =====
    private void updateAddressButton() {
        if (geoLocation == null) {
            chooseAddressBtn.setText("SELECT ON MAP");
        } else {
            chooseAddressBtn.setText("UPDATE ON MAP");
        }
    }

    private void openLocationSelection() {
        AppLogger.logInfo("PendingRegistrationFragment", "Location permission: Enable GPS And Fetch Location");
        Intent intent = new Intent(this, LocationSelectionActivity.class);
        // The screen's result is handled by onLocationResult; results other than RESULT_OK are
        // ignored there without a message.
        startIntentWithListener(intent, this::onLocationResult);
    }

    private Unit onLocationResult(Integer resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                onLocationFailed();
            }
            AddressData addressData = new AddressData();
            // AddressData.update reads the returned intent, and applyAddress then decides whether
            // the location is usable.
            addressData.update(data);
            applyAddress(addressData);
        }
        return null;
    }

    public void applyAddress(AddressData addressData) {
        // Only a location that isValidLocation accepts is kept. Otherwise every address field and
        // geoLocation is cleared, so a rejected pick also wipes any earlier selection.
        if (LocationHelper.Companion.isValidLocation(addressData.getGeoLoc())) {
            // The field shows two lines. For example, address "12 Main Rd", city "Pune", state
            // "MH" and pin "411001" give "12 Main Rd", then "Pune | MH | 411001".
            String locationText = String.format("%s\n%s | %s | %s", addressData.getAddress(), addressData.getCity(), addressData.getState(), addressData.getPinCode());
            addressInput.setText(locationText);
            this.geoLocation = addressData.getGeoLoc();
            this.address = addressData.getAddress();
            this.state = addressData.getState();
            this.city = addressData.getCity();
            this.pincode = addressData.getPinCode();
        } else {
            addressInput.setText("");
            this.geoLocation = null;
            this.address = "";
            this.state = "";
            this.city = "";
            this.pincode = "";
        }
        // post defers the label change to the button's message queue; the label then follows the
        // geoLocation just set.
        chooseAddressBtn.post(this::updateAddressButton);
    }

    private void requestLocationPermission() {
        ToggleListener listener = new ToggleListener() {
            // With showRationale true, OK asks again. Otherwise the dialog offers the app
            // settings, and returning from settings triggers another request through
            // requestLocationAgain.
            public void onToggled(boolean showRationale) {
                if (showRationale) {
                    DialogHelper.showConfirmDialog(
                            PendingRegistration.this,
                            getResources().getString(R.string.location_permission_required),
                            getResources().getString(android.R.string.ok),
                            getResources().getString(android.R.string.cancel),
                            (dialog, which) -> retryLocationPermission(dialog, which),
                            (dialog, which) -> noAction(dialog, which)
                    );
                } else {
                    DialogHelper.showConfirmDialog(
                            PendingRegistration.this,
                            getResources().getString(R.string.location_permission_settings),
                            getResources().getString(R.string.goto_settings),
                            getResources().getString(android.R.string.cancel),
                            (dialog, which) -> openSettingsForLocation(dialog, which),
                            (dialog, which) -> showLocationDeniedMessage(dialog, which)
                    );
                }
            }

            public void onOpen() {
                ToastUtils.showShortToast(getResources().getString(R.string.location_deny));
            }

            private void retryLocationPermission(DialogInterface dialog, int which) {
                requestLocationPermission();
            }

            private void noAction(DialogInterface dialog, int which) {
            }

            private void openSettingsForLocation(DialogInterface dialog, int which) {
                openAppSettings(() -> requestLocationAgain());
            }

            private Unit requestLocationAgain() {
                requestLocationPermission();
                return null;
            }

            private void showLocationDeniedMessage(DialogInterface dialog, int which) {
                ToastUtils.showShortToast(getResources().getString(R.string.location_deny));
            }

            // onClose is the listener path that goes on to LocationSelectionActivity.
            public void onClose() {
                openLocationSelection();
            }
        };
        // The request is launched for LOCATION_PERMISSIONS, and this listener receives the
        // outcome.
        requestPermissions(listener).launch(PermissionHelper.LOCATION_PERMISSIONS);
    }

    private void onLocationFailed() {
        geoLocation = null;
        ToastUtils.showShortToast("Failed to Select Location , try again !");
    }
    // endregion

    // region ===== SUBMISSION =====
    private void validateAndSubmit() {
        KeyboardUtils.hideKeyboard(this);
        // Values are trimmed first, so leading or trailing spaces count neither toward lengths nor
        // as content.
        String contact = TextHelper.getTrimmedText(mobileInput);
        String firmName = TextHelper.getTrimmedText(firmNameInput);
        String ownerName = TextHelper.getTrimmedText(ownerNameInput);
        String email = TextHelper.getTrimmedText(emailInput);
        String gstNumber = TextHelper.getTrimmedText(gstInput);

        // The checks run in order and only the first failure is shown. For example, a 5-digit
        // mobile number is reported even if every other field is also empty.
        if (contact.length() != 10) {
            ToastUtils.showShortToast("Please enter valid number.");
        } else if (TextHelper.isNullOrBlank(firmName) || firmName.length() <= 3) {
            ToastUtils.showShortToast("Please enter valid Firm Name.");
        } else if (TextHelper.isNullOrBlank(ownerName) || ownerName.length() <= 3) {
            ToastUtils.showShortToast("Please enter valid Director Name.");
        } else if (!TextHelper.isNullOrBlank(email) && !TextHelper.isValidEmail(email)) {
            ToastUtils.showShortToast("Please enter valid E-mail address.");
        } else if (!TextHelper.isValidLocationName(address)) {
            ToastUtils.showShortToast("Please Select your address.");
        } else if (TextHelper.isNullOrBlank(state)) {
            ToastUtils.showShortToast("Please Select any state.");
        } else if (TextHelper.isNullOrBlank(city)) {
            ToastUtils.showShortToast("Please enter city.");
        } else if (pincode.length() != 6) {
            ToastUtils.showShortToast("Please enter valid pincode.");
        } else if (!LocationHelper.Companion.isValidLocation(geoLocation)) {
            ToastUtils.showShortToast("Please Select your current Location.");
        } else if (TextHelper.isNullOrBlank(gstNumber) || (!TextHelper.isValidGstin(gstNumber))) {
            ToastUtils.showShortToast("Enter valid GST number.");
        } else if (gstDocument.isEmpty()) {
            ToastUtils.showShortToast("Attach Photo Copy of GST Certificate.");
        } else if (panDocument.isEmpty()) {
            ToastUtils.showShortToast("Attach Photo Copy of ID Proof.");
        } else {
            DealerSubmitRequest request = new DealerSubmitRequest();
            request.setMobile(contact);
            request.setFirmName(firmName);
            request.setOwnerName(ownerName);
            request.setAddress(this.address);
            request.setCity(city);
            request.setState(this.state);
            request.setPincode(this.pincode);
            request.setEmail(email);
            request.setGstNumber(gstNumber);
            request.setGst_document(this.gstDocument);
            request.setPan_document(this.panDocument);
            // Reached only after isValidLocation accepted geoLocation. An empty string would be
            // sent as null.
            request.setGeo_location(this.geoLocation.isEmpty() ? null : this.geoLocation);
            submitRequest(request);
        }
    }

    private void submitRequest(DealerSubmitRequest request) {
        // The response is cast to GenericResponse before it reaches showSubmitResult.
        AuthApi.submitDealer(this, request, (error, response) -> showSubmitResult(error, (GenericResponse) response));
    }

    private void showSubmitResult(Pair error, GenericResponse response) {
        // On an error or a null response nothing is shown and the form stays open, so the user can
        // press Register again.
        if (error == null && response != null) {
            DialogHelper.showConfirmDialog(this,
                    "Your DEALER REQUEST has been submitted successfully! We will inform you (via SMS) upon request approval. Thanks.",
                    "OK", null,
                    (dialog, which) -> finishWithResponse(response, dialog, which),
                    (dialog, which) -> ignoreDialog(dialog, which)
            );
        }
    }

    private void finishWithResponse(GenericResponse response, DialogInterface dialog, int which) {
        // The server message is shown as a toast and the screen closes only when OK is pressed.
        ToastUtils.showShortToast(response.getMessage());
        finish();
    }

    private static void ignoreDialog(DialogInterface dialog, int which) {
    }
    // endregion

    // region ===== IMAGE UPLOAD =====
    private void uploadCapturedImage() {
        // The camera and gallery paths both set currentPhotoFile before cropping, so photoUri is
        // resolved to a file only when that field is null.
        File fileToUpload = currentPhotoFile != null ? currentPhotoFile : FileUtils.getFileFromUri(this, photoUri);
        String fileName = fileToUpload.getName();
        // The MIME type is guessed from the file extension and its "image/" prefix is removed; for
        // example, "x.jpg" gives "image/jpeg" and then "jpeg".
        String fileType = URLConnection.guessContentTypeFromName(fileName).replace("image/", "");

        ImageUploadRequest request = new ImageUploadRequest();
        request.setFile(fileToUpload);
        request.setFileName(fileName);
        request.setFileType(fileType);
        request.setDealerUpload(true);

        // The flag set by the capture button picks the slot. If neither flag is set, the request
        // is built but not uploaded.
        if (isGstCapture) {
            gstRequest = request;
            uploadImage(request);
            // The preview shows the cropped file at once, before the upload result arrives, and
            // the button switches to "Re-Capture".
            gstImage.setImageURI(Uri.fromFile(currentPhotoFile));
            captureGSTBtn.setText("Re-Capture");
        } else if (isPanCapture) {
            panRequest = request;
            uploadImage(request);
            panImage.setImageURI(Uri.fromFile(currentPhotoFile));
            capturePANBtn.setText("Re-Capture");
        }
    }

    private void uploadImage(ImageUploadRequest request) {
        // The observer is registered with this activity as its owner, and it passes the original
        // request along so the result can be matched to a slot.
        ImageUploadRepository.INSTANCE.uploadImage(this, request).observe(this, baseUrl -> onUploadComplete(request, (String) baseUrl));
    }

    /**
     * The slot is chosen by matching the request to the one recorded when its upload started.
     * A failed upload yields a null URL and stores nothing.
     */
    private void onUploadComplete(ImageUploadRequest request, String baseUrl) {
        if (baseUrl == null) return;
        ToastUtils.showShortToast("Uploaded Successfully..!");
        // The match uses object identity, so a completion from an earlier request that a
        // re-capture replaced matches neither slot.
        if (request == gstRequest) {
            gstDocument = request.getBaseUrl();
        } else if (request == panRequest) {
            panDocument = request.getBaseUrl();
        }
    }
    // endregion

    private void exitActivity(DialogInterface dialog, int which) {
        finish();
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    // region ===== ADDRESS / TOOLBAR =====
    private void onChooseAddressClick(View v) {
        KeyboardUtils.hideKeyboardFromView(v, this);
        requestLocationPermission();
    }

    private void onAddressFieldClick(View v) {
        requestLocationPermission();
    }

    private void onToolbarNavigate(View v) {
        showExitDialog();
    }
    // endregion

    private void showExitDialog() {
        DialogHelper.showConfirmDialog(this,
                "Are you sure you want to cancel New Dealer Request and Exit?",
                "Yes, Exit", "Cancel",
                (dialog, which) -> exitActivity(dialog, which),
                (dialog, which) -> dismissDialog(dialog, which));
    }

    private void onPickOptionSelected(DialogInterface dialog, int which) {
        // which is the index in pick_picture_array: 0 opens the gallery and 1 the camera, and any
        // other index does nothing.
        switch (which) {
            case 0: // Choose from gallery
                pickFromGallery();
                break;
            case 1: // Take a photo
                launchCamera();
                break;
        }
    }


    // region ===== PERMISSIONS =====
    public void requestStoragePermission() {
        ToggleListener storagePermissionListener = new ToggleListener() {
            @Override
            public void onToggled(boolean z) {
                // This follows the location flow: true offers a retry and false offers the app
                // settings. Here onOpen does nothing.
                if (z) {
                    DialogHelper.showConfirmDialog(
                            PendingRegistration.this,
                            getResources().getString(R.string.storage_permission_required),
                            getResources().getString(android.R.string.ok),
                            getResources().getString(android.R.string.cancel),
                            (dialog, which) -> retryStoragePermission(dialog, which),
                            (dialog, which) -> showStoragePermissionDenied(dialog, which)
                    );
                } else {
                    DialogHelper.showConfirmDialog(
                            PendingRegistration.this,
                            getResources().getString(R.string.storage_permission_settings),
                            getResources().getString(R.string.goto_settings),
                            getResources().getString(android.R.string.cancel),
                            (dialog, which) -> openSettingsForStorage(dialog, which),
                            (dialog, which) -> noAction(dialog, which)
                    );
                }
            }

            @Override
            public void onOpen() {
            }

            private void retryStoragePermission(DialogInterface dialog, int which) {
                requestStoragePermission();
            }

            private void noAction(DialogInterface dialog, int which) {
            }

            private void openSettingsForStorage(DialogInterface dialog, int which) {
                openAppSettings(() -> requestStorageAgain());
            }

            private Unit requestStorageAgain() {
                requestStoragePermission();
                return null;
            }

            private void showStoragePermissionDenied(DialogInterface dialog, int which) {
                ToastUtils.showShortToast(getResources().getString(R.string.storage_permission_deny));
            }

            @Override
            public void onClose() {
                showPickImageDialog();
            }
        };
        // The request is launched for CAMERA_PERMISSIONS, and the outcome goes to this listener.
        requestPermissions(storagePermissionListener).launch(PermissionHelper.CAMERA_PERMISSIONS);
    }

    public void onImagePicked(Uri uri) {
        // A new file becomes the crop destination, so the picked image is read but not
        // overwritten. After the crop, currentPhotoFile holds the result.
        photoUri = uri;
        currentPhotoFile = FileUtils.createImageFile(this);
        startCrop(uri, Uri.fromFile(currentPhotoFile));
    }

    public void showPickImageDialog() {
        // The option the user taps is passed to onPickOptionSelected by its index.
        DialogHelper.showListDialog(this, getResources().getString(R.string.choose), getResources().getStringArray(R.array.pick_picture_array), (dialog, which) -> onPickOptionSelected(dialog, which));
    }
    // endregion
}
