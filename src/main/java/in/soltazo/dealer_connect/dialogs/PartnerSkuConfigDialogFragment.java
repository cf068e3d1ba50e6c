/*
 * Shows a bottom sheet where a partner picks a quantity and attribute values for one SKU, checks
 * them, and writes the result into the local cart and SKU-config tables. The static newInstance
 * and show put the cart and result listener into static fields and pass the attribute list through
 * the fragment arguments. onCreate reads those arguments, and onViewCreated binds the views, fills
 * the adapter and sets up the quantity field. All three buttons go through handleClickEvent, which
 * checks the quantity and the attribute choices, hands the result to saveToCart on a background
 * thread, notifies the listener and dismisses.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.callbacks2.IntResultListener;

import app.util3.TextHelper;

import app.util3.KeyboardUtils;

import app.util3.ToastUtils;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.adapter.CustomAttributeAdapter;
import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.dao.PartnersCartDao;
import in.soltazo.dealer_connect.dao.custom_attrib.SkuConfig;
import in.soltazo.dealer_connect.dao.custom_attrib.SkuConfigAttrib;
import in.soltazo.dealer_connect.dao.custom_attrib.SkuConfigAttribItem;
import in.soltazo.dealer_connect.dao.custom_attrib.SkuConfigDao;
import in.soltazo.dealer_connect.models.PartnersCart;

import java.util.ArrayList;
import java.util.Locale;

public class PartnerSkuConfigDialogFragment extends BottomSheetDialogFragment {
  private static final String TAG = PartnerSkuConfigDialogFragment.class.getSimpleName();
  /**
   * Shared by every instance; set in newInstance and called with 1 only after the add button
   * passes all checks.
   */
  private static IntResultListener listener;
  /**
   * Set by newInstance and read everywhere, including onViewCreated, so it must be set before the
   * view is created.
   */
  public static PartnersCart cart;
  @BindView(R.id.qty_label)
  EditText qtyLabel;
  @BindView(R.id.qty_unit)
  TextView qtyUnit;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  private Context context;
  /**
   * Current quantity: filled from the field while the user types, and from the plus and minus
   * buttons; refreshQtyLabel shows it.
   */
  private double qty = 1;
  private CustomAttributeAdapter attributeAdapter = new CustomAttributeAdapter();
  /**
   * Attribute list read from the arguments in onCreate and given to the adapter; stays null when
   * there are no arguments.
   */
  private ArrayList configResponse;
  private Unbinder unbinder;

  /**
   * Unparsable or empty text gives 0.0, so an empty field counts as zero and the add button then
   * asks for a quantity.
   */
  private double parseQtyLabel() {
    String label = TextHelper.getTrimmedText(qtyLabel);
    return TextHelper.parseNumberOrDefault(label, 0.0);
  }

  private void addQtyWatcher() {
    qtyLabel.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // The focus check limits this to user typing; text set while the field has no focus leaves
        // qty unchanged.
        if (qtyLabel.hasFocus()) {
          qty = parseQtyLabel();
        }
      }

      @Override
      public void afterTextChanged(Editable editable) {
        if (qtyLabel.hasFocus()) {
          // Keeps the cursor at the end of the text after each edit the user makes.
          qtyLabel.setSelection(qtyLabel.getText().length());
        }
      }
    });
  }

  /**
   * Makes blocking DAO calls, so it runs on a background thread. It first merges the quantity into
   * the cart row for this SKU, then merges it into the config row with the same attribute
   * selection. For example, a stored qty of 2 plus a new qty of 3 gives 5, rounded to the cart's
   * precision.
   */
  private void saveToCart(ArrayList<SkuConfigAttrib> attribList) {
    PartnersCartDao partnersCartDao = DCApplication.getDatabase().partnersCartDao();
    if (partnersCartDao == null) {
      return;
    }
    // For an existing row, only the database row's qty grows, and the in-memory cart takes its id
    // so config rows link to it. A new row gets iscustom 1 and the id returned by insert.
    if (partnersCartDao.fetchSingleCartItem(cart.getSkuId()) != null) {
      PartnersCart dbCart = partnersCartDao.fetchSingleCartItem(cart.getSkuId());
      cart.setId(dbCart.getId());
      dbCart.setQty(TextHelper.roundToPlaces(dbCart.getQty() + qty, cart.getOrderQtyPrecision()));
      partnersCartDao.update(dbCart);
    } else {
      cart.setQty(qty);
      cart.setIscustom(1);
      cart.setId(partnersCartDao.insert(cart));
    }

    SkuConfigDao skuConfigDao = DCApplication.getDatabase().skuConfigDao();
    SkuConfig skuConfig = new SkuConfig();
    skuConfig.setCartId(cart.getId());
    skuConfig.setEditCart(false);
    skuConfig.setQtyEditable(true);
    skuConfig.setSkuId(String.valueOf(cart.getSkuId()));
    skuConfig.setOrderingUnit(cart.getOrderingUnit());
    skuConfig.setOrderQtyType(cart.getOrderQtyType());
    skuConfig.setOrderQtyMin(cart.getOrderQtyMin());
    skuConfig.setOrderQtyMax(cart.getOrderQtyMax());
    skuConfig.setOrderQtyPrecision(cart.getOrderQtyPrecision());
    skuConfig.setPartner(true);
    skuConfig.setSkuConfigAttribs(attribList);

    // The hash is computed once, stored on the new config, and compared case-insensitively with
    // hashes rebuilt from each stored config of this cart.
    String computedSelectHash = skuConfig.buildSelectHash();
    skuConfig.setSelectHash(computedSelectHash);

    // An existing config with the same selection gets its quantity increased instead of a new row
    long configItemId = 0;
    for (SkuConfig config : skuConfigDao.fetchAllConfigList(cart.getId(), true, false)) {
      String selectHash = config.buildSelectHash();
      if (computedSelectHash.equalsIgnoreCase(selectHash)) {
        configItemId = config.getId();
        break;
      }
    }

    // 0 means no stored config matched. On a match, only the old row's qty is increased and
    // written; the new skuConfig just takes its id.
    if (configItemId != 0) {
      SkuConfig oldConfig = skuConfigDao.fetchSingleConfigItem(configItemId);
      skuConfig.setId(oldConfig.getId());
      oldConfig.setQty(TextHelper.roundToPlaces(oldConfig.getQty() + qty, cart.getOrderQtyPrecision()));
      skuConfigDao.update(oldConfig);
    } else {
      skuConfig.setQty(qty);
      skuConfig.setId(skuConfigDao.insert(skuConfig));
    }
  }

  /**
   * The attribute list travels in the arguments Bundle, while the cart and listener go only into
   * static fields. A later call therefore replaces both for any instance already showing.
   */
  public static PartnerSkuConfigDialogFragment newInstance(PartnersCart cart, ArrayList configResponse, IntResultListener listener) {
    Bundle args = new Bundle();
    args.putParcelableArrayList("config_response", configResponse);
    PartnerSkuConfigDialogFragment.listener = listener;
    PartnerSkuConfigDialogFragment fragment = new PartnerSkuConfigDialogFragment();
    fragment.setArguments(args);
    PartnerSkuConfigDialogFragment.cart = cart;
    return fragment;
  }

  /**
   * The context is cast to AppCompatActivity, so any other context throws ClassCastException.
   */
  public static void show(Context context, PartnersCart cart, ArrayList configResponse, IntResultListener listener) {
    PartnerSkuConfigDialogFragment.newInstance(cart, configResponse, listener).show(((AppCompatActivity) context).getSupportFragmentManager(), TAG);
  }

  /**
   * Formats qty with the cart's precision, then hides the keyboard.
   */
  private void refreshQtyLabel() {
    qtyLabel.setText(TextHelper.formatDecimal(String.valueOf(qty), 0.0, cart.getOrderQtyPrecision()));
    KeyboardUtils.hideKeyboardFromView(qtyLabel, context);
  }

  /**
   * Plus and minus first re-read the field, so typed edits become the base for the step. A step
   * outside the cart's min or max shows a toast and leaves the field as it is.
   */
  @OnClick({R.id.qty_minus_button, R.id.qty_plus_button, R.id.product_description_add_to_cart_button})
  void handleClickEvent(View view) {
    switch (view.getId()) {
      case R.id.qty_minus_button:
        qty = parseQtyLabel();
        double minusVal = cart.updateQty(qty, false);
        if (minusVal < cart.getOrderQtyMin()) {
          ToastUtils.showShortToast("Minimum order limit is " + cart.getOrderQtyMinString());
        } else {
          qty = minusVal;
          refreshQtyLabel();
        }
        break;
      case R.id.qty_plus_button:
        qty = parseQtyLabel();
        double plusVal = cart.updateQty(qty, true);
        if (plusVal > cart.getOrderQtyMax()) {
          ToastUtils.showShortToast("Maximum order limit is " + cart.getOrderQtyMaxString());
        } else {
          qty = plusVal;
          refreshQtyLabel();
        }
        break;
      case R.id.product_description_add_to_cart_button:
        // Checks run in order: zero, above max, below min. The field is parsed again for each
        // check.
        if (parseQtyLabel() == 0) {
          ToastUtils.showShortToast("Please select a quantity");
        } else if (parseQtyLabel() > cart.getOrderQtyMax()) {
          ToastUtils.showShortToast("Maximum order limit is " + cart.getOrderQtyMaxString());
        } else if (parseQtyLabel() < cart.getOrderQtyMin()) {
          ToastUtils.showShortToast("Minimum order limit is " + cart.getOrderQtyMinString());
        } else {
          // Each attribute is copied with an empty item list, and only its selected items are
          // collected. Required attributes of data type 3 are range-checked as decimals, and those
          // of type 2 as ints. Any failure shows a toast and returns without saving or dismissing.
          ArrayList<SkuConfigAttrib> skuConfigAttribList = attributeAdapter.getAttributes();
          ArrayList<SkuConfigAttrib> finalAttribList = new ArrayList<>();
          if (!skuConfigAttribList.isEmpty()) {

            for (SkuConfigAttrib skuConfigAttrib : skuConfigAttribList) {
              boolean isRequired = skuConfigAttrib.getIs_required() == 1;
              SkuConfigAttrib copyAttrib = skuConfigAttrib.getSkuConfigAttrbCopy();
              copyAttrib.setAttribute_value(new ArrayList<>());
              ArrayList<SkuConfigAttribItem> finalAttribItemList = new ArrayList<>();
              for (SkuConfigAttribItem item : skuConfigAttrib.getAttribute_value()) {
                if (item.getIsSelected() == 1) {
                  finalAttribItemList.add(item);
                  if (isRequired) {
                    switch (skuConfigAttrib.getDataType()) {
                      case 3:
                        if (skuConfigAttrib.hasMin_value()) {
                          double d_min = skuConfigAttrib.getMin_value();
                          // Unparsable text counts as 0.0; for example, with a minimum of 5, the
                          // text "abc" gives 0 < 5 and the toast.
                          double value = TextHelper.parseDecimalOrDefault(item.getSelectedValue(), 0.0);
                          if (value < d_min) {
                            ToastUtils.showShortToast(String.format(Locale.getDefault(), "%s should be more than %s", skuConfigAttrib.getDispName(), d_min));
                            return;
                          }
                        }
                        if (skuConfigAttrib.hasMax_value()) {
                          double d_max = skuConfigAttrib.getMax_value();
                          double value = TextHelper.parseDecimalOrDefault(item.getSelectedValue(), 0.0);
                          if (value > d_max) {
                            ToastUtils.showShortToast(String.format(Locale.getDefault(), "%s should be less than %s", skuConfigAttrib.getDispName(), d_max));
                            return;
                          }
                        }
                        break;
                      case 2:
                        if (skuConfigAttrib.hasMin_value()) {
                          // The cast truncates the bounds: a minimum of 2.7 is checked as 2.
                          int d_min = (int) skuConfigAttrib.getMin_value();
                          int value = TextHelper.parseIntOrDefault(item.getSelectedValue(), 0);
                          if (value < d_min) {
                            ToastUtils.showShortToast(String.format(Locale.getDefault(), "%s should be more than %d", skuConfigAttrib.getDispName(), d_min));
                            return;
                          }
                        }
                        if (skuConfigAttrib.hasMax_value()) {
                          int d_max = (int) skuConfigAttrib.getMax_value();
                          int value = TextHelper.parseIntOrDefault(item.getSelectedValue(), 0);
                          if (value > d_max) {
                            ToastUtils.showShortToast(String.format(Locale.getDefault(), "%s should be less than %d", skuConfigAttrib.getDispName(), d_max));
                            return;
                          }
                        }
                        break;
                    }
                  }
                }
              }
              // Data type 1 gets the "Enter" wording; all other types get "Select".
              if (isRequired && finalAttribItemList.isEmpty()) {
                if (skuConfigAttrib.getDataType() == 1) {
                  ToastUtils.showShortToast(String.format("Enter value for %s", skuConfigAttrib.getDispName()));
                } else {
                  ToastUtils.showShortToast(String.format("Select any value for %s", skuConfigAttrib.getDispName()));
                }
                return;
              }
              // Attributes with no selected item are left out of the saved list.
              if (!finalAttribItemList.isEmpty()) {
                copyAttrib.setAttribute_value(finalAttribItemList);
                finalAttribList.add(copyAttrib);
              }
            }
          }

          // The save runs in the background; the listener call and dismiss happen right away
          // without waiting for it.
          AsyncTask.execute(() -> {
            saveToCart(finalAttribList);
          });

          listener.onIntResult(1);
          KeyboardUtils.hideKeyboardFromView(qtyLabel, context);
          dismiss();
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public int getTheme() {
    return R.style.BottomSheetDialogTheme;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      configResponse = getArguments().getParcelableArrayList("config_response");
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.bottom_sheet_custom_config, container, false);
  }

  @Override
  public void onDestroyView() {
    // unbinder is set in onViewCreated; unbinding clears the bound view fields.
    unbinder.unbind();
    super.onDestroyView();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Views must be bound before the adapter and field setup below use them.
    unbinder = ButterKnife.bind(this, view);
    recyclerView.setAdapter(attributeAdapter);
    attributeAdapter.setAttributes(configResponse);

    // A precision above 0 allows decimal input; otherwise only whole numbers can be typed.
    if (cart.getOrderQtyPrecision() > 0) {
      qtyLabel.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    } else {
      qtyLabel.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    // Order quantity type 1 hides the unit; other types show it only when the unit text is not
    // blank.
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
    // The label is filled before the watcher is attached, so the first text is not seen by the
    // watcher.
    refreshQtyLabel();
    addQtyWatcher();
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Uses the context stored in onAttach together with the bottom-sheet theme.
    return new BottomSheetDialog(context, getTheme());
  }
}
