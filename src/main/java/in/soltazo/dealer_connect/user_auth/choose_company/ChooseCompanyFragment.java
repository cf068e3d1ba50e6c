/*
 * Shows the dealer accounts found for a mobile number and lets the user pick one. onCreate copies
 * the company profiles and the number from the navigation arguments into fields. onCreateView puts
 * a count-based title in the host, gets a fragment-scoped ChooseCompanyViewModel and builds a
 * ChooseCompanyView on it. It then attaches a dialog wrapper for the activity, gives the number to
 * the view and pushes the list into the model, which the view observes. onDestroyView detaches the
 * wrapper.
 */
package in.soltazo.dealer_connect.user_auth.choose_company;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import app.company.ChooseCompanyFragmentArgs;

import fragments.ListenerFragment;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.user_auth.choose_company.mvvm.ChooseCompanyView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.dialog.DialogWrapper;
import choosecompany.ChooseCompanyViewModel;

public class ChooseCompanyFragment extends ListenerFragment {
    private Context context;

    private ChooseCompanyViewModel viewModel;

    private ChooseCompanyView view;

    private String mobileNumber;
    /**
     * The list starts empty, so when no arguments arrive, the title's count and the model still
     * get a list (of size 0).
     */
    private List companies = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            companies.addAll(Arrays.asList(ChooseCompanyFragmentArgs.fromBundle(getArguments()).getCompanyProfiles()));
            mobileNumber = ChooseCompanyFragmentArgs.fromBundle(getArguments()).getMobileNumber();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        notifyItemSelected(0);
        // With two profiles the title reads "We found 2 dealer account for +91-" followed by the
        // number. Without arguments it reads "We found 0 dealer account for +91-null", because
        // concatenating a null String yields "null".
        notifyActionSelected(
                "We found " + companies.size() + " dealer account for +91-" + mobileNumber,
                R.color.colorAccent
        );

        viewModel = ViewModelProviders.of(this).get(ChooseCompanyViewModel.class);

        view = new ChooseCompanyView(context, viewModel);

        // The cast requires the host to be an AppCompatActivity.
        viewModel.setDialogWrapper(
                new DialogWrapper((AppCompatActivity) context)
        );

        // The view passes this number on to the confirm screen when continue is pressed. It must
        // be set here, or null is sent.
        view.setMobileNumber(mobileNumber);

        // The view already registered its observer in its constructor, so this list reaches it
        // once it is set.
        viewModel.setCompanies(companies);

        return view;
    }

    @Override
    public void onDestroyView() {
        // The wrapper holds the activity, so it goes with the view; onCreateView sets a new one.
        viewModel.setDialogWrapper(null);
        super.onDestroyView();
    }
}
