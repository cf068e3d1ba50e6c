/*
 * Connects SwitchAccountDialogFragment's annotated fields to the views of its inflated layout, and
 * releases them again. The constructor looks up each view by id in the given root and assigns it
 * directly into the fragment's package-visible fields. unbind nulls those fields so the fragment
 * holds no views after onDestroyView.
 */
package in.soltazo.dealer_connect.dialogs;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import in.soltazo.dealer_connect.R;

public class SwitchAccountDialogFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by the first unbind; a null value marks the binding as already released.
   */
  private SwitchAccountDialogFragment target;

  public SwitchAccountDialogFragment_ViewBinding(SwitchAccountDialogFragment target, View source) {
    this.target = target;

    // Each required lookup fails with an error naming the field if the id is absent or the view
    // has the wrong type, so the layout and the fields must match.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.switch_account_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.noAccountsLinkedLabel = Utils.findRequiredViewAsType(source, R.id.no_accounts_linked_label, "field 'noAccountsLinkedLabel'", TextView.class);
    target.currentProfileLabel = Utils.findRequiredViewAsType(source, R.id.switch_account_current_label, "field 'currentProfileLabel'", TextView.class);
    // dividerOne is declared as a plain View, so this lookup needs no type cast.
    target.dividerOne = Utils.findRequiredView(source, R.id.switch_profile_divider_one, "field 'dividerOne'");
    target.switchCurrentLabel = Utils.findRequiredViewAsType(source, R.id.switch_account_label, "field 'switchCurrentLabel'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.switch_account_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.switch_profile_current_layout, "field 'constraintLayout'", RelativeLayout.class);
    target.profileImageView = Utils.findRequiredViewAsType(source, R.id.switch_profile_image_view, "field 'profileImageView'", CircleImageView.class);
    target.profileNameLabel = Utils.findRequiredViewAsType(source, R.id.switch_profile_name_label, "field 'profileNameLabel'", TextView.class);
    target.companyNameLabel = Utils.findRequiredViewAsType(source, R.id.switch_profile_company_name_label, "field 'companyNameLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    SwitchAccountDialogFragment target = this.target;
    // A second unbind throws, so onDestroyView must unbind a given binding at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.noAccountsLinkedLabel = null;
    target.currentProfileLabel = null;
    target.dividerOne = null;
    target.switchCurrentLabel = null;
    target.progressBar = null;
    target.constraintLayout = null;
    target.profileImageView = null;
    target.profileNameLabel = null;
    target.companyNameLabel = null;
  }
}
