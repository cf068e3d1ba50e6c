/*
 * Runs a bottom sheet where the user picks attribute values for one SKU and adds it to the edit
 * cart. The cart item and attribute setup come from the arguments, and getAttributeBasedPricing
 * picks the mode. When it is 1, the quantity controls are hidden and qty is taken from a server
 * price calculation after each attribute change. Otherwise the user sets qty by typing or with the
 * plus and minus buttons. On add to cart, handleClickEvent checks quantity and required values,
 * addToCart writes the cart and config rows on a background thread, and notifyQtyAndClose then
 * runs on the main thread.
 */
package in.soltazo.dealer_connect.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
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
import app.util3.KeyboardUtils;
import app.util3.ToastUtils;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.adapter.CustomAttributeAdapter;
import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.dao.custom_attrib.SkuConfig;
import in.soltazo.dealer_connect.dao.custom_attrib.SkuConfigAttrib;
import in.soltazo.dealer_connect.dao.custom_attrib.SkuConfigAttribItem;
import in.soltazo.dealer_connect.dao.custom_attrib.SkuConfigDao;
import in.soltazo.dealer_connect.dao.edt_ord_cart.EditCart;
import in.soltazo.dealer_connect.dao.edt_ord_cart.EditCartDAO;
import in.soltazo.dealer_connect.rest.request.attribute_config.CalculateAttributePriceRequest;
import in.soltazo.dealer_connect.rest.response.GenericResponse;
import in.soltazo.dealer_connect.rest.response.attribute_config.CalculateAttributePriceResponse;
import in.soltazo.dealer_connect.rest.response.v2Catalogue.CustomAttributeResponse;

