/*
 * Binding class for RewardTypeAdapter$RewardTypeAdapterVH. Its constructor looks up the
 * filter_item_value_label TextView in the row, which throws if that view is absent, and then
 * throws. Because no holder reference is kept, unbind throws IllegalStateException whenever it is
 * called.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.soltazo.dealer_connect.R;

public class RewardTypeAdapter$RewardTypeAdapterVH_ViewBinding implements Unbinder {
  @UiThread
  public RewardTypeAdapter$RewardTypeAdapterVH_ViewBinding(RewardTypeAdapter$RewardTypeAdapterVH target,
      View source) {
    TextView attributeLabel = Utils.findRequiredViewAsType(source, R.id.filter_item_value_label, "field 'attributeLabel'", TextView.class);
    // The holder has no field to receive the view, so binding always fails here.
    throw null;
  }

  @Override public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
