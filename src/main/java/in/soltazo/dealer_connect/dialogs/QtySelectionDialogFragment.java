/*
 * Shows a bottom sheet where the user steps or types an order quantity for one item described by a
 * VolumeBasedQtyModel, and reports the result to a ValueListener. show or newInstance puts the
 * model in the arguments under "cart" and stores the listener in a static field. onCreate reads
 * the model back, and onViewCreated takes the maximum, starting quantity, precision and unit from
 * it before any click can run. The plus and minus buttons read the typed value, step it through
 * model.updateQty and write it back; stepping below the model's minimum asks whether to remove the
 * item and then calls onReset. The add button checks the typed value against zero, the maximum and
 * the minimum, then sends the rounded value through onValueChanged and closes the sheet.
 */
package in.soltazo.dealer_connect.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.callbacks2.ValueListener;

import app.util3.KeyboardUtils;
import app.util3.TextHelper;
import app.util3.ToastUtils;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.models.VolumeBasedQtyModel;

public class QtySelectionDialogFragment extends BottomSheetDialogFragment {

    private static final String TAG = QtySelectionDialogFragment.class.getSimpleName();
    /**
     * This is static, so each newInstance call replaces the listener used by every instance of
     * this sheet. It is not saved, so a recreated sheet closes at once.
     */
    private static ValueListener callback;

    @BindView(R.id.qty_label)
    EditText qtyLabel;
    @BindView(R.id.qty_unit)
    TextView qtyUnit;

    private Context context;
    private Unbinder unbinder;
    private VolumeBasedQtyModel model;
    /**
     * These defaults are replaced in onViewCreated by the model's maximum and quantity, so they
     * only matter before the view exists.
     */
    private double maxQty = 999;
    private double currentQty = 1;

    /**
     * Re-reads the field on each call, so a value typed after the last button press is the one
     * that counts. Text that yields no number gives the 0.0 default passed here, which the add
     * button treats as no quantity.
     */
    private double getEnteredQty() {
        return TextHelper.parseNumberOrDefault(TextHelper.getTrimmedViewText(qtyLabel), 0.0);
    }

    //Order Clear Confirmed
    private void onRemoveConfirmed(View view, Dialog dialog) {
        callback.onReset();
        dismiss();
    }

    //Order Clear Cancelled
    private static void onRemoveCancelled(View view, Dialog dialog) {
    }

    //Dismiss Progress
    private void dismissProgressAndCancel(DialogInterface dialogInterface) {
        ProgressDialogFragment.dismiss(context);
        super.onCancel(dialogInterface);
    }

