/*
 * Builds the whole profile screen as a FrameLayout that inflates its layout, binds views with
 * ButterKnife and fetches the profile from AccountService on construction. A successful fetch
 * fills the fields, then triggers an address fetch for the store address and, when KYC is enabled,
 * shows KYC status. Email and owner name are edited inline: each icon button's tag holds either
 * the edit or the update string, and that decides whether a click opens the field or validates it
 * and sends an update. A successful update is written into both the local profile and the
 * session's stored login response. Changing the photo runs a chain of steps: permission, source
 * chooser, gallery or camera, square crop, compression, upload, then registering the returned URL.
 * Those steps share the tempImageFile, imageUri, imageFileName and imageMimeType fields, and the
 * context must be a BaseActivity that is also an AppCompatActivity and a MainActivity.
 */
package in.soltazo.dealer_connect.main.profile.mvvm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.method.LinkMovementMethod;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.yalantis.ucrop.UCrop;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.AppUtilsKt;

import app.callbacks2.SingleClickListener;
import app.callbacks2.ToggleListener;

import app.navigation.ProfileFragmentDirections;

import viewmodels.BaseViewModel;

import app.util3.DeviceInfo;
import app.util3.KeyboardUtils;
import app.util3.TextHelper;
import app.util3.ToastUtils;
import app.util3.DrawableUtils;
import app.util3.ImageUtils;
import app.util3.SnackbarUtils;
import app.util3.FileUtils;

import app.util2.PermissionHelper;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.dialogs.DCAlertDialogFragment;
import in.soltazo.dealer_connect.main.activity.MainActivity;
import in.soltazo.dealer_connect.rest.ImageUploadRequest;
import in.soltazo.dealer_connect.rest.request.Address;
import in.soltazo.dealer_connect.rest.request.GetAddressRequest;
import in.soltazo.dealer_connect.rest.request.UpdateProfileRequest;
import in.soltazo.dealer_connect.rest.response.GenericResponse;
import in.soltazo.dealer_connect.rest.response.ProfileResponse;
import in.soltazo.dealer_connect.rest.response.kyc.KYCDetails;
import in.soltazo.dealer_connect.rest.response.login.LoginResponse;

import java.io.File;
import java.net.URLConnection;
import java.util.List;

import api.AccountService;
import api.ImageUploadRepository;

import okhttp3.MultipartBody;

import androidx.navigation.Navigation;

import app.base.BaseActivity;

import app.dialog2.DialogHelper;

import image.ImageCompressTask;

import kotlin.collections.CollectionsKt;

public class ProfileView extends FrameLayout {

    @BindView(R.id.profile_edit_button)
    Button editButton;

    @BindView(R.id.profile_change_pin_button)
    TextView changePinButton;

    @BindView(R.id.profile_firm_name_input)
    EditText firmNameInput;
    @BindView(R.id.profile_owner_name_input)
    EditText ownerNameInput;
    @BindView(R.id.profile_dealer_code_input)
    EditText dealerCodeInput;
    @BindView(R.id.profile_phone_input)
    EditText phoneInput;
    @BindView(R.id.profile_email_input)
    EditText emailInput;
    @BindView(R.id.profile_store_address_input)
    EditText storeAddressInput;

    @BindView(R.id.til_kyc)
    TextInputLayout tilKyc;

    @BindView(R.id.kycET)
    TextInputEditText kycET;

    @BindView(R.id.terms_conditions_label)
    TextView termsConditionsLabel;
    @BindView(R.id.version_label)
    TextView versionLabel;

    @BindView(R.id.edit_email_button)
    ImageView editEmailButton;
    @BindView(R.id.edit_name_button)
    ImageView editNameButton;

    @BindView(R.id.profile_dealer_image_view)
    CircleImageView profileImageView;

    @BindString(R.string.update)
    String updateString;
    @BindString(R.string.edit)
    String editString;

