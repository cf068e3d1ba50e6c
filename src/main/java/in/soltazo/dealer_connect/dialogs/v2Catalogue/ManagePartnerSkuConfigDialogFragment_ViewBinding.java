/*
 * Connects ManagePartnerSkuConfigDialogFragment's fields to its layout and wires the add button to
 * handleClickEvent, then undoes both in unbind. The button view is kept separately so that its
 * click listener can still be removed after the fragment field is nulled.
 */
package in.soltazo.dealer_connect.dialogs.v2Catalogue;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.soltazo.dealer_connect.R;

public class ManagePartnerSkuConfigDialogFragment_ViewBinding implements Unbinder {
  private ManagePartnerSkuConfigDialogFragment target;

  private View addNewConfigView;

  public ManagePartnerSkuConfigDialogFragment_ViewBinding(final ManagePartnerSkuConfigDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.manageAttrLabel = Utils.findRequiredViewAsType(source, R.id.manage_attr_label, "field 'manageAttrLabel'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
    // A single lookup serves both the field and the click handler, so a missing-view error message
    // names both.
    view = Utils.findRequiredView(source, R.id.product_description_add_to_cart_button, "field 'addNewConfig' and method 'handleClickEvent'");
    target.addNewConfig = Utils.castView(view, R.id.product_description_add_to_cart_button, "field 'addNewConfig'", Button.class);
    addNewConfigView = view;
    // The debouncing listener ignores a click that arrives before the main thread re-enables
    // clicks after the previous one, so a quick double tap runs handleClickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleClickEvent(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ManagePartnerSkuConfigDialogFragment target = this.target;
    // A second unbind throws, as in the other bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.manageAttrLabel = null;
    target.recyclerView = null;
    target.errorText = null;
    target.addNewConfig = null;

    // Removing the listener stops taps from reaching a fragment whose views have been released.
    addNewConfigView.setOnClickListener(null);
    addNewConfigView = null;
  }
}
