/*
 * Binds a SwitchAccountRecyclerAdapter row holder's image view and two labels to its inflated row
 * by id, and clears them on unbind. The constructor writes each view into the holder, and each
 * lookup throws if the id is absent or the view has the wrong type. Unbind may run only once.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class SwitchAccountRecyclerAdapter$SwitchAccountViewHolder_ViewBinding implements Unbinder {
  private SwitchAccountRecyclerAdapter.SwitchAccountViewHolder target;

  public SwitchAccountRecyclerAdapter$SwitchAccountViewHolder_ViewBinding(
      SwitchAccountRecyclerAdapter.SwitchAccountViewHolder target, View source) {
    this.target = target;

    target.profileImageView = Utils.findRequiredViewAsType(source, R.id.switch_profile_image_view, "field 'profileImageView'", CircleImageView.class);
    target.profileNameLabel = Utils.findRequiredViewAsType(source, R.id.switch_profile_name_label, "field 'profileNameLabel'", TextView.class);
    target.companyNameLabel = Utils.findRequiredViewAsType(source, R.id.switch_profile_company_name_label, "field 'companyNameLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    SwitchAccountRecyclerAdapter.SwitchAccountViewHolder target = this.target;
    // A second call throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileImageView = null;
    target.profileNameLabel = null;
    target.companyNameLabel = null;
  }
}
