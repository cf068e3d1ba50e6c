/*
 * Binds the fare dialog's three view fields by id and reads rsFormat from the string resources.
 * unbind clears the views but leaves rsFormat, which is a plain string.
 */
package in.soltazo.dealer_connect.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class FareDetailsBottomSheetDialogFragment_ViewBinding implements Unbinder {
  private FareDetailsBottomSheetDialogFragment target;

  public FareDetailsBottomSheetDialogFragment_ViewBinding(FareDetailsBottomSheetDialogFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.schemes_rv, "field 'recyclerView'", RecyclerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'totalTv'", TextView.class);

    Context context = source.getContext();
    // The format string is read once at bind time through the source view's context.
    target.rsFormat = context.getResources().getString(R.string.rs_format);
  }

  @Override
  public void unbind() {
    FareDetailsBottomSheetDialogFragment target = this.target;
    // A second call throws. target is cleared before the view fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.titleTv = null;
    target.totalTv = null;
  }
}
