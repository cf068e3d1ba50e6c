/*
 * Shows a bottom sheet where the user picks records within each payment mode and also picks status
 * types. It then reports the chosen mode ids, account ids and status ids to a ResultListener and
 * closes. The inputs and the listener come in through the arguments bundle. onCreate keeps them
 * and builds working lists with GsonHelper.copy, and both lists on screen edit only those working
 * lists. Reset clears every flag and refreshes both lists, while Apply reads the flags, rebuilds
 * the kept lists and delivers the results.
 */
package in.soltazo.dealer_connect.payment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.util2.SpacingItemDecoration;

import app.util3.GsonHelper;
import app.util3.ListUtils;

import app.callbacks.ResultListener;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.adapter.ActivityFilterAdapter;
import in.soltazo.dealer_connect.payment.adapter.PaymentGatewayFilterAdapter;
import in.soltazo.dealer_connect.payment.rest.res.PaymentGatewayResponse;
import in.soltazo.dealer_connect.payment.rest.res.PaymentRecordsItem;
import in.soltazo.dealer_connect.rest.response.ActivityTypeResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public class PaymentTransactionFilterDialogFragment extends BottomSheetDialogFragment {

    private static final String TAG = PaymentTransactionFilterDialogFragment.class.getSimpleName();

    //region Variables
    private Context context;
    @BindView(R.id.status_filter_recycler_view)
    RecyclerView statusRecyclerView;
    @BindView(R.id.filter_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.filter_error_text)
    TextView filterErrorText;
    @BindView(R.id.apply_filter_button)
    TextView applyFilterButton;
    @BindView(R.id.bottom_sheet_reset_filter_button)
    TextView resetButton;
    @BindView(R.id.bottom_sheet_filter_label)
    TextView filterLabel;
    @BindDimen(R.dimen.recycler_view_margin)
    int recyclerViewMargin;
    private Unbinder unbinder;
    private PaymentGatewayFilterAdapter gatewayAdapter;
    /**
     * gatewayResponses and statusTypes hold the lists read from the arguments. The Copy lists hold
     * the working elements that the UI toggles.
     */
    private ArrayList gatewayResponses = new ArrayList();
    private ArrayList gatewayResponsesCopy = new ArrayList();
    private ArrayList statusTypes = new ArrayList();
    private ArrayList statusTypesCopy = new ArrayList();
    private ResultListener listener;
    private ActivityFilterAdapter activityAdapter = new ActivityFilterAdapter();
    //endregion

    //region ITEM SELECTION
    private void toggleActivityType(int position) {
        // Flips one status type's selection in the working list and redraws only that row.
        // Positions rejected by ListUtils.isValidIndex are ignored.
        if (!ListUtils.isValidIndex(statusTypesCopy, position)) return;
        ((ActivityTypeResponse) statusTypesCopy.get(position)).setSelected(!((ActivityTypeResponse) statusTypesCopy.get(position)).isSelected());
        activityAdapter.notifyItemChanged(position);
    }
    //endregion

    private void onResetClick(View v) {
        // Clears every record flag inside every mode. setItems then rebinds all rows, so each
        // inner list is rebuilt from the cleared records.
        for (PaymentGatewayResponse response : (ArrayList<PaymentGatewayResponse>) gatewayResponsesCopy) {
            for (PaymentRecordsItem item : (List<PaymentRecordsItem>) response.getRecords()) {
                item.setSelected(false);
            }
        }
        gatewayAdapter.setItems(gatewayResponsesCopy);
        for (ActivityTypeResponse typeResponse : (ArrayList<ActivityTypeResponse>) statusTypesCopy) {
            typeResponse.setSelected(false);
        }
        activityAdapter.replaceItems(statusTypesCopy);

    }

    /**
     * Builds three lists for the listener: mode ids, payment account ids and status ids. Each is derived
     * from the working copies.
     */
    private void onApplyClick(View v) {
        ArrayList modeIds = new ArrayList<>();
        ArrayList account = new ArrayList<>();
        ArrayList status = new ArrayList<>();
        gatewayResponses.clear();
        for (PaymentGatewayResponse response : (ArrayList<PaymentGatewayResponse>) gatewayResponsesCopy) {

            // Keeps this mode's selected records and maps them to their PymtDistMapId values. For
            // example, mode 5 with records 11 (selected) and 12 (not) yields [11], so modeIds
            // gains 5 and account gains 11. A mode with nothing selected adds neither.
            List furnitureIds = CollectionsKt.map(CollectionsKt.filter(response.getRecords(), (itemModel) -> {
                return ((PaymentRecordsItem) itemModel).isSelected();
            }), (itemModel) -> {
                return ((PaymentRecordsItem) itemModel).getPymtDistMapId();
            });

            // A mode id is added only when its records produced a non-empty furnitureIds, and it
            // is added together with those account ids.
            if (!furnitureIds.isEmpty()) {
                modeIds.add(response.getModeId());
                account.addAll(furnitureIds);
            }
            // Every mode, selected or not, goes back into gatewayResponses, so after Apply that
            // list follows the working list in order.
            gatewayResponses.add(GsonHelper.copy(response));
        }

        statusTypes.clear();
        // Collects the ids of the selected status types in list order. With none selected, status
        // stays empty and is still delivered.
        List selectedStatusTypes = CollectionsKt.map(CollectionsKt.filter(statusTypesCopy, (itemModel) -> {
            return ((ActivityTypeResponse) itemModel).isSelected();
        }), (itemModel) -> {
            return ((ActivityTypeResponse) itemModel).getId();
        });

        if (!selectedStatusTypes.isEmpty()) {
            status.addAll(selectedStatusTypes);
        }

        for (ActivityTypeResponse typeResponse : (ArrayList<ActivityTypeResponse>) statusTypesCopy) {
            statusTypes.add(GsonHelper.copy(typeResponse));
        }
        // With no listener the results are dropped, but dismiss still runs.
        if (this.listener != null) {
            // no account selected: use every payment mode
            if (account.isEmpty()) {
                // modeIds is always empty at this point, because mode ids are only added together
                // with account ids. So it ends up holding every mode id in list order.
                modeIds.addAll(CollectionsKt.map(gatewayResponsesCopy, (itemModel) -> {
                    return ((PaymentGatewayResponse) itemModel).getModeId();
                }));
            }
            listener.deliverResults(modeIds, account, status);
        }
        dismiss();
    }

    //region Creation
    public static PaymentTransactionFilterDialogFragment newInstance(ArrayList<PaymentGatewayResponse> gatewayResponses, ArrayList<ActivityTypeResponse> statusTypes, ResultListener listener) {
        // The keys "response", "status" and "listener" must match the keys that onCreate reads
        // back.
        Bundle args = new Bundle();
        args.putParcelableArrayList("response", gatewayResponses);
        args.putParcelableArrayList("status", statusTypes);
        args.putSerializable("listener", listener);
        PaymentTransactionFilterDialogFragment fragment = new PaymentTransactionFilterDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static void show(Context context, ArrayList<PaymentGatewayResponse> gatewayResponses, ArrayList<ActivityTypeResponse> statusTypes, ResultListener listener) {
        // The context must be an AppCompatActivity, because its support fragment manager shows the
        // sheet.
        newInstance(gatewayResponses, statusTypes, listener).show(((AppCompatActivity) context).getSupportFragmentManager(), TAG);
    }
    //endregion

    //region Attachment & Creation
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for onCreateDialog and for the gateway adapter, and both of them run after attach.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their empty starting lists and the listener stays
        // null, so the sheet shows no items and Apply delivers nothing.
        if (getArguments() != null) {
            gatewayResponses = getArguments().getParcelableArrayList("response");
            // Each element goes through GsonHelper.copy, and the results form the working lists
            // the UI edits. The argument lists are only rewritten by Apply.
            gatewayResponsesCopy = new ArrayList();

            for (PaymentGatewayResponse response : (ArrayList<PaymentGatewayResponse>) gatewayResponses) {
                gatewayResponsesCopy.add(GsonHelper.copy(response));
            }
            statusTypes = getArguments().getParcelableArrayList("status");
            statusTypesCopy = new ArrayList();

            for (ActivityTypeResponse response : (ArrayList<ActivityTypeResponse>) statusTypes) {
                statusTypesCopy.add(GsonHelper.copy(response));
            }
            listener = (ResultListener) getArguments().getSerializable("listener");
        }
    }
    //endregion

    //region View
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_payment_filter, container, false);
    }

    @Override
    public void onDestroyView() {
        // Drops the view references bound in onViewCreated before the view goes away. A new view
        // gets a new unbinder.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        unbinder = ButterKnife.bind(this, view);

        statusRecyclerView.setNestedScrollingEnabled(false);
        statusRecyclerView.setAdapter(activityAdapter);
        activityAdapter.replaceItems(statusTypesCopy);
        activityAdapter.setListener((position) -> {
            toggleActivityType(position);
        });

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new SpacingItemDecoration(recyclerViewMargin, 1));
        gatewayAdapter = new PaymentGatewayFilterAdapter(context);
        recyclerView.setAdapter(gatewayAdapter);
        // setItems copies the working list's elements into the adapter and triggers a full redraw.
        gatewayAdapter.setItems(gatewayResponsesCopy);

        resetButton.setOnClickListener(v -> onResetClick(v));
        applyFilterButton.setOnClickListener(v -> onApplyClick(v));
    }
    //endregion

    //region Theme & Dialogue
    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds the sheet dialog from the attached context and the theme that getTheme returns.
        return new BottomSheetDialog(context, getTheme());
    }
    //endregion
}
