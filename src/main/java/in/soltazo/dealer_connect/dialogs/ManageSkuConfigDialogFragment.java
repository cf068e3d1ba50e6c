/*
 * Lists the custom attribute configurations chosen for a SKU in a bottom sheet. When a cart is
 * given, the user can also load the product's attribute options and open SkuConfigDialogFragment
 * to add another. show() stores the cart, cart id, unit price and a ready list in the arguments,
 * and puts the caller's listener in a static field shared by every instance. With a non-zero cart
 * id the list comes from a local database query observed over time; otherwise the passed list is
 * shown or the sheet closes. Results reach the listener through notifyResult, both on each
 * database update and from the follow-up dialog.
 */
package in.soltazo.dealer_connect.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import api.CatalogueApi;

import app.callbacks2.IntResultListener;

import app.util3.ToastUtils;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.adapter.SelectedConfigAdapter;
import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.models.Cart;
import in.soltazo.dealer_connect.rest.request.GetCustomAttributeRequest;
import in.soltazo.dealer_connect.rest.response.GenericResponse;
import in.soltazo.dealer_connect.rest.response.v2Catalogue.CustomAttributeResponse;

import java.util.ArrayList;
import java.util.List;

public class ManageSkuConfigDialogFragment extends BottomSheetDialogFragment {
  private static final String logTag = ManageSkuConfigDialogFragment.class.getSimpleName();
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.error_text)
  TextView errorText;
  @BindView(R.id.product_description_add_to_cart_button)
  Button addNewConfig;
  @BindView(R.id.manage_attr_label)
  TextView manageAttrLabel;
  private SelectedConfigAdapter adapter;
  private Context context;
  private Unbinder unbinder;
  /**
   * The list passed to show(); it is used only when cartId is 0.
   */
  private ArrayList configResponses;
  /**
   * Static, so the last call to show() decides which listener every instance reports to; it must
   * be set before notifyResult runs.
   */
  private static IntResultListener resultCallback;
  /**
   * Having a cart turns on the editable mode: the add button, the "Manage Attributes" label, the
   * delayed cancel and the flag given to the adapter.
   */
  private Cart cart;
  /**
   * 0 means no stored configs are looked up.
   */
  private long cartId = 0;
  private double unitPrice = 0;

  private static void notifyResult(int result) {
    resultCallback.onIntResult(result);
  }

  /**
   * Acts only on a success with data: this sheet closes and SkuConfigDialogFragment opens with the
   * cart and the loaded attributes, passing its result on to the same listener. Errors and empty
   * replies change nothing on screen.
   */
  private void onAttributesLoaded(Pair error, GenericResponse response) {
    if (error == null && response != null && response.getData() != null) {
      dismiss();
      SkuConfigDialogFragment
              .show(context, cart, (CustomAttributeResponse) response.getData(), result -> notifyResult(result));
    }
  }

  /**
   * Runs 100 ms after onCancel: it removes the progress dialog, then completes the cancel through
   * the parent class.
   */
  private void hideProgressAndCancel(DialogInterface dialog) {
    ProgressDialogFragment.dismiss(context);
    super.onCancel(dialog);
  }

  /**
   * Called on every emission of the database query. Each emission submits the list and reports 1
   * to the listener; an empty list shows "No Data Found..." and closes the sheet.
   */
  private void showConfigs(List configs) {
    adapter.submitList(configs);
    notifyResult(1);
    toggleErrorText(configs.isEmpty(), "No Data Found...");
    if (configs.isEmpty()) {
      dismiss();
    }
  }

  /**
   * The context must be an AppCompatActivity. The listener is stored before the fragment is shown,
   * so it is in place when results arrive.
   */
  public static void show(Context context, long cartId, double unitPrice, Cart cart,
                          ArrayList configResponses, IntResultListener resultCallback) {
    Bundle args = new Bundle();
    args.putParcelableArrayList("config_response", configResponses);
    args.putParcelable("product_response", cart);
    args.putLong("cart_id", cartId);
    args.putDouble("unit_price", unitPrice);
    ManageSkuConfigDialogFragment fragment = new ManageSkuConfigDialogFragment();
    ManageSkuConfigDialogFragment.resultCallback = resultCallback;
    fragment.setArguments(args);
    fragment.show(((AppCompatActivity) context).getSupportFragmentManager(), logTag);
  }


  @UiThread
  private void toggleErrorText(boolean showError, String message) {
    if (context != null && getContext() != null) {
      if (showError) {
        recyclerView.setVisibility(View.GONE);
        errorText.setVisibility(View.VISIBLE);
        errorText.setText(message);
      } else {
        recyclerView.setVisibility(View.VISIBLE);
        errorText.setVisibility(View.GONE);
      }
    }
  }

  @OnClick( {R.id.product_description_add_to_cart_button})
  void handleClickEvent(View view) {
    if (view.getId() == R.id.product_description_add_to_cart_button) {
      if (cart == null) return;
      GetCustomAttributeRequest getCustomAttributeRequest = new GetCustomAttributeRequest();
      // The cart holds the SKU id as a string; a non-numeric value makes Long.parseLong throw
      // NumberFormatException.
      getCustomAttributeRequest.setProdId(Long.parseLong(cart.getSkuId()));
      CatalogueApi.loadCustomAttributes(context, getCustomAttributeRequest,
              (error, response) -> onAttributesLoaded(error, (GenericResponse) response));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public void onCancel(final DialogInterface dialog) {
    // With a cart, the cancel is delayed behind a progress dialog. Without one, it goes straight
    // to dismiss().
    if (cart != null) {
      ProgressDialogFragment.show(context, "");
      new Handler().postDelayed(() -> hideProgressAndCancel(dialog), 100);
    } else {
      super.dismiss();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      configResponses = getArguments().getParcelableArrayList("config_response");
      cart = getArguments().getParcelable("product_response");
      // Missing values fall back to 0, which skips the database lookup in onViewCreated.
      cartId = getArguments().getLong("cart_id", 0);
      unitPrice = getArguments().getDouble("unit_price", 0);
    }
  }

  @Override
  public View onCreateView(
          LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.bottom_sheet_manage_custom_config, container, false);
  }

  @Override
  public void onDestroyView() {
    unbinder.unbind();
    super.onDestroyView();
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    unbinder = ButterKnife.bind(this, view);
    // The adapter is told whether a cart is present and the unit price to use.
    adapter = new SelectedConfigAdapter(context, cart != null, unitPrice);
    if (cart != null) {
      addNewConfig.setVisibility(View.VISIBLE);
      manageAttrLabel.setText("Manage Attributes");
    } else {
      addNewConfig.setVisibility(View.GONE);
      manageAttrLabel.setText("Selected Attributes");
    }
    recyclerView.setAdapter(adapter);
    // The loading message stays until data arrives; showConfigs or the branch below replaces it.
    toggleErrorText(true, "Loading Data...");
    if (cartId != 0) {
      // The observation is tied to this fragment's lifecycle, so LiveData stops delivering updates
      // once the fragment is destroyed.
      DCApplication.getDatabase().skuConfigDao()
              .fetchAllConfig(cartId, false, false)
              .observe(this, configs -> showConfigs((List) configs));
    } else {
      if (configResponses != null && !configResponses.isEmpty()) {
        toggleErrorText(false, "");
        adapter.submitList(configResponses);
      } else {
        // With neither a cart id nor a list, a toast is shown and the sheet closes.
        ToastUtils.showShortToast("No data found.");
        dismiss();
      }
    }
  }

  @Override
  public int getTheme() {
    return R.style.BottomSheetDialogTheme;
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    return new BottomSheetDialog(context, getTheme());
  }
}
