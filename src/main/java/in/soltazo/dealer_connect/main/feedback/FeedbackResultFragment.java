/*
 * Shows the confirmation screen reached after feedback is submitted. onCreate pulls the message
 * from the navigation arguments into description, and onViewCreated binds the labels and fills
 * them. The cancel button, wired through the ButterKnife binding, navigates back up the stack.
 */
package in.soltazo.dealer_connect.main.feedback;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.base.BaseMainFragment;
import args.FeedbackResultFragmentArgs;

import in.soltazo.dealer_connect.R;

import androidx.navigation.Navigation;

public class FeedbackResultFragment extends BaseMainFragment {

    private Context context;
    private String description;
    private Unbinder unbinder;

    @BindView(R.id.label_feedback_submitted)
    TextView titleLabel;

    @BindView(R.id.label_feedback_description)
    TextView descriptionLabel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // With no arguments, description stays null and the description label shows no text.
        if (getArguments() != null) {
            FeedbackResultFragmentArgs args = FeedbackResultFragmentArgs.fromBundle(getArguments());
            description = args.getMessage();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feedback_result,container,false);
    }

    @Override
    public void onDestroyView() {
        // Clears the label fields and detaches the cancel listener before the view goes away.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Passes false for all five base class flags. The setHasOptionsMenu(true) call in onCreate
        // is what makes this callback run.
        super.updateMainActivityUi(false, false, false, false, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this,view);
        titleLabel.setText("Feedback submitted successfully.");
        descriptionLabel.setText(description);
    }

    @OnClick(R.id.button_feedback_cancel)
    void feedbackDoneButton(View view) {
        try {
            Navigation.findNavController(view).navigateUp();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
