/*
 * Contact screen that requests company details through AccountService once its view is created,
 * then fills its labels from the first entry of the returned list. Each section (name, e-mail,
 * phones, address, follow-us links) is shown only when its data is present and is hidden
 * otherwise. An error pair, a null data list or an empty list shows a long toast and navigates
 * back up. Views live between onViewCreated and onDestroyView, so showContactDetails tests a bound
 * field before it updates any view.
 */
package in.soltazo.dealer_connect.main;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.util.AppUtilsKt;

import app.util3.TextHelper;
import app.util3.ToastUtils;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.response.ContactUsResponse;
import in.soltazo.dealer_connect.rest.response.GenericResponse;

import java.util.List;

import api.AccountService;

import app.contacts.ui.ContactLinksAdapter;

import kotlin.Unit;

import androidx.navigation.Navigation;

import app.base.BaseMainFragment;

public class ContactUsFragment extends BaseMainFragment {

    @BindString(R.string.no_internet_connection)
    String noInternetConnectionString;

    @BindView(R.id.contact_us_firm_name)
    TextView firmNameLabelText;
    @BindView(R.id.contact_us_firm_name_input)
    TextView firmNameLabel;

    @BindView(R.id.contact_us_email)
    TextView emailLabelText;
    @BindView(R.id.contact_us_email_input)
    TextView emailLabel;

    @BindView(R.id.contact_us_phone)
    TextView phoneLabelText;
    @BindView(R.id.contact_us_phone_input)
    TextView phoneLabel;

    @BindView(R.id.contact_us_address)
    TextView addressLabelText;
    @BindView(R.id.contact_us_address_label)
    TextView addressLabel;

    @BindView(R.id.follow_us)
    TextView followUsTxt;
    @BindView(R.id.follow_us_recyclerView)
    RecyclerView followUsRecyclerView;

