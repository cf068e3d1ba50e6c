/*
 * Binds an OrderSchemesVH holder to its inflated row layout. The constructor fills each view field
 * of the holder from the row view by resource id, then resolves two colors and one format string
 * from the row's resources. unbind() releases the view references and may run only once per
 * binding, so the holder's views must not be used after it.
 */
package in.soltazo.dealer_connect.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

import in.soltazo.dealer_connect.R;

public class OrderSummarySchemesRecyclerAdapter$OrderSchemesVH_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind() sets this to null, which is how a repeated unbind is detected.
   */
  private OrderSummarySchemesRecyclerAdapter.OrderSchemesVH target;

  public OrderSummarySchemesRecyclerAdapter$OrderSchemesVH_ViewBinding(
      OrderSummarySchemesRecyclerAdapter.OrderSchemesVH target, View source) {
    this.target = target;

    // Each lookup passes the field's name in its description, so a missing id or a view of the
    // wrong class fails here at construction with that field named.
    target.productImageView = Utils.findRequiredViewAsType(source, R.id.cart_item_image_view, "field 'productImageView'", ImageView.class);
    target.productNameLabel = Utils.findRequiredViewAsType(source, R.id.cart_item_product_name_label, "field 'productNameLabel'", TextView.class);
    target.quantityLabel = Utils.findRequiredViewAsType(source, R.id.cart_item_quantity_label, "field 'quantityLabel'", TextView.class);
    target.perfLabel = Utils.findRequiredViewAsType(source, R.id.cart_item_perf_label, "field 'perfLabel'", TextView.class);
    target.unitPriceLabel = Utils.findRequiredViewAsType(source, R.id.cart_item_unit_price_label, "field 'unitPriceLabel'", TextView.class);
    target.totalPriceLabel = Utils.findRequiredViewAsType(source, R.id.cart_item_total_price_label, "field 'totalPriceLabel'", TextView.class);
    target.taxAppliedLabel = Utils.findRequiredViewAsType(source, R.id.cart_item_tax_label, "field 'taxAppliedLabel'", TextView.class);
    target.customTag = Utils.findRequiredViewAsType(source, R.id.custom_sku_tag, "field 'customTag'", Button.class);
    target.rewardLabel = Utils.findRequiredViewAsType(source, R.id.reward_point_label, "field 'rewardLabel'", TextView.class);
    target.freeMessageLabel = Utils.findRequiredViewAsType(source, R.id.free_message_label, "field 'freeMessageLabel'", TextView.class);
    target.skuComment = Utils.findRequiredViewAsType(source, R.id.sku_comment, "field 'skuComment'", ImageView.class);
    target.skuCommentIndicator = Utils.findRequiredViewAsType(source, R.id.sku_comment_indicator, "field 'skuCommentIndicator'", CircleImageView.class);
    target.viewMoreScheme = Utils.findRequiredViewAsType(source, R.id.view_more_scheme, "field 'viewMoreScheme'", MaterialButton.class);
    // Only a plain View is needed for this field, so no type check is requested.
    target.bottomDashLine = Utils.findRequiredView(source, R.id.bottom_dash_line, "field 'bottomDashLine'");
    target.schemeRecyclerView = Utils.findRequiredViewAsType(source, R.id.scheme_recycler_view, "field 'schemeRecyclerView'", RecyclerView.class);
    // Resources come from the row view's context, so the colors resolve against that context's
    // theme and configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.redColor = ContextCompat.getColor(context, R.color.red);
    target.yellowColor = ContextCompat.getColor(context, R.color.dark_yellow);
    target.cartRsFormat = res.getString(R.string.cart_rs_format);
  }

  @Override
  public void unbind() {
    OrderSummarySchemesRecyclerAdapter.OrderSchemesVH target = this.target;
    // Reading the field and then clearing it makes a second unbind() throw instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared. redColor, yellowColor and cartRsFormat stay on the holder
    // because they hold no view.
    target.productImageView = null;
    target.productNameLabel = null;
    target.quantityLabel = null;
    target.perfLabel = null;
    target.unitPriceLabel = null;
    target.totalPriceLabel = null;
    target.taxAppliedLabel = null;
    target.customTag = null;
    target.rewardLabel = null;
    target.freeMessageLabel = null;
    target.skuComment = null;
    target.skuCommentIndicator = null;
    target.viewMoreScheme = null;
    target.bottomDashLine = null;
    target.schemeRecyclerView = null;
  }
}
