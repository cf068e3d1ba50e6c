/*
 * Wires FeedbackResultFragment's two labels and its cancel-button handler to views in its layout.
 * The constructor fills the fields and attaches a debounced click listener that calls
 * feedbackDoneButton, and unbind undoes both.
 */
package in.soltazo.dealer_connect.main.feedback;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FeedbackResultFragment_ViewBinding implements Unbinder {
  private FeedbackResultFragment target;

  /**
   * Kept so that unbind can detach the listener it added.
   */
  private View cancelButton;

  public FeedbackResultFragment_ViewBinding(FeedbackResultFragment target, View source) {
    this.target = target;

    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.label_feedback_submitted, "field 'titleLabel'", TextView.class);
    target.descriptionLabel = Utils.findRequiredViewAsType(source, R.id.label_feedback_description, "field 'descriptionLabel'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.button_feedback_cancel, "method 'feedbackDoneButton'");
    cancelButton = view;
    // ButterKnife's debouncing listener drops a second tap that arrives before the first one is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.feedbackDoneButton(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLabel = null;
    target.descriptionLabel = null;

    // Removing the listener stops a late click from calling into a fragment whose bindings are
    // already cleared.
    cancelButton.setOnClickListener(null);
    cancelButton = null;
  }
}
