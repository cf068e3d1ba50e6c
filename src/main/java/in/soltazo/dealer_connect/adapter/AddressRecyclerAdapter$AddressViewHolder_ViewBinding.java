/*
 * Fills an address row holder's seven views from the row layout on construction, and reads its two
 * colours and three label strings from the row view's resources. Unbind clears the target and the
 * seven view fields but leaves the colour ints and strings in place. A second unbind throws
 * IllegalStateException.
 */
package in.soltazo.dealer_connect.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class AddressRecyclerAdapter$AddressViewHolder_ViewBinding implements Unbinder {
    private AddressRecyclerAdapter.AddressViewHolder target;

    public AddressRecyclerAdapter$AddressViewHolder_ViewBinding(AddressRecyclerAdapter.AddressViewHolder
                                                                        target, View view) {
        this.target = target;

        // Each lookup is required: if address_item lacks one of these ids, findRequiredViewAsType
        // raises an error that names the field given here.
        target.cardView = Utils.findRequiredViewAsType(view, R.id.card_layout, "field 'cardView'", MaterialCardView.class);
        target.addresseeName = Utils.findRequiredViewAsType(view, R.id.address_item_addressee_name, "field 'addresseeName'", TextView.class);
        target.addressLabel = Utils.findRequiredViewAsType(view, R.id.address_item_address_label, "field 'addressLabel'", TextView.class);
        target.radioButton = Utils.findRequiredViewAsType(view, R.id.address_item_radio_button, "field 'radioButton'", RadioButton.class);
        target.moreButton = Utils.findRequiredViewAsType(view, R.id.address_item_more_button, "field 'moreButton'", ImageView.class);
        target.defaultAddressLabel = Utils.findRequiredViewAsType(view, R.id.address_item_default_address_label, "field 'defaultAddressLabel'", TextView.class);
        target.addressTypeLabel = Utils.findRequiredViewAsType(view, R.id.address_item_address_type_label, "field 'addressTypeLabel'", TextView.class);
        // Colours and strings are resolved through the row view's own context.
        Context context = view.getContext();
        Resources res = context.getResources();
        target.whiteColor = ContextCompat.getColor(context, R.color.white);
        // In the holder's bind, greyColor marks the selected row's card and whiteColor marks every
        // other row.
        target.greyColor = ContextCompat.getColor(context, R.color.quantum_grey100);
        target.shippingAddress = res.getString(R.string.shipping_address);
        target.billingAddress = res.getString(R.string.billing_address);
        target.temporaryAddress = res.getString(R.string.temporary_address);
    }

    @Override
    public void unbind() {
        AddressRecyclerAdapter.AddressViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the field before clearing the views means a repeat call fails the check above
        // instead of touching a released holder.
        this.target = null;

        target.cardView = null;

        target.addresseeName = null;

        target.addressLabel = null;

        target.radioButton = null;

        target.moreButton = null;

        target.defaultAddressLabel = null;

        target.addressTypeLabel = null;
    }
}
