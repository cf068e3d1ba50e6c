/*
 * Connects AddressView to its inflated layout. The constructor looks up each required view by id,
 * stores it in the matching package-visible field, and routes clicks on the two tab labels, the
 * place-order button and the add button to handleClickEvent. It also loads the list margin
 * dimension. unbind undoes this in the opposite direction and may be called once.
 */
package in.soltazo.dealer_connect.main.address.select_address.mvvm;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.soltazo.dealer_connect.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddressView_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind call is detected.
     */
    private AddressView target;

    /**
     * The four clickable views are kept here so their listeners can still be removed after the
     * target's fields have been cleared.
     */
    private View viewDeliveryText;

    private View viewPickupText;

    private View viewPlaceOrderButton;

    private View viewAddressNewButton;

    public AddressView_ViewBinding(final AddressView target, View source) {
        this.target = target;

        View view;
        // The required lookups throw when the id is missing from the layout. The quoted text names
        // the field in that error.
        target.emptyLabel = Utils.findRequiredViewAsType(source, R.id.address_empty_label, "field 'emptyLabel'", TextView.class);
        target.transportSelectLayout = Utils.findRequiredViewAsType(source, R.id.transport_select_layout, "field 'transportSelectLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.delivery_text, "field 'deliveryLabel' and method 'handleClickEvent'");
        target.deliveryLabel = Utils.castView(view, R.id.delivery_text, "field 'deliveryLabel'", TextView.class);
        viewDeliveryText = view;
        // A debouncing listener ignores further clicks until a reset posted to the main thread
        // runs, so a quick double tap calls handleClickEvent once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.handleClickEvent(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.pickup_text, "field 'pickupLabel' and method 'handleClickEvent'");
        target.pickupLabel = Utils.castView(view, R.id.pickup_text, "field 'pickupLabel'", TextView.class);
        viewPickupText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.handleClickEvent(clicked);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.address_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.recyclerViewDepo = Utils.findRequiredViewAsType(source, R.id.depo_recycler_view, "field 'recyclerViewDepo'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.address_place_order_button, "field 'placeOrderButton' and method 'handleClickEvent'");
        target.placeOrderButton = Utils.castView(view, R.id.address_place_order_button, "field 'placeOrderButton'", Button.class);
        viewPlaceOrderButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.handleClickEvent(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.address_new_button, "field 'addAddressButton' and method 'handleClickEvent'");
        target.addAddressButton = Utils.castView(view, R.id.address_new_button, "field 'addAddressButton'", FloatingActionButton.class);
        viewAddressNewButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.handleClickEvent(clicked);
            }
        });

        // getDimensionPixelSize converts the dimension to a whole pixel count for the int field.
        target.recyclerViewMargin = source.getContext().getResources().getDimensionPixelSize(R.dimen.card_list_margin);
    }

    @Override
    public void unbind() {
        AddressView target = this.target;
        // Clearing target first makes any later unbind fail with this exception instead of nulling
        // fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.emptyLabel = null;
        target.transportSelectLayout = null;
        target.deliveryLabel = null;
        target.pickupLabel = null;
        target.recyclerView = null;
        target.recyclerViewDepo = null;
        target.placeOrderButton = null;
        target.addAddressButton = null;

        // Removing each listener drops the reference to the target held by the anonymous listener,
        // before the view reference itself is cleared.
        viewDeliveryText.setOnClickListener(null);
        viewDeliveryText = null;
        viewPickupText.setOnClickListener(null);
        viewPickupText = null;
        viewPlaceOrderButton.setOnClickListener(null);
        viewPlaceOrderButton = null;
        viewAddressNewButton.setOnClickListener(null);
        viewAddressNewButton = null;
    }
}
