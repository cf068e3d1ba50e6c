/*
 * Connects the quantity sheet's fields and buttons to its layout for ButterKnife, which finds this
 * class by name when the sheet calls ButterKnife.bind. The constructor fills qtyLabel and qtyUnit
 * and routes clicks on the minus, plus and add buttons to handleClickEvent, which tells them apart
 * by view id. unbind undoes all of this and is called from the sheet's onDestroyView.
 */
package in.soltazo.dealer_connect.dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.soltazo.dealer_connect.R;

public class QtySelectionDialogFragment_ViewBinding implements Unbinder {
  private QtySelectionDialogFragment target;

  private View qtyMinusButton;

  private View qtyPlusButton;

  private View addToCartButton;

  public QtySelectionDialogFragment_ViewBinding(final QtySelectionDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // These lookups are required: if the layout lacks any of these ids, or has the wrong view
    // type, binding fails at once with an error naming the field or method.
    target.qtyLabel = Utils.findRequiredViewAsType(source, R.id.qty_label, "field 'qtyLabel'", EditText.class);
    target.qtyUnit = Utils.findRequiredViewAsType(source, R.id.qty_unit, "field 'qtyUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qty_minus_button, "method 'handleClickEvent'");
    qtyMinusButton = view;
    // Each listener is ButterKnife's debouncing listener, so a quick second tap is dropped rather
    // than stepping twice.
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

  @Override
  public void unbind() {
    QtySelectionDialogFragment target = this.target;
    // A second unbind throws, so the sheet must bind again before it can unbind again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qtyLabel = null;
    target.qtyUnit = null;

    // Listeners are removed so the detached buttons no longer call into the sheet.
    qtyMinusButton.setOnClickListener(null);
    qtyMinusButton = null;
    qtyPlusButton.setOnClickListener(null);
    qtyPlusButton = null;
    addToCartButton.setOnClickListener(null);
    addToCartButton = null;
  }
}
