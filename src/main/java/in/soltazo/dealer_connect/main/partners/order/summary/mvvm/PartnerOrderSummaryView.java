/*
 * Shows the partner cart as an order summary, collects invoice details and photos, and submits the
 * order. The constructor binds the layout, sets up both lists and observes the cart; each cart
 * change updates the item list, the submit button's visibility and the reward-point total. Photos
 * follow a chain of callbacks: permission request, camera, crop, upload, then the returned path is
 * added to the media list. Submitting validates, asks for confirmation, and builds the request on
 * a background thread. It then posts the network call back to the main thread, and on success it
 * clears the cart and navigates on.
 */
package in.soltazo.dealer_connect.main.partners.order.summary.mvvm;

import viewmodel.PartnerOrderViewModel;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.callbacks2.SingleClickListener;
import app.callbacks2.ProductMediaListener;
import app.callbacks2.ToggleListener;
import app.dialog2.DialogHelper;
import app.navigation5.AppDirections;
import app.util.AppUtilsKt;
import app.util2.PermissionHelper;
import app.util3.DatePickerUtils;
import app.util3.DateUtils;
import app.util3.DeviceInfo;
import app.util3.FileUtils;
import app.util3.GlobalState;
import app.util3.TextHelper;
import app.util3.ToastUtils;

import api.ImageUploadRepository;
import api.PartnerApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yalantis.ucrop.UCrop;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.adapter.MediaAdapter;
import in.soltazo.dealer_connect.adapter.PartnerOrderSummaryRecyclerAdapter;
import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.rest.ImageUploadRequest;
import in.soltazo.dealer_connect.rest.request.v2_partner_registration.CreatePartnerOrderRequest;
import in.soltazo.dealer_connect.rest.response.GenericResponse;
import in.soltazo.dealer_connect.rest.response.ProductMedia;
import in.soltazo.dealer_connect.rest.response.v2_partner_registration.PartnerOrderCompleteResponse;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import androidx.navigation.Navigation;

public class PartnerOrderSummaryView extends FrameLayout {

	@BindView(R.id.items_recycler_view)
	RecyclerView recyclerView;

	@BindView(R.id.bill_no)
	EditText billNo;

	@BindView(R.id.bill_date)
	TextView billDate;

	@BindView(R.id.total_points_label)
	TextView totalPointsLabel;

	@BindView(R.id.media_recycler_view)
	RecyclerView mediaRecyclerView;

	@BindView(R.id.submit_order)
	Button submitOrder;

	@BindView(R.id.add_more_button)
	Button addMoreButton;

	private MediaAdapter mediaAdapter;

	/**
	 * Field initializers run after super(context), so getContext() already returns the
	 * constructor's context here.
	 */
	private PartnerOrderSummaryRecyclerAdapter orderAdapter = new PartnerOrderSummaryRecyclerAdapter(getContext());

	private File imageFile;

	private Uri imageUri;

	private PartnerOrderViewModel viewModel;

	public PartnerOrderSummaryView(Context context, PartnerOrderViewModel viewModel) {
		super(context);
		this.viewModel = viewModel;
		inflate(context, R.layout.fragment_partner_order_summary, this);
		ButterKnife.bind(this, this);
		setupRecyclerViews();
		// The activity, not the fragment, is the lifecycle owner here, so the context must be an
		// AppCompatActivity or the cast throws.
		viewModel.getCartItems(DCApplication.getSessionManager().getLoginResponse().getClientUUID()).observe((AppCompatActivity) getContext(), cartItems -> updateSummary(viewModel, cartItems));

		submitOrder.setOnClickListener(new SingleClickListener() {
			@Override
			public void onSingleClick(View v) {
				if (isOrderValid()) {
					// The negative action is null, so Cancel only dismisses; only the positive
					// button reaches submitOrderAsync.
					DialogHelper.showConfirmDialog(getContext(), "Are you sure you want to submit order?", "Submit", "Cancel",
							(dialog, which) -> confirmSubmit(dialog, which), null);
				}
			}

			private void confirmSubmit(DialogInterface dialog, int which) {
				submitOrderAsync();
			}
		});

		// Seeds the field with the current time in the same pattern setBillDate parses, so it
		// shows today as "dd MMM, yyyy".
		setBillDate(DateUtils.formatNow("yyyy-MM-dd HH:mm:ss"));
	}

