/*
 * Shows a bottom sheet where the user picks an order quantity for one cart item and saves it to
 * the local cart database. The static show or newInstance methods take the Cart and a listener,
 * and onCreate reads the Cart back from the fragment arguments. After binding, onViewCreated sets
 * up the field and unit label, and handleClickEvent then steps the quantity or validates and saves
 * it. The qty field is shared by the text watcher, the step buttons and the background save. The
 * listener lives in a static field, so it is shared by every instance until onDestroy clears it.
 */
package in.soltazo.dealer_connect.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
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

import app.util3.TextHelper;
import app.util3.ToastUtils;
import app.util3.KeyboardUtils;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.dao.CartDao;
import in.soltazo.dealer_connect.models.Cart;

public class SelectQtyBottomSheetDialogFragment extends BottomSheetDialogFragment {
    @BindView(R.id.qty_label)
    EditText qtyLabel;
    @BindView(R.id.qty_unit)
    TextView qtyUnit;
    private static final String TAG = "SelectQtyBottomSheetDialogFragment";
    private Context context;
    private Cart cart;
    private Unbinder unbinder;
    /**
     * Working quantity, kept in step with the text field; saveCart persists this value, not the
     * field's text.
     */
    private double qty = 1D;
    /**
     * Static, so each newInstance call replaces the listener held for any sheet still open.
     */
    private static ValueListener listener;

    /**
     * Blank or unparsable text counts as 0, which the add-to-cart check reports as no quantity
     * selected.
     */
    private double parseQtyLabel() {
        return TextHelper.parseNumberOrDefault(TextHelper.getTrimmedText(qtyLabel), 0);
    }

