/*
 * Connects a promotion row holder to its layout by finding five views by id and storing them in
 * the holder's fields. unbind later sets those fields to null and forgets the holder.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.soltazo.dealer_connect.R;

public class PromotionsRecyclerAdapter$PromotionViewHolder_ViewBinding implements Unbinder {
  private PromotionsRecyclerAdapter.PromotionViewHolder target;

  public PromotionsRecyclerAdapter$PromotionViewHolder_ViewBinding(PromotionsRecyclerAdapter.PromotionViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the view is missing or of a different type, so the
    // promotion layout needs all five ids.
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.promotions_item_title_label, "field 'titleLabel'", TextView.class);
    target.descriptionLabel = Utils.findRequiredViewAsType(source, R.id.promotions_item_desc_label, "field 'descriptionLabel'", TextView.class);
    target.dateLabel = Utils.findRequiredViewAsType(source, R.id.promotions_item_date_label, "field 'dateLabel'", TextView.class);
    target.promotionImageView = Utils.findRequiredViewAsType(source, R.id.promotions_item_image_view, "field 'promotionImageView'", ImageView.class);
    target.sectionLabel = Utils.findRequiredViewAsType(source, R.id.promotion_item_section_label, "field 'sectionLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    PromotionsRecyclerAdapter.PromotionViewHolder target = this.target;
    // Guards against a second unbind, which would find the target already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLabel = null;
    target.descriptionLabel = null;
    target.dateLabel = null;
    target.promotionImageView = null;
    target.sectionLabel = null;
  }
}
