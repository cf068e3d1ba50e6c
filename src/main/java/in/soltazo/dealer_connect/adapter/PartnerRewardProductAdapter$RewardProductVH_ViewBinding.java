/*
 * Finds the six views of a reward product row by id inside the given row view and stores each in
 * the matching field of a RewardProductVH, then nulls those fields again on unbind. The
 * constructor does every lookup at once, so a row layout missing any of these ids fails while the
 * holder is built rather than later during binding. The stored target is the only state: unbind
 * clears it first, so a second unbind finds it null and throws.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.soltazo.dealer_connect.R;

public class PartnerRewardProductAdapter$RewardProductVH_ViewBinding implements Unbinder {

    /**
     * Holder whose fields this binding fills; set to null by unbind to mark the bindings as
     * released.
     */
    private PartnerRewardProductAdapter.RewardProductVH target;

    public PartnerRewardProductAdapter$RewardProductVH_ViewBinding(PartnerRewardProductAdapter
            .RewardProductVH target, View source) {

        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view is not of the given
        // class, and the quoted field name goes into that error message.
        target.productImageView = (ImageView) Utils.findRequiredViewAsType(source, R.id.item_image, "field " +
                "'productImageView'", ImageView.class);
        target.productNameLabel = (TextView) Utils.findRequiredViewAsType(source, R.id.item_name, "field " +
                "'productNameLabel'", TextView.class);
        target.descriptionLabel = (TextView) Utils.findRequiredViewAsType(source, R.id.item_desc, "field " +
                "'descriptionLabel'", TextView.class);
        target.inStockLabel = (TextView) Utils.findRequiredViewAsType(source, R.id.item_stock, "field " +
                "'inStockLabel'", TextView.class);
        target.pointsLabel = (TextView) Utils.findRequiredViewAsType(source, R.id.item_points, "field " +
                "'pointsLabel'", TextView.class);
        target.redeemNow = (Button) Utils.findRequiredViewAsType(source, R.id.redeem_now_button, "field " +
                "'redeemNow'", Button.class);
    }

    @Override
    public void unbind() {

        PartnerRewardProductAdapter.RewardProductVH target = this.target;
        // The target is cleared before the fields, so a repeat call stops here instead of touching
        // a released holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.productImageView = null;
        target.productNameLabel = null;
        target.descriptionLabel = null;
        target.inStockLabel = null;
        target.pointsLabel = null;
        target.redeemNow = null;
    }
}
