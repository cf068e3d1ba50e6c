/*
 * Shows one or more order invoices as PDFs, with a list to switch between them. start packs the
 * invoices into the intent. onCreate reads them back, leaves at once if there are none, and shows
 * the first. showInvoice points invoice and invoiceFile at the chosen entry, then renders the
 * cached file or downloads it first, after which onInvoiceFileReady renders the result. The save
 * and share menu actions both act on whatever invoice and invoiceFile were set last.
 */
package in.soltazo.dealer_connect.main.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;

import app.base.BaseActivity;
import kotlin.Unit;
import app.util.AppUtilsKt;
import app.util3.FileUtils;
import app.util3.GsonHelper;
import app.util3.LoadingDialogUtils;
import app.util3.ToastUtils;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.adapter.SelectInvoiceAdapter;
import in.soltazo.dealer_connect.rest.response.OrderInvoice;

import java.io.File;
import java.util.ArrayList;

public class DisplayInvoiceActivity extends BaseActivity implements OnPageChangeListener, OnLoadCompleteListener {

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;

  @BindView(R.id.pdfView)
  PDFView pdfView;

  @BindView(R.id.main_toolbar)
  Toolbar toolbar;

  private ArrayList<OrderInvoice> invoices;

  /**
   * invoice and invoiceFile are set together, and only in showInvoice.
   */
  private OrderInvoice invoice;
  private SelectInvoiceAdapter adapter;

  private File invoiceFile;

  public DisplayInvoiceActivity() {
    this.invoices = new ArrayList<>();
    this.adapter = new SelectInvoiceAdapter();
  }

  /**
   * Lets the user pick a destination through pickPdf, suggesting the generated file name, then
   * copies the local file there. It does nothing until an invoice has been shown.
   */
  private void downloadInvoice() {
    if (this.invoice != null) {
      String generateFileName = this.invoice.generateFileName();

      File file = this.invoiceFile;

      if (file != null && file.exists()) {
        pickPdf(generateFileName, uri -> copyInvoice((Uri) uri));
      } else {

        ToastUtils.showShortToast("Invoice Already Downloaded");

      }
    }
  }

  /**
   * Renders vertically scrolling pages with a scroll handle; this activity gets the page-change
   * and load callbacks, and both are empty.
   */
  private void loadPdf(File file) {
    this.pdfView.fromFile(file).enableSwipe(true).swipeHorizontal(false).onPageChange(this).enableAnnotationRendering(true).onLoad(this).scrollHandle(new DefaultScrollHandle(this)).load();
  }

  /**
   * Returns null only to satisfy the callback's Unit type. A null uri copies nothing.
   */
  private Unit copyInvoice(Uri uri) {
    if (uri != null) {
      AppUtilsKt.saveFileToUri(this, uri, this.invoiceFile);
    }
    return null;
  }

  private void onInvoiceFileReady(File file) {
    if (file != null) {
      loadPdf(file);
    } else {
      ToastUtils.showShortToast("Can not load invoice");
      onBackPressed();
    }
  }

  private void onNavigationClicked(View view) {
    onBackPressed();
  }

  /**
   * Positions past the end are ignored; for example, i = 3 with three invoices does nothing.
   */
  private void onInvoiceSelected(int i) {
    if (this.invoices.size() > 0 && i < this.invoices.size()) {
      showInvoice(this.invoices.get(i));
    }
  }

  /**
   * The local file sits in an invoices folder under generateFileName, so an invoice fetched once
   * is reused on later views. A null path loads nothing.
   */
  private void showInvoice(OrderInvoice orderInvoice) {
    if (orderInvoice != null) {

      this.invoice = orderInvoice;

      File file2 = FileUtils.getFile(this, "invoices", orderInvoice.generateFileName());

      this.invoiceFile = file2;

      if (file2 != null && this.invoiceFile.exists()) {
        loadPdf(this.invoiceFile);
      } else {


        File file = this.invoiceFile;

        if (file != null) {

          fetchInvoice(file, orderInvoice.getInvoiceUrl());

        }
      }
    }
  }

  public static void start(Context context, ArrayList<OrderInvoice> arrayList) {
    Intent intent = new Intent(context, DisplayInvoiceActivity.class);
    Bundle bundle = new Bundle();
    bundle.putParcelableArrayList("INVOICE_DETAILS", arrayList);
    intent.putExtras(bundle);
    context.startActivity(intent);
  }

  @Override
  public void onPageChanged(int i, int i2) {
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_invoice);
    ButterKnife.bind(this);
    setSupportActionBar(this.toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      toolbar.setNavigationOnClickListener(view -> {
        onNavigationClicked(view);
      });
    }
    if (getIntent().getExtras() != null) {
      this.invoices = getIntent().getExtras().getParcelableArrayList("INVOICE_DETAILS");
    }
    ArrayList<OrderInvoice> arrayList = this.invoices;
    // A missing or empty list ends the screen before the adapter is set, so the get(0) below has
    // an element.
    if (arrayList == null || arrayList.size() <= 0) {
      ToastUtils.showShortToast("No Invoices Found");
      onBackPressed();
      return;
    }
    this.adapter.setItems(this.invoices);
    this.adapter.setListener(i -> {
      onInvoiceSelected(i);
    });
    this.recyclerView.setAdapter(this.adapter);
    // With a single invoice there is nothing to choose, so the list is hidden.
    if (this.invoices.size() == 1) {
      this.recyclerView.setVisibility(View.GONE);
    } else {
      this.recyclerView.setVisibility(View.VISIBLE);
    }
    showInvoice(this.invoices.get(0));
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.invoice_menu, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem menuItem) {

    int itemId = menuItem.getItemId();
    if (itemId == R.id.download_bill) {
      downloadInvoice();
    } else if (itemId == R.id.share_bill && this.invoice != null) {

      File file = this.invoiceFile;
      // Sharing goes through the FileProvider authority, so other apps get a content uri, not a
      // file path. It does nothing until the file exists.
      if (file != null && this.invoiceFile.exists()) {


        shareInvoice(FileProvider.getUriForFile(this, "in.soltazo.dealer_connect.file_provider", this.invoiceFile));
      }
    }
    return super.onOptionsItemSelected(menuItem);
  }

  @Override
  public void loadComplete(int i) {
  }

  private void shareInvoice(Uri uri) {
    GsonHelper.shareFile(this, uri, "Invoice of order #" + this.invoice.getOrderId(), "Invoice copy of order #" + this.invoice.getOrderId() + " generated from Dealer Connect Application");
  }

  /**
   * Shows a loading dialog, then downloads str into file. The callback hands the file, or null, to
   * onInvoiceFileReady, which renders it or closes the screen.
   */
  public void fetchInvoice(File file, String str) {
    LoadingDialogUtils.showLoadingDialog(this, "Loading...");
    AppUtilsKt.downloadPdf(str, file, file2 -> onInvoiceFileReady(file2));
  }
}
