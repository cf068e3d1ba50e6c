/*
 * Shows one partner order as a self-contained FrameLayout. The constructor inflates the layout,
 * binds views, sets up the item list and the invoice-image grid, and fetches the order for the id
 * held in the view model. The response fills the labels and the item list and tells the hosting
 * fragment which menu items to show. Adding an invoice image goes from the media adapter's
 * onRefresh callback to a permission request, then the camera, then cropping, then upload, and the
 * returned URL is appended to the grid. photoFile and captureUri carry the capture between these
 * steps. Submitting sends the bill number and the image URLs, and a successful update fetches the
 * order again.
 */
package in.soltazo.dealer_connect.main.partners.transaction.order.mvvm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ImageUploadRepository;
import api.PartnerApi;

import app.base.BaseActivity;
import app.callbacks2.ProductMediaListener;
import app.callbacks2.ToggleListener;
import kotlin.Unit;
import app.dialog2.DialogHelper;
import app.distributor.DistIdViewModel;
import androidx.navigation.Navigation;
import app.util.AppUtilsKt;
import app.util2.PermissionHelper;
import app.util3.DateUtils;
import app.util3.DeviceInfo;
import app.util3.FileUtils;
import app.util3.GlobalState;
import app.util3.TextHelper;
import app.util3.ToastUtils;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.yalantis.ucrop.UCrop;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.adapter.MediaAdapter;
import in.soltazo.dealer_connect.adapter.PartnerOrderItemRecyclerAdapter;
import in.soltazo.dealer_connect.dialogs.MessageDialogFragment;
import in.soltazo.dealer_connect.main.activity.DisplayInvoiceActivity;
import in.soltazo.dealer_connect.main.partners.transaction.order.PartnerOrderDetailFragment;
import in.soltazo.dealer_connect.rest.ImageUploadRequest;
import in.soltazo.dealer_connect.rest.request.GetOrderRequest;
import in.soltazo.dealer_connect.rest.request.v2_partner_registration.UpdatePartnerOrderRequest;
import in.soltazo.dealer_connect.rest.response.CommentsResponse;
import in.soltazo.dealer_connect.rest.response.GenericResponse;
import in.soltazo.dealer_connect.rest.response.Order;
import in.soltazo.dealer_connect.rest.response.OrderInvoice;
import in.soltazo.dealer_connect.rest.response.ProductMedia;
import in.soltazo.dealer_connect.rest.response.v2_partner_registration.PartnerOrderDetail;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import partnerorder.PartnerOrderDetailFragmentDirections;

public class PartnerOrderDetailView extends FrameLayout {

    /*-------------------------------------------------------------------------------*
     *---------------------------VIEW DECLARATIONS-----------------------------------*
     *-------------------------------------------------------------------------------*/
    @BindColor(R.color.dark_green)
    int greenColor;
    @BindColor(R.color.red_palette)
    int redColor;
    @BindView(R.id.bill_no)
    EditText billNo;
    @BindView(R.id.single_order_items_recycler_view)
    ShimmerRecyclerView recyclerView;
    @BindString(R.string.rs_format)
    String rsFormat;
    @BindView(R.id.single_order_id_label)
    TextView orderIdLabel;
    @BindView(R.id.single_order_invoice_id_label)
    TextView invoiceIdLabel;
    @BindView(R.id.single_order_invoice_date_label)
    TextView invoiceDateLabel;
    @BindView(R.id.single_order_placed_label)
    TextView orderDateLabel;
    @BindView(R.id.update_date_label)
    TextView updateDateLabel;
    @BindView(R.id.single_order_status_label)
    TextView orderStatusLabel;
    @BindView(R.id.single_order_total_items_label)
    TextView itemsCountLabel;
    @BindView(R.id.media_recycler_view)
    RecyclerView mediaRecyclerView;
    @BindView(R.id.order_detail_bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.single_order_submitted_by_label)
    TextView submittedByLabel;
    @BindView(R.id.rewards_label)
    TextView rewardsLabel;
    @BindView(R.id.rewards_value)
    TextView rewardsValue;
    @BindView(R.id.rewards_dealer_label)
    TextView rewardsDealerLabel;
    @BindView(R.id.rewards_dealer_value)
    TextView rewardsDealerValue;
    @BindView(R.id.single_order_paid_amount_paid_label)
    TextView singleOrderPaidAmountPaidLabel;// paid label
    @BindView(R.id.single_order_paid_amount_paid)
    TextView singleOrderPaidAmountPaid;// paid amount
    @BindView(R.id.invoice_card)
    CardView invoiceCard;
    @BindView(R.id.edit_order_button)
    Button editOrderButton;

