/*
 * Click listener that captures everything the order comment submit needs when it is constructed.
 * On a tap, it forwards those values together with the clicked view to DialogHelper.submitComment.
 * It has no logic of its own; its fields only keep the dialog's views, the orderID, osdID and
 * skuID values, the comment list and its adapter until the tap.
 */
package app.dialog2;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import in.soltazo.dealer_connect.adapter.OrderCommentDialogAdapter;
import in.soltazo.dealer_connect.rest.response.CommentsResponse;

import java.util.List;

/**
 * Submit button of the order comment dialog: hands the dialog's views and ids to
 * DialogHelper.submitComment.
 */
public class CommentSubmitListener implements View.OnClickListener {
    private final Button submitButton;
    private final Context context;
    private final EditText comment;
    private final String orderID;
    private final String osdID;
    private final String skuID;
    private final RadioButton radioInternal;
    private final List<CommentsResponse> comments;
    private final OrderCommentDialogAdapter adapter;
    private final Button cancelButton;

    /**
     * The views are stored as references, so the text typed and the radio state are whatever they
     * hold when the button is clicked, not at construction.
     */
    public CommentSubmitListener(Button submitButton, Context context, EditText comment,
                                 String orderID, String osdID, String skuID,
                                 RadioButton radioInternal, List<CommentsResponse> comments,
                                 OrderCommentDialogAdapter adapter, Button cancelButton) {
        this.submitButton = submitButton;
        this.context = context;
        this.comment = comment;
        this.orderID = orderID;
        this.osdID = osdID;
        this.skuID = skuID;
        this.radioInternal = radioInternal;
        this.comments = comments;
        this.adapter = adapter;
        this.cancelButton = cancelButton;
    }

    @Override
    public void onClick(View v) {
        // The argument order must match submitComment's parameters, with the clicked view passed
        // last.
        DialogHelper.submitComment(submitButton, context, comment, orderID, osdID, skuID,
                radioInternal, comments, adapter, cancelButton, v);
    }
}
