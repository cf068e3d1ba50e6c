/*
 * Binds the invoice screen's list, PDF view and toolbar from the layout, each lookup failing if
 * its view is missing or of the wrong type. unbind nulls all three. A second unbind throws, since
 * the first call cleared target.
 */
package in.soltazo.dealer_connect.main.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;

import in.soltazo.dealer_connect.R;

public class DisplayInvoiceActivity_ViewBinding implements Unbinder {
  private DisplayInvoiceActivity target;

  public DisplayInvoiceActivity_ViewBinding(DisplayInvoiceActivity activity, View source) {
    this.target = activity;

    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    activity.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    activity.toolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    DisplayInvoiceActivity activity = this.target;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    activity.recyclerView = null;
    activity.pdfView = null;
    activity.toolbar = null;
  }
}
