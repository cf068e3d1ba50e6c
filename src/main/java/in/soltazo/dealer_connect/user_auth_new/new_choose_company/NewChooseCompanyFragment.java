/*
 * Lets the user pick one of the company accounts found for a mobile number. onCreate copies the
 * company profiles and the number from the arguments. onViewCreated creates the adapter, posts a
 * summary message through notifyActionSelected, fills the list and wires the buttons. When a row
 * is chosen the adapter calls onSelected, which reveals the continue button. Continue passes the
 * number, the selected company and the adapter's isNoneRegistered flag to the confirm screen. The
 * on-screen back button uses the toNewLogin action, while the system back key navigates straight
 * to the newLoginFragment destination.
 */
package in.soltazo.dealer_connect.user_auth_new.new_choose_company;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util3.SnackbarUtils;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.adapter.ChooseCompanyRecyclerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import fragments.ListenerFragment;

import app.ui.binding.ChooseCompanyBinding;

import app.company.ChooseCompanyFragmentArgs;

import androidx.navigation.Navigation;

public class NewChooseCompanyFragment extends ListenerFragment implements ChooseCompanyRecyclerAdapter.SelectionListener {
    private ChooseCompanyBinding binding;
    private ChooseCompanyRecyclerAdapter adapter;
    private String mobileNumber;

    /**
     * Filled once in onCreate from the arguments and handed to the adapter in setupCompanyList.
     */
    private List companies = new ArrayList<>();

    private void setClickListeners() {
        binding.backButton.setOnClickListener(view -> navigateToLogin(view));
        binding.continueButton.setOnClickListener(view -> navigateToConfirm(view));
    }

    private void navigateToLogin(View view) {
        // The nav controller is found from the fragment's own root through requireView(), not from
        // the clicked view.
        Navigation.findNavController(requireView()).navigate(NewChooseCompanyFragmentDirections.toNewLogin());
    }

    private void navigateToConfirm(View view) {
        // The selection is checked first because toNewConfirm throws IllegalArgumentException for
        // a null company; without a selection only a snackbar is shown.
        if(adapter.getSelectedCompany() == null) {
            SnackbarUtils.showSnackbar(requireView(), "Please select a company to proceed.", 0);
        } else {
            // The adapter's isNoneRegistered value becomes the isFirstAccount argument of the
            // confirm action.
            Navigation.findNavController(requireView()).navigate(NewChooseCompanyFragmentDirections.toNewConfirm(mobileNumber, adapter.getSelectedCompany(), adapter.isNoneRegistered()));
        }
    }

    private void showContinueButton() {
        binding.continueButton.setVisibility(View.VISIBLE);
    }


    private void setupCompanyList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.companyRecyclerView.setLayoutManager(linearLayoutManager);
        binding.companyRecyclerView.setHasFixedSize(true);
        binding.companyRecyclerView.showShimmerAdapter();
        binding.companyRecyclerView.setAdapter(adapter);
        adapter.setListener(this);
        // The shimmer is hidden right after it is shown because the companies are already in
        // memory from the arguments, so nothing is awaited before setCompanies.
        if(binding != null && binding.companyRecyclerView != null) binding.companyRecyclerView.hideShimmerAdapter();
        adapter.setCompanies(companies);
    }

    @Override
    public void onSelected() {
        // Posting to the button's queue runs the visibility change after the adapter's current
        // callback returns, not inside it.
        binding.continueButton.post(() -> {
            showContinueButton();
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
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
        binding = ChooseCompanyBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the binding when the fragment is destroyed stops the field from holding the old
        // view hierarchy afterwards.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new ChooseCompanyRecyclerAdapter(getContext());
        // With 2 companies the text starts "We found 2 dealer account for +91-" and is followed by
        // the stored number, shown in colorAccent.
        notifyActionSelected("We found " + companies.size() +" dealer account for +91-" + mobileNumber, R.color.colorAccent);

        binding.screenLabel.setText("Select Company");
        setupCompanyList();
        setClickListeners();

        // Registering with the view lifecycle owner removes the callback when this view is
        // destroyed, so it does not intercept back presses on other screens.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                NavHostFragment.findNavController(NewChooseCompanyFragment.this).navigate(R.id.newLoginFragment);
            }
        });
    }


}