import api.CatalogueApi;
import app.dialog2.DialogHelper;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SkuConfigEditDialogFragment extends BottomSheetDialogFragment {

	private static final String TAG = SkuConfigEditDialogFragment.class.getSimpleName();
	private Context context;
	/**
	 * Read from the arguments in onCreate; its getAttributeBasedPricing value picks the quantity
	 * mode used in every method below.
	 */
	private CustomAttributeResponse attributeConfig;
	/**
	 * Cart row for this SKU; it supplies the quantity limits, precision and unit, and addToCart
	 * inserts it when no row for the SKU exists yet.
	 */
	private EditCart cart;
	@BindView(R.id.qty_label) EditText qtyLabel;
	@BindView(R.id.qty_unit) TextView qtyUnit;
	@BindView(R.id.qty_minus_button) ImageView minusQty;
	@BindView(R.id.qty_plus_button) ImageView plusQty;
	@BindView(R.id.recycler_view) RecyclerView recyclerView;
	@BindView(R.id.calculated_price_label) TextView calculatedPriceLabel;
	@BindView(R.id.calculated_label) TextView calculatedLabel;
	@BindView(R.id.calculated_value) TextView calculatedValueTV;

    /**
     * Static, so newInstance sets it for every instance and the last call wins; notifyQtyAndClose
     * calls it with 1 after a save.
     */
    private static IntResultListener qtyChangeListener;

	private CustomAttributeAdapter attributeAdapter;
	/**
	 * Starts at 1; in manual mode it follows the field and the buttons, in attribute-priced mode
	 * it is reset to 0 on each attribute change and set from the calculated value.
	 */
	private double qty         = 1;
	/**
	 * Null until a calculation is accepted and again after each attribute change, which makes add
	 * to cart refuse in attribute-priced mode.
	 */
	private CalculateAttributePriceResponse calculatedResponse = null;
	/**
	 * Bumped on every attribute change, even one that builds no request, so only the callback of
	 * the newest request may update the view.
	 */
	private int priceRequestSeq = 0;
	private Unbinder unbinder;

	public SkuConfigEditDialogFragment() {
		this.attributeAdapter = new CustomAttributeAdapter();
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		// Kept for the keyboard helper, the price info dialog and onCreateDialog.
		this.context = context;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The keys match those written by newInstance.
		if (getArguments() != null) {
			attributeConfig = getArguments().getParcelable("config_response");
			cart = getArguments().getParcelable("product_response");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		return inflater.inflate(R.layout.bottom_sheet_custom_config, container, false);
	}

	@Override
	public void onDestroyView() {
		// Unbinding sets the view fields to null, which is why notifyQtyAndClose checks qtyLabel
		// before dismissing.
		unbinder.unbind();
		super.onDestroyView();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Must run before any view field is used below.
		unbinder = ButterKnife.bind(this, view);

		// Hides the price views and drops any old result so a recreated view starts without a
		// stale price.
		calculatedPriceLabel.setVisibility(View.GONE);
		calculatedLabel.setVisibility(View.GONE);
		calculatedValueTV.setVisibility(View.GONE);
		calculatedResponse = null;
		// Attribute-priced mode: quantity cannot be edited, and only here does the adapter report
		// changes, so price calculation happens only in this mode.
		if (attributeConfig.getAttributeBasedPricing() == 1) {
			calculatedPriceLabel.setVisibility(View.GONE);
			calculatedLabel.setVisibility(View.GONE);
			calculatedValueTV.setVisibility(View.GONE);
			minusQty.setVisibility(View.GONE);
			plusQty.setVisibility(View.GONE);
			qtyLabel.setVisibility(View.GONE);
			qtyUnit.setVisibility(View.GONE);
			qtyLabel.setFocusable(false);
			qtyLabel.setFocusableInTouchMode(false);
			attributeAdapter.setListener(this::onAttributeChanged);
		} else {
			minusQty.setVisibility(View.VISIBLE);
			plusQty.setVisibility(View.VISIBLE);
			qtyLabel.setVisibility(View.VISIBLE);
			qtyUnit.setVisibility(View.VISIBLE);
			qtyLabel.setFocusable(true);
			qtyLabel.setFocusableInTouchMode(true);
		}

		recyclerView.setAdapter(attributeAdapter);
		attributeAdapter.setAttributes(attributeConfig.getAttributes());

		// Any precision above zero allows decimal entry, e.g. precision 2 accepts "1.5"; zero
		// allows whole numbers only.
		if (cart.getOrderQtyPrecision() > 0) {
			qtyLabel.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		} else {
			qtyLabel.setInputType(InputType.TYPE_CLASS_NUMBER);
		}
		// Order quantity type 1 hides the unit even when a unit text is set.
		if (cart.getOrderQtyType() == 1) {
			qtyUnit.setVisibility(View.GONE);
		} else if(!TextHelper.isNullOrBlank(cart.getOrderingUnit())) {
			qtyUnit.setVisibility(View.VISIBLE);
			qtyUnit.setText(cart.getOrderingUnit());
		} else {
			qtyUnit.setVisibility(View.GONE);
		}

		// Shows the starting qty of 1 formatted to the order precision.
		updateQtyLabel();

		addQtyWatcher();
	}

	/**
	 * Blank or unparsable text gives 0, which add to cart rejects with "Please select a quantity".
	 */
	private double readQty() {
		final EditText qtyLabel = this.qtyLabel;
		String labelText = TextHelper.getTrimmedText(qtyLabel);
		return TextHelper.parseNumberOrDefault(labelText, 0);
	}

	/**
	 * Manual mode only. Text changes update qty just while the field has focus, so text set by
	 * code on an unfocused field leaves qty alone.
	 */
	private void addQtyWatcher() {
		if (attributeConfig.getAttributeBasedPricing() == 1) {
			return;
		}
		qtyLabel.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if(attributeConfig.getAttributeBasedPricing() == 0){
					if (qtyLabel.hasFocus()) {
						qty = readQty();
					}
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (qtyLabel.hasFocus()) {
					// Keeps the caret at the end so typing appends to the shown number.
					qtyLabel.setSelection(qtyLabel.getText().length());
				}
			}
		});
	}

    /**
     * Plus and minus reread the field, ask cart.updateQty for the stepped value and keep it only
     * if it stays within the order min and max; otherwise a toast is shown and the field is not
     * changed.
     */
    @OnClick({R.id.qty_minus_button, R.id.qty_plus_button, R.id.product_description_add_to_cart_button})
    void handleClickEvent(View view) {
        switch (view.getId()) {
            case R.id.qty_minus_button:
				if (attributeConfig.getAttributeBasedPricing() == 1) {
					return;
				}
				// Reading first makes the step apply to a value the user just typed.
				qty = readQty();
				double minusQty = cart.updateQty(qty, false);
				if (minusQty < cart.getOrderQtyMin()) {
					ToastUtils.showShortToast("Minimum order limit is " + cart.getOrderQtyMinString());
				} else {
					qty = minusQty;
					updateQtyLabel();
				}
                break;
            case R.id.qty_plus_button:
				if (attributeConfig.getAttributeBasedPricing() == 1) {
					return;
				}
				qty = readQty();
				double plusQty = cart.updateQty(qty, true);
				if (plusQty > cart.getOrderQtyMax()) {
					ToastUtils.showShortToast("Maximum order limit is " + cart.getOrderQtyMaxString());
				} else {
					qty = plusQty;
					updateQtyLabel();
				}
                break;

            // The quantity comes from the calculated response in attribute-priced mode, otherwise
            // from the field; it must be non-zero and within min and max before attributes are
            // checked.
            case R.id.product_description_add_to_cart_button:
                double enteredQty = 0;
				if(attributeConfig.getAttributeBasedPricing() == 1){
					if (calculatedResponse == null) {
						ToastUtils.showShortToast("Enter valid data to continue");
						return;
					}
					enteredQty = calculatedResponse.getCalculatedValue();
				} else {
					enteredQty = readQty();
				}
                if (enteredQty == 0) {
                    ToastUtils.showShortToast("Please select a quantity");
                } else if (enteredQty > cart.getOrderQtyMax()) {
					ToastUtils.showShortToast("Maximum order limit is " + cart.getOrderQtyMaxString());
				} else if (enteredQty < cart.getOrderQtyMin()) {
					ToastUtils.showShortToast("Minimum order limit is " + cart.getOrderQtyMinString());
				} else {
                    // For each attribute, a copy carries only the selected items. Required
                    // attributes must have a selection, and their selected values are
                    // range-checked: data type 2 as integers, type 3 as decimals, unparsable text
                    // counting as 0. E.g. a required type 2 attribute with min 5 and value "abc"
                    // reads as 0 < 5, so a toast is shown and nothing is saved.
                    ArrayList<SkuConfigAttrib> customAttributes = attributeAdapter.getAttributes();
                    final ArrayList<SkuConfigAttrib> selectedAttributes = new ArrayList<>();
					if (!customAttributes.isEmpty()) {
						for (SkuConfigAttrib attribute : customAttributes) {
							boolean validateRequired = attribute.getIs_required() == 1;
							// The copy's value list is emptied here and later filled only with
							// selected items.
							SkuConfigAttrib configAttrib = attribute.getSkuConfigAttrbCopy();
							configAttrib.setAttribute_value(new ArrayList<>());
							boolean hasSelectedValue = false;
							ArrayList<SkuConfigAttribItem> selectedValues = new ArrayList<>();
							for (SkuConfigAttribItem item : attribute.getAttribute_value()) {
								if (item.getIsSelected() == 1) {
									selectedValues.add(item);
									hasSelectedValue = true;
									if (validateRequired) {
										switch (attribute.getDataType()) {
											case 2:
												if (attribute.hasMin_value()) {
													// The cast drops the fraction, so a min of 2.7 is
													// checked as 2.
													int min = (int) attribute.getMin_value();
													if (TextHelper.parseIntOrDefault(item.getSelectedValue(), 0) < min) {
														ToastUtils.showShortToast(String.format(Locale.getDefault(), "%s should be more than %d", attribute.getDispName(), min));
														return;
													}
												}
												if (attribute.hasMax_value()) {
													int max = (int) attribute.getMax_value();
													if (TextHelper.parseIntOrDefault(item.getSelectedValue(), 0) > max) {
														ToastUtils.showShortToast(String.format(Locale.getDefault(), "%s should be less than %d", attribute.getDispName(), max));
														return;
													}
												}
												break;
											case 3:
												if (attribute.hasMin_value()) {
													double min = attribute.getMin_value();
													if (TextHelper.parseDecimalOrDefault(item.getSelectedValue(), 0) < min) {
														ToastUtils.showShortToast(String.format(Locale.getDefault(), "%s should be more than %s", attribute.getDispName(), min));
														return;
													}
												}
												if (attribute.hasMax_value()) {
													double max = attribute.getMax_value();
													if (TextHelper.parseDecimalOrDefault(item.getSelectedValue(), 0) > max) {
														ToastUtils.showShortToast(String.format(Locale.getDefault(), "%s should be less than %s", attribute.getDispName(), max));
														return;
													}
												}
												break;
										}
									}
								}
							}
							// Data type 1 gets "Enter" wording, the other types "Select".
							if (validateRequired && !hasSelectedValue) {
								if (attribute.getDataType() == 1) {
									ToastUtils.showShortToast(String.format("Enter value for %s", attribute.getDispName()));
								} else {
									ToastUtils.showShortToast(String.format("Select any value for %s", attribute.getDispName()));
								}
								return;
							}
							// Attributes with nothing selected are left out of the saved list.
							if (!selectedValues.isEmpty()) {
								configAttrib.setAttribute_value(selectedValues);
								selectedAttributes.add(configAttrib);
							}
						}

						// The save is only started when the adapter holds attributes; it runs off
						// the main thread because it uses the database DAOs.
						final double newQty = enteredQty;
						AsyncTask.execute(() -> addToCart(newQty, selectedAttributes));
					}
                }
				break;
        }
    }

    /**
     * First the cart row for the SKU is found and its qty raised, or the row is inserted with
     * newQty. Then a SkuConfig is built for the selected attributes and matched by hash against
     * the configs under that cart id. In manual mode a match has its qty raised; otherwise a new
     * config is inserted. Going over the max returns before the close is posted, so the dialog
     * stays open.
     */
    private void addToCart(double newQty, ArrayList<SkuConfigAttrib> selectedAttributes) {
		EditCartDAO editCartDAO = DCApplication.getDatabase().editCartDAO();
		if (editCartDAO != null) {
			EditCart existingCart = editCartDAO.fetchSingleCartItem(cart.getSkuId());
			if (existingCart != null) {
				this.cart.setId(existingCart.getId());
				// E.g. stored 4 plus new 3 gives 7; with max 10 this is accepted and rounded to
				// the order precision.
				double updatedQty = existingCart.getQty() + newQty;
				if (updatedQty > this.cart.getOrderQtyMax()) {
					ToastUtils.showShortToast("Maximum Order limit is " + this.cart.getOrderQtyMaxString());
					return;
				}
				existingCart.setQty(TextHelper.roundToPlaces(updatedQty, this.cart.getOrderQtyPrecision()));
			} else {
				// A new row takes newQty unrounded, and its generated id is used as the cart id
				// for the config below.
				this.cart.setQty( newQty);
				this.cart.setId(editCartDAO.insert(this.cart));
			}

			SkuConfigDao skuConfigDao = DCApplication.getDatabase().skuConfigDao();
			SkuConfig skuConfig = new SkuConfig();
			skuConfig.setCartId(this.cart.getId());
			skuConfig.setEditCart(true);
			skuConfig.setSkuId(cart.getSkuId());
			skuConfig.setOrderingUnit(cart.getOrderingUnit());
			skuConfig.setOrderQtyType(cart.getOrderQtyType());
			skuConfig.setOrderQtyMin(cart.getOrderQtyMin());
			skuConfig.setOrderQtyMax(cart.getOrderQtyMax());
			skuConfig.setQtyEditable(attributeConfig.getAttributeBasedPricing() == 0);
			skuConfig.setOrderQtyPrecision(cart.getOrderQtyPrecision());
			skuConfig.setSkuConfigAttribs(selectedAttributes);
			// The hash stands for the selected attribute combination; equal hashes mean the same
			// configuration.
			String selectedHash = skuConfig.buildSelectHash();
			skuConfig.setSelectHash(selectedHash);

			// Each stored config's hash is rebuilt and compared without case; the first match
			// wins.
			List<SkuConfig> list = skuConfigDao.fetchAllConfigList(this.cart.getId(), false, true);
			long existingSKUid = 0;
			for (SkuConfig config : list) {
				if (selectedHash.equalsIgnoreCase(config.buildSelectHash())) {
					existingSKUid = config.getId();
					break;
				}
			}

			// Only manual mode merges into a matching config; attribute-priced mode always inserts
			// a separate config.
			if (existingSKUid != 0 && attributeConfig.getAttributeBasedPricing() == 0) {
				SkuConfig existingSkuConfig = skuConfigDao.fetchSingleConfigItem(existingSKUid);
				skuConfig.setId(existingSkuConfig.getId());
				double totalQty = existingSkuConfig.getQty() + newQty;
				if (totalQty > cart.getOrderQtyMax()) {
					ToastUtils.showShortToast("Maximum Order limit is " + cart.getOrderQtyMaxString());
					return;
				} else {
					// The cart row update waits until here, so a config total over the max leaves
					// the stored cart quantity unchanged.
					if (existingCart != null) {
						editCartDAO.update(existingCart);
					}
					existingSkuConfig.setQty(TextHelper.roundToPlaces(totalQty, cart.getOrderQtyPrecision()));
					skuConfigDao.update(existingSkuConfig);
				}
			} else {
				if (existingCart != null) {
					editCartDAO.update(existingCart);
				}
				skuConfig.setQty(newQty);
				skuConfig.setId(skuConfigDao.insert(skuConfig));
			}
		}
		// Posted to the main thread because the listener, the keyboard and dismiss() all touch
		// the UI.
		new Handler(Looper.getMainLooper()).post(() -> {
			notifyQtyAndClose();
		});
    }

	private void notifyQtyAndClose() {
		// The listener is called even when the view is gone; dismiss only happens while the view
		// is still bound.
		qtyChangeListener.onIntResult(1);
		if (qtyLabel != null) {
			KeyboardUtils.hideKeyboardFromView(qtyLabel, this.context);
			this.dismiss();
		}
	}

    /**
     * Acts only when pair is null and the response holds data. It then puts the calculated value
     * in qty and the field, copies the cart's GST rate onto the result, shows the total and the
     * value, and makes the value open the price info.
     */
    private void onPriceCalculated(Pair pair, GenericResponse genericResponse) {
		if (pair == null) {
			if (genericResponse != null && genericResponse.getData() != null) {
				qty = ((CalculateAttributePriceResponse) genericResponse.getData()).getCalculatedValue();
				qtyLabel.setText(TextHelper.formatDecimal(String.valueOf(qty), 0, cart.getOrderQtyPrecision()));
				calculatedResponse = ((CalculateAttributePriceResponse) genericResponse.getData());
				calculatedResponse.setGstRate(cart.getGstRate());
				calculatedPriceLabel.setVisibility(View.VISIBLE);
				calculatedPriceLabel.setText(MessageFormat.format("Total: {0}", calculatedResponse.getAmountAsString()));
				calculatedLabel.setVisibility(View.VISIBLE);
				calculatedValueTV.setVisibility(View.VISIBLE);
				calculatedValueTV.setText(calculatedResponse.getValueAsString());
				calculatedValueTV.setOnClickListener(SkuConfigEditDialogFragment.this::showInfo);
			}
		}
	}

	private void showInfo(View view) {
		// calculatedResponse is non-null here, since onAttributeChanged clears it together with
		// this click listener.
		DialogHelper.showPriceInfo(context, calculatedResponse.getInfoText());
	}

	/**
	 * Every change first clears qty, the field, the result and the price views, so add to cart
	 * stays blocked until a new result arrives. When the adapter builds no request, the view stays
	 * cleared.
	 */
	private void onAttributeChanged(int updateListId) {
		CalculateAttributePriceRequest priceRequest = attributeAdapter.buildPriceRequest();
		final int requestSeq = ++priceRequestSeq;
		if (priceRequest != null) {
			priceRequest.setSkuId(cart.getSkuId());
			AppLogger.logInfo(TAG, GsonHelper.getInstance().toJson(priceRequest));
			qty = 0;
			qtyLabel.setText(TextHelper.formatDecimal(String.valueOf(qty), 0, cart.getOrderQtyPrecision()));
			calculatedResponse = null;
			calculatedPriceLabel.setVisibility(View.GONE);
			calculatedLabel.setVisibility(View.GONE);
			calculatedValueTV.setVisibility(View.GONE);
			calculatedValueTV.setOnClickListener(null);
			CatalogueApi.calculateAttributePrice(getContext(), priceRequest, (pair, response) -> {
				// E.g. two quick changes send requests 3 and 4; if 3 answers after 4 was sent, 3
				// != 4 and its result is dropped.
				if (requestSeq == priceRequestSeq) {
					onPriceCalculated(pair, (GenericResponse) response);
				}
			});
		} else {
			qty = 0;
			qtyLabel.setText(TextHelper.formatDecimal(String.valueOf(qty), 0, cart.getOrderQtyPrecision()));
			calculatedResponse = null;
			calculatedPriceLabel.setVisibility(View.GONE);
			calculatedLabel.setVisibility(View.GONE);
			calculatedValueTV.setVisibility(View.GONE);
			calculatedValueTV.setOnClickListener(null);
		}
	}

	/**
	 * The listener goes into a static field and not into the Bundle, so it is not part of the
	 * saved arguments.
	 */
	public static SkuConfigEditDialogFragment newInstance(
		@NonNull EditCart productResponse,
		@NonNull CustomAttributeResponse configResponse,
        @NonNull IntResultListener listener) {
		Bundle bundle = new Bundle();
		bundle.putParcelable("config_response", configResponse);
		bundle.putParcelable("product_response", productResponse);
		qtyChangeListener = listener;
		SkuConfigEditDialogFragment fragment = new SkuConfigEditDialogFragment();
        fragment.setArguments(bundle);
		return fragment;
	}

	public static void show(Context context, EditCart productResponse, CustomAttributeResponse configResponse,
            IntResultListener listener) {
        SkuConfigEditDialogFragment fragment = SkuConfigEditDialogFragment.newInstance(productResponse, configResponse, listener);
        // The context must be an AppCompatActivity, because the support fragment manager is taken
        // from it.
        AppCompatActivity activity = (AppCompatActivity) context;
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        fragment.show(supportFragmentManager, SkuConfigEditDialogFragment.TAG);
    }

	private void updateQtyLabel() {
        final EditText qtyLabel = this.qtyLabel;
        final String qtyStr = String.valueOf(qty);
		// Formats qty with 0 and the order precision, then hides the keyboard, so each plus or
		// minus step also closes the keyboard.
		qtyLabel.setText(TextHelper.formatDecimal(qtyStr, 0, cart.getOrderQtyPrecision()));
		KeyboardUtils.hideKeyboardFromView(qtyLabel, this.context);
	}

	@Override
	public int getTheme() {
		return R.style.BottomSheetDialogTheme;
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Uses the context saved in onAttach and the theme from getTheme.
		return new BottomSheetDialog(context, getTheme());
	}
}
