/*
 * Shows a bottom sheet that loads the account's addresses, keeps only the selectable ones and
 * passes the one the user picks to a listener. show() builds the fragment through create(), which
 * stores the listener in a static field shared by all instances. onViewCreated then binds the
 * views, sets up the list and calls loadAddresses(). The fetch callback goes through
 * handleResponse() to displayAddresses(), which filters the list and switches between the list and
 * a status text with showErrorState(). The replace button dismisses the sheet and hands the
 * adapter's selected address to the listener.
 */
package in.soltazo.dealer_connect.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.AddressAdapter;

import api.AccountService;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callbacks2.AddressListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.request.Address;
import in.soltazo.dealer_connect.rest.request.GetAddressRequest;
import in.soltazo.dealer_connect.rest.response.GenericResponse;

import java.util.ArrayList;
import java.util.List;

import butterknife.internal.DebouncingOnClickListener;

import kotlin.collections.CollectionsKt;

import app.util3.ToastUtils;

public class AddressSelectionDialogFragment extends BottomSheetDialogFragment {

    /**
     * Static, so it outlives any one sheet and is replaced on every create() call, while onDestroy
     * clears it.
     */
    private static AddressListener callback;
    private AddressAdapter adapter = new AddressAdapter();


    @BindView(R.id.address_recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.replace_button)
    Button replaceButton;

    @BindView(R.id.error_text)
    TextView errorText;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.address_selection_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run before setupRecyclerView and loadAddresses, since both touch bound views; the
        // returned Unbinder is not kept, so these views are never unbound here.
        ButterKnife.bind(this, view);

        setupRecyclerView();
        loadAddresses();

        replaceButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                // Without a selection the sheet stays open and a toast asks the user to pick one.
                if(adapter != null && adapter.getSelectedAddress() != null){

                    // The sheet is dismissed before the listener is told, so the listener runs
                    // while the sheet is already closing.
                    dismiss();
                    if(callback != null)
                        callback.onAddressSelected(adapter.getSelectedAddress());

                }else{
                    ToastUtils.showShortToast("Select any address to continue");
                }
            }
        });
    }


    private void setupRecyclerView(){
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(llm);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    public static void show(Context context, AddressListener listener){
        // The context must be an AppCompatActivity, or the cast throws ClassCastException.
        AddressSelectionDialogFragment.create(listener).show(((AppCompatActivity) context).getSupportFragmentManager(), "AddressSelectionDialogF");
    }

    public void loadAddresses(){

        // Reuses the error text as a loading message, which hides the list and the button until a
        // response arrives.
        showErrorState(true, "Loading Shipping addresses");

        GetAddressRequest requestData = new GetAddressRequest();
        requestData.setShowAll(true);

        // The lambda casts the untyped response to a list of addresses before handing it on.
        AccountService.fetchAddress(getContext(),requestData, false,
                                    (pr, gr) -> handleResponse(pr, (GenericResponse<List<Address>>) gr));
    }

    private void handleResponse(Pair<Integer, String> pr, GenericResponse<List<Address>> gr) {

        // A non-null pair means failure; its contents are ignored and an empty list is shown,
        // which leads to the not-found message.
        if(pr == null)
            displayAddresses(gr.getData());
        else
            displayAddresses(null);
    }

    private void showErrorState(boolean show, String errorMessage){

        if(show){
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(errorMessage);

            recyclerView.setVisibility(View.GONE);
            replaceButton.setVisibility(View.GONE);

        }else{
            errorText.setVisibility(View.GONE);

            recyclerView.setVisibility(View.VISIBLE);
            replaceButton.setVisibility(View.VISIBLE);
        }
    }

    private void displayAddresses(List<Address> addresses){

        if(addresses == null)
            addresses = new ArrayList<>();

        // For example, three addresses of type 1 where one is default and one is temporary leave a
        // single selectable entry.
        List<Address> selectAbleAddresses = CollectionsKt.filter(addresses, address -> AddressSelectionDialogFragment.isSelectableAddress((Address) address));
        // An empty result after filtering gives the same message whether the fetch failed,
        // returned no data or every address was filtered out.
        if(selectAbleAddresses.size() > 0){

            adapter.setAddresses(selectAbleAddresses);
            showErrorState(false, "");

        }else{
            showErrorState(true, "Shipping address not found, please try again.");
        }
    }

    // Only non-default, non-temporary addresses of type 1 can be picked.
    private static Boolean isSelectableAddress(Address address){
        return (address.getAddressType() == 1 && address.getIsDefault() == 0 && !address.getIsTemp());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drop the shared listener once the sheet is gone for good, so the calling screen is not
        // kept alive.
        if (getActivity() == null || !getActivity().isChangingConfigurations())
            callback = null;
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds the dialog with the theme from getTheme() so that both stay in step.
        return new BottomSheetDialog(getContext(), getTheme());
    }


    private static AddressSelectionDialogFragment create(AddressListener listener){

        AddressSelectionDialogFragment dialog = new AddressSelectionDialogFragment();
        // Overwrites any listener set by an earlier sheet, so only the most recently created
        // sheet's caller is notified.
        callback = listener;

        return dialog;
    }
}
