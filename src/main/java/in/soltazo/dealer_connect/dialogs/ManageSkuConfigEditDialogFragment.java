/*
 * Shows a bottom sheet that lists SKU configurations. The list comes from a database query keyed
 * by cart id, or from a list passed in the arguments. When an edit-cart entry is given, the sheet
 * also offers a button for adding a new configuration. show() packs the inputs into the fragment
 * arguments and stores the listener in a static field. onCreate reads the arguments back, and
 * onViewCreated binds the views, builds the adapter and picks the data source. A button click
 * loads custom attributes for the cart's product; on success it closes this sheet and opens
 * SkuConfigEditDialogFragment, whose count results go to the same static listener.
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
import androidx.annotation.Nullable;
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
import in.soltazo.dealer_connect.dao.edt_ord_cart.EditCart;
import in.soltazo.dealer_connect.rest.request.GetCustomAttributeRequest;
import in.soltazo.dealer_connect.rest.response.GenericResponse;
import in.soltazo.dealer_connect.rest.response.v2Catalogue.CustomAttributeResponse;

import java.util.ArrayList;
import java.util.List;

public class ManageSkuConfigEditDialogFragment extends BottomSheetDialogFragment {

    private static final String TAG = ManageSkuConfigEditDialogFragment.class.getSimpleName();

    @BindView(R.id.manage_attr_label)
    TextView manageAttrLabel;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.error_text)
    TextView errorText;

    @BindView(R.id.product_description_add_to_cart_button)
    Button addNewConfig;

    private Unbinder unbinder;
    private Context context;

    private SelectedConfigAdapter adapter;
    /**
     * List from the arguments, used only when cartId is 0.
     */
    private ArrayList configResponses = null;
    private EditCart cart = null;

    /**
     * A value of 0 means there is no database lookup; the sheet then shows configResponses
     * instead.
     */
    private long cartId = 0;
    private double unitPrice = 0;

    /**
     * Static, so every instance shares it, and each show() call replaces it. The most recent
     * caller receives every count, including counts forwarded from SkuConfigEditDialogFragment.
     */
    private static IntResultListener countListener;

    /**
     * The context is cast to AppCompatActivity to reach its support fragment manager, so it must
     * be one. All inputs travel in the arguments bundle; only the listener bypasses it.
     */
    public static void show(@NonNull Context context, @NonNull long cartId, double unitPrice, @Nullable EditCart cart, @Nullable ArrayList configResponses, @NonNull IntResultListener listener) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("config_response", configResponses);
        bundle.putParcelable("product_response", cart);
        bundle.putLong("cart_id", cartId);
        bundle.putDouble("unit_price", unitPrice);

        // Stored before the fragment is shown, so it is already set when data or edit results
        // arrive.
        countListener = listener;

        ManageSkuConfigEditDialogFragment manageSkuConfigEditDialogFragment = new ManageSkuConfigEditDialogFragment();
        manageSkuConfigEditDialogFragment.setArguments(bundle);
        manageSkuConfigEditDialogFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), TAG);

    }

    /**
     * Static, so it can be handed to another dialog as a method reference that does not hold this
     * fragment.
     */
    private static void notifyCountChanged(int count) {
        countListener.onIntResult(count);
    }

    /**
     * Acts only on a response with no error and non-null data. In any other case nothing happens
     * and this sheet stays open.
     */
    private void onAttributesLoaded(Pair<Integer, String> error, GenericResponse<CustomAttributeResponse> response) {
        if (error == null && response != null && response.getData() != null) {
            // Closes this sheet before opening the editor, so the two are not stacked.
            dismiss();
            SkuConfigEditDialogFragment.show(context, cart, response.getData(), ManageSkuConfigEditDialogFragment::notifyCountChanged);
        }
    }

    /**
     * Runs from the delayed post in onCancel. It hides the progress dialog, then runs the
     * superclass cancel handling.
     */
    private void dismissAfterCancel(DialogInterface dialog) {
        ProgressDialogFragment.dismiss(context);
        super.onCancel(dialog);
    }

    /**
     * Observer callback, run on every emission of the query. The adapter is refreshed and the
     * listener receives 1 on each emission. An empty result shows the message and then closes the
     * sheet.
     */
    private void showConfigs(List allConfig) {
        adapter.submitList(allConfig);
        countListener.onIntResult(1);
        setEmptyState(allConfig.isEmpty(), "No Data Found...");
        if (allConfig.isEmpty())
            dismiss();
    }

    /**
     * Touches views only while the fragment is attached and its context was captured in onAttach.
     */
    private void setEmptyState(boolean empty, String text) {
        if (context != null && getContext() != null) {
            if (empty) {
                recyclerView.setVisibility(View.GONE);
                errorText.setVisibility(View.VISIBLE);
                errorText.setText(text);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                errorText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Does nothing without a cart, because the product id for the request comes from it.
     */
    @OnClick(R.id.product_description_add_to_cart_button)
    void handleClickEvent(View view) {
        if (view.getId() == R.id.product_description_add_to_cart_button) {
            if (cart == null)
                return;
            GetCustomAttributeRequest request = new GetCustomAttributeRequest();
            request.setProdId(cart.getProductId());
            // The raw response is cast to GenericResponse before it is handed to
            // onAttributesLoaded.
            CatalogueApi.loadCustomAttributes(context, request, (error, response) -> onAttributesLoaded(error, (GenericResponse) response));
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }


    /**
     * With a cart, shows a progress dialog and finishes the cancel 100 ms later. Without one, it
     * closes at once through dismiss() rather than the superclass onCancel.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        if (cart != null) {
            ProgressDialogFragment.show(context, "");
            new Handler().postDelayed(() -> dismissAfterCancel(dialog), 100);
        } else
            super.dismiss();

    }

    /**
     * Missing keys fall back to cartId 0 and unitPrice 0; the parcelables stay null.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            configResponses = getArguments().getParcelableArrayList("config_response");
            cart = getArguments().getParcelable("product_response");
            cartId = getArguments().getLong("cart_id", 0);
            unitPrice = getArguments().getDouble("unit_price", 0);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_manage_custom_config, container, false);
    }

    @Override
    public void onDestroyView() {
        // unbinder is set in onViewCreated; unbinding clears the bound view fields.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // The adapter receives whether a cart is present, along with the unit price.
        adapter = new SelectedConfigAdapter(context, cart != null, unitPrice);

        // The presence of a cart controls both the add button and the label text.
        if (cart != null) {
            addNewConfig.setVisibility(View.VISIBLE);
            manageAttrLabel.setText("Manage Attributes");
        } else {
            addNewConfig.setVisibility(View.GONE);
            manageAttrLabel.setText("Selected Attributes");
        }


        recyclerView.setAdapter(adapter);
        // Starts in the loading state until one of the branches below supplies data.
        setEmptyState(true, "Loading Data...");

        // The query result is observed with this fragment as lifecycle owner, so updates keep
        // arriving while the fragment is alive.
        if (cartId != 0) {
            DCApplication.getDatabase()
                    .skuConfigDao()
                    .fetchAllConfig(cartId, false, true).observe(this, allConfig -> showConfigs((List) allConfig));
        } else {
            // Without a cart id, the argument list is shown directly. A null or empty list shows a
            // toast and closes the sheet.
            if (configResponses == null || configResponses.isEmpty()) {
                ToastUtils.showShortToast("No data found.");
                dismiss();
            } else {
                setEmptyState(false, "");
                adapter.submitList(configResponses);
            }
        }
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    /**
     * Builds the dialog with the theme from getTheme, so the bottom sheet styling applies.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new BottomSheetDialog(context, getTheme());
    }
}
