/*
 * Builds and shows the app's dialogs through static methods. Some use AlertDialog.Builder with the
 * shared dialog theme; others load a custom layout into a title-less Dialog, look up its views and
 * bind click handlers. Most handlers are private static methods that hide the soft keyboard where
 * needed, dismiss the dialog and pass the choice to the caller's listener. The order comment
 * dialog has the most flow: the add button reveals an entry form, submit sends the comment through
 * OrderApi, and the reply is prepended to the caller's comment list, which the adapter redraws
 * before the form is reset. No state is kept between calls.
 */
package app.dialog2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.method.ScrollingMovementMethod;
import android.util.Pair;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import api.OrderApi;

import app.callbacks2.DistributorListener;

import kotlin.Triple;

import app.util3.ImageUtils;
import app.util3.KeyboardUtils;
import app.util3.TextHelper;
import app.util3.ToastUtils;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.adapter.DistributorListAdapter;
import in.soltazo.dealer_connect.adapter.OrderCommentDialogAdapter;
import in.soltazo.dealer_connect.adapter.PartnerPaymentsDialogAdapter;
import in.soltazo.dealer_connect.adapter.PerfVolumeAdapter;
import in.soltazo.dealer_connect.models.PerfVolumeModel;
import in.soltazo.dealer_connect.payment.rest.res.PaymentRecordsItem;
import in.soltazo.dealer_connect.rest.request.CreateCommentRequest;
import in.soltazo.dealer_connect.rest.response.CommentsResponse;
import in.soltazo.dealer_connect.rest.response.GenericResponse;
import in.soltazo.dealer_connect.rest.response.login.ConnectedDistributor;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Abstract so it can't be instantiated directly; every member is static, and each dialog lives
 * only through the references its own listeners capture.
 */
public abstract class DialogHelper {

    /**
     * The info string is turned into styled text by TextHelper.toSpanned, so any markup it carries
     * is rendered rather than shown as raw text.
     */
    public static void showPriceInfo(Context context, String info) {
        Dialog priceInfoDialog = new Dialog(context);
        priceInfoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        priceInfoDialog.setCancelable(true);
        priceInfoDialog.setContentView(R.layout.dialog_custom_price_info);
        TextView infoText = priceInfoDialog.findViewById(R.id.info_text);
        Button closeButton = priceInfoDialog.findViewById(R.id.closeButton);
        // A ScrollingMovementMethod lets long info text scroll inside the TextView without
        // wrapping the layout in a ScrollView.
        infoText.setMovementMethod(new ScrollingMovementMethod());
        infoText.setText(TextHelper.toSpanned(info));

        closeButton.setOnClickListener(v -> priceInfoDialog.dismiss());

        priceInfoDialog.show();
    }

    /**
     * Not cancelable, so back presses are ignored and the dialog closes only through the submit or
     * cancel buttons; submit closes it only once a distributor is picked.
     */
    public static void showSelectDistributor(Context context, String selectedId, List<ConnectedDistributor> distributors,
                                             DistributorListener listener) {
        Dialog selectDistributor = new Dialog(context);
        selectDistributor.requestWindowFeature(Window.FEATURE_NO_TITLE);
        selectDistributor.setCancelable(false);
        selectDistributor.setContentView(R.layout.select_distributor_dialog);
        Button submitButton = selectDistributor.findViewById(R.id.submitButton);
        Button cancelButton = selectDistributor.findViewById(R.id.cancelButton);
        RecyclerView recyclerView = selectDistributor.findViewById(R.id.recycler_view);

        DistributorListAdapter adapter = new DistributorListAdapter();
        recyclerView.setAdapter(adapter);
        // selectedId is converted to an int with -1 as the default, and the adapter receives that
        // number to mark the preselected row.
        adapter.setDistributors(distributors, TextHelper.parseIntOrDefault(selectedId, -1));

        submitButton.setOnClickListener(v -> onDistributorConfirm(submitButton, context, adapter, listener,
                selectDistributor, v));

        cancelButton.setOnClickListener(v -> cancelDistributorSelect(cancelButton, context,
                selectDistributor, v));

        selectDistributor.show();
    }

