/*
 * Binds the applied-schemes dialog's RecyclerView to schemes_rv for ButterKnife and clears it in
 * unbind, which throws if called twice.
 */
package in.soltazo.dealer_connect.dialogs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.soltazo.dealer_connect.R;

public class SchemeAppliedDialogFragment_ViewBinding implements Unbinder {
  private SchemeAppliedDialogFragment target;

  public SchemeAppliedDialogFragment_ViewBinding(SchemeAppliedDialogFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.schemes_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SchemeAppliedDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
