/*
 * Connects BalanceView's annotated fields to the views found under a source view, plus two colours
 * and a format string from resources. unbind clears the view fields again. Each lookup throws when
 * the id is missing or the view has the wrong type, naming the field in the message. A binding can
 * be unbound only once.
 */
package in.soltazo.dealer_connect.main.balance.mvvm;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class BalanceView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private BalanceView target;

  @UiThread
  public BalanceView_ViewBinding(BalanceView target, View source) {
    this.target = target;

    // The description string names the field so a failed lookup reports which binding broke.
    target.distRecyclerView = Utils.findRequiredViewAsType(source, R.id.dist_recycler, "field 'distRecyclerView'", RecyclerView.class);
    target.outStandingView = Utils.findRequiredViewAsType(source, R.id.payment_outstanding_view, "field 'outStandingView'", CardView.class);
    target.outstandingBalanceLabel = Utils.findRequiredViewAsType(source, R.id.outstanding_amount, "field 'outstandingBalanceLabel'", TextView.class);
    target.creditLimit = Utils.findRequiredViewAsType(source, R.id.credit_limit, "field 'creditLimit'", TextView.class);
    target.outstandingDate = Utils.findRequiredViewAsType(source, R.id.outstanding_date, "field 'outstandingDate'", TextView.class);
    target.outstandingSource = Utils.findRequiredViewAsType(source, R.id.outstanding_source, "field 'outstandingSource'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.transaction_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyLabel = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'emptyLabel'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_loading, "field 'progressBar'", ProgressBar.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getColor resolves the colour against the source view's context across platform
    // levels.
    target.redColor = ContextCompat.getColor(context, R.color.red_color_light);
    target.whiteColor = ContextCompat.getColor(context, R.color.white);
    target.rsFormat = res.getString(R.string.rs_format);
  }

  @Override
  public void unbind() {
    BalanceView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; the colour ints and the format string keep their values.
    target.distRecyclerView = null;
    target.outStandingView = null;
    target.outstandingBalanceLabel = null;
    target.creditLimit = null;
    target.outstandingDate = null;
    target.outstandingSource = null;
    target.recyclerView = null;
    target.emptyLabel = null;
    target.progressBar = null;
  }
}
