/*
 * Shows a dialog that lists applied schemes in a vertical RecyclerView. newInstance puts the list
 * in the arguments as a Serializable and onCreate reads it back. onViewCreated then binds the list
 * view and hands the list to an AppliedSchemesAdapter.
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

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.adapter.AppliedSchemesAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SchemeAppliedDialogFragment extends DialogFragment {

    @BindView(R.id.schemes_rv)
    RecyclerView recyclerView;

    List schemes = new ArrayList<>();
    AppliedSchemesAdapter adapter;
    Context context;
    private Unbinder unbinder;

    public static SchemeAppliedDialogFragment newInstance(List schemes) {

        Bundle args = new Bundle();
        // The list must be Serializable; otherwise this cast throws a ClassCastException.
        args.putSerializable("APPLIED_SCHEMES", (Serializable) schemes);
        SchemeAppliedDialogFragment fragment = new SchemeAppliedDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the field's empty list is kept, so the adapter gets an empty list.
        if (getArguments() != null) {
            schemes = (List) getArguments().getSerializable("APPLIED_SCHEMES");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_applied_schemes, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        // The layout manager uses the context saved in onAttach, which runs before the view is
        // created.
        adapter = new AppliedSchemesAdapter(schemes);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A plain Dialog on the onAttach context with a transparent window background, so the
        // layout's own background shows. Back and touch-outside cancelling are set only when a
        // window exists.
        Dialog dialog = new Dialog(context);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
        }
        return dialog;
    }
}