    /*-------------------------------------------------------------------------------*
     *---------------------------ADAPTER DECLARATIONS--------------------------------*
     *-------------------------------------------------------------------------------*/
    private MediaAdapter mediaAdapter;
    /**
     * Holds the last order that was bound. It is null until the first load, and openInvoice does
     * nothing while it is null.
     */
    private Order order;
    private PartnerOrderItemRecyclerAdapter itemAdapter = new PartnerOrderItemRecyclerAdapter();

    /**
     * Set by launchCamera, read by the crop and upload steps, and reset to null once an upload
     * succeeds.
     */
    private File photoFile;
    private Uri captureUri;
    private DistIdViewModel viewModel;

    public PartnerOrderDetailView(Context context, DistIdViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;
        inflate(context, R.layout.fragment_partner_order_detail, this);
        ButterKnife.bind(this, this);

        // Order matters here: the adapters must exist before the order response can bind into
        // them.
        setupRecyclerViews();
        getOrderDetails();
    }


    /**
     * handles the response of the order update (uploaded invoice images)
     */
    private void onUpdateResponse(Pair resetToken, GenericResponse result) {
        // Only a null first argument is handled. Any other value is dropped without a message.
        if (resetToken==null) {
            ToastUtils.showShortToast(result.getMessage());
            if (!result.isErrorStatus()) {
                // After a successful update the order is fetched again, so the labels and menu
                // show the new state.
                GlobalState.isDebugMode = true;
                getOrderDetails();
            }
        }
    }

    private void showMessage(String message) {
        // Shows a dialog with a single "Ok" button whose handler only dismisses it.
        MessageDialogFragment
                .show(getContext(), message, "Ok", PartnerOrderDetailView::dismissDialog);
    }

