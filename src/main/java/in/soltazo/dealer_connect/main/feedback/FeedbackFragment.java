/*
 * Lets the user pick a feedback type and enter comments, then submits them and moves to the result
 * screen. After ButterKnife binds the views in onViewCreated, an AccountService call loads the
 * type list, which fills the spinner, and each selection stores the chosen option's value in
 * feedbackType. The submit click checks that field and the trimmed comment, builds a
 * FeedbackRequest and sends it. A successful response passes its message to the result destination
 * through FeedbackFragmentDirections.
 */
package in.soltazo.dealer_connect.main.feedback;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.base.BaseMainFragment;
import app.util3.KeyboardUtils;
import app.util3.SnackbarUtils;
import api.AccountService;
import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.request.FeedbackRequest;
import in.soltazo.dealer_connect.rest.response.FeedbackResponse;
import in.soltazo.dealer_connect.rest.response.GenericResponse;
import butterknife.internal.DebouncingOnClickListener;
import kotlin.collections.CollectionsKt;
import androidx.navigation.Navigation;

import java.util.List;

public class FeedbackFragment extends BaseMainFragment {

    /**
     * Saved in onAttach and reused for both service calls and for the spinner adapter.
     */
    private Context context;
    private Unbinder unbinder;
    /**
     * Value of the selected option. It stays 0 until the spinner reports a selection, and submit
     * treats 0 or less as no choice made.
     */
    private int feedbackType;

    @BindView(R.id.spinner_feedback)
    Spinner feedbackSpinner;

    @BindView(R.id.input_feedback_comments)
    EditText inputComment;

    @BindView(R.id.button_submit_feedback)
    Button buttonSubmit;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onPrepareOptionsMenu is called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_feedback, container, false);
    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls the bound view fields. A type list that arrives after the view is gone
        // then hits the null check in showFeedbackTypes instead of touching a spinner that is no
        // longer shown.
        unbinder.unbind();
        unbinder = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        unbinder = ButterKnife.bind(this, view);
        // Asynchronous. The callback casts the response and hands it to onFeedbackTypesLoaded,
        // which drops the result on error.
        AccountService.fetchAccountStatus(context, (error, response) -> onFeedbackTypesLoaded(error, (GenericResponse) response));

        buttonSubmit.setOnClickListener(new DebouncingOnClickListener() {
            // Navigates only on success, so an error leaves the user on this form with their input
            // intact. Navigation exceptions are printed rather than thrown, so a failed navigate
            // does not crash the click.
            private void handleSubmitResponse(View view, Pair error, GenericResponse response) {
                if (error == null) {
                    try {

                        Navigation.findNavController(view).navigate(FeedbackFragmentDirections.toFeedbackResult(response.getMessage()));

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

            @Override
            public void doClick(View clickedView) {
                // Uses the fragment root view captured in onViewCreated, not the clicked button,
                // for the keyboard and the snackbars.
                KeyboardUtils.hideKeyboardFromView(view, getContext());
                String comment = inputComment.getText().toString().trim();

                // Example: if the types have not loaded yet, feedbackType is still 0, so this
                // prompt shows and nothing is sent.
                if (feedbackType <= 0) {
                    SnackbarUtils.showSnackbar(view, "Please select feedback type.", 0);
                    return;
                }

                // Checked after trimming, so a comment made only of spaces is rejected too.
                if (TextUtils.isEmpty(comment)) {
                    SnackbarUtils.showSnackbar(view, "Please enter comments.", 0);
                    return;
                }


                final FeedbackRequest request = new FeedbackRequest();
                request.setDescription(comment);
                request.setType(feedbackType);

                AccountService.submitFeedback(context, request, (error, response) -> handleSubmitResponse(view, error, (GenericResponse) response));
            }

        });

    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Passes false for all five flags of the base class hook each time the menu is prepared.
        super.updateMainActivityUi(false, false, false, false, false);
    }

    /**
     * Treats the payload as a list of FeedbackResponse. On error the spinner stays empty and every
     * submit fails the type check.
     */
    private void onFeedbackTypesLoaded(Pair error, GenericResponse response) {
        if (error != null) return;
        final List<FeedbackResponse> feedbackTypes = ((List<FeedbackResponse>) response.getData());
        showFeedbackTypes(feedbackTypes);
    }

    private void showFeedbackTypes(final List<FeedbackResponse> feedbackTypes) {
        if (feedbackSpinner == null) return;

        // Spinner shows each option's display type
        final List<String> types = CollectionsKt.map(feedbackTypes, (t) -> ((FeedbackResponse) t).getType());

        final ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, types);
        feedbackSpinner.setAdapter(adapter);
        feedbackSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes the same list the adapter was built from. For example, with
                // options of values 3 and 7, picking position 1 stores 7.
                FeedbackFragment.this.feedbackType = feedbackTypes.get(position).getValue();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

}