    private void addQtyWatcher() {
        qtyLabel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only text the user types while the field has focus updates qty; text set by
                // refreshQtyLabel while unfocused is skipped.
                if (qtyLabel.hasFocus()) {
                    qty = parseQtyLabel();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (qtyLabel.hasFocus()) {
                    // Puts the cursor back at the end after each typed change.
                    qtyLabel.setSelection(qtyLabel.getText().length());
                }
            }
        });
    }

    /**
     * Called on a background thread; if the DAO is null, nothing is saved.
     */
    private void saveCart() {
        final CartDao cartDao = DCApplication.getDatabase().cartDao();

        if (cartDao != null) {
            double qty = TextHelper.roundToPlaces(this.qty, cart.getOrderQtyPrecision());

            // Update the stored entry for this SKU, or insert a new one
            if (cartDao.fetchSingleCartById(cart.getSkuId()) != null) {
                // An existing row for the SKU keeps its id and gets only the new quantity, and
                // that id is copied into cart so both refer to the same row.
                Cart tempCart = cartDao.fetchSingleCartById(cart.getSkuId());
                cart.setId(tempCart.getId());
                tempCart.setQty(qty);
                cartDao.update(tempCart);
            } else {
                cart.setQty(qty);
                // A new row's id comes back from insert and is stored on cart.
                cart.setId(cartDao.insert(cart));
            }
        }
    }

    public static SelectQtyBottomSheetDialogFragment newInstance(Cart cart, ValueListener valueListener) {
        Bundle args = new Bundle();
        args.putParcelable("cart_data", cart);
        // The listener is stored before the fragment exists, which is why it is static rather than
        // an argument.
        listener = valueListener;
        // set arguments
        SelectQtyBottomSheetDialogFragment fragment = new SelectQtyBottomSheetDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static void show(Context context, Cart cart, ValueListener valueListener) {
        SelectQtyBottomSheetDialogFragment fragment = newInstance(cart, valueListener);
        // The context must be an AppCompatActivity, or this cast throws ClassCastException.
        final AppCompatActivity activity = (AppCompatActivity) context;
        fragment.show(activity.getSupportFragmentManager(), TAG);
    }

    private void refreshQtyLabel() {
        // Formats qty with the item's precision, then hides the keyboard so the stepped value is
        // visible.
        qtyLabel.setText(TextHelper.formatDecimal(String.valueOf(qty), 0D, cart.getOrderQtyPrecision()));
        KeyboardUtils.hideKeyboardFromView(qtyLabel, context);
    }

    @OnClick
    void handleClickEvent(View v) {
        switch (v.getId()) {
            case R.id.qty_minus_button:
                // The field is re-parsed first so a typed value is the base for the step; on a
                // rejected step qty is left at this parsed value.
                qty = parseQtyLabel();
                double minusPreview = cart.updateQty(qty, false);
                // A step is refused rather than clamped: with a minimum of 5, if updateQty gives
                // 4, the toast shows and the field is left unchanged.
                if (minusPreview >= cart.getOrderQtyMin()) {
                    qty = minusPreview;
                    refreshQtyLabel();
                } else {
                    ToastUtils.showShortToast("Minimum order limit is " + cart.getOrderQtyMinString());
                }
                break;
            case R.id.qty_plus_button:
                qty = parseQtyLabel();
                double plusPreview = cart.updateQty(qty, true);
                if (plusPreview <= cart.getOrderQtyMax()) {
                    qty = plusPreview;
                    refreshQtyLabel();
                } else {
                    ToastUtils.showShortToast("Maximum order limit is " + cart.getOrderQtyMaxString());
                }
                break;
            case R.id.product_description_add_to_cart_button:
                // Checks run in order: zero or unparsable, then above maximum, then below minimum,
                // and only the first failure is reported.
                if ((parseQtyLabel() == 0)) {
                    ToastUtils.showShortToast("Please select a quantity");
                } else if (parseQtyLabel() > cart.getOrderQtyMax()) {
                    ToastUtils.showShortToast("Maximum order limit is " + cart.getOrderQtyMaxString());
                } else if (parseQtyLabel() < cart.getOrderQtyMin()) {
                    ToastUtils.showShortToast("Minimum order limit is " + cart.getOrderQtyMinString());
                } else {
                    // The save runs asynchronously, so the toast, the listener call and dismiss
                    // all happen without waiting for it.
                    AsyncTask.execute(() -> saveCart());
                    ToastUtils.showLongToast("Item added to your cart.");
                    KeyboardUtils.hideKeyboardFromView(qtyLabel, context);
                    if (listener != null) {
                        // The listener gets the field value rounded to the item's precision.
                        listener.onValueChanged(TextHelper.roundToPlaces(parseQtyLabel(), cart.getOrderQtyPrecision()));
                    }
                    dismiss();
                }
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for onCreateDialog and keyboard hiding; onAttach runs before both.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            cart = getArguments().getParcelable("cart_data");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_select_qty, container, false);
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Clears the shared static listener so it is not called after this sheet is gone.
        listener = null;
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, since every later step uses qtyLabel or qtyUnit.
        unbinder = ButterKnife.bind(this, view);

        qty = cart.getQty();

        // A precision of 0 allows only whole numbers; any higher precision also allows a decimal
        // point.
        if (cart.getOrderQtyPrecision() > 0) {
            qtyLabel.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {
            qtyLabel.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        // An order-quantity type of 1 always hides the unit; for any other type, the unit shows
        // only when the ordering unit is not blank.
        if (cart.getOrderQtyType() == 1) {
            qtyUnit.setVisibility(View.GONE);
        } else {
            if (!TextHelper.isNullOrBlank(cart.getOrderingUnit())) {
                qtyUnit.setVisibility(View.VISIBLE);
                qtyUnit.setText(cart.getOrderingUnit());
            } else {
                qtyUnit.setVisibility(View.GONE);
            }
        }

        refreshQtyLabel();

        // The watcher is added after the first refresh, so the initial text is not parsed back
        // into qty.
        addQtyWatcher();
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Uses the context from onAttach together with the custom bottom-sheet theme.
        return new BottomSheetDialog(context, getTheme());
    }
}
