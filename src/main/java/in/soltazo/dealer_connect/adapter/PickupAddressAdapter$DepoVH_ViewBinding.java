/*
 * Wires a depot row holder to its layout. The constructor looks up four views by id and stores
 * them on the holder. It also resolves the white and grey card colours once from the view's
 * context. Calling unbind afterwards drops the view references, so the holder no longer points at
 * the inflated layout.
 */
package in.soltazo.dealer_connect.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;

import in.soltazo.dealer_connect.R;

public class PickupAddressAdapter$DepoVH_ViewBinding implements Unbinder {
  private PickupAddressAdapter.DepoVH target;

  public PickupAddressAdapter$DepoVH_ViewBinding(PickupAddressAdapter.DepoVH target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type, so
    // the depot layout must contain all four ids.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'cardView'", MaterialCardView.class);
    target.depoName = Utils.findRequiredViewAsType(source, R.id.depo_name, "field 'depoName'", TextView.class);
    target.depoAddress = Utils.findRequiredViewAsType(source, R.id.depo_address, "field 'depoAddress'", TextView.class);
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.depo_radio_button, "field 'radioButton'", RadioButton.class);
    Context context = source.getContext();
    target.whiteColor = ContextCompat.getColor(context, R.color.white);
    target.greyColor = ContextCompat.getColor(context, R.color.quantum_grey100);
  }

  @Override
  public void unbind() {
    PickupAddressAdapter.DepoVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the two colour ints stay on the holder as plain values.
    target.cardView = null;
    target.depoName = null;
    target.depoAddress = null;
    target.radioButton = null;
  }
}
