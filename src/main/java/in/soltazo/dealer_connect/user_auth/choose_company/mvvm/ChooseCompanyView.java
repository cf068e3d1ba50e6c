/*
 * Lists the candidate companies and forwards the chosen one to the confirmation screen. The
 * constructor inflates the layout, binds the views and hides the continue button. It also sets up
 * a RecyclerView that shows shimmer placeholders, with an adapter that reports selections back
 * here. It observes the model's company list and swaps the placeholders for real rows when a list
 * arrives. A selection reveals the continue button. Continuing navigates with the mobile number,
 * the selected company and the adapter's none-registered flag. Observation is removed on detach
 * and registered again on attach.
 */
package in.soltazo.dealer_connect.user_auth.choose_company.mvvm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import app.company.ChooseCompanyFragmentDirections;
import androidx.navigation.Navigation;
import app.util3.SnackbarUtils;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.adapter.ChooseCompanyRecyclerAdapter;

import java.util.List;

import choosecompany.ChooseCompanyViewModel;

@SuppressLint("ViewConstructor")
public class ChooseCompanyView extends FrameLayout implements ChooseCompanyRecyclerAdapter.SelectionListener {
    @BindView(R.id.auth_continue_button)
    Button continueButton;

    @BindView(R.id.choose_company_recycler_view)
    ShimmerRecyclerView recyclerView;

    @BindView(R.id.auth_choose_company_screen_label)
    TextView screenLabel;

    /**
     * Field initialisers run after the super(context) call, so getContext() here already returns
     * the constructor's context.
     */
    private final ChooseCompanyRecyclerAdapter adapter = new ChooseCompanyRecyclerAdapter(getContext());
    private final ChooseCompanyViewModel viewModel;

    /**
     * The model's value arrives untyped and is cast to a raw List before it reaches the adapter.
     */
    private final Observer companiesObserver = company -> showCompanies((List) company);

    private String mobileNumber;

    public ChooseCompanyView(Context context, ChooseCompanyViewModel viewModel) {
        super(context);

        this.viewModel = viewModel;

        inflate(context, R.layout.choose_company_fragment, this);

        ButterKnife.bind(this, this);

        screenLabel.setText("Select Company");

        setUpRecyclerView();

        // The button starts hidden; only onSelected shows it again.
        continueButton.setVisibility(GONE);
    }

    private void showContinueButton() {
        continueButton.setVisibility(VISIBLE);
    }

    private void showCompanies(List companies) {
        // Hiding the shimmer puts the real adapter's rows in place of the placeholders. Each later
        // delivery only replaces the list.
        recyclerView.hideShimmerAdapter();
        adapter.setCompanies(companies);
    }

    private void setUpRecyclerView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.showShimmerAdapter();
        recyclerView.setAdapter(adapter);

        adapter.setListener(this);

        // The hosting activity is the observer's owner, so delivery follows the activity's
        // lifecycle rather than this view's. The cast requires an AppCompatActivity context.
        viewModel.getCompanies().observe(
                (AppCompatActivity) getContext(),
                companiesObserver
        );
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This registers the observer again after onDetachedFromWindow removed it, so a view that
        // is detached and then reattached receives the list again.
        viewModel.getCompanies().observe((AppCompatActivity) getContext(), companiesObserver);
    }

    @Override
    protected void onDetachedFromWindow() {
        viewModel.getCompanies().removeObserver(companiesObserver);
        super.onDetachedFromWindow();
    }

    @Override
    public void onSelected() {
        // Posting defers the visibility change to the button's message queue, so it runs on the
        // main thread after the adapter's selection callback returns.
        continueButton.post(this::showContinueButton);
    }

    @OnClick
    void handleClickEvent(View view) {
        try {
            // Both buttons share this handler and are told apart by id. Navigation errors, such as
            // no NavController around the view, are printed and swallowed.
            switch (view.getId()) {
                case R.id.auth_back_button:
                    Navigation.findNavController(view).navigateUp();
                    break;
                case R.id.auth_continue_button:
                    // With no company selected, a snackbar is shown and the user stays on this
                    // screen.
                    if (adapter.getSelectedCompany() == null) {
                        SnackbarUtils.showSnackbar(view, "Please select a company to proceed.", 0);
                    } else {
                        // The mobile number passed here is whatever setMobileNumber stored; if it
                        // was never called, null is sent.
                        Navigation.findNavController(view)
                                .navigate(
                                        ChooseCompanyFragmentDirections.actionToConfirm(
                                                mobileNumber,
                                                adapter.getSelectedCompany(),
                                                adapter.isNoneRegistered()
                                        )
                                );
                    }
                    break;
            }
        } catch (Exception ez) {
            ez.printStackTrace();
        }
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