    /**
     * Reads the choice from the adapter; with a selection it notifies the listener before
     * dismissing, otherwise it shows a toast and leaves the dialog open for another try.
     */
    private static void onDistributorConfirm(Button submitButton, Context context, DistributorListAdapter adapter,
                                             DistributorListener listener, Dialog selectDistributor, View v) {
        // The keyboard is hidden first so it is closed whether or not the dialog stays open.
        KeyboardUtils.hideKeyboardFromView(submitButton, context);
        ConnectedDistributor distributor = adapter.getSelectedDistributor();
        if (distributor != null) {
            listener.onDistributorSelected(distributor);
            selectDistributor.dismiss();
        }
        else {
            ToastUtils.showShortToast("Select any distributor to continue");
        }
    }

    /**
     * Cancel closes the dialog without calling the listener, so the caller is never told that the
     * selection was abandoned.
     */
    private static void cancelDistributorSelect(Button cancelButton, Context context,
                                                Dialog selectDistributor, View v) {
        KeyboardUtils.hideKeyboardFromView(cancelButton, context);
        selectDistributor.dismiss();
    }

    /**
     * Tapping an item passes its index in items as which to the listener and closes the dialog,
     * because AlertDialog list items dismiss on click.
     */
    public static void showListDialog(Context context, String title, String[] items,
                                      DialogInterface.OnClickListener listener) {
        AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.DialogTheme)
                .setTitle(title)
                .setItems(items, listener)
                .setCancelable(true)
                .create();
        alertDialog.show();
    }

    /**
     * selected is the index checked on open, with -1 meaning none is checked. Single-choice clicks
     * do not close an AlertDialog, so the listener must dismiss it; the Cancel button dismisses
     * without calling the listener.
     */
    public static void showSingleChoiceDialog(Context context, String title, String[] items,
                                              int selected, DialogInterface.OnClickListener listener) {
        AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.DialogTheme)
                .setTitle(title)
                .setSingleChoiceItems(items, selected, listener)
                .setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss())
                .setCancelable(true)
                .create();
        alertDialog.show();
    }

    /**
     * Same buttons as showMessageDialog, but not cancelable, so back presses and outside touches
     * are ignored and the user must press one of the two buttons.
     */
    public static void showConfirmDialog(Context context, String message,
                                         String positiveBtn, String negativeBtn,
                                         DialogInterface.OnClickListener listener0,
                                         DialogInterface.OnClickListener listener1) {
        AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.DialogTheme)
                .setMessage(message)
                .setPositiveButton(positiveBtn, listener0)
                .setNegativeButton(negativeBtn, listener1)
                .setCancelable(false)
                .create();
        alertDialog.show();
    }

    /**
     * A titled, non-cancelable confirm dialog with a fixed info icon; listener0 handles the
     * positive button and listener1 the negative one.
     */
    public static void showIconConfirmDialog(Context context, String title, String message,
                                             String positiveBtn, String negativeBtn,
                                             DialogInterface.OnClickListener listener0,
                                             DialogInterface.OnClickListener listener1) {
        AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.DialogTheme)
                .setTitle(title)
                .setIcon(R.drawable.ic_info_outline_black_24dp)
                .setMessage(message)
                .setPositiveButton(positiveBtn, listener0)
                .setNegativeButton(negativeBtn, listener1)
                .setCancelable(false)
                .create();
        alertDialog.show();
    }

    /**
     * Cancelable, so the user can close it with back and no button listener runs. This is the only
     * difference from showConfirmDialog.
     */
    public static void showMessageDialog(Context context, String message,
                                         String positiveBtn, String negativeBtn,
                                         DialogInterface.OnClickListener listener0,
                                         DialogInterface.OnClickListener listener1) {
        AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.DialogTheme)
                .setMessage(message)
                .setPositiveButton(positiveBtn, listener0)
                .setNegativeButton(negativeBtn, listener1)
                .setCancelable(true)
                .create();
        alertDialog.show();
    }

    /**
     * Like showConfirmDialog with a title added; also not cancelable.
     */
    public static void showTitledConfirmDialog(Context context, String title, String message,
                                               String positiveBtn, String negativeBtn,
                                               DialogInterface.OnClickListener listener0,
                                               DialogInterface.OnClickListener listener1) {
        AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.DialogTheme)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveBtn, listener0)
                .setNegativeButton(negativeBtn, listener1)
                .setCancelable(false)
                .create();
        alertDialog.show();
    }

    /**
     * info is a raw Triple: first is the total, second is a kotlin.Pair, third is the amount
     * payable. Each price value goes through toString() and then formatPriceText, and is shown
     * with a rupee sign.
     */
    public static void showOfferPriceInfo(Context context, Triple info) {
        Dialog offerPriceInfoDialog = new Dialog(context);
        offerPriceInfoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        offerPriceInfoDialog.setCancelable(true);
        offerPriceInfoDialog.setContentView(R.layout.dialog_offer_price_info);
        TextView totalAmount = offerPriceInfoDialog.findViewById(R.id.total_amount);
        TextView taxLabel = offerPriceInfoDialog.findViewById(R.id.tax_label);
        TextView tax = offerPriceInfoDialog.findViewById(R.id.tax);
        TextView amountPayable = offerPriceInfoDialog.findViewById(R.id.amount_payeable);
        Button closeButton = offerPriceInfoDialog.findViewById(R.id.closeButton);

        // second holds the tax rate and the tax amount
        totalAmount.setText("₹"+ TextHelper.formatPriceText(info.getFirst().toString()));
        // Casting to kotlin.Pair throws ClassCastException if the second element is anything else,
        // so callers must build the Triple in exactly this shape.
        tax.setText("₹"+ TextHelper.formatPriceText(((kotlin.Pair) info.getSecond()).getSecond().toString()));
        amountPayable.setText("₹"+TextHelper.formatPriceText(info.getThird().toString()));
        // The rate must be a floating value such as Float or Double for %.1f, or String.format
        // throws. A rate of 18.0 shows as "GST (18.0%)", since %% prints a literal percent sign.
        taxLabel.setText(String.format(Locale.getDefault(), "GST (%.1f%%)", ((kotlin.Pair) info.getSecond()).getFirst()));

        closeButton.setOnClickListener(v -> offerPriceInfoDialog.dismiss());

        offerPriceInfoDialog.show();
    }

    /**
     * Passes the comments list to the adapter and later adds submitted comments to it in place, so
     * the caller's list grows with each successful submit.
     */
    public static void showOrderCommentDialog(Context context, String orderID, String osdID,
                                              String skuID, boolean invoiceCommentCapability,
                                              List<CommentsResponse> comments) {
        Dialog showOrderCommentDialog = new Dialog(context);
        showOrderCommentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        showOrderCommentDialog.setCancelable(true);
        showOrderCommentDialog.setContentView(R.layout.order_comment_dialog);
        RecyclerView recyclerView = showOrderCommentDialog.findViewById(R.id.recycler_view);
        ImageView close = showOrderCommentDialog.findViewById(R.id.close);
        Button addComment = showOrderCommentDialog.findViewById(R.id.add_comment);
        Group addCommentGrp = showOrderCommentDialog.findViewById(R.id.add_comment_grp);
        RadioGroup commentTypeRadioGrp = showOrderCommentDialog.findViewById(R.id.comment_type_radio_group);
        RadioButton radioInternal = showOrderCommentDialog.findViewById(R.id.radio_internal);
        RadioButton radioDealer = showOrderCommentDialog.findViewById(R.id.radio_dealer);
        EditText comment = showOrderCommentDialog.findViewById(R.id.comment);
        Button submitButton = showOrderCommentDialog.findViewById(R.id.submitButton);
        Button cancelButton = showOrderCommentDialog.findViewById(R.id.cancelButton);

        // The dialog opens on the list with the add button; the entry form starts hidden.
        addComment.setVisibility(View.VISIBLE);
        addCommentGrp.setVisibility(View.GONE);

        OrderCommentDialogAdapter adapter = new OrderCommentDialogAdapter();
        recyclerView.setAdapter(adapter);
        // Private comments are shown only when skuID is null or blank, so the order-level dialog
        // shows them and a per-SKU dialog does not.
        adapter.setShowPrivate(TextHelper.isNullOrBlank(skuID));
        adapter.setComments(comments);
        // The submit listener receives every view and id the request needs, because the dialog
        // keeps no fields to hold them.
        submitButton.setOnClickListener(new CommentSubmitListener(submitButton, context, comment,
                orderID, osdID, skuID, radioInternal, comments, adapter, cancelButton));

        addComment.setOnClickListener(v -> openCommentEntry(comment, addComment, addCommentGrp, v));

        cancelButton.setOnClickListener(v -> cancelCommentEntry(comment, addComment, addCommentGrp, v));

        close.setOnClickListener(v -> closeOrderCommentDialog(close, context, showOrderCommentDialog, v));

        showOrderCommentDialog.show();
    }

    /**
     * Clears any earlier draft before showing the form, so reopening it never resubmits old text.
     */
    private static void openCommentEntry(EditText comment, Button addComment, Group addCommentGrp, View v) {
        comment.setText("");
        addComment.setVisibility(View.GONE);
        addCommentGrp.setVisibility(View.VISIBLE);
    }

    /**
     * Also reached through performClick after a successful submit; it clears the text so the next
     * entry starts empty.
     */
    private static void cancelCommentEntry(EditText comment, Button addComment, Group addCommentGrp, View v) {
        comment.setText("");
        addComment.setVisibility(View.VISIBLE);
        addCommentGrp.setVisibility(View.GONE);
    }

    /**
     * Public entry point for submitting the current comment; it takes the same arguments as
     * sendCommentRequest and only forwards them.
     */
    public static void submitComment(Button submitButton, Context context, EditText comment,
                                     String orderID, String osdID, String skuID,
                                     RadioButton radioInternal, List<CommentsResponse> comments,
                                     OrderCommentDialogAdapter adapter, Button cancelButton, View v) {
        sendCommentRequest(submitButton, context, comment, orderID, osdID, skuID, radioInternal,
                comments, adapter, cancelButton, v);
    }

    /**
     * Checks for empty text before building the request, so an empty comment never reaches the
     * network; only a toast is shown.
     */
    private static void sendCommentRequest(Button submitButton, Context context, EditText comment,
                                           String orderID, String osdID, String skuID,
                                           RadioButton radioInternal, List<CommentsResponse> comments,
                                           OrderCommentDialogAdapter adapter, Button cancelButton, View v) {
        KeyboardUtils.hideKeyboardFromView(submitButton, context);
        if (TextHelper.isEmptyText(comment))
            ToastUtils.showShortToast("Enter comment to continue");
        else {
            CreateCommentRequest request = new CreateCommentRequest();
            request.setOrdID(orderID);
            request.setOsdID(osdID);
            request.setSkuID(skuID);
            // 1 = internal comment, 2 = dealer comment
            request.setType(radioInternal.isChecked() ? 1 : 2);
            // The trimmed text is sent, so leading and trailing whitespace typed by the user is
            // not stored.
            request.setComment(TextHelper.getTrimmedText(comment));

            // The callback casts responseObj to the list-typed GenericResponse before merging, and
            // it runs after this method returns.
            OrderApi.createComment(context, request, (error, responseObj) ->
                    appendComments(comments, adapter, cancelButton, error,
                            (GenericResponse<List<CommentsResponse>>) responseObj));
        }
    }

    /**
     * On an error, a null response or empty data nothing changes, and the form keeps the typed
     * text so the user can resubmit.
     */
    private static void appendComments(List<CommentsResponse> comments, OrderCommentDialogAdapter adapter,
                                       Button cancelButton, Pair error,
                                       GenericResponse<List<CommentsResponse>> response) {
        if (error == null && response != null && response.getData() != null && response.getData().size() > 0) {
            // Each item is inserted at index 0, so the reply order is reversed at the top: a reply
            // [A, B] on a list [C] becomes [B, A, C].
            for (CommentsResponse comment : response.getData()) {
                comments.add(0, comment);
            }
            // The whole list is passed back to the adapter so the new entries show; adding to the
            // list alone would not redraw the RecyclerView.
            adapter.setComments(comments);
            // closes the comment entry form
            cancelButton.performClick();
        }
    }

    /**
     * Hides the keyboard before dismissing so it does not stay open over the screen below.
     */
    private static void closeOrderCommentDialog(ImageView close, Context context, Dialog dialog, View v) {
        KeyboardUtils.hideKeyboardFromView(close, context);
        dialog.dismiss();
    }

    /**
     * items is a raw List handed straight to the adapter; its element type depends on what
     * PartnerPaymentsDialogAdapter accepts.
     */
    public static void showPartnerPayments(Context context, List items) {
        Dialog showPartnerPayments = new Dialog(context);
        showPartnerPayments.requestWindowFeature(Window.FEATURE_NO_TITLE);
        showPartnerPayments.setCancelable(true);
        showPartnerPayments.setContentView(R.layout.partner_paymets_dialog);
        RecyclerView recyclerView = showPartnerPayments.findViewById(R.id.recycler_view);
        ImageView close = showPartnerPayments.findViewById(R.id.close);

        PartnerPaymentsDialogAdapter adapter = new PartnerPaymentsDialogAdapter(false);
        recyclerView.setAdapter(adapter);
        adapter.setItems(items);

        close.setOnClickListener(v -> closePartnerPayments(close, context, showPartnerPayments, v));

        showPartnerPayments.show();
    }

    private static void closePartnerPayments(ImageView close, Context context, Dialog dialog, View v) {
        KeyboardUtils.hideKeyboardFromView(close, context);
        dialog.dismiss();
    }

    /**
     * portalName fills the message through String.format. listener0 handles confirm and listener1
     * handles cancel, and either may be null.
     */
    public static void showPaymentLinkConfirmation(Context context, String portalName,
                                                   DialogInterface.OnClickListener listener0,
                                                   DialogInterface.OnClickListener listener1) {
        Dialog paymentLinkConfirmationDialog = new Dialog(context);
        paymentLinkConfirmationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        paymentLinkConfirmationDialog.setCancelable(true);
        paymentLinkConfirmationDialog.setContentView(R.layout.payment_link_confirmation_dialog);
        TextView msg = paymentLinkConfirmationDialog.findViewById(R.id.msg_text);
        Button submitButton = paymentLinkConfirmationDialog.findViewById(R.id.submitButton);
        Button cancelButton = paymentLinkConfirmationDialog.findViewById(R.id.cancelButton);

        msg.setText(String.format("You are being redirect to %s for payment, please confirm to continue!",portalName));

        submitButton.setOnClickListener(v -> dismissAndConfirm(paymentLinkConfirmationDialog, listener0,
                submitButton, v));

        cancelButton.setOnClickListener(v -> confirmAndHideKeyboard(cancelButton, context, listener1,
                paymentLinkConfirmationDialog, v));

        paymentLinkConfirmationDialog.show();
    }

    /**
     * Dismisses before notifying, so the listener runs after the dialog is closed. The submit
     * button's view id is passed as which, not a DialogInterface button constant.
     */
    private static void dismissAndConfirm(Dialog dialog, DialogInterface.OnClickListener listener, Button submitButton, View v) {
        dialog.dismiss();
        if (listener != null)
            listener.onClick(dialog, submitButton.getId());
    }

    /**
     * Unlike the confirm path, the listener runs before the dismiss, with the cancel button's view
     * id as which.
     */
    private static void confirmAndHideKeyboard(Button cancelButton, Context context, DialogInterface.OnClickListener listener,
                                               Dialog dialog, View v) {
        KeyboardUtils.hideKeyboardFromView(cancelButton, context);
        if (listener != null)
            listener.onClick(dialog, v.getId());
        dialog.dismiss();
    }

    /**
     * The list must not be empty, since get(0) is read without a check. The caller's list is
     * changed in place when the header row is added.
     */
    public static void showPerfVolumeDetail(Context context, ArrayList<PerfVolumeModel> perfVolumeModelArrayList) {
        Dialog perfVolumeDetail = new Dialog(context);
        perfVolumeDetail.requestWindowFeature(Window.FEATURE_NO_TITLE);
        perfVolumeDetail.setCancelable(true);
        perfVolumeDetail.setContentView(R.layout.dialog_perf_volume_detail);
        RecyclerView recyclerView = perfVolumeDetail.findViewById(R.id.recycler_view);

        PerfVolumeAdapter adapter = new PerfVolumeAdapter();
        // The divider is added on every call to a new RecyclerView, so rows get one line between
        // them.
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
        PerfVolumeModel perfVolumeModel = new PerfVolumeModel();
        perfVolumeModel.setHeader(true);
        // prepend a header row unless the list already starts with one
        if (!perfVolumeModelArrayList.get(0).isHeader()) {
            perfVolumeModelArrayList.add(0, perfVolumeModel);
        }
        adapter.setItems(perfVolumeModelArrayList);

        perfVolumeDetail.show();
    }

    /**
     * record.getQrCode() is passed to ImageUtils.loadImage as the image source, with default_image
     * as the fallback drawable; the view's own context is used for loading.
     */
    public static void showPaymentQrCode(Context context, PaymentRecordsItem record) {
        Dialog qrDialog = new Dialog(context);
        qrDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        qrDialog.setCancelable(true);
        qrDialog.setContentView(R.layout.dialog_qr_code);
        ImageView dialogClose = qrDialog.findViewById(R.id.dialog_close);
        ImageView dialogQr = qrDialog.findViewById(R.id.dialog_qr_code);

        ImageUtils.loadImage(dialogQr.getContext(), dialogQr, R.drawable.default_image, record.getQrCode());

        dialogClose.setOnClickListener(v -> closeQrDialog(qrDialog, v));

        qrDialog.show();
    }

    private static void closeQrDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * The dialog has three exits: close reports nothing, while place and modify dismiss and then
     * report 1 or 2 to the listener, which may be null.
     */
    public static void showRepeatOrderConfirmation(Context context, DialogInterface.OnClickListener listener) {
        Dialog qrDialog = new Dialog(context);
        qrDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        qrDialog.setCancelable(true);
        qrDialog.setContentView(R.layout.repeat_order_confirmation_dialog);
        ImageView close = qrDialog.findViewById(R.id.close);
        Button placeButton = qrDialog.findViewById(R.id.placeButton);
        Button modifyButton = qrDialog.findViewById(R.id.modifyButton);

        close.setOnClickListener(v -> closeRepeatOrderDialog(qrDialog, v));

        placeButton.setOnClickListener(v -> confirmPlaceOrder(qrDialog, listener, v));

        modifyButton.setOnClickListener(v -> confirmModifyOrder(qrDialog, listener, v));

        qrDialog.show();
    }

    private static void closeRepeatOrderDialog(Dialog qrDialog, View v) {
        qrDialog.dismiss();
    }

    // reports 1 to the listener when the order is placed as is
    private static void confirmPlaceOrder(Dialog qrDialog, DialogInterface.OnClickListener listener, View v) {
        qrDialog.dismiss();
        if (listener != null)
            listener.onClick(qrDialog, 1);
    }

    // reports 2 to the listener when the order is to be modified
    private static void confirmModifyOrder(Dialog qrDialog, DialogInterface.OnClickListener listener, View v) {
        qrDialog.dismiss();
        if (listener != null)
            listener.onClick(qrDialog, 2);
    }

    /**
     * No close button is wired here; the dialog is cancelable, so back closes it. The text is
     * styled and scrolls the same way as in showPriceInfo.
     */
    public static void showTermsDialog(Context context, String string) {
        Dialog priceInfoDialog = new Dialog(context);
        priceInfoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        priceInfoDialog.setCancelable(true);
        priceInfoDialog.setContentView(R.layout.dialog_tnc);
        TextView tncDesc = priceInfoDialog.findViewById(R.id.tnc_desc);
        tncDesc.setMovementMethod(new ScrollingMovementMethod());
        tncDesc.setText(TextHelper.toSpanned(string));

        priceInfoDialog.show();
    }
}
