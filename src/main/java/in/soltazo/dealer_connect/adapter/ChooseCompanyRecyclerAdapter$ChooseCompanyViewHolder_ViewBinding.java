/*
 * Connects each view field of a ChooseCompanyViewHolder to its view in the company row layout, and
 * later disconnects them. The constructor fills the seven fields right away. unbind undoes that
 * work and may run only once per binding object. Both steps write straight into the holder's
 * package-visible fields, so the field names and view ids here must match the @BindView
 * declarations on the holder.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class ChooseCompanyRecyclerAdapter$ChooseCompanyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Null here means the bindings are gone.
   */
  private ChooseCompanyRecyclerAdapter.ChooseCompanyViewHolder target;

  public ChooseCompanyRecyclerAdapter$ChooseCompanyViewHolder_ViewBinding(
      ChooseCompanyRecyclerAdapter.ChooseCompanyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the inflated row or the view has
    // another type. The quoted field name appears in that error message.
    target.materialCardView = (MaterialCardView) Utils.findRequiredViewAsType(source, R.id.auth_row_company_card_view, "field 'materialCardView'", MaterialCardView.class);
    target.companyNameLabel = (TextView) Utils.findRequiredViewAsType(source, R.id.auth_row_company_name_label, "field 'companyNameLabel'", TextView.class);
    target.companyImageView = (ImageView) Utils.findRequiredViewAsType(source, R.id.auth_row_company_image_logo, "field 'companyImageView'", ImageView.class);
    target.dealerIdLabel = (TextView) Utils.findRequiredViewAsType(source, R.id.auth_row_dealer_id_label, "field 'dealerIdLabel'", TextView.class);
    target.moreButton = (TextView) Utils.findRequiredViewAsType(source, R.id.auth_row_company_more_button, "field 'moreButton'", TextView.class);
    target.checkButton = (ImageView) Utils.findRequiredViewAsType(source, R.id.auth_row_company_check_image, "field 'checkButton'", ImageView.class);
    target.registeredTag = (TextView) Utils.findRequiredViewAsType(source, R.id.auth_row_company_registered_tag, "field 'registeredTag'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseCompanyRecyclerAdapter.ChooseCompanyViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding object can be unbound at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's references to the row views.
    target.materialCardView = null;
    target.companyNameLabel = null;
    target.companyImageView = null;
    target.dealerIdLabel = null;
    target.moreButton = null;
    target.checkButton = null;
    target.registeredTag = null;
  }
}
