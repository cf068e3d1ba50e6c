/*
 * Binds LedgerView's annotated fields: the constructor looks up each view by id within source and
 * reads the currency format string. findRequiredViewAsType fails if a view is missing or has the
 * wrong type. unbind clears the view fields and may be called once.
 */
package in.soltazo.dealer_connect.main.balance.ledger.mvvm;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.soltazo.dealer_connect.R;

public class LedgerView_ViewBinding implements Unbinder {
  private LedgerView target;

  public LedgerView_ViewBinding(LedgerView target, View source) {
    this.target = target;

    target.distRecyclerView = Utils.findRequiredViewAsType(source, R.id.dist_recycler, "field 'distRecyclerView'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.transaction_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyLabel = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'emptyLabel'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_loading, "field 'progressBar'", ProgressBar.class);
    target.downloadLedger = Utils.findRequiredViewAsType(source, R.id.download_ledger, "field 'downloadLedger'", FloatingActionButton.class);
    // Read once at bind time; unbind leaves it set.
    target.rsFormat = source.getContext().getResources().getString(R.string.rs_format);
  }

  @Override
  public void unbind() {
    LedgerView target = this.target;
    // A second unbind throws, because the target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.distRecyclerView = null;
    target.recyclerView = null;
    target.emptyLabel = null;
    target.progressBar = null;
    target.downloadLedger = null;
  }
}
