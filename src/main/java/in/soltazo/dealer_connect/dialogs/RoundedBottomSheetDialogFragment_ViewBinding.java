/*
 * Binds the rounded sheet's title and button to their layout ids for ButterKnife, and clears both
 * in unbind, which throws if called twice. No click listener is set here, because the sheet wires
 * the button itself.
 */
package in.soltazo.dealer_connect.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.soltazo.dealer_connect.R;

public class RoundedBottomSheetDialogFragment_ViewBinding implements Unbinder {
  private RoundedBottomSheetDialogFragment target;

  public RoundedBottomSheetDialogFragment_ViewBinding(RoundedBottomSheetDialogFragment target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_title, "field 'title'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_button, "field 'button'", Button.class);
  }

  @Override
  public void unbind() {
    RoundedBottomSheetDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.button = null;
  }
}
