/*
 * Connects FeedbackFragment's annotated view fields to the views in its layout and clears them
 * again. ButterKnife.bind creates it with the fragment's root view, and the fragment calls unbind
 * from onDestroyView.
 */
package in.soltazo.dealer_connect.main.feedback;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class FeedbackFragment_ViewBinding implements Unbinder {
  private FeedbackFragment target;

  public FeedbackFragment_ViewBinding(FeedbackFragment target, View source) {
    this.target = target;

    // Each lookup is required and type-checked, so a layout that lacks one of these ids, or holds
    // another widget type there, fails at bind time.
    target.feedbackSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_feedback, "field 'feedbackSpinner'", Spinner.class);
    target.inputComment = Utils.findRequiredViewAsType(source, R.id.input_feedback_comments, "field 'inputComment'", EditText.class);
    target.buttonSubmit = Utils.findRequiredViewAsType(source, R.id.button_submit_feedback, "field 'buttonSubmit'", Button.class);
  }

  @Override
  public void unbind() {
    FeedbackFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedbackSpinner = null;
    target.inputComment = null;
    target.buttonSubmit = null;
  }
}
