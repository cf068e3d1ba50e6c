/*
 * Shows a list of discount break-up entries and their total in a themed dialog. newInstance packs
 * the list and total into the fragment arguments, and onCreate unpacks them. onViewCreated then
 * binds the views and hands the list to a RecyclerView adapter. Keeping the values in arguments
 * lets them survive the fragment being recreated.
 */
package in.soltazo.dealer_connect.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.util3.TextHelper;
import app.util3.ToastUtils;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.adapter.FareBreakUpAdapter;

import java.io.Serializable;
import java.util.List;

public class FareDetailsBottomSheetDialogFragment extends DialogFragment {
    private static final String TAG = CompanyDetailBottomSheetDialogFragment.class.getSimpleName();
    private Context context;
    @BindView(R.id.schemes_rv)
    RecyclerView recyclerView;
    /**
     * Raw List as read from the arguments; its elements are whatever FareBreakUpAdapter accepts.
     */
    private List breakUpList;
    FareBreakUpAdapter adapter;
    private Unbinder unbinder;
    @BindView(R.id.title)
    TextView titleTv;
    @BindView(R.id.sub_title)
    TextView totalTv;
    @BindString(R.string.rs_format)
    String rsFormat;
    /**
     * Total taken from the arguments; it stays 0 until onCreate reads it.
     */
    double totalValue = 0;


    /**
     * The list is cast to Serializable, so a list type that does not implement it throws
     * ClassCastException here. onCreate reads back both values under these same keys.
     */
    public static FareDetailsBottomSheetDialogFragment newInstance(List breakUpList, double total) {
        Bundle args = new Bundle();
        args.putSerializable("company_profile_response", (Serializable) breakUpList);
        args.putDouble("TOTAL_VALUE", total);
        FareDetailsBottomSheetDialogFragment fragment = new FareDetailsBottomSheetDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setupViews() {
        titleTv.setText("Discount BreakUp");
        // The total goes through String.valueOf before formatting; for example, 1250.0 becomes
        // "1250.0". That string is passed to TextHelper.formatPriceText, and the result fills
        // rsFormat.
        totalTv.setText(String.format(rsFormat, TextHelper.formatPriceText(String.valueOf(totalValue))));
        adapter = new FareBreakUpAdapter(breakUpList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments the fragment shows a toast and dismisses itself, leaving the list null
        // and the total 0.
        if (getArguments() != null) {
            breakUpList = (List) getArguments().getSerializable("company_profile_response");
            totalValue = getArguments().getDouble("TOTAL_VALUE");
        } else {
            ToastUtils.showLongToast("Oops!! Some error occurred. Please try again.");
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fare, container, false);
    }

    @Override
    public void onDestroyView() {
        // unbind throws if called twice, so it pairs with the single bind in onViewCreated.
        unbinder.unbind();
        super.onDestroyView();
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        // setupViews needs the bound views and rsFormat, so it runs only after bind.
        setupViews();
    }

    @Override
    public int getTheme() {
        // The same theme is passed to the Dialog built in onCreateDialog.
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Builds a plain Dialog instead of the superclass one, using the context from onAttach,
        // which runs before this.
        Dialog dialog = new Dialog(context, getTheme());

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Back-press cancel and cancel on an outside touch are set only when the window
            // exists.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
        }

        return dialog;
    }


}
