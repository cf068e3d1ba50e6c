/*
 * Binds three views and the add button of the manage-config bottom sheet to the fragment's fields.
 * The constructor looks up each view in the inflated layout and sends button clicks to
 * handleClickEvent. unbind clears those fields and the click listener, and may run only once for
 * each binding.
 */
package in.soltazo.dealer_connect.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.soltazo.dealer_connect.R;

public class ManageSkuConfigEditDialogFragment_ViewBinding implements Unbinder {
  private ManageSkuConfigEditDialogFragment target;

  /**
   * Kept so unbind can remove the click listener after the target's fields are cleared.
   */
  private View addNewConfigView;

  public ManageSkuConfigEditDialogFragment_ViewBinding(final ManageSkuConfigEditDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.manageAttrLabel = Utils.findRequiredViewAsType(source, R.id.manage_attr_label, "field 'manageAttrLabel'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.product_description_add_to_cart_button, "field 'addNewConfig' and method 'handleClickEvent'");
    target.addNewConfig = Utils.castView(view, R.id.product_description_add_to_cart_button, "field 'addNewConfig'", Button.class);
    addNewConfigView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive in quick succession, so
    // one tap starts at most one attribute request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickEvent(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ManageSkuConfigEditDialogFragment target = this.target;
    // A second unbind call throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.manageAttrLabel = null;
    target.recyclerView = null;
    target.errorText = null;
    target.addNewConfig = null;

    addNewConfigView.setOnClickListener(null);
    addNewConfigView = null;
  }
}