    /**
     * Null until the constructor's fetch succeeds. Successful updates mutate this same object, so
     * later update requests copy the latest email, owner name and dob from it.
     */
    private ProfileResponse profile;
    /**
     * Destination file for the crop and the file later compressed and uploaded. It is cleared only
     * after the uploaded URL is registered.
     */
    private File tempImageFile;
    private Uri imageUri;
    /**
     * Set in compressAndUpload and read by uploadCompressedImage when building the upload request.
     */
    private String imageFileName = "";
    private String imageMimeType = "";

    private final BaseViewModel viewModel;

    public ProfileView(Context context, BaseViewModel viewModel) {
        super(context);

        this.viewModel = viewModel;

        inflate(context, R.layout.fragment_profile, this);
        ButterKnife.bind(this, this);

        // Besides disabling both fields, these calls set the icon tags that handleClickEvent
        // compares against. The tags are set nowhere else.
        setFieldEditable(false, 0);
        setFieldEditable(false, 1);

        DrawableUtils.setDrawables(changePinButton, context, 0, 0,
                R.drawable.ic_edit_black_24dp, 0, R.color.colorAccent);

        versionLabel.setText(getResources().getString(R.string.version, "3.5.11"));
        // The movement method makes links inside the terms text respond to taps.
        termsConditionsLabel.setMovementMethod(LinkMovementMethod.getInstance());
        termsConditionsLabel.setText(TextHelper.buildTermsAndPrivacyText(context, false));

        // The callback's response is cast to the profile type. On error nothing is shown and
        // profile stays null.
        AccountService.fetchProfile(context, (error, response) -> onProfileLoaded(error, (GenericResponse<ProfileResponse>) response));
    }

    private void onProfileLoaded(Pair<Integer, String> error, GenericResponse<ProfileResponse> response) {
        if (error == null) {
            profile = response.getData();
            showProfile(profile);
        }
    }

