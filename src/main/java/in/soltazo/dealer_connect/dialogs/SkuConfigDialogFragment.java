/*
 * Shows a bottom sheet where the user picks custom attribute values and a quantity for one cart
 * SKU, then checks the choice and stores it in the local cart and SKU-config tables. Two modes
 * depend on the attribute response's attribute-based-pricing flag. When the flag is 0, the
 * quantity comes from the text field and the plus/minus buttons. When it is 1, the quantity
 * controls are hidden and each attribute change sends a price request whose calculated value
 * becomes the quantity. The add-to-cart click validates on the UI thread, writes to the database
 * on an AsyncTask thread, and posts back to notify the static listener and dismiss the sheet.
 */
package in.soltazo.dealer_connect.dialogs;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.callbacks2.IntResultListener;

import app.util3.GsonHelper;
import app.util3.AppLogger;
import app.util3.TextHelper;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.adapter.CustomAttributeAdapter;
import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.dao.CartDao;
import in.soltazo.dealer_connect.dao.custom_attrib.SkuConfig;
import in.soltazo.dealer_connect.dao.custom_attrib.SkuConfigAttrib;
import in.soltazo.dealer_connect.dao.custom_attrib.SkuConfigAttribItem;
import in.soltazo.dealer_connect.dao.custom_attrib.SkuConfigDao;
import in.soltazo.dealer_connect.models.Cart;
import in.soltazo.dealer_connect.rest.request.attribute_config.CalculateAttributePriceRequest;
import in.soltazo.dealer_connect.rest.response.GenericResponse;
import in.soltazo.dealer_connect.rest.response.attribute_config.CalculateAttributePriceResponse;
import in.soltazo.dealer_connect.rest.response.v2Catalogue.CustomAttributeResponse;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import api.CatalogueApi;
import app.dialog2.DialogHelper;
import app.util3.ToastUtils;
import app.util3.KeyboardUtils;

public class SkuConfigDialogFragment extends BottomSheetDialogFragment {

    private static final String TAG = SkuConfigDialogFragment.class.getSimpleName();

