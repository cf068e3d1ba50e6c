/*
 * Looks up the radio button with id radio_button in the given row view; unbind always throws
 * IllegalStateException saying the bindings are already cleared.
 */
package in.soltazo.dealer_connect.adapter;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class EmployeeListAdapter$DistributorAdapterVH_ViewBinding implements Unbinder {
  public EmployeeListAdapter$DistributorAdapterVH_ViewBinding(
      EmployeeListAdapter$DistributorAdapterVH target, View source) {
      RadioButton radioButton = Utils.findRequiredViewAsType(source, R.id.radio_button, "field 'radioButton'", RadioButton.class);
      throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
