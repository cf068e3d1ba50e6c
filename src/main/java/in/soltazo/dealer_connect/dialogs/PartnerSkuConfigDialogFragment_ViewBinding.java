/*
 * Links PartnerSkuConfigDialogFragment to its layout. The constructor looks up each view by id,
 * assigns the three view fields on the target, and sends clicks from the minus, plus and
 * add-to-cart buttons to handleClickEvent. unbind undoes all of this.
 */
package in.soltazo.dealer_connect.dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PartnerSkuConfigDialogFragment_ViewBinding implements Unbinder {
  private PartnerSkuConfigDialogFragment target;

  /**
   * The button views are kept only so unbind can remove their listeners.
   */
  private View qtyMinusButton;

  private View qtyPlusButton;

  private View addToCartButton;

  public PartnerSkuConfigDialogFragment_ViewBinding(final PartnerSkuConfigDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error raised when the view is missing or of
    // the wrong type.
    target.qtyLabel = Utils.findRequiredViewAsType(source, R.id.qty_label, "field 'qtyLabel'", EditText.class);
    target.qtyUnit = Utils.findRequiredViewAsType(source, R.id.qty_unit, "field 'qtyUnit'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.qty_minus_button, "method 'handleClickEvent'");
    qtyMinusButton = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click is still
    // pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qty_plus_button, "method 'handleClickEvent'");
    qtyPlusButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_description_add_to_cart_button, "method 'handleClickEvent'");
    addToCartButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClickEvent(v);
      }
    });
  }

  /**
   * Clearing target first makes a second call throw IllegalStateException. The view fields are
   * nulled and the click listeners removed, so the views no longer reach the fragment.
   */
  @Override
  public void unbind() {
    PartnerSkuConfigDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qtyLabel = null;
    target.qtyUnit = null;
    target.recyclerView = null;

    qtyMinusButton.setOnClickListener(null);
    qtyMinusButton = null;
    qtyPlusButton.setOnClickListener(null);
    qtyPlusButton = null;
    addToCartButton.setOnClickListener(null);
    addToCartButton = null;
  }
}