    /**
     * Set in onAttach and passed to the network call.
     */
    private Context context;
    private Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enables this fragment's menu callbacks, so that onPrepareOptionsMenu runs and can update
        // the main activity's UI.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_contact_us, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // The response arrives later and may land after onDestroyView, which is why
        // showContactDetails checks firmNameLabelText for null.
        AccountService.fetchDetails(context,
                (pair, response) -> handleContactResponse(view, pair, (GenericResponse) response));
    }

    /**
     * A null pair means the call reported no error; the data is then cast to a list of
     * ContactUsResponse and only its first element is shown. A non-null pair carries the error
     * text in its second element, which is shown instead.
     */
    private void handleContactResponse(View view, Pair pair, GenericResponse response) {
        if (pair == null) {
            if (response.getData() != null && ((List<ContactUsResponse>) response.getData()).size() > 0) {
                showContactDetails(((List<ContactUsResponse>) response.getData()).get(0));
            } else {
                showErrorAndPopBack(view, response.getMessage());
            }
        } else {
            showErrorAndPopBack(view, (String) pair.second);
        }
    }

    /**
     * Shows the message, then leaves the screen; if the view has no NavController, the exception
     * is caught and printed.
     */
    private void showErrorAndPopBack(View view, String message) {
        ToastUtils.showLongToast(message);
        try {
            Navigation.findNavController(view).navigateUp();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.updateMainActivityUi(false, false, false, false, false);
    }

    /**
     * Each section pairs a heading with a value label and toggles both together, so a heading
     * never shows without its value. Nothing is changed when the response is null or when unbind
     * has already cleared the fields.
     */
    private void showContactDetails(ContactUsResponse contactUsResponse) {
        if (contactUsResponse != null && firmNameLabelText != null) {
            if (!TextHelper.isNullOrBlank(contactUsResponse.getCompanyName())) {
                firmNameLabelText.setVisibility(View.VISIBLE);
                firmNameLabel.setVisibility(View.VISIBLE);
                firmNameLabel.setText(contactUsResponse.getCompanyName());
            } else {
                firmNameLabelText.setVisibility(View.GONE);
                firmNameLabel.setVisibility(View.GONE);
            }

            if (!TextHelper.isNullOrBlank(contactUsResponse.getCompanyEmail())) {
                emailLabelText.setVisibility(View.VISIBLE);
                emailLabel.setVisibility(View.VISIBLE);
                emailLabel.setText(contactUsResponse.getCompanyEmail());
            } else {
                emailLabelText.setVisibility(View.GONE);
                emailLabel.setVisibility(View.GONE);
            }

            if (!TextHelper.isNullOrBlank(contactUsResponse.getContactNumber())) {
                phoneLabelText.setVisibility(View.VISIBLE);
                phoneLabel.setVisibility(View.VISIBLE);
                // The second number is added on its own line only when the first one is present:
                // "111" and "222" give "111\n222". A second number on its own leaves the phone
                // section hidden.
                if (!TextHelper.isNullOrBlank(contactUsResponse.getContactNumberTwo())) {
                    phoneLabel.setText(String.format("%s\n%s", contactUsResponse.getContactNumber(),
                            contactUsResponse.getContactNumberTwo()));
                } else {
                    phoneLabel.setText(contactUsResponse.getContactNumber());
                }
            } else {
                phoneLabelText.setVisibility(View.GONE);
                phoneLabel.setVisibility(View.GONE);
            }

            // All five address parts must be non-blank, or the whole section is hidden. When all
            // are present, the street lines and city appear on separate lines and the last line
            // reads "state - pin".
            if (!TextHelper.isNullOrBlank(contactUsResponse.getStreetAddress())
                    && !TextHelper.isNullOrBlank(contactUsResponse.getStreetAddressTwo())
                    && !TextHelper.isNullOrBlank(contactUsResponse.getCity())
                    && !TextHelper.isNullOrBlank(contactUsResponse.getState())
                    && !TextHelper.isNullOrBlank(contactUsResponse.getPinCode())) {
                addressLabelText.setVisibility(View.VISIBLE);
                addressLabel.setVisibility(View.VISIBLE);
                addressLabel.setText(String.format("%s\n%s\n%s\n%s - %s", contactUsResponse.getStreetAddress(),
                        contactUsResponse.getStreetAddressTwo(),
                        contactUsResponse.getCity(),
                        contactUsResponse.getState(),
                        contactUsResponse.getPinCode()));
            } else {
                addressLabelText.setVisibility(View.GONE);
                addressLabel.setVisibility(View.GONE);
            }

            // Follow-us needs a non-null links object with a non-empty list; a blank title keeps
            // the heading's existing text.
            if (contactUsResponse.getLinksResponse() != null &&
                    contactUsResponse.getLinksResponse().getContactLinks() != null &&
                    !contactUsResponse.getLinksResponse().getContactLinks().isEmpty()) {

                setFollowUsVisible(true);
                if (!TextHelper.isNullOrBlank(contactUsResponse.getLinksResponse().getTitle()))
                    followUsTxt.setText(contactUsResponse.getLinksResponse().getTitle());

                // A new adapter is created for each response and attached before the list is
                // supplied.
                ContactLinksAdapter contactLinksAdapter = new ContactLinksAdapter();
                followUsRecyclerView.setAdapter(contactLinksAdapter);
                contactLinksAdapter.set(contactUsResponse.getLinksResponse().getContactLinks());

                // Link clicks go to openLink, which returns the Kotlin Unit type that the
                // adapter's callback expects.
                contactLinksAdapter.setOnLinkClick(link -> openLink((String) link));
            } else {
                setFollowUsVisible(false);
            }
        }
    }

    /**
     * The URL is opened only while the fragment has a context; the method returns null as its Unit
     * result.
     */
    private Unit openLink(String link) {
        if (getContext() != null)
            AppUtilsKt.openUrl(getContext(), link);
        return null;
    }

    /**
     * Keeps the heading and the list in the same visibility state.
     */
    private void setFollowUsVisible(Boolean isVisible) {
        followUsTxt.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        followUsRecyclerView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

}