	/**
	 * Called on every cart emission; an empty cart hides the submit button, while the adapter
	 * update is queued on the list's message loop.
	 */
	private void updateSummary(PartnerOrderViewModel viewModel, List cartItems) {
		if (recyclerView != null && orderAdapter != null) {
			if (cartItems.isEmpty()) {
				submitOrder.setVisibility(GONE);
			} else {
				submitOrder.setVisibility(VISIBLE);
			}
			recyclerView.post(() -> refreshItems(cartItems));
		}
		if (totalPointsLabel != null) {
			final int totalRewardPoints = viewModel.calculateRewardPoints(cartItems);
			// For example, a total of 120 renders as "(Total reward points: 120)".
			final String label = String.format(Locale.getDefault(), "(Total reward points: %d)", totalRewardPoints);
			totalPointsLabel.setText(label);
		}
	}

	private void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		// DatePicker months are 0-based, so one is added: day 5 and monthOfYear 0 build "5/1/"
		// plus the year, which is then reformatted for setBillDate.
		setBillDate(DateUtils.convertDateFormat(dayOfMonth + "/" + (monthOfYear + 1) + "/" + (year), "dd/MM/yyyy", "yyyy-MM-dd HH:mm:ss"));
	}

	private static void clearCart() {
		DCApplication.getDatabase().partnersCartDao().deleteTable();
	}

	/**
	 * Only a null status is treated as success; any other status leaves the screen as it is.
	 */
	private void onOrderCompleted(Pair status, GenericResponse response) {
		// Redirect to complete screen on complete
		if (status == null) {
			GlobalState.isAnalyticsEnabled = true;
			final PartnerOrderCompleteResponse resp = (PartnerOrderCompleteResponse) response.getData();
			// The cart table is emptied on a background thread while navigation goes ahead on this
			// one.
			AsyncTask.execute(PartnerOrderSummaryView::clearCart);
			// For example, 50 earned points gives "...Partner rewarded 50 Points."
			String message = String.format(Locale.getDefault(), "Partner order captured successfully. Partner rewarded %d Points.", resp.getEarnedPoints());
			try {
				// findNavController throws IllegalStateException when no NavController is found
				// for this view; the catch keeps that from crashing the callback.
				Navigation.findNavController(this).navigate(AppDirections.toOrderComplete(message));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private void sendOrderRequest(CreatePartnerOrderRequest request) {
		PartnerApi.placePartnerOrder(getContext(), request, (status, response) -> onOrderCompleted(status, (GenericResponse) response));
	}

	/**
	 * Runs off the main thread (see submitOrderAsync) and only reads fields and views to fill the
	 * request.
	 */
	private void prepareOrder() {
		CreatePartnerOrderRequest request = new CreatePartnerOrderRequest();
		request.setInvoiceNo(TextHelper.getTrimmedText(billNo));
		// The bill date text is in "dd MMM, yyyy", the format setBillDate writes, so it is parsed
		// back with that pattern.
		request.setInvoiceDate(DateUtils.toServerDateTime(TextHelper.getTrimmedViewText(billDate), "dd MMM, yyyy"));
		if (mediaAdapter != null && !mediaAdapter.getMediaPaths().isEmpty()) {
			// The first media path doubles as the single image, and the whole list goes in as
			// invoice images; with no media, both are sent empty rather than left unset.
			request.setImage((String) mediaAdapter.getMediaPaths().get(0));
			request.setInvoiceImages(mediaAdapter.getMediaPaths());
		} else {
			request.setImage("");
			request.setInvoiceImages(new ArrayList<>());
		}
		request.setSessionKey(DCApplication.getSessionKey(false));
		request.setOrderDetailsFromCart(orderAdapter.getItems());
		// The API call is posted back to the main looper, so the request is built in the
		// background but sent from the UI thread.
		new Handler(Looper.getMainLooper()).post(() -> sendOrderRequest(request));
	}

	private void onImageUploaded(ImageUploadRequest request, String response) {

		ToastUtils.showShortToast("Image upload successful");

		//show in recycler view
		if (mediaAdapter != null) {
			ProductMedia media = new ProductMedia();
			// The returned URL (null when the upload failed) is stored as the media path and later sent with the order.
			media.setPath(response);
			mediaAdapter.addMedia(media);
		}

		//clear image File
		imageUri = null;
		imageFile = null;

	}

	private void showDatePicker() {
		Calendar cal = Calendar.getInstance();
		int todayDay = cal.get(Calendar.DAY_OF_MONTH);
		int todayMonth = cal.get(Calendar.MONTH);
		int todayYear = cal.get(Calendar.YEAR);
		//Create the date picker here
		DatePickerUtils.showMaxDatePicker(this.getContext(), todayDay, todayMonth, todayYear, todayDay, todayMonth, todayYear, (view, year, month, day) -> onDateSet(view, year, month, day));
	}

	private void submitOrderAsync() {
		AsyncTask.execute(this::prepareOrder);
	}

	private void setupRecyclerViews() {
		LinearLayoutManager lm = new LinearLayoutManager(getContext());
		recyclerView.setLayoutManager(lm);
		recyclerView.setNestedScrollingEnabled(false);
		recyclerView.setAdapter(orderAdapter);

		GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
		mediaRecyclerView.setLayoutManager(gridLayoutManager);
		mediaRecyclerView.setNestedScrollingEnabled(false);
		// The callback names don't match their actions: onMediaAdded asks to delete an item,
		// onRefresh starts the permission and camera flow, and onMediaUpdated opens the zoom view.
		mediaAdapter = new MediaAdapter(new ProductMediaListener() {

			@Override
			public void onMediaAdded(int position, ProductMedia media) {
				confirmImageDelete(position);
			}

			@Override
			public void onRefresh() {
				requestStoragePermission();
			}

			@Override
			public void onMediaUpdated(int position, ProductMedia media) {
				navigateTo(media.getPath());
			}
		});
		// The media list starts with one ProductMedia whose path is never set.
		mediaAdapter.addMedia(new ProductMedia());

		mediaRecyclerView.setAdapter(mediaAdapter);
	}

	private void navigateTo(String path) {
		try {
			Navigation.findNavController(this).navigate(AppDirections.toZoomImage(path));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void setBillDate(String billDate) {
		// A null or blank input shows "-"; otherwise "yyyy-MM-dd HH:mm:ss" is turned into "dd MMM,
		// yyyy".
		this.billDate.setText(TextHelper.isNullOrBlank(billDate) ? "-" :
				DateUtils.convertDateFormat(billDate, "yyyy-MM-dd HH:mm:ss", "dd MMM, yyyy"));
	}

	/**
	 * Checks run in order and only the first failure is toasted; an empty invoice number does not
	 * block submission.
	 */
	private boolean isOrderValid() {
		boolean isValid = false;

		if (TextHelper.getTrimmedViewText(billDate).isEmpty()) {
			ToastUtils.showShortToast("Please select invoice date");
		} else if (orderAdapter.getItemCount() <= 0) {
			ToastUtils.showShortToast("Please select any item");
		} else {
			isValid = true;
		}
		return isValid;
	}

	/**
	 * Returns Unit to fit the activity's result listener; the value handed back is null.
	 */
	private Unit onCameraResult(int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK) {
			// The captured file is both the crop source and destination, so the cropped result
			// overwrites the photo that uploadImage later reads.
			startCrop(Uri.fromFile(imageFile), Uri.fromFile(imageFile));
		} else {
			Toast.makeText(getContext(), "Failed to capture image.", Toast.LENGTH_SHORT).show();
		}
		return null;
	}

	private Unit onCropResult(int resultCode, Intent data) {
		// Only a RESULT_OK crop counts as finished.
		if (resultCode == Activity.RESULT_OK) {
			uploadImage();
		} else {
			Toast.makeText(getContext(), "Failed to capture image.", Toast.LENGTH_SHORT).show();
		}
		return null;
	}

	private void launchCamera() {
		if (!DeviceInfo.hasCamera(getContext())) {
			return;
		}
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		imageFile = FileUtils.createImageFile(getContext());
		if (imageFile != null) {
			imageUri = AppUtilsKt.getFileUri(getContext(), intent, imageFile);
			if (intent.resolveActivity(getContext().getPackageManager()) != null) {
				((BaseActivity) getContext()).startIntentWithListener(intent,
						(resultCode, data) -> onCameraResult((int) resultCode, (Intent) data));
			} else {
				Toast.makeText(getContext(), "No app to capture image.", Toast.LENGTH_SHORT).show();
			}
		}
	}

	private void setImage(ImageUploadRequest request) {
		ImageUploadRepository.INSTANCE.uploadImage(getContext(), request).observe((AppCompatActivity) getContext(), response -> onImageUploaded(request, (String) response));
	}

	private void startCrop(Uri imageUri, Uri destinationUri) {
		UCrop.Options options = new UCrop.Options();
		options.setFreeStyleCropEnabled(true);
		// Free-style cropping is on, and the output is capped at 1200 by 1200 pixels.
		Intent intent = UCrop
				.of(imageUri, destinationUri)
				.withOptions(options)
				.withMaxResultSize(1200, 1200)
				.getIntent(getContext());
		((BaseActivity) getContext()).startIntentWithListener(intent,
				(resultCode, data) -> onCropResult((int) resultCode, (Intent) data));
	}

	private void confirmImageDelete(int position) {
		// The cancel button's handler does nothing, so only "Yes" removes the item at that
		// position.
		DialogHelper.showConfirmDialog(getContext(),
				"Are you sure you want to delete this image?", "Yes", getResources().getString(android.R.string.cancel),
				(dialog, which) -> removeImage(position, dialog, which),
				(dialog, which) -> doNothing(dialog, which));
	}

	private void removeImage(int position, DialogInterface dialog, int which) {
		mediaAdapter.removeMedia(position);
	}

	private static void doNothing(DialogInterface dialog, int which) {
		// do nothing
	}

	private void refreshItems(List items) {
		orderAdapter.setItems(items);
	}

	public void uploadImage() {
		// Prefers the file made for the camera; the Uri is resolved to a file only when imageFile
		// is null.
		File file = imageFile != null ? imageFile : FileUtils.getFileFromUri(getContext(), imageUri);
		String fileName = file.getName();
		String mimeType = URLConnection.guessContentTypeFromName(fileName);
		// The type is the MIME subtype, e.g. "photo.jpg" guesses "image/jpeg", giving "jpeg".
		String fileType = mimeType.replace("image/", "");
		ImageUploadRequest request = new ImageUploadRequest();
		request.setFile(file);
		request.setFileName(fileName);
		request.setFileType(fileType);
		setImage(request);
	}

	@OnClick({R.id.bill_date, R.id.add_more_button})
	void handleClick(View v) {
		// Both bound views share this handler, so the clicked view is matched by identity.
		if (v == billDate) {
			showDatePicker();
		} else if (v == addMoreButton) {
			try {
				// "Add more" goes back up the navigation stack rather than opening a new
				// destination.
				Navigation.findNavController(this).navigateUp();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * The camera is launched only from onClose; onToggled handles a refusal and can call this
	 * method again, from the retry button or after returning from app settings.
	 */
	public void requestStoragePermission() {
		((BaseActivity) getContext()).requestPermissions(new ToggleListener() {
			@Override
			public void onOpen() {
				// Not applicable
			}

			@Override
			public void onToggled(boolean shouldShowRationale) {
				// When a rationale may be shown, the dialog offers a retry or a denial toast;
				// otherwise it offers the app settings screen.
				if (shouldShowRationale) {
					DialogHelper.showConfirmDialog(getContext(), getResources().getString(R.string.storage_permission_required),
							getResources().getString(android.R.string.ok), getResources().getString(android.R.string.cancel),
							(dialog, which) -> retryPermission(dialog, which), (dialog, which) -> showPermissionDenied(dialog, which));
				} else {
					DialogHelper.showConfirmDialog(getContext(), getResources().getString(R.string.storage_permission_settings),
							getResources().getString(R.string.goto_settings), getResources().getString(android.R.string.cancel),
							(dialog, which) -> openSettings(dialog, which), (dialog, which) -> doNothing(dialog, which));
				}
			}

			@Override
			public void onClose() {
				launchCamera();
			}

			private void retryPermission(DialogInterface dialog, int which) {
				requestStoragePermission();
			}

			private void showPermissionDenied(DialogInterface dialog, int which) {
				ToastUtils.showShortToast(getResources().getString(R.string.storage_permission_deny));
			}

			private void openSettings(DialogInterface dialog, int which) {
				((BaseActivity) getContext()).openAppSettings(() -> {
					requestStoragePermission();
					return null;
				});
			}

			private void doNothing(DialogInterface dialog, int which) {
				// do nothing
			}

		}).launch(PermissionHelper.CAMERA_PERMISSIONS);
	}

}
