/*
 * Connects a PromotionDetailView to its four widgets by resource id, throwing when any is missing
 * or has the wrong class, and clears those fields again in unbind. unbind may run only once; a
 * second call throws because target is already null.
 */
package in.soltazo.dealer_connect.main.promotion_detail.mvvm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.custom_views.SmartTextView;

public class PromotionDetailView_ViewBinding implements Unbinder {
  private PromotionDetailView target;

  public PromotionDetailView_ViewBinding(PromotionDetailView target, View source) {
    this.target = target;

    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.promotion_detail_title_label, "field 'titleLabel'", TextView.class);
    target.descriptionLabel = Utils.findRequiredViewAsType(source, R.id.promotion_detail_description_label, "field 'descriptionLabel'", SmartTextView.class);
    target.dateLabel = Utils.findRequiredViewAsType(source, R.id.promotion_detail_date_label, "field 'dateLabel'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_promotion, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    PromotionDetailView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any later unbind call fail at the check
    // above.
    this.target = null;

    target.titleLabel = null;
    target.descriptionLabel = null;
    target.dateLabel = null;
    target.imageView = null;
  }
}
