/*
 * Connects the dialog's layout to its fragment. The constructor finds each required view by id,
 * assigns it to the fragment's package-private fields, and routes clicks on the minus, plus and
 * add-to-cart buttons to handleClickEvent through debouncing listeners. unbind, called from the
 * fragment's onDestroyView, nulls those fields, detaches the listeners and may run only once.
 */
package in.soltazo.dealer_connect.dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.soltazo.dealer_connect.R;

public class SkuConfigDialogFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private SkuConfigDialogFragment target;

    /**
     * The clickable views are kept so that unbind can detach their listeners.
     */
    private View qtyMinusButtonView;
    private View qtyPlusButtonView;
    private View addToCartButtonView;

    public SkuConfigDialogFragment_ViewBinding(final SkuConfigDialogFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from the layout or has the wrong type; the description
        // string names the field in that error.
        target.qtyLabel = Utils.findRequiredViewAsType(source, R.id.qty_label, "field 'qtyLabel'", EditText.class);
        target.qtyUnit = Utils.findRequiredViewAsType(source, R.id.qty_unit, "field 'qtyUnit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.qty_minus_button, "field 'minusQty' and method 'handleClickEvent'");
        target.minusQty = Utils.castView(view, R.id.qty_minus_button, "field 'minusQty'", ImageView.class);
        qtyMinusButtonView = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the previous one has
        // been handled, so a double tap runs handleClickEvent once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handleClickEvent(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.qty_plus_button, "field 'plusQty' and method 'handleClickEvent'");
        target.plusQty = Utils.castView(view, R.id.qty_plus_button, "field 'plusQty'", ImageView.class);
        qtyPlusButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handleClickEvent(v);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.calculatedPriceLabel = Utils.findRequiredViewAsType(source, R.id.calculated_price_label, "field 'calculatedPriceLabel'", TextView.class);
        target.calculatedLabel = Utils.findRequiredViewAsType(source, R.id.calculated_label, "field 'calculatedLabel'", TextView.class);
        target.calculatedValueTV = Utils.findRequiredViewAsType(source, R.id.calculated_value, "field 'calculatedValueTV'", TextView.class);
        // The add-to-cart button has no field on the fragment and is held only so its listener can
        // be removed.
        view = Utils.findRequiredView(source, R.id.product_description_add_to_cart_button, "method 'handleClickEvent'");
        addToCartButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handleClickEvent(v);
            }
        });
    }

    @Override
    public void unbind() {
        SkuConfigDialogFragment target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.qtyLabel = null;
        target.qtyUnit = null;
        target.minusQty = null;
        target.plusQty = null;
        target.recyclerView = null;
        target.calculatedPriceLabel = null;
        target.calculatedLabel = null;
        target.calculatedValueTV = null;

        // Removing the listeners stops the views from keeping the fragment reachable after its
        // view is destroyed.
        qtyMinusButtonView.setOnClickListener(null);
        qtyMinusButtonView = null;
        qtyPlusButtonView.setOnClickListener(null);
        qtyPlusButtonView = null;
        addToCartButtonView.setOnClickListener(null);
        addToCartButtonView = null;
    }
}
