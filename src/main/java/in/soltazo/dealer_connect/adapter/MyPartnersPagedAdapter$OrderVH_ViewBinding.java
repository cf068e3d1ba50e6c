/*
 * Attaches an OrderVH to its row layout by looking up six views by id and reading four colours
 * from the row's context. unbind clears only the six view fields. The colours are plain ints and
 * keep their values.
 */
package in.soltazo.dealer_connect.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class MyPartnersPagedAdapter$OrderVH_ViewBinding implements Unbinder {
  private MyPartnersPagedAdapter.OrderVH target;

  public MyPartnersPagedAdapter$OrderVH_ViewBinding(MyPartnersPagedAdapter.OrderVH target,
      View source) {
    this.target = target;

    // Each lookup throws with the field name in its message if the id is missing or the view has
    // another type, for example a partner_img that is not a CircleImageView.
    target.partnerImgView = Utils.findRequiredViewAsType(source, R.id.partner_img, "field 'partnerImgView'", CircleImageView.class);
    target.partnerNameLabel = Utils.findRequiredViewAsType(source, R.id.partner_name, "field 'partnerNameLabel'", TextView.class);
    target.partnerTypeLabel = Utils.findRequiredViewAsType(source, R.id.partner_type, "field 'partnerTypeLabel'", TextView.class);
    target.mobileNumber = Utils.findRequiredViewAsType(source, R.id.partner_number, "field 'mobileNumber'", TextView.class);
    target.kycStatus = Utils.findRequiredViewAsType(source, R.id.partner_status, "field 'kycStatus'", TextView.class);
    target.partnerStatus = Utils.findRequiredViewAsType(source, R.id.status_indicator, "field 'partnerStatus'", TextView.class);
    // Colours are resolved once per holder through ContextCompat from the row's context, so they
    // follow that context's theme.
    Context context = source.getContext();
    target.colorTheme = ContextCompat.getColor(context, R.color.colorPrimary);
    target.redColor = ContextCompat.getColor(context, R.color.red);
    target.orangeColor = ContextCompat.getColor(context, R.color.orange);
    target.greenColor = ContextCompat.getColor(context, R.color.green);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPartnersPagedAdapter.OrderVH target = this.target;
    // Repeating unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared. The int colour fields hold no views and are left as they
    // are.
    target.partnerImgView = null;
    target.partnerNameLabel = null;
    target.partnerTypeLabel = null;
    target.mobileNumber = null;
    target.kycStatus = null;
    target.partnerStatus = null;
  }
}
