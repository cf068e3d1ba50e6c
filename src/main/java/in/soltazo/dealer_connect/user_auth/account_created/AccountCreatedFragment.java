/*
 * Shows the screen that confirms a newly registered dealer account. onCreate reads the company
 * profile from the navigation arguments. onCreateView sets the host's title and colour, gets a
 * fragment-scoped DialogWrapperViewModel, builds an AccountCreatedView around it, gives the model
 * a dialog wrapper for the current activity and fills the view with the profile. onDestroyView
 * clears that wrapper again, so the model, which outlives each view, holds only one activity at a
 * time.
 */
package in.soltazo.dealer_connect.user_auth.account_created;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import app.dialog.DialogWrapper;
import app.dialog.DialogWrapperViewModel;

import fragments.ListenerFragment;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.response.CompanyProfileResponse;
import in.soltazo.dealer_connect.user_auth.account_created.mvvm.AccountCreatedView;

import accountcreated.NewAccountCreatedFragmentArgs;

public class AccountCreatedFragment extends ListenerFragment {
    private Context context;

    private DialogWrapperViewModel viewModel;

    private AccountCreatedView view;
    private CompanyProfileResponse companyProfile;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, companyProfile stays null, and setUpData in onCreateView then
        // dereferences it. This screen must therefore be opened with a company argument.
        if (getArguments() != null) {
            companyProfile = NewAccountCreatedFragmentArgs.fromBundle(getArguments()).getCompany();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        notifyItemSelected(0);
        notifyActionSelected(
                "Account Registered Successfully",
                R.color.colorAccent
        );

        // The model is scoped to the fragment, so each time the view is recreated while the
        // fragment lives, the same model comes back.
        viewModel = ViewModelProviders.of(this).get(DialogWrapperViewModel.class);

        view = new AccountCreatedView(context, viewModel);

        // The cast requires the host to be an AppCompatActivity; any other Context throws
        // ClassCastException here.
        viewModel.setDialogWrapper(
                new DialogWrapper((AppCompatActivity) context)
        );

        view.setUpData(companyProfile);

        return view;
    }

    @Override
    public void onDestroyView() {
        // The wrapper holds the activity, so it goes with the view; onCreateView sets a new one.
        viewModel.setDialogWrapper(null);
        super.onDestroyView();
    }
}
