/*
 * Shows a bottom sheet listing the custom configurations of a partner cart item and lets the user
 * start adding another. The cart id and a config list travel in the arguments. The cart and the
 * result listener sit in static fields shared by every instance; newInstance sets both, and
 * onDestroy clears the listener. With a non-zero cart id the list is observed from the local
 * database; otherwise the passed list is shown, or the sheet closes if that list is empty. The add
 * button loads the SKU's attributes and hands over to PartnerSkuConfigDialogFragment.
 */
package in.soltazo.dealer_connect.dialogs.v2Catalogue;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.callbacks2.IntResultListener;

import app.util3.ToastUtils;

import api.CatalogueApi;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.adapter.SelectedConfigAdapter;
import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.dialogs.PartnerSkuConfigDialogFragment;
import in.soltazo.dealer_connect.dialogs.ProgressDialogFragment;
import in.soltazo.dealer_connect.models.PartnersCart;
import in.soltazo.dealer_connect.rest.request.GetCustomAttributeRequest;
import in.soltazo.dealer_connect.rest.response.GenericResponse;
import in.soltazo.dealer_connect.rest.response.v2Catalogue.CustomAttributeResponse;

import java.util.ArrayList;
import java.util.List;

public class ManagePartnerSkuConfigDialogFragment extends BottomSheetDialogFragment {
    private static final String TAG = ManagePartnerSkuConfigDialogFragment.class.getSimpleName();

