/*
 * Wires the address dialog's three view fields to views in its inflated layout and clears them
 * again on unbind. The constructor looks up each view by id and type, and unbind() can run only
 * once.
 */
package in.soltazo.dealer_connect.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class AddressSelectionDialogFragment_ViewBinding implements Unbinder {
  private AddressSelectionDialogFragment target;

  public AddressSelectionDialogFragment_ViewBinding(AddressSelectionDialogFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the description
    // string names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.address_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.replaceButton = Utils.findRequiredViewAsType(source, R.id.replace_button, "field 'replaceButton'", Button.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressSelectionDialogFragment target = this.target;
    // A second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.replaceButton = null;
    target.errorText = null;
  }
}