    @OnClick
    void handleClickEvent(View view) {
        // Also called directly by handleEditorAction with the email or name icon button, so those
        // branches must only depend on the view's id.
        switch (view.getId()) {
            case R.id.profile_dealer_image_view:
                // Tapping the avatar opens the zoom screen only when a non-blank image URL has
                // been loaded.
                if (profile != null && !TextHelper.isNullOrBlank(profile.getProfileImg())) {
                    openProfileImage(profile.getProfileImg());
                }
                break;
            case R.id.edit_profile_image_button:
                requestStoragePermission();
                break;
            case R.id.edit_name_button:
                // A tag equal to updateString means the field is currently editable, so this click
                // saves it. Any other tag opens the field for editing. Index 1 is the owner name
                // and 0 is the email.
                if (editNameButton.getTag().equals(updateString)) {
                    saveField(view, 1);
                } else {
                    setFieldEditable(true, 1);
                }
                break;
            case R.id.edit_email_button:
                if (editEmailButton.getTag().equals(updateString)) {
                    saveField(view, 0);
                } else {
                    setFieldEditable(true, 0);
                }
                break;
            case R.id.profile_change_pin_button:
                try {
                    // Navigation failures are printed and ignored, leaving the screen unchanged.
                    Navigation.findNavController(view).navigate(R.id.changePinFragment);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @OnEditorAction
    boolean handleEditorAction(TextView view, int actionId) {
        // Pressing Done in the email or name input behaves like tapping that field's icon, which
        // saves it if editable. Returning true consumes every Done action, while other actions
        // fall through to default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (view.getId() == emailInput.getId()) {
                handleClickEvent(editEmailButton);
            } else if (view.getId() == ownerNameInput.getId()) {
                handleClickEvent(editNameButton);
            }
            return true;
        }
        return false;
    }

    /**
     * Launches the activity's request for PermissionHelper.CAMERA_PERMISSIONS. onClose opens the
     * image source chooser. onToggled(true) shows a rationale whose OK repeats this request and
     * whose Cancel shows a toast. onToggled(false) offers app settings and repeats the request
     * when the settings screen returns.
     */
    public void requestStoragePermission() {
        ((BaseActivity) getContext()).requestPermissions(new ToggleListener() {
            @Override
            public void onOpen() {
            }

            @Override
            public void onToggled(boolean open) {
                if (open) {
                    DialogHelper.showConfirmDialog(getContext(),
                            getResources().getString(R.string.storage_permission_required),
                            getResources().getString(android.R.string.ok),
                            getResources().getString(android.R.string.cancel),
                            (dialog, which) -> requestStoragePermission(),
                            (dialog, which) -> {
                                ToastUtils.showShortToast(getResources().getString(R.string.storage_permission_deny));
                            });
                } else {
                    DialogHelper.showConfirmDialog(getContext(),
                            getResources().getString(R.string.storage_permission_settings),
                            getResources().getString(R.string.goto_settings),
                            getResources().getString(android.R.string.cancel),
                            (dialog, which) -> ((BaseActivity) getContext()).openAppSettings(() -> {
                                requestStoragePermission();
                                return null;
                            }), (dialog, which) -> {
                            });
                }
            }

            @Override
            public void onClose() {
                showImageSourceDialog();
            }
        }).launch(PermissionHelper.CAMERA_PERMISSIONS);
    }

    public void showImageSourceDialog() {
        DialogHelper.showListDialog(getContext(), getResources().getString(R.string.choose),
                getResources().getStringArray(R.array.pick_picture_array),
                (dialog, which) -> {
                    // The choice index follows the order of pick_picture_array: 0 goes to the
                    // gallery and 1 to the camera, and any other index is ignored.
                    switch (which) {
                        case 0:
                            pickFromGallery();
                            break;
                        case 1:
                            captureImage();
                            break;
                    }
                });
    }

    private void loadProfileImage(String url) {
        // A null or blank URL leaves the current image in place. Otherwise icon_default_user is
        // passed to the loader alongside the URL.
        if (!TextHelper.isNullOrBlank(url)) {
            ImageUtils.loadImage(getContext(), profileImageView, R.drawable.icon_default_user, url);
        }
    }

    /**
     * A null URI from the picker only shows a toast. A real URI continues into cropping through
     * onImagePicked.
     */
    private void pickFromGallery() {
        ((BaseActivity) getContext()).pickPhoto(AppUtilsKt.buildRequestConfig(), imageUri -> {
            if (imageUri != null) {
                onImagePicked(imageUri);
            } else {
                Toast.makeText(getContext(), "Failed to pick image from gallery.", Toast.LENGTH_SHORT).show();
            }
            return null;
        });
    }

    private void captureImage() {
        // Devices without a camera return silently, with no message.
        if (!DeviceInfo.hasCamera(getContext())) {
            return;
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // If the image file cannot be created, the method ends without any feedback.
        tempImageFile = FileUtils.createImageFile(getContext());
        if (tempImageFile != null) {
            imageUri = AppUtilsKt.getFileUri(getContext(), intent, tempImageFile);

            if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                ((BaseActivity) getContext()).startIntentWithListener(intent, (resultCode, data) -> {
                    if (resultCode == Activity.RESULT_OK) {
                        // The crop reads from and writes to the same captured file, so the cropped
                        // result replaces the photo in place.
                        startCrop(Uri.fromFile(tempImageFile), Uri.fromFile(tempImageFile));
                    } else {
                        Toast.makeText(getContext(), "Failed to capture image.", Toast.LENGTH_SHORT).show();
                    }
                    return null;
                });
            } else {
                Toast.makeText(getContext(), "No app to capture image.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Records the gallery URI and creates a fresh crop output file. Because tempImageFile is then
     * non-null, compressAndUpload takes its temp-file branch for this path too.
     */
    public void onImagePicked(Uri imageUri) {
        this.imageUri = imageUri;
        tempImageFile = FileUtils.createImageFile(getContext());
        if (tempImageFile == null) {
            Toast.makeText(getContext(), "Failed to pick image from gallery.", Toast.LENGTH_SHORT).show();
            return;
        }

        startCrop(imageUri, Uri.fromFile(tempImageFile));
    }

    private void startCrop(Uri imageUri, Uri fileUri) {
        // The crop is forced to a 1:1 aspect ratio and a result no larger than 400 by 400 pixels.
        Intent uCrop = UCrop.of(imageUri, fileUri)
                .withAspectRatio(1.0F, 1.0F)
                .withMaxResultSize(400, 400)
                .getIntent(getContext());

        ((BaseActivity) getContext()).startIntentWithListener(uCrop, (resultCode, data) -> {
            // Only the presence of result data is checked, not the result code, before compression
            // starts.
            if (data != null) {
                compressAndUpload();
            } else {
                Toast.makeText(getContext(), "Failed to capture image.", Toast.LENGTH_SHORT).show();
            }
            return null;
        });
    }

    public void compressAndUpload() {
        String mimeType;
        File file;

        if (tempImageFile != null) {
            mimeType = "image/*";
            file = tempImageFile;
        } else {
            file = FileUtils.getFileFromUri(getContext(), imageUri);
            mimeType = getContext().getContentResolver().getType(imageUri);
        }
        imageFileName = file.getName();
        // Despite its name, this holds a content type guessed from the file name. For example,
        // "crop.jpg" gives "image/jpeg", which is stored as "jpeg" in imageMimeType.
        String extension = URLConnection.guessContentTypeFromName(imageFileName);
        imageMimeType = extension.replace("image/", "");
        // Compression runs asynchronously, and its callback receives the multipart part that
        // decides whether the upload proceeds.
        ImageCompressTask compressTask = new ImageCompressTask(getContext(), mimeType,
                150, 250, multipartBody ->
                uploadCompressedImage(file, multipartBody));
        compressTask.execute(file);
    }

    private void uploadCompressedImage(File file, MultipartBody.Part multipartBody) {
        // A null part means compression produced nothing usable, so only an error dialog is shown.
        // Otherwise the request carries the file itself with the name and type saved earlier.
        if (multipartBody == null) {
            showError(getContext(), "Can not upload this image.\nPlease try again.");
        } else {
            ImageUploadRequest uploadRequest = new ImageUploadRequest();
            uploadRequest.setFile(file);
            uploadRequest.setFileName(imageFileName);
            uploadRequest.setFileType(imageMimeType);
            setProfileImage(uploadRequest);
        }
    }

    public void showError(Context context, String message) {
        // The dialog has a single "Ok" button whose handler does nothing, so it only informs the
        // user.
        DCAlertDialogFragment.showCentered(context, 0, "Error", message, null,
                "Ok", null, ProfileView::doNothing, null);
    }

    private static void doNothing(View view, Dialog dialog) {
    }

    private void setProfileImage(ImageUploadRequest uploadRequest) {
        // The repository's LiveData is observed with the activity as lifecycle owner, and every
        // emitted value is passed to updateProfileImage.
        ImageUploadRepository.INSTANCE.uploadImage(getContext(), uploadRequest)
                .observe((AppCompatActivity) getContext(), imageUrl -> updateProfileImage((String) imageUrl));
    }

    public void updateProfileImage(String imageUrl) {
        // A failed upload yields a null URL, and the profile is left as it is.
        if (imageUrl == null) return;
        // On success the server's returned string becomes the image URL everywhere: in the local
        // profile, in the saved session login response, in the activity header and in the avatar.
        AccountService.uploadProfileImage(getContext(), imageUrl, (error, response) -> {
            if (error == null) {
                profile.setProfileImg(((GenericResponse<String>) response).getData());
                LoginResponse loginResponse = DCApplication.getSessionManager().getLoginResponse();
                loginResponse.getProfileData().setProfileImg(((GenericResponse<String>) response).getData());
                DCApplication.getSessionManager().saveLogin(loginResponse);
                ((MainActivity) getContext()).refreshProfileHeader();
                loadProfileImage(((GenericResponse<String>) response).getData());
                // Both fields are reset so the next photo change starts from fresh values.
                imageUri = null;
                tempImageFile = null;
            }
        });
    }

    private void openProfileImage(String url) {
        try {
            // The image URL is passed as the zoom destination's argument, and navigation errors
            // are printed and ignored.
            Navigation.findNavController(this).navigate(ProfileFragmentDirections.toZoomFragmentFromProfile(url));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void fetchStoreAddresses() {
        GetAddressRequest request = new GetAddressRequest();
        // Requests a filtered address list rather than every address. The callback casts the
        // response to a list of addresses and ignores errors.
        request.setShowAll(false);
        AccountService.fetchAddress(getContext(), request, true,
                (error, response) -> onAddressesLoaded(error, (GenericResponse<List<Address>>) response));
    }

    private void onAddressesLoaded(Pair<Integer, String> error, GenericResponse<List<Address>> response) {
        if (error == null) {
            List<Address> addressList = response.getData();
            setStoreAddress(addressList);
        }
    }

    private void setStoreAddress(List<Address> addressList) {
        // Prefers the first address with type 0 and isDefault 1, and otherwise the first address
        // with type 0. For example, given [type 1 "X", type 0 "A", type 0 default "B"], "B" is
        // shown, and without the default entry "A" is shown. With no type 0 address the field is
        // left unchanged.
        List<Address> defaultStoreAddress = CollectionsKt.filter(addressList,
                address -> isDefaultAddress(address));

        if (!defaultStoreAddress.isEmpty()) {
            storeAddressInput.setText(defaultStoreAddress.get(0).getAddress());
        } else {
            List<Address> normalStoreAddressList = CollectionsKt.filter(addressList,
                    address -> isStoreAddressType(address));

            if (!normalStoreAddressList.isEmpty()) {
                storeAddressInput.setText(normalStoreAddressList.get(0).getAddress());
            }
        }
    }

    private static Boolean isDefaultAddress(Address address) {
        return address.getAddressType() == 0 && address.getIsDefault() == 1;
    }

    private static Boolean isStoreAddressType(Address address) {
        return address.getAddressType() == 0;
    }

    private void showProfile(ProfileResponse profile) {
        // A null profile leaves every field untouched. The address fetch starts only from here,
        // after the profile has loaded.
        if (profile != null) {
            firmNameInput.setText(profile.getFirmName());
            ownerNameInput.setText(profile.getOwnerName());
            dealerCodeInput.setText(profile.getDealerCode());
            phoneInput.setText(profile.getMobile());
            emailInput.setText(profile.getEmail());

            loadProfileImage(profile.getProfileImg());
            fetchStoreAddresses();

            // The KYC row appears only when the session has KYC enabled and the profile carries
            // KYC details. In every other case it is hidden.
            if (DCApplication.getSessionManager().isKycEnabled() &&
                    profile.getKycDetails() != null) {
                showKycDetails(profile.getKycDetails());
            } else {
                tilKyc.setVisibility(GONE);
            }
        }
    }

    private void showKycDetails(KYCDetails kycDetails) {
        tilKyc.setVisibility(VISIBLE);
        kycET.setText(kycDetails.getName());

        // The helper text colour changes only when both the colour object and its state list are
        // present. Otherwise the layout keeps its previous colour.
        if (kycDetails.getColorHex() != null && kycDetails.getColorHex().getBGColorState() != null) {
            tilKyc.setHelperTextColor(kycDetails.getColorHex().getBGColorState());
        }

        tilKyc.setHelperText(kycDetails.getKycMessage());

        // A true kycBasedAction shows a verified icon tinted dark green. Any other case removes
        // the end icon.
        if (kycDetails.getKycActionConfig() != null &&
                kycDetails.getKycActionConfig().getKycBasedAction()) {
            tilKyc.setEndIconDrawable(ContextCompat.getDrawable(getContext(),
                    R.drawable.ic_verified_24));
            tilKyc.setEndIconTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(),
                    R.color.dark_green)));
        } else {
            tilKyc.setEndIconDrawable(null);
        }

        // Tapping the KYC field opens the KYC list with argument 0 and isPartner set to false.
        kycET.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Navigation.findNavController(v).navigate(
                        ProfileFragmentDirections.toKYCListFragment(0).setIsPartner(false));
            }
        });
    }

    private void saveField(View view, int index) {
        String fieldValue;

        // For index 0, the email must pass isValidEmail. The owner name and dob are copied from
        // profile so the request still carries all three values.
        if (index == 0) {
            KeyboardUtils.hideKeyboardFromView(view, getContext());

            fieldValue = emailInput.getText().toString().trim();

            // Invalid input only shows a snackbar. The field stays editable and no request is
            // sent.
            if (!TextHelper.isValidEmail(fieldValue)) {
                SnackbarUtils.showSnackbar(view, "Please enter valid email id.", 0);
                return;
            }
            UpdateProfileRequest request = new UpdateProfileRequest();
            request.setEmail(fieldValue);
            request.setOwnerName(profile.getOwnerName());
            request.setDob(profile.getDob());
            sendProfileUpdate(request, index);
        } else if (index == 1) {
            KeyboardUtils.hideKeyboardFromView(view, getContext());

            fieldValue = ownerNameInput.getText().toString().trim();
            // For index 1, a blank owner name is rejected. The email and dob are copied from
            // profile.
            if (TextHelper.isNullOrBlank(fieldValue)) {
                SnackbarUtils.showSnackbar(view, "Please enter owner name.", 0);
                return;
            }
            UpdateProfileRequest request = new UpdateProfileRequest();
            request.setOwnerName(fieldValue);
            request.setDob(profile.getDob());
            request.setEmail(profile.getEmail());
            sendProfileUpdate(request, index);
        }
    }

    private void sendProfileUpdate(UpdateProfileRequest request, int index) {
        AccountService.updateProfile(getContext(), request, (error, response) -> {
            // Errors are ignored here, so the field stays editable for another try. On success,
            // the matching branch closes the field, updates the local profile and the stored
            // session copy, and shows a toast.
            if (error == null) {
                if (index == 0) {
                    setFieldEditable(false, index);
                    profile.setEmail(request.getEmail());

                    LoginResponse loginResponse = DCApplication.getSessionManager().getLoginResponse();
                    loginResponse.getProfileData().setEmail(request.getEmail());
                    DCApplication.getSessionManager().saveLogin(loginResponse);

                    ToastUtils.showLongToast("Email Updated Successfully.");
                } else if (index == 1) {
                    setFieldEditable(false, index);
                    profile.setOwnerName(request.getOwnerName());

                    LoginResponse loginResponse = DCApplication.getSessionManager().getLoginResponse();
                    loginResponse.getProfileData().setOwnerName(request.getOwnerName());
                    DCApplication.getSessionManager().saveLogin(loginResponse);

                    ToastUtils.showLongToast("Name Updated Successfully.");
                } else if (index == 2) {
                    profile.setDob(request.getDob());

                    LoginResponse loginResponse = DCApplication.getSessionManager().getLoginResponse();
                    loginResponse.getProfileData().setDob(request.getDob());
                    DCApplication.getSessionManager().saveLogin(loginResponse);

                    setFieldEditable(false, index);
                    ToastUtils.showLongToast("Date of Birth Updated Successfully.");
                }
                ((MainActivity) getContext()).refreshProfileHeader();
            }
        });
    }

    // index 0 toggles the email field, 1 the owner name field
    public void setFieldEditable(boolean editable, int index) {
        // Opening a field swaps the icon to a check mark, sets its tag to updateString, focuses
        // the input and places the cursor at the trimmed text length. For example, "abc " puts the
        // cursor at position 3. Closing a field restores the edit icon and the editString tag, and
        // both cases also switch editButton's text.
        if (index == 0) {
            emailInput.setEnabled(editable);

            if (editable) {
                editEmailButton.setImageResource(R.drawable.ic_check_black_24dp);
                editEmailButton.setTag(updateString);
                emailInput.requestFocus();
                emailInput.setSelection(emailInput.getText().toString().trim().length());
                editButton.setText(updateString);
            } else {
                editEmailButton.setTag(editString);
                editEmailButton.setImageResource(R.drawable.ic_edit_black_24dp);
                editButton.setText(editString);
            }
        } else if (index == 1) {
            ownerNameInput.setEnabled(editable);

            if (editable) {
                editNameButton.setImageResource(R.drawable.ic_check_black_24dp);
                editNameButton.setTag(updateString);
                ownerNameInput.requestFocus();
                ownerNameInput.setSelection(ownerNameInput.getText().toString().trim().length());
                editButton.setText(updateString);
            } else {
                editNameButton.setTag(editString);
                editNameButton.setImageResource(R.drawable.ic_edit_black_24dp);
                editButton.setText(editString);
            }
        }
    }
}