    @BindView(R.id.manage_attr_label)
    TextView manageAttrLabel;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.error_text)
    TextView errorText;

    @BindView(R.id.product_description_add_to_cart_button)
    Button addNewConfig;

    /**
     * Static and public, set by each newInstance call and not cleared in this class; whether it is
     * null decides manage mode, with the add button and the adapter's flag.
     */
    public static PartnersCart selectedCart;

    private ArrayList configResponseList;
    private Unbinder unbinder;
    private SelectedConfigAdapter adapter;
    private Context context;
    private int pageNumber = 1;
    /**
     * 0 means no saved cart, in which case the passed list is shown instead of database rows.
     */
    private long cartId = 0;
    /**
     * Because this is static, opening a second sheet replaces the first sheet's listener;
     * onDestroy sets it back to null.
     */
    private static IntResultListener callback;

    private static void setCallbackState(int result) {
        callback.onIntResult(result);
    }

    public static ManagePartnerSkuConfigDialogFragment newInstance(IntResultListener intResultListener, long cartId, PartnersCart cart, ArrayList configResponses) {
        Bundle args = new Bundle();
        // The list must hold Parcelables, since it is stored with putParcelableArrayList.
        args.putParcelableArrayList("config_response", configResponses);
        args.putLong("cart_id", cartId);
        selectedCart = cart;
        callback = intResultListener;
        ManagePartnerSkuConfigDialogFragment fragment = new ManagePartnerSkuConfigDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static void show(Context context, long cartId, PartnersCart cart, ArrayList configResponses, IntResultListener intResultListener) {
        // The context must be an AppCompatActivity, and the class's simple name serves as the
        // fragment tag.
        newInstance(intResultListener, cartId, cart, configResponses).show(((AppCompatActivity) context).getSupportFragmentManager(), TAG);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (selectedCart != null) {
            // Show a progress dialog briefly before the cancel is passed on
            ProgressDialogFragment.show(context, "");
            // After 100 ms the progress dialog is removed and the base cancel handling runs; the
            // Handler uses the looper of the thread that received the cancel.
            new Handler().postDelayed(() -> dismissProgressAfterCancel(dialog), 100L);
        } else {
            // Without a cart the sheet is dismissed directly and no progress dialog appears.
            super.dismiss();
        }
    }

    private void dismissProgressAfterCancel(DialogInterface dialog) {
        ProgressDialogFragment.dismiss(context);
        super.onCancel(dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Read once at creation; a missing cart id key falls back to 0, the no-cart value.
            configResponseList = getArguments().getParcelableArrayList("config_response");
            cartId = getArguments().getLong("cart_id", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_manage_custom_config, container, false);
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the shared listener means later readers see null; onAttributesLoaded copies it
        // first for that reason.
        callback = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        // The adapter's boolean follows the same cart check that decides the button and title
        // below.
        adapter = new SelectedConfigAdapter(context, selectedCart != null, 0.0);
        if (selectedCart != null) {
            addNewConfig.setVisibility(View.VISIBLE);
            manageAttrLabel.setText("Manage Attributes");
        } else {
            addNewConfig.setVisibility(View.GONE);
            manageAttrLabel.setText("Selected Attributes");
        }
        recyclerView.setAdapter(adapter);
        showMessage(true, "Loading Data...");
        // Configs of a saved cart come from the local database, otherwise from the passed list
        if (cartId != 0) {
            // The LiveData is observed with the fragment as lifecycle owner, so each change to the
            // stored configs for this cart calls showConfigs again until the fragment is
            // destroyed.
            DCApplication.getDatabase().skuConfigDao().fetchAllConfig(cartId, true, false).observe(this, listData -> showConfigs((List) listData));
        } else {
            // With no cart id and nothing passed in, the user is told no data was found and the
            // sheet closes right away.
            if (configResponseList == null || configResponseList.isEmpty()) {
                showMessage(true, "Loading Data...");
                ToastUtils.showShortToast("No data found.");
                dismiss();
            } else {
                showMessage(false, "");
                adapter.submitList(configResponseList);
            }
        }
    }

    /**
     * Runs on each database emission: the list is submitted, the listener receives 1 every time,
     * and an empty list both shows the no-data text and closes the sheet; for example, an emission
     * with zero items still reports 1 before dismissing.
     */
    private void showConfigs(List configResponse) {
        adapter.submitList(configResponse);
        if (callback != null) callback.onIntResult(1);
        showMessage(configResponse.isEmpty(), "No Data Found...");
        if (configResponse.isEmpty()) dismiss();
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Built from the context kept in onAttach, using the theme that getTheme returns.
        return new BottomSheetDialog(context, getTheme());
    }

    private void showMessage(boolean isError, String msg) {
        // getContext() returns null once the fragment is detached, so calls made after that change
        // nothing.
        if (context != null && getContext() != null) {
            if (isError) {
                recyclerView.setVisibility(View.GONE);
                errorText.setVisibility(View.VISIBLE);
                errorText.setText(msg);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                errorText.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.product_description_add_to_cart_button)
    void handleClickEvent(View v) {
        if (v.getId() == R.id.product_description_add_to_cart_button) {
            // Without a cart there is no SKU to load attributes for; the button is also hidden in
            // that mode.
            if (selectedCart == null) return;
            GetCustomAttributeRequest request = new GetCustomAttributeRequest();
            request.setProdId(selectedCart.getSkuId());
            CatalogueApi.loadCustomAttributes(context, request, (errorResponse, genericResponse) -> onAttributesLoaded(errorResponse, (GenericResponse) genericResponse));
        }
    }

    /**
     * Only a successful response with a payload closes this sheet and opens
     * PartnerSkuConfigDialogFragment; its result is forwarded to the listener held when it opened. On failure
     * the sheet stays open.
     */
    private void onAttributesLoaded(Pair errorResponse, GenericResponse genericResponse) {
        if (errorResponse == null && genericResponse != null && genericResponse.getData() != null) {
            // Copied before dismiss because onDestroy nulls the static field, possibly before the
            // new dialog reports its result.
            IntResultListener listener = callback;
            dismiss();
            PartnerSkuConfigDialogFragment.show(context, selectedCart, (ArrayList) ((CustomAttributeResponse) genericResponse.getData()).getAttributes(), result -> {
                if (listener != null) listener.onIntResult(result);
            });
        }
    }
}
