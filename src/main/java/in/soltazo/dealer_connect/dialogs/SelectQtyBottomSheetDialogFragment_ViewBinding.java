/*
 * Connects SelectQtyBottomSheetDialogFragment to its inflated layout: the quantity field and unit
 * label are assigned to the fragment's fields, and the minus, plus and add-to-cart buttons all
 * send clicks to handleClickEvent. unbind undoes this, and a second call throws.
 */
package in.soltazo.dealer_connect.dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelectQtyBottomSheetDialogFragment_ViewBinding implements Unbinder {
    private SelectQtyBottomSheetDialogFragment target;

    private View qtyMinusButtonView;
    private View qtyPlusButtonView;
    private View addToCartButtonView;

    public SelectQtyBottomSheetDialogFragment_ViewBinding(final SelectQtyBottomSheetDialogFragment target, View source) {
        this.target = target;
        View view;
        // A missing view or one of the wrong type fails here, and the description string names the
        // field.
        target.qtyLabel = (EditText) Utils.findRequiredViewAsType(source, R.id.qty_label, "field \'qtyLabel\'", EditText.class);
        target.qtyUnit = (TextView) Utils.findRequiredViewAsType(source, R.id.qty_unit, "field \'qtyUnit\'", TextView.class);
        // All three buttons share handleClickEvent, which tells them apart by view id.
        view = Utils.findRequiredView(source,
                R.id.qty_minus_button, "method \'handleClickEvent\'");
        // Button views are kept so unbind can remove their listeners.
        qtyMinusButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.handleClickEvent(clickedView);
            }
        });
        view = Utils.findRequiredView(source,
                R.id.qty_plus_button, "method \'handleClickEvent\'");
        qtyPlusButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.handleClickEvent(clickedView);
            }
        });
        view = Utils.findRequiredView(source,
                R.id.product_description_add_to_cart_button, "method \'handleClickEvent\'");
        addToCartButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.handleClickEvent(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        SelectQtyBottomSheetDialogFragment target = this.target;
        // A null target means the bindings were already cleared, so a second unbind call fails
        // instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Removing listeners and nulling references stops the views from holding on to the
            // fragment after its view is destroyed.
            this.target = null;
            target.qtyLabel = null;
            target.qtyUnit = null;
            qtyMinusButtonView.setOnClickListener(null);
            qtyMinusButtonView = null;
            qtyPlusButtonView.setOnClickListener(null);
            qtyPlusButtonView = null;
            addToCartButtonView.setOnClickListener(null);
            addToCartButtonView = null;
        }
    }
}