    @BindView(R.id.qty_label)
    EditText qtyLabel;
    @BindView(R.id.qty_unit)
    TextView qtyUnit;
    @BindView(R.id.qty_minus_button)
    ImageView minusQty;
    @BindView(R.id.qty_plus_button)
    ImageView plusQty;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.calculated_price_label)
    TextView calculatedPriceLabel;
    @BindView(R.id.calculated_label)
    TextView calculatedLabel;
    @BindView(R.id.calculated_value)
    TextView calculatedValueTV;

    private Cart cart;
    private Context context;
    /**
     * Quantity held between events. It starts at 1, so refreshQtyLabel shows 1 on open. Typing,
     * the plus/minus buttons and price replies overwrite it.
     */
    private double currentQty = 1d;
    private Unbinder unbinder;
    private CustomAttributeAdapter adapter;
    private CustomAttributeResponse attributeResponse;
    /**
     * Latest calculated price. Null means there is no valid calculation yet, and add-to-cart is
     * then refused in attribute-priced mode. It is reset to null whenever the attributes change.
     */
    private CalculateAttributePriceResponse priceResponse;
    /**
     * Static because a listener cannot go into the arguments Bundle, and the field lets a fragment
     * recreated after a configuration change still reach it. Every instance shares it, so calling
     * newInstance again replaces the earlier listener.
     */
    private static IntResultListener callback;
    /**
     * Tags each price request so that only the reply to the newest one is applied. For example, if
     * requests 3 and 4 are in flight and 3 returns last, 3 != 4 and that reply is dropped.
     */
    private int priceRequestSeq = 0;

    /**
     * The adapter is created here so that it exists before onViewCreated gives it its listener and
     * attributes.
     */
    public SkuConfigDialogFragment() {
        priceResponse = null;
        adapter = new CustomAttributeAdapter();
    }

    private double getEnteredQty() {
        // Blank or unparsable text such as "" or "abc" yields 0, which add-to-cart later rejects
        // with "Please select a quantity".
        double val = TextHelper.parseNumberOrDefault(TextHelper.getTrimmedText(qtyLabel), 0d);
        return val;
    }

    /**
     * The watcher is registered only in manual-quantity mode. When pricing comes from attributes,
     * the field is hidden and currentQty is set by price replies instead.
     */
    private void addQtyWatcher() {
        if (attributeResponse.getAttributeBasedPricing() == 1)
            return;
        qtyLabel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (attributeResponse.getAttributeBasedPricing() == 0) {
                    // The focus check lets the user's typing update currentQty, while setText
                    // calls made when the field is unfocused leave it alone.
                    if (qtyLabel.hasFocus())
                        currentQty = getEnteredQty();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Moves the cursor to the end after each change made while the field is focused.
                // For example, when refreshQtyLabel replaces "2" with "3", the caret stays after
                // the 3.
                if (qtyLabel.hasFocus())
                    qtyLabel.setSelection(qtyLabel.getText().length());

            }
        });
    }

    /**
     * Reports result code 1 to the listener, hides the keyboard and closes the sheet. It touches
     * views, so it must run on the UI thread.
     */
    private void onAddedToCart() {
        if (callback != null)
            callback.onIntResult(1);
        KeyboardUtils.hideKeyboardFromView(qtyLabel, context);
        dismiss();
    }


    /**
     * Runs on a background thread. It merges the order into the existing cart row for this SKU, or
     * inserts a new row, and then into a SKU-config row that has the same attribute selection, or
     * a new one. For example, a previous cart quantity of 4 plus qty 3 with a max of 10 gives 7,
     * rounded to the cart's precision.
     */
    private void addToCart(double qty, ArrayList<SkuConfigAttrib> selectedAttributes) {
        CartDao cartDao;
        cartDao = DCApplication.getDatabase().cartDao();
        if (cartDao != null) {
            Cart previousCart = cartDao.fetchSingleCartById(cart.getSkuId());
            if (cartDao.fetchSingleCartById(cart.getSkuId()) != null) {
                cart.setId(previousCart.getId());
                double cartQty = previousCart.getQty() + qty;
                // Adding past the maximum shows a toast and returns before any write, so nothing
                // is stored and the sheet stays open.
                if (cartQty > cart.getOrderQtyMax()) {
                    ToastUtils.showShortToast("Maximum Order limit is " + cart.getOrderQtyMaxString());
                    return;
                }
                // Rounds the sum to the cart's precision so that floating-point sums do not store
                // long tails.
                cartQty = TextHelper.roundToPlaces(cartQty, cart.getOrderQtyPrecision());
                previousCart.setQty(cartQty);

            } else {
                cart.setQty(qty);
                // A new cart row takes the entered qty and the id returned by insert, and the
                // config row below then points to that id.
                cart.setId(cartDao.insert(cart));
            }
            SkuConfigDao skuConfigDao = DCApplication.getDatabase().skuConfigDao();
            SkuConfig skuConfig = new SkuConfig();
            skuConfig.setCartId(cart.getId());
            skuConfig.setEditCart(false);
            skuConfig.setSkuId(cart.getSkuId());
            skuConfig.setOrderingUnit(cart.getOrderingUnit());
            skuConfig.setOrderQtyType(cart.getOrderQtyType());
            skuConfig.setOrderQtyMin(cart.getOrderQtyMin());
            skuConfig.setOrderQtyMax(cart.getOrderQtyMax());
            skuConfig.setQtyEditable(attributeResponse.getAttributeBasedPricing() == 0);
            skuConfig.setOrderQtyPrecision(cart.getOrderQtyPrecision());
            skuConfig.setSkuConfigAttribs(selectedAttributes);
            // The select hash identifies this attribute selection. It is compared
            // case-insensitively against the hashes of the configs already under this cart.
            String selectHash = skuConfig.buildSelectHash();
            skuConfig.setSelectHash(selectHash);
            List<SkuConfig> selectedConfigs = skuConfigDao.fetchAllConfigList(cart.getId(), false, false);
            long configId = 0;
            for (SkuConfig config : selectedConfigs) {
                if (selectHash.equalsIgnoreCase(config.buildSelectHash())) {
                    configId = config.getId();
                    break;
                }
            }
            // A new config row is inserted when no earlier config matches, and always in
            // attribute-priced mode (flag not 0), so each priced configuration keeps its own row.
            // The merged cart row is written here as well.
            if (configId == 0 || attributeResponse.getAttributeBasedPricing() != 0) {
                if (previousCart != null)
                    cartDao.update(previousCart);
                skuConfig.setQty(qty);
                skuConfig.setId(skuConfigDao.insert(skuConfig));
            } else {
                // For a matching config, its quantity grows by qty and is checked against the same
                // maximum. For example, 5 + 6 with a max of 10 shows a toast and writes neither
                // the cart row nor the config row.
                SkuConfig previousConfig = skuConfigDao.fetchSingleConfigItem(configId);
                skuConfig.setId(previousConfig.getId());
                double configQty = previousConfig.getQty() + qty;
                if (configQty > cart.getOrderQtyMax()) {
                    ToastUtils.showShortToast("Maximum Order limit is " + cart.getOrderQtyMaxString());
                    return;
                }
                if (previousCart != null)
                    cartDao.update(previousCart);
                configQty = TextHelper.roundToPlaces(configQty, cart.getOrderQtyPrecision());
                previousConfig.setQty(configQty);
                skuConfigDao.update(previousConfig);

            }
        }

        // addToCart runs on an AsyncTask thread; View.post moves the callback, the keyboard call
        // and dismiss() onto the UI thread. The early returns on the max limit skip this, so the sheet
        // stays open.
        qtyLabel.post(this::onAddedToCart);

    }

    // Show Info of calculated output
    private void showInfo(View v) {
        // Reached only through the click listener that onPriceCalculated sets. That listener is
        // removed whenever priceResponse is reset, so priceResponse is set here.
        DialogHelper.showPriceInfo(context, priceResponse.getInfoText());
    }

    /**
     * Applies a successful price reply: the calculated value becomes the quantity, formatted to
     * the cart's precision, and the total and value views are shown. The qtyLabel null check skips
     * replies that arrive after onDestroyView has unbound the views. An error or empty data leaves
     * the views hidden, as onAttributesChanged left them.
     */
    private void onPriceCalculated(Pair error, GenericResponse response) {
        if (error == null && response != null && qtyLabel != null) {
            if (response.getData() != null) {
                currentQty = ((CalculateAttributePriceResponse) response.getData()).getCalculatedValue();
                qtyLabel.setText(TextHelper.formatDecimal(String.valueOf(currentQty), 0, cart.getOrderQtyPrecision()));
                priceResponse = (CalculateAttributePriceResponse) response.getData();
                // The cart's GST rate is copied into the response before its amount and value
                // strings are read.
                priceResponse.setGstRate(cart.getGstRate());
                calculatedPriceLabel.setVisibility(VISIBLE);
                calculatedPriceLabel.setText(MessageFormat.format("Total: {0}", priceResponse.getAmountAsString()));
                calculatedLabel.setVisibility(VISIBLE);
                calculatedValueTV.setVisibility(VISIBLE);
                calculatedValueTV.setText(priceResponse.getValueAsString());
                calculatedValueTV.setOnClickListener(this::showInfo);
            }
        }
    }

    // Manages Changes in Attribute Values
    private void onAttributesChanged(int updatedPos) {
        CalculateAttributePriceRequest priceRequest = adapter.buildPriceRequest();
        // The counter also advances when no request can be built, so a reply to an earlier request
        // is ignored once the attributes no longer form a request.
        final int requestSeq = ++priceRequestSeq;
        if (priceRequest != null) {
            priceRequest.setSkuId(cart.getSkuId());
            AppLogger.logInfo(TAG, GsonHelper.getGson().toJson(priceRequest));
            // The quantity and price views are cleared before the call, so add-to-cart is refused
            // until the reply arrives.
            currentQty = 0;
            qtyLabel.setText(TextHelper.formatDecimal(String.valueOf(currentQty), 0, cart.getOrderQtyPrecision()));
            priceResponse = null;
            calculatedPriceLabel.setVisibility(GONE);
            calculatedLabel.setVisibility(GONE);
            calculatedValueTV.setVisibility(GONE);
            calculatedValueTV.setOnClickListener(null);
            CatalogueApi.calculateAttributePrice(getContext(), priceRequest,
                    (error, result) -> {
                        if (requestSeq == priceRequestSeq)
                            onPriceCalculated(error, (GenericResponse) result);
                    });

        } else {
            // With no buildable request, the same reset happens without a network call, leaving
            // the sheet with no price.
            currentQty = 0;
            qtyLabel.setText(TextHelper.formatDecimal(String.valueOf(currentQty), 0, cart.getOrderQtyPrecision()));
            priceResponse = null;
            calculatedPriceLabel.setVisibility(GONE);
            calculatedLabel.setVisibility(GONE);
            calculatedValueTV.setVisibility(GONE);
            calculatedValueTV.setOnClickListener(null);
        }
    }

    /**
     * The cart and the attribute response travel as Parcelables in the arguments Bundle, under the
     * keys onCreate reads back, so they are restored after recreation. The listener goes into the
     * static field.
     */
    public static SkuConfigDialogFragment newInstance(Cart cart, CustomAttributeResponse response, IntResultListener listener) {
        Bundle args = new Bundle();
        args.putParcelable("config_response", response);
        args.putParcelable("product_response", cart);
        callback = listener;
        SkuConfigDialogFragment fragment = new SkuConfigDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static void show(Context context, Cart cart, CustomAttributeResponse response, IntResultListener listener) {
        // The context must be an AppCompatActivity, otherwise the cast throws ClassCastException.
        newInstance(cart, response, listener).show(((AppCompatActivity) context).getSupportFragmentManager(), TAG);
    }

    private void refreshQtyLabel() {
        // Formats currentQty with up to the cart's precision digits and hides the keyboard, so the
        // label matches the value the buttons or setup decided.
        qtyLabel.setText(TextHelper.formatDecimal(String.valueOf(currentQty), 0, cart.getOrderQtyPrecision()));
        KeyboardUtils.hideKeyboardFromView(qtyLabel, context);
    }

    // Controls Click event of Bottom Sheet
    @OnClick({R.id.qty_minus_button, R.id.qty_plus_button, R.id.product_description_add_to_cart_button})
    void handleClickEvent(View v) {
        double qty = 0d;
        switch (v.getId()) {
            case R.id.qty_minus_button:
                // If Dynamic attribute based Pricing is enabled then return. Qty change is not allowed
                if (attributeResponse.getAttributeBasedPricing() == 1)
                    return;
                // Starts from the typed value, not a stale currentQty. cart.updateQty steps it
                // down. A result below the minimum only shows a toast, and the label keeps the
                // typed text.
                qty = currentQty = getEnteredQty();
                qty = cart.updateQty(qty, false);
                if (qty < cart.getOrderQtyMin()) {
                    ToastUtils.showShortToast("Minimum order limit is " + cart.getOrderQtyMinString());
                } else {
                    currentQty = qty;
                    refreshQtyLabel();
                }
                break;
            case R.id.qty_plus_button:
                // If Dynamic attribute based Pricing is enabled then return. Qty change is not allowed
                if (attributeResponse.getAttributeBasedPricing() == 1)
                    return;
                // Mirror of the minus case: updateQty steps the value up, and a result above the
                // maximum shows a toast instead of updating the label.
                qty = currentQty = getEnteredQty();
                qty = cart.updateQty(qty, true);
                if (qty > cart.getOrderQtyMax()) {
                    ToastUtils.showShortToast("Maximum order limit is " + cart.getOrderQtyMaxString());
                } else {
                    currentQty = qty;
                    refreshQtyLabel();
                }
                break;
            case R.id.product_description_add_to_cart_button:
                // If Dynamic attribute based Pricing is enabled then checks if calculated price is available or not
                if (attributeResponse.getAttributeBasedPricing() == 1) {
                    if (priceResponse == null) {
                        ToastUtils.showShortToast("Enter valid data to continue");
                        return;
                    } else
                        qty = priceResponse.getCalculatedValue();
                } else
                    qty = getEnteredQty();
                // The quantity must be non-zero and then within max and min, checked in that
                // order. For example, blank text gives 0 and the toast "Please select a quantity".
                if (qty == 0d) {
                    ToastUtils.showShortToast("Please select a quantity");
                } else if (qty > cart.getOrderQtyMax()) {
                    ToastUtils.showShortToast("Maximum order limit is " + cart.getOrderQtyMaxString());
                } else if (qty < cart.getOrderQtyMin()) {
                    ToastUtils.showShortToast("Minimum order limit is " + cart.getOrderQtyMinString());
                } else {
                    // Each attribute is reduced to a copy holding only its selected items.
                    // Attributes with nothing selected are left out, unless they are required, in
                    // which case the method stops with a toast.
                    ArrayList<SkuConfigAttrib> attributes = adapter.getAttributes();
                    ArrayList<SkuConfigAttrib> selectedAttributes = new ArrayList<>();
                    if (!attributes.isEmpty()) {
                        for (SkuConfigAttrib configAttrib : attributes) {
                            boolean isValueRequired = configAttrib.getIs_required() == 1 ? true : false;
                            boolean isValueAvailable = false;
                            SkuConfigAttrib dummyAttribute = configAttrib.getSkuConfigAttrbCopy();
                            dummyAttribute.setAttribute_value(new ArrayList<>());
                            ArrayList<SkuConfigAttribItem> selectedItems = new ArrayList<>();
                            for (SkuConfigAttribItem value : configAttrib.getAttribute_value()) {
                                if (value.getIsSelected() == 1) {
                                    isValueAvailable = true;
                                    selectedItems.add(value);
                                    if (isValueRequired) {
                                        // Range checks run only on selected items of required
                                        // attributes. Data type 2 compares as an int, so a min of
                                        // 2.7 becomes 2; data type 3 compares as a decimal;
                                        // unparsable text counts as 0. For example, with a min of
                                        // 5 and an entry of "3" the method stops with "X should be
                                        // more than 5".
                                        switch (configAttrib.getDataType()) {
                                            case 2:
                                                if (configAttrib.hasMin_value()) {
                                                    int min_int_value = (int) configAttrib.getMin_value();
                                                    if (TextHelper.parseIntOrDefault(value.getSelectedValue(), 0) < min_int_value) {
                                                        ToastUtils.showShortToast(String.format(Locale.getDefault(), "%s should be more than %d", configAttrib.getDispName(), min_int_value));
                                                        return;
                                                    }
                                                }
                                                if (configAttrib.hasMax_value()) {
                                                    int max_int_value = (int) configAttrib.getMax_value();
                                                    if (TextHelper.parseIntOrDefault(value.getSelectedValue(), 0) > max_int_value) {
                                                        ToastUtils.showShortToast(String.format(Locale.getDefault(), "%s should be less than %d", configAttrib.getDispName(), max_int_value));
                                                        return;
                                                    }
                                                }
                                                break;
                                            case 3:
                                                if (configAttrib.hasMin_value()) {
                                                    double min_dbl_value = configAttrib.getMin_value();
                                                    if (TextHelper.parseDecimalOrDefault(value.getSelectedValue(), 0) < min_dbl_value) {
                                                        ToastUtils.showShortToast(String.format(Locale.getDefault(), "%s should be more than %s", configAttrib.getDispName(), min_dbl_value));
                                                        return;
                                                    }
                                                }
                                                if (configAttrib.hasMax_value()) {
                                                    double max_dbl_value = configAttrib.getMax_value();
                                                    if (TextHelper.parseDecimalOrDefault(value.getSelectedValue(), 0) > max_dbl_value) {
                                                        ToastUtils.showShortToast(String.format(Locale.getDefault(), "%s should be less than %s", configAttrib.getDispName(), max_dbl_value));
                                                        return;
                                                    }
                                                }
                                                break;

                                        }
                                    }
                                }
                            }
                            if (isValueRequired && !isValueAvailable) {
                                // For data type 1 the prompt asks the user to enter a value; for
                                // any other type it asks the user to select one.
                                if (configAttrib.getDataType() == 1) {
                                    ToastUtils.showShortToast(String.format("Enter value for %s", configAttrib.getDispName()));
                                } else
                                    ToastUtils.showShortToast(String.format("Select any value for %s", configAttrib.getDispName()));
                                return;
                            } else if (!selectedItems.isEmpty()) {
                                dummyAttribute.setAttribute_value(selectedItems);
                                selectedAttributes.add(dummyAttribute);
                            }
                        }
                    }
                    // qty is copied to an effectively final local for the lambda. The database
                    // work runs on AsyncTask's background executor, off the UI thread.
                    double finalQty = qty;
                    AsyncTask.execute(() -> addToCart(finalQty, selectedAttributes));
                }
                break;
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Saved for the keyboard, price-info and dialog calls, which need a Context outside the
        // view.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The keys match the ones newInstance writes. Without arguments, both fields stay null
            // and onViewCreated would fail on them.
            attributeResponse = getArguments().getParcelable("config_response");
            cart = getArguments().getParcelable("product_response");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_custom_config, container, false);
    }

    @Override
    public void onDestroyView() {
        // Clears the bound views. This is why onPriceCalculated checks qtyLabel for null.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The listener is dropped on final destruction but kept across a configuration change,
        // where the recreated fragment reads the same static field.
        if (getActivity() == null || !getActivity().isChangingConfigurations())
            callback = null;
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before any use of the view fields below.
        unbinder = ButterKnife.bind(this, view);
        calculatedPriceLabel.setVisibility(GONE);
        calculatedLabel.setVisibility(GONE);
        calculatedValueTV.setVisibility(GONE);
        priceResponse = null;
        // Attribute-priced mode hides the quantity controls and makes the field unfocusable, so
        // the watcher's focus checks never pass. It also routes attribute edits to
        // onAttributesChanged.
        if (attributeResponse.getAttributeBasedPricing() == 1) {
            calculatedPriceLabel.setVisibility(GONE);
            calculatedLabel.setVisibility(GONE);
            calculatedValueTV.setVisibility(GONE);
            minusQty.setVisibility(GONE);
            plusQty.setVisibility(GONE);
            qtyLabel.setVisibility(GONE);
            qtyUnit.setVisibility(GONE);
            qtyLabel.setFocusable(false);
            qtyLabel.setFocusableInTouchMode(false);
            adapter.setListener(this::onAttributesChanged);
        } else {
            minusQty.setVisibility(VISIBLE);
            plusQty.setVisibility(VISIBLE);
            qtyLabel.setVisibility(VISIBLE);
            qtyUnit.setVisibility(VISIBLE);
            qtyLabel.setFocusable(true);
            qtyLabel.setFocusableInTouchMode(true);
        }
        recyclerView.setAdapter(adapter);
        adapter.setAttributes(attributeResponse.getAttributes());
        // Decimal input is allowed only when the cart's precision is above 0.
        if (cart.getOrderQtyPrecision() > 0)
            qtyLabel.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        else
            qtyLabel.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Order quantity type 1 never shows a unit. Other types show the ordering unit only when
        // it is not blank.
        if (cart.getOrderQtyType() == 1) {
            qtyUnit.setVisibility(GONE);
        } else if (!TextHelper.isNullOrBlank(cart.getOrderingUnit())) {
            qtyUnit.setVisibility(VISIBLE);
            qtyUnit.setText(cart.getOrderingUnit());
        } else {
            qtyUnit.setVisibility(GONE);
        }
        // Shows the initial quantity before the watcher is added, so this setText never reaches
        // the watcher.
        refreshQtyLabel();
        addQtyWatcher();
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds the sheet with the theme from getTheme, using the context saved in onAttach.
        return new BottomSheetDialog(context, getTheme());
    }
}
