/*
 * Connects ManageSkuConfigDialogFragment to its layout. The constructor finds the label, list,
 * error text and add button by id, casts them into the fragment's fields, and routes add-button
 * clicks through a debouncing listener to handleClickEvent. unbind() can run only once; it nulls
 * those fields and removes the listener.
 */
package in.soltazo.dealer_connect.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.soltazo.dealer_connect.R;

public class ManageSkuConfigDialogFragment_ViewBinding implements Unbinder {
  private ManageSkuConfigDialogFragment target;

  /**
   * Kept so unbind can remove the add button's click listener.
   */
  private View addButtonView;

  @UiThread
  public ManageSkuConfigDialogFragment_ViewBinding(ManageSkuConfigDialogFragment target,
                                                   View source) {
    this.target = target;

    View view;
    target.manageAttrLabel = Utils.findRequiredViewAsType(source, R.id.manage_attr_label, "field 'manageAttrLabel'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
    // findRequiredView throws if the id is missing; the message names both the field and the click
    // method bound to it.
    view = Utils.findRequiredView(source, R.id.product_description_add_to_cart_button, "field 'addNewConfig' and method 'handleClickEvent'");
    target.addNewConfig = Utils.castView(view, R.id.product_description_add_to_cart_button, "field 'addNewConfig'", Button.class);
    addButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handleClickEvent(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageSkuConfigDialogFragment target = this.target;
    // A second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.manageAttrLabel = null;
    target.recyclerView = null;
    target.errorText = null;
    target.addNewConfig = null;

    // The listener captured the fragment, so removing it means the button no longer holds a
    // reference to the fragment.
    addButtonView.setOnClickListener(null);
    addButtonView = null;
  }
}