    private static void dismissDialog(View view, Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * initialize recyclerView with shimmer loader
     */
    private void setupRecyclerViews() {
        // updates recyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        // The shimmer placeholder stays visible until bindOrder hides it, so a failed load leaves
        // it showing.
        recyclerView.showShimmerAdapter();
        recyclerView.setAdapter(itemAdapter);

        // bill images recyclerView
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        mediaRecyclerView.setLayoutManager(gridLayoutManager);
        mediaRecyclerView.setNestedScrollingEnabled(false);
        // onMediaAdded asks whether to delete the image at that position, onRefresh starts the
        // permission and camera flow, and onMediaUpdated opens the image path in the zoom screen.
        this.mediaAdapter = new MediaAdapter(new ProductMediaListener() {
            @Override
            public void onMediaAdded(int position, ProductMedia productMedia) {
                confirmDeleteImage(position);
            }

            @Override
            public void onRefresh() {
                requestStoragePermission();
            }

            @Override
            public void onMediaUpdated(int position, ProductMedia productMedia) {
                openMediaUrl(productMedia.getPath());
            }
        });
        // set initial row in image list
        ProductMedia defaultMedia = new ProductMedia();
        // The grid starts with one empty ProductMedia before any image is uploaded.
        mediaAdapter.addMedia(defaultMedia);
        mediaRecyclerView.setAdapter(mediaAdapter);
    }

    private void openMediaUrl(@Nullable String path) {
        try {
            // Any exception during navigation, for example when no NavController is found from
            // this view, is printed and the screen stays as it is.
            Navigation.findNavController(this).navigate(PartnerOrderDetailFragmentDirections.actionToZoomFragment(path));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateBottomVisibility(int statusCode) {
        // Status 2 shows both the bottom layout and the invoice card. Every other status, for
        // example 1 or 3, hides both.
        if (statusCode == 2) {
            bottomLayout.setVisibility(VISIBLE);
            invoiceCard.setVisibility(VISIBLE);
        } else {
            bottomLayout.setVisibility(GONE);
            invoiceCard.setVisibility(GONE);
        }
    }

    /**
     * shows the item count and passes the order lines to the item adapter
     */
    private void showOrderLines(List orderLines) {
        // A list of three lines, for example, shows "3 items".
        itemsCountLabel.setText(String.format(Locale.getDefault(), "%d items", orderLines.size()));
        itemAdapter.setItems(orderLines, getContext());
    }

    /*-------------------------------------------------------------------------------*
     *--------------------------LOAD DATA FROM API-----------------------------------*
     *-------------------------------------------------------------------------------*/

    /**
     * loads the order details for the order id held by the view model
     */
    private void getOrderDetails() {
        GetOrderRequest request = new GetOrderRequest();
        // The id in the view model is the order id that the fragment passed in.
        request.setOrderId(viewModel.getDistId());
        PartnerApi.fetchPartnerInfo(getContext(), request, (resetToken, result) -> onOrderDetailsLoaded(resetToken, (GenericResponse<PartnerOrderDetail>) result));
    }

    private void onOrderDetailsLoaded(Pair resetTokenPair, GenericResponse<PartnerOrderDetail> result) {
       if (resetTokenPair==null) {
           // Binding happens only when both the data and its order are present, so a response
           // without an order leaves the shimmer and the empty labels in place.
           if (result.getData() != null && result.getData().getOrder() != null){
               bindOrder(result.getData().getOrder());
               showOrderLines(result.getData().getOrderLines());
           }

       }
    }

    /**
     * sets values for each property in order layout
     * and updates bottom layout
     */
    private void bindOrder(Order order) {
        this.order = order;
        orderIdLabel.setText(String.format("#%s", order.getId()));
        // An empty invoice number is shown as "--". getInvoiceNo must not return null here.
        if (!order.getInvoiceNo().isEmpty()) {
            invoiceIdLabel.setText(order.getInvoiceNo());
        } else {
            invoiceIdLabel.setText("--");
        }
        // Server timestamps in "yyyy-MM-dd HH:mm:ss" form are shown with a short month name and a
        // 12-hour clock. The invoice date is shown as day, month and year only.
        orderDateLabel.setText(DateUtils.convertDateFormat(order.getDateCreated(), "yyyy-MM-dd HH:mm:ss", "dd-MMM-yy hh:mm aa"));
        invoiceDateLabel.setText(DateUtils.convertDateFormat(order.getInvoiceDate(), "yyyy-MM-dd HH:mm:ss", "dd MMM, yyyy"));
        // When the last-updated value is null or blank, the update label falls back to the
        // creation date.
        if (!TextHelper.isNullOrBlank(order.getLastUpdated())) {
            updateDateLabel.setText(DateUtils.convertDateFormat(order.getLastUpdated(), "yyyy-MM-dd HH:mm:ss", "dd-MMM-yy hh:mm aa"));
        } else {
            updateDateLabel.setText(DateUtils.convertDateFormat(order.getDateCreated(), "yyyy-MM-dd HH:mm:ss", "dd-MMM-yy hh:mm aa"));
        }
        orderStatusLabel.setText(order.getStatusName());
        // The comments item is shown each time an order is bound.
        updateFragmentMenu(false, true);
        submittedByLabel.setText(order.getName());
        rewardsLabel.setVisibility(VISIBLE);
        rewardsValue.setVisibility(VISIBLE);
        rewardsDealerLabel.setVisibility(VISIBLE);
        rewardsDealerValue.setVisibility(VISIBLE);
        // The point count picks the plural form, and TextHelper formats the number for display.
        rewardsValue.setText(getResources().getQuantityString(R.plurals.points,order.getEarnedPoints(),TextHelper.formatInteger(order.getEarnedPoints())));
        rewardsDealerValue.setText(getResources().getQuantityString(R.plurals.points,order.getRefEarnedPoints(),TextHelper.formatInteger(order.getRefEarnedPoints())));

        // updating bottom view based on order status
        updateBottomVisibility(order.getStatus());
        // show or hide amount
        if (order.getAmount() > 0) {
            // The paid amount is shown only when it is above zero. Zero or a negative amount hides
            // both the label and the value.
            singleOrderPaidAmountPaidLabel.setVisibility(VISIBLE);
            singleOrderPaidAmountPaid.setVisibility(VISIBLE);
            singleOrderPaidAmountPaid.setText(String.format(rsFormat, TextHelper.formatAmount(String.valueOf(order.getAmount()))));
        } else {
            singleOrderPaidAmountPaidLabel.setVisibility(GONE);
            singleOrderPaidAmountPaid.setVisibility(GONE);
        }
        recyclerView.hideShimmerAdapter();
        // The bill item is shown only when both the invoice number and the invoice URL are
        // non-empty. If either is empty, the item is hidden.
        updateFragmentMenu(true,(!order.getInvoiceNo().isEmpty()) && (!order.getInvoiceUrl().isEmpty()));
    }

    /**
     * loads comments from api and shows them in a message dialog
     */
    public void loadComments() {
        GetOrderRequest request = new GetOrderRequest();
        request.setOrderId(viewModel.getDistId());
        // The untyped result is cast to a list of comments before it is handled.
        PartnerApi.loadPartnerDetail(getContext(), request, (given0, given1) -> onCommentsLoaded(given0, (GenericResponse<List<CommentsResponse>>) given1));
    }

    /**
     * listener on comments response
     */
    private void onCommentsLoaded(Pair resetToken, GenericResponse<List<CommentsResponse>> result) {
        if (resetToken==null) {
            List<CommentsResponse> comments = result.getData();
            // A null or empty list shows the "No comments available." dialog instead.
            if (comments != null && comments.size() > 0) {
                StringBuilder builder = new StringBuilder();
                for (CommentsResponse comment : comments) {
                    // Each comment is written as "[date] text" and followed by a blank line.
                    builder.append(String.format("[%s] %s\n\n", comment.getCreateDateFormated(), comment.getComment(true)));
                }
                // The final two newline characters are cut off. A single comment "[d] hi\n\n", for
                // example, becomes "[d] hi".
                showMessage(builder.substring(0, builder.toString().length() - 2));
            } else {
                showMessage("No comments available.");
            }
        }
    }

    /*-------------------------------------------------------------------------------*
     *--------------------------OPEN INVOICE IMAGE-----------------------------------*
     *-------------------------------------------------------------------------------*/

    /**
     * function used as listener on menu item click
     * <p>
     * builds an OrderInvoice from the order's invoice number and url
     * and starts DisplayInvoiceActivity with it as a single item list
     */
    public void openInvoice() {
        if (order != null) {
            OrderInvoice invoice = new OrderInvoice();
            // The invoice number is stored in the invoice's order-id field. String.valueOf turns a
            // null number into the text "null".
            invoice.setOrderId(String.valueOf(order.getInvoiceNo()));
            invoice.setInvoiceUrl(order.getInvoiceUrl());
            // The activity receives a list holding exactly one invoice.
            DisplayInvoiceActivity.start(getContext(), new ArrayList<>(Collections.singleton(invoice)));
        }
    }

    /*-------------------------------------------------------------------------------*
     *------------------------------UPDATE ORDER-------------------------------------*
     *-------------------------------------------------------------------------------*/

    private boolean validateInvoiceImages() {
        // With no image paths, a toast is shown and the update is not sent.
        if (!hasInvoiceImages()) {
            ToastUtils.showShortToast("Invoice Upload is Mandatory");
            return false;
        }
        return true;
    }

    private boolean hasInvoiceImages() {
        // Returns false when the adapter is null or when it reports no media paths.
        return mediaAdapter != null && mediaAdapter.getMediaPaths().size() > 0;
    }

    /**
     * builds the update request (ordId, invoiceNo and invoiceImages)
     * and sends it through PartnerApi
     */
    private void submitOrderUpdate(List<String> orderImages) {
        UpdatePartnerOrderRequest request = new UpdatePartnerOrderRequest();
        request.setOrdId(viewModel.getDistId());
        // The bill number is trimmed before it is sent. Any text is accepted, including an empty
        // string.
        request.setInvoiceNo(TextHelper.getTrimmedText(billNo));
        request.setInvoiceImages(orderImages);

        PartnerApi.updatePartnerOrder(getContext(), request, (resetToken, result) -> onUpdateResponse(resetToken, (GenericResponse) result));
    }

    /**
     * updates Menu Items
     */
    public void updateFragmentMenu(boolean isBill, boolean isVisible) {
        // The context must be an AppCompatActivity whose layout contains the nav_main_fragment
        // host.
        NavHostFragment navHostFragment = (NavHostFragment) ((AppCompatActivity) getContext()).getSupportFragmentManager().findFragmentById(R.id.nav_main_fragment);
        PartnerOrderDetailFragment fragment = null;
        // Only the first child of the nav host is checked. If that child is not a
        // PartnerOrderDetailFragment, no menu item changes.
        if (navHostFragment != null && navHostFragment.getChildFragmentManager().getFragments().get(0) instanceof PartnerOrderDetailFragment)
            fragment = (PartnerOrderDetailFragment) navHostFragment.getChildFragmentManager().getFragments().get(0);
        if (fragment != null) {
            if (isBill)
                fragment.setBillVisible(isVisible);
            else
                fragment.setCommentsVisible(isVisible);
        }
    }

    /*-------------------------------------------------------------------------------*
     *--------------------------CAMERA LAUNCHER--------------------------------------*
     *-------------------------------------------------------------------------------*/

    /**
     * main method used for launching camera activity,
     * checks if device has a camera available
     */
    private void launchCamera() {
        // On a device without a camera the method returns without any message.
        if (!DeviceInfo.hasCamera(getContext())) return;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // When no image file can be created, nothing further happens and no message is shown.
        photoFile = FileUtils.createImageFile(getContext());
        if (photoFile != null) {
            captureUri = AppUtilsKt.getFileUri(getContext(), intent, photoFile);
            // When no installed app can handle the capture intent, a toast is shown and the camera
            // is not started.
            if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                ((BaseActivity) getContext()).startIntentWithListener(intent,
                        (resetTokenPair, o) -> onCameraResult((Integer) resetTokenPair, (Intent) o));
            } else {
                Toast.makeText(getContext(), "No app to capture image.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * listener from previous method, crops image and saves photoFile
     */
    private Unit onCameraResult(Integer requestCode, Intent intent) {
        // The first value is compared to RESULT_OK. The captured file is used as both the crop
        // source and the crop destination, so the crop overwrites it in place.
        if (requestCode == Activity.RESULT_OK) {
            startCrop(Uri.fromFile(photoFile), Uri.fromFile(photoFile));
        } else {
            Toast.makeText(getContext(), "Failed to capture image.", Toast.LENGTH_SHORT).show();
        }
        // Returns null because the listener expects a Kotlin Unit result.
        return null;
    }

    /**
     * method used for image cropping
     */
    private void startCrop(Uri sourceUri, Uri destinationUri) {
        UCrop.Options options = new UCrop.Options();
        // Free-style cropping lets the user choose any aspect ratio. The result is limited to 1200
        // by 1200 pixels.
        options.setFreeStyleCropEnabled(true);
        Intent uCropIntent = UCrop.of(sourceUri, destinationUri)
                .withOptions(options)
                .withMaxResultSize(1200, 1200)
                .getIntent(getContext());
        ((BaseActivity) getContext()).startIntentWithListener(uCropIntent, (requestCode, intent) -> onCropResult((Integer) requestCode, (Intent) intent));
    }

    /**
     * upload method which is called immediately from previous.
     */
    private Unit onCropResult(Integer requestCode, Intent intent) {
        // Success is judged only by a non-null result intent. The result code is not checked
        // before the upload starts.
        if (intent != null) {
            uploadCapturedImage();
        } else {
            Toast.makeText(getContext(), "Failed to capture image.", Toast.LENGTH_SHORT).show();
        }
        return null;
    }

    /**
     * method used for confirming image deletion
     */
    private void confirmDeleteImage(int position) {
        // "Yes" removes the image at the given position. Cancel leaves the grid unchanged.
        DialogHelper.showConfirmDialog(getContext(), "Are you sure you want to delete this image?", "Yes", getResources().getString(android.R.string.cancel),
                (dialogInterface, index) -> deleteMediaAt(position, dialogInterface, index), PartnerOrderDetailView::doNothing);
    }

    /**
     * removes the image at the given position from the adapter
     */
    private void deleteMediaAt(int position, DialogInterface selectionIndex, int leftFixed) {
        mediaAdapter.removeMedia(position);
    }

    /**
     * method used for cancel confirm image deletion
     */
    private static void doNothing(DialogInterface selectionIndex, int leftFixed) {
        // do nothing
    }

    public void uploadCapturedImage() {
        // The file from the camera step is preferred. Otherwise the file is resolved from
        // captureUri.
        File file = photoFile != null ? photoFile : FileUtils.getFileFromUri(getContext(), captureUri);
        String fileName = file.getName();
        // The MIME type is guessed from the file name and the "image/" prefix is removed, so
        // "photo.jpg" gives "image/jpeg", which becomes "jpeg".
        String type = URLConnection.guessContentTypeFromName(fileName);
        type = type.replace("image/", "");
        ImageUploadRequest request = new ImageUploadRequest();
        request.setFile(file);
        request.setFileName(fileName);
        request.setFileType(type);
        uploadImage(request);
    }

    private void uploadImage(ImageUploadRequest request) {
        // The upload result is observed with the activity as lifecycle owner, so each URL it emits
        // reaches onImageUploaded.
        ImageUploadRepository.INSTANCE.uploadImage(getContext(), request)
                .observe((AppCompatActivity) getContext(), url -> onImageUploaded(request, (String) url));
    }

    private void onImageUploaded(ImageUploadRequest request, String url) {
        ToastUtils.showShortToast("Image upload successful");
        if (this.mediaAdapter != null) {
            ProductMedia productMedia = new ProductMedia();
            productMedia.setPath(url);
            // Each uploaded URL is appended as a new media entry, and its path is sent later with
            // the order update.
            mediaAdapter.addMedia(productMedia);
        }
        // reset urls
        captureUri = null;
        // Clearing both fields means the next upload must come from a new capture.
        photoFile = null;
    }

    @OnClick
    void handleClick(View view) {
        if (view == editOrderButton) {
            // The update is sent only when at least one invoice image path exists. The adapter's
            // current paths are sent as the image list.
            if (validateInvoiceImages()) {
                submitOrderUpdate(mediaAdapter.getMediaPaths());
            }
        }
    }

    public void requestStoragePermission() {
        ((BaseActivity) getContext())
                .requestPermissions(new ToggleListener() {
                    @Override
                    public void onOpen() {
                    }

                    @Override
                    public void onToggled(boolean acceptedSelected) {
                        // When acceptedSelected is true, a dialog explains why storage access is
                        // needed. OK asks for permission again, and cancel shows a denial toast.
                        if (acceptedSelected) {
                            DialogHelper.showConfirmDialog(getContext(), getResources().getString(R.string.storage_permission_required), getResources().getString(android.R.string.ok),
                                    getResources().getString(android.R.string.cancel),
                                    (dialogInterface, index) -> retryRequest(dialogInterface, index),
                                    (dialogInterface, index) -> showPermissionDenied(dialogInterface, index));
                        } else {
                            // Otherwise the dialog offers to open the app settings, and cancel
                            // does nothing.
                            DialogHelper.showConfirmDialog(getContext(), getResources().getString(R.string.storage_permission_settings), getResources().getString(R.string.goto_settings),
                                    getResources().getString(android.R.string.cancel),
                                    (dialogInterface, index) -> openSettings(dialogInterface, index),
                                    (dialogInterface, index) -> doNothing(dialogInterface, index));
                        }
                    }

                    @Override
                    public void onClose() {
                        // The camera is launched each time the listener reports close.
                        launchCamera();
                    }

                    private void showPermissionDenied(DialogInterface selectionIndex, int leftFixed) {
                        ToastUtils.showShortToast(getResources().getString(R.string.storage_permission_deny));
                    }

                    private void retryRequest(DialogInterface dialogInterface, int i) {
                        requestStoragePermission();
                    }

                    private void openSettings(DialogInterface dialogInterface, int i) {
                        ((BaseActivity) getContext()).openAppSettings(() -> {
                            requestStoragePermission();
                            return null;
                        });
                    }

                    private void doNothing(DialogInterface dialogInterface, int i) {
                        // do nothing
                    }
                })
                .launch(PermissionHelper.CAMERA_PERMISSIONS);
    }
}