    /**
     * Must be called before the fragment is added, because it sets the static listener that the
     * remove and add paths call.
     */
    public static QtySelectionDialogFragment newInstance(VolumeBasedQtyModel model, ValueListener listener) {

        Bundle args = new Bundle();
        args.putParcelable("cart", model);
        QtySelectionDialogFragment.callback = listener;

        QtySelectionDialogFragment fragment = new QtySelectionDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The context must be an AppCompatActivity; anything else fails the cast with a
     * ClassCastException. The fragment is tagged with the class's simple name.
     */
    public static void show(Context context, VolumeBasedQtyModel model, ValueListener listener) {
        newInstance(model, listener).show(((AppCompatActivity) context).getSupportFragmentManager(), TAG);
    }

    /**
     * Set cart quantity
     */
    private void updateQtyDisplay() {
        // Writes currentQty back through TextHelper.formatDecimal using the model's precision,
        // then hides the keyboard, so each button step leaves the field formatted and out of edit
        // mode.
        qtyLabel.setText(TextHelper.formatDecimal(String.valueOf(currentQty), 0.0, model.getOrderQtyPrecision()));
        KeyboardUtils.hideKeyboardFromView(qtyLabel, context);
    }

    /** Handle click event **/
    @OnClick({R.id.qty_minus_button, R.id.qty_plus_button, R.id.product_description_add_to_cart_button})
    void handleClickEvent(View view) {
        switch (view.getId()) {
            case R.id.qty_plus_button: {
                // Starts from the typed value rather than the last stored one, so hand edits are
                // stepped from. currentQty is overwritten even when the step below is refused.
                currentQty = getEnteredQty();
                double updatedQty = model.updateQty(currentQty, true);
                // A refused step leaves the field untouched. For example, with maxQty 10 and 10
                // typed, a step that returns 10.5 shows the toast and the field keeps 10.
                if (updatedQty > maxQty) {
                    ToastUtils.showShortToast("Maximum order limit is " + maxQty);
                    return;
                } else {
                    currentQty = updatedQty;
                    updateQtyDisplay();
                }
                break;
            }
            case R.id.qty_minus_button: {
                currentQty = getEnteredQty();
                double updatedQty = model.updateQty(currentQty, false);
                // Going below the model's minimum is read as a request to remove the item, so the
                // prompt replaces the step. With minimum 1 and 1 typed, a step down to 0 asks to
                // remove instead of showing 0.
                if (updatedQty < model.getOrderQtyMin()) {
                    DCAlertDialogFragment.showCentered(context, 0, "Remove?",
                                                       "Are you sure you want to remove?", null, "Yes", "No",
                                                       this::onRemoveConfirmed, QtySelectionDialogFragment::onRemoveCancelled);
                    return;
                } else {
                    currentQty = updatedQty;
                    updateQtyDisplay();
                }
                break;
            }
            case R.id.product_description_add_to_cart_button:
                //Check if quantity is selected or not
                if (getEnteredQty() == 0) {
                    ToastUtils.showShortToast("Please select a quantity");
                    return;
                }
                //Process further If quantity is selected
                //Check if quantity is selected within min-max limit
                if (getEnteredQty() > maxQty) {
                    ToastUtils.showShortToast("Maximum order limit is " + maxQty);
                    return;
                } else if (getEnteredQty() < model.getOrderQtyMin()) {
                    ToastUtils.showShortToast("Minimum order limit is " + model.getOrderQtyMin());
                    return;
                } else {
                    // Keyboard errors are printed and ignored so they cannot stop the value from
                    // being sent.
                    try {
                        KeyboardUtils.hideKeyboardFromView(qtyLabel, context);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The value is parsed again here and rounded to the model's precision before
                    // it is sent.
                    callback.onValueChanged(TextHelper.roundToPlaces(getEnteredQty(), model.getOrderQtyPrecision()));
                    dismiss();
                }
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        // Shows a progress dialog and defers the real cancel by 100 ms on a Handler for the
        // calling thread's looper. If showing fails, the cancel goes straight to the base class so
        // the sheet still closes.
        try {
            ProgressDialogFragment.show(context, "");

            new Handler().postDelayed(() -> dismissProgressAndCancel(dialog), 100);
        } catch (Exception e) {
            e.printStackTrace();
            super.onCancel(dialog);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The model must be read here, because onViewCreated uses it without a null check.
        if (getArguments() != null) {
            model = getArguments().getParcelable("cart");
        }
        // A sheet made again after recreation would report to the old screen's listener, or to
        // none after a process restore, so it closes.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.qty_selection_dialog, container, false);
    }

    @Override
    public void onDestroyView() {
        // unbinder is set in onViewCreated, and here it is released before the base class tears
        // down the view.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        maxQty = model.getOrderQtyMax();
        currentQty = model.getQty();
        //Set Quantity Input_type
        if (model.getOrderQtyPrecision() > 0) {
            qtyLabel.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {
            qtyLabel.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        //Set Quantity Unit
        if (model.getOrderQtyType() == 1) {
            qtyUnit.setVisibility(View.GONE);
        } else {
            if (!TextHelper.isNullOrBlank(model.getOrderingUnit())) {
                qtyUnit.setVisibility(View.VISIBLE);
                qtyUnit.setText(model.getOrderingUnit());
            } else {
                qtyUnit.setVisibility(View.GONE);
            }
        }
        //Update Quantity Number
        updateQtyDisplay();
    }

    @Override
    public int getTheme() {
        //use to customize the theme
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Uses the context saved in onAttach, which runs before the dialog is created, together
        // with the theme from getTheme.
        BottomSheetDialog dialog = new BottomSheetDialog(context, getTheme());
        return dialog;
    }

}
