/*
 * Builds the ledger screen: a distributor strip, a paged transaction list, a label for loading,
 * empty and error states, and a download button. The constructor inflates and binds the layout,
 * wires the adapters, then reads the session's login response to choose a distributor for the view
 * model; observers are attached only when a distributor id exists. Paged-list commits and
 * load-state changes both go through onNetworkStateChanged, which switches between the list and
 * the label. A download checks for rows and asks the activity for a destination uri. It then
 * fetches PDF data through AccountService and exports it with PdfBitmaps, and SaveCallback writes
 * the result to that uri.
 */
package in.soltazo.dealer_connect.main.balance.ledger.mvvm;

import android.content.Context;
import android.net.Uri;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment;

import app.util3.DateUtils;
import app.util3.AppLogger;
import app.util3.TextHelper;
import app.util3.ToastUtils;
import app.util3.FileUtils;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.adapter.LedgerTransPagedAdapter;
import in.soltazo.dealer_connect.adapter.SelectDistAdapter;
import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.models.NetworkState;
import in.soltazo.dealer_connect.rest.response.GenericResponse;
import in.soltazo.dealer_connect.rest.response.login.ConnectedDistributor;
import in.soltazo.dealer_connect.rest.response.login.LoginResponse;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import api.AccountService;

import kotlin.Unit;

import app.ledger.LedgerDataSource;

import app.base.BaseActivity;

import app.pdf.PdfBitmaps;

public class LedgerView extends FrameLayout {

    @BindView(R.id.dist_recycler) RecyclerView distRecyclerView;
    @BindView(R.id.transaction_recycler_view) RecyclerView recyclerView;
    @BindView(R.id.text_empty) TextView emptyLabel;
    @BindView(R.id.progress_loading) ProgressBar progressBar;
    @BindView(R.id.download_ledger) FloatingActionButton downloadLedger;

    @BindString(R.string.rs_format) String rsFormat;

    private SelectDistAdapter distAdapter = new SelectDistAdapter();
    /**
     * The current list of this adapter decides both the empty state and whether a download is
     * allowed.
     */
    private LedgerTransPagedAdapter ledgerAdapter = new LedgerTransPagedAdapter();
    private LedgerViewModel viewModel;
    /**
     * Kept so the same observers can be removed on detach and re-added on attach; they stay null
     * when no distributor was found, and both lifecycle hooks then skip.
     */
    private Observer<Object> pagedListObserver;
    private Observer<Object> loadStateObserver;

    public LedgerView(Context context, LedgerViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;

        // The layout must be inflated into this view before ButterKnife looks up the ids inside
        // it.
        View.inflate(context, R.layout. fragment_ledger, this);
        ButterKnife.bind(this, this);

        setupAdapters();
        LoginResponse loginResponse = DCApplication.getSessionManager().getLoginResponse();
        ConnectedDistributor distributor = loginResponse.getSelectedDistributor();
        // No selected distributor gives an empty id, which leads to the not-assigned message
        // below.
        String distId = distributor != null ? String.valueOf(distributor.getDistID()) : "";
        String firmName = distributor != null ? String.valueOf(distributor.getFirmName()) : "";

        if (!TextHelper.isNullOrBlank(distId)) {
            // With several distributors the view model gets the adapter's current selection, not
            // the session's selected distributor.
            if (loginResponse.hasMultipleDistributor()) {
                distRecyclerView.setVisibility(View.VISIBLE);
                distAdapter.setItems(loginResponse.getConnectedDistributors());
                viewModel.setDistributor(distAdapter.getSelectedDistId(), distAdapter.getSelectedFirmName());
            } else {
                distRecyclerView.setVisibility(View.GONE);
                viewModel.setDistributor(distId, firmName);
            }

            observeData();
        } else {
            updateEmptyState(true, "Not assigned to any distributor.\nContact admin for more detail");
        }

        // Wired in every case; startLedgerDownload refuses when no rows are loaded.
        downloadLedger.setOnClickListener(this::onDownloadClick);
    }

    public void saveLedgerFile(Uri uri) {
        String dateNow = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        // For example, firm name "Shree Traders" gives "Shree_Traders_Ledger" plus the timestamp
        // and ".pdf"; the name is rebuilt here, so its timestamp can differ from the one offered
        // in the picker.
        String fileName = viewModel.getFirmName().replace(" ", "_") + "_Ledger" + dateNow + ".pdf";
        File file = FileUtils.getFile(getContext(), "ledger", fileName);
        // The request carries the view model's current distributor and date range.
        AccountService.downloadOrderHistory(getContext(), viewModel.createHistoryRequest(), (r, s) -> onPdfDownloaded(file, uri, r, (GenericResponse) s));
    }

    private void onPdfDownloaded(File file, Uri uri, Pair response, GenericResponse s) {
        // Export runs only when the first callback argument is null and the response data is a
        // non-blank string; otherwise nothing happens.
        if (response == null && !TextHelper.isNullOrBlank((String) s.getData())) {
            PdfBitmaps.exportPdfPages(getContext(), file, (String) s.getData(), new SaveCallback(this, uri));
        }
    }

    private void observeData() {
        // Both observers are bound to the activity's lifecycle, so the context must be an
        // AppCompatActivity. loadState is static and shared by every ledger data source. A new
        // range's list is committed after a diff, possibly after its load state came: the state is
        // shown again once the adapter holds the new list.
        pagedListObserver = list -> ledgerAdapter.submitList((PagedList) list,
                () -> onNetworkStateChanged((NetworkState) LedgerDataSource.loadState.getValue()));
        loadStateObserver = state -> onNetworkStateChanged((NetworkState) state);
        viewModel.getPagedList().observe(((AppCompatActivity) getContext()), pagedListObserver);
        LedgerDataSource.loadState.observe(((AppCompatActivity) getContext()), loadStateObserver);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only set once observeData has run; LiveData ignores repeating observe with the same
        // observer and the same owner.
        if (pagedListObserver != null) {
            viewModel.getPagedList().observe(((AppCompatActivity) getContext()), pagedListObserver);
            LedgerDataSource.loadState.observe(((AppCompatActivity) getContext()), loadStateObserver);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (pagedListObserver != null) {
            // loadState is static, so without removal a detached view would stay registered until
            // the activity is destroyed.
            viewModel.getPagedList().removeObserver(pagedListObserver);
            LedgerDataSource.loadState.removeObserver(loadStateObserver);
        }
        super.onDetachedFromWindow();
    }

    private void onNetworkStateChanged(NetworkState networkState) {
        // A null state or status changes nothing on screen.
        if (networkState != null && networkState.getStatus() != null) {
            AppLogger.logInfo("LedgerView", "NETWORK : " + networkState.getStatus());
            if (networkState.getStatus() == NetworkState.Status.FAILED) {
                updateEmptyState(true, networkState.getErrorMessage());
            } else if (networkState.getStatus() == NetworkState.Status.RUNNING) {
                // The loading text replaces the list only when no rows are held, so loading
                // further pages keeps the rows visible.
                if (ledgerAdapter.getCurrentList() == null || ledgerAdapter.getCurrentList().size() <= 0) {
                    updateEmptyState(true, "Loading Balance...");
                }
            } else if (ledgerAdapter.getCurrentList() == null || ledgerAdapter.getCurrentList().size() == 0) {
                updateEmptyState(true, "No records found.");
            } else {
                updateEmptyState(false, "");
            }
        }

    }

    private void onDownloadClick(View v) {
        startLedgerDownload();
    }

    /**
     * A null uri means no file was chosen. Null is returned only to satisfy the Unit result.
     */
    private Unit onFileUri(Uri uri) {
        if (uri != null) {
            saveLedgerFile(uri);
        } else {
            ToastUtils.showShortToast("Failed to save file.");
        }
        return null;
    }

    public void showDatePicker() {
        SmoothDateRangePickerFragment smoothDateRangePickerFragment = SmoothDateRangePickerFragment.newInstance(
                (view, yearStart, monthStart, dayStart, yearEnd, monthEnd, dayEnd) -> {
                    AppLogger.logInfo("LedgerView", "DATE SELECTED: " + yearStart + " " + monthStart + " " + dayStart + " " + yearEnd + " " + monthEnd + " " + dayEnd);
                    // The start and end calendars differ only in the flag passed to DateUtils.
                    Calendar start = DateUtils.getCalendarForDate(false, yearStart, monthStart, dayStart);
                    Calendar end = DateUtils.getCalendarForDate(true, yearEnd, monthEnd, dayEnd);

                    viewModel.setStartDate(DateUtils.formatMillis(start.getTimeInMillis(), "yyyy-MM-dd HH:mm:ss"));
                    // Both values use the same pattern as the view model's default range;
                    // refreshHistory reads these fields.
                    viewModel.setEndDate(DateUtils.formatMillis(end.getTimeInMillis(), "yyyy-MM-dd HH:mm:ss"));
                    viewModel.refreshHistory();
                });

        // Limits the range to end no later than today.
        smoothDateRangePickerFragment.setMaxDate(Calendar.getInstance());
        // Shown through the activity's framework fragment manager, not the support one.
        smoothDateRangePickerFragment.show(((AppCompatActivity)getContext()).getFragmentManager(), "smoothDateRangePicker");
    }

    private void onDistributorSelected(int position) {
        AppLogger.logInfo("LedgerView", "FETCH HISTORY FOR: " + distAdapter.getSelectedFirmName());
        // The view model invalidates the current source, so the list reloads for the new
        // distributor with the date range unchanged.
        viewModel.selectDistributor(distAdapter.getSelectedDistId(), distAdapter.getSelectedFirmName());
        distRecyclerView.smoothScrollToPosition(position);
    }

    private void setupAdapters() {
        distRecyclerView.setAdapter(distAdapter);
        distAdapter.setListener(this::onDistributorSelected);

        // Nested scrolling is off, so the list scrolls together with its parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(ledgerAdapter);
        ledgerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
            }
        });
    }

    private void updateEmptyState(boolean isEmpty, String info) {
        // Hidden on every state update, so the first update removes the initial spinner.
        progressBar.setVisibility(View.GONE);

        if (isEmpty) {
            emptyLabel.setVisibility(View.VISIBLE);
            emptyLabel.setText(info);

            recyclerView.setVisibility(View.GONE);
        } else {
            emptyLabel.setVisibility(View.GONE);

            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void startLedgerDownload() {
        // Download is offered only when the adapter already holds rows.
        if (ledgerAdapter.getCurrentList() != null && ledgerAdapter.getCurrentList().size() > 0) {
            String dateNow = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
            String fileName = viewModel.getFirmName().replace(" ", "_") + "_Ledger" + dateNow + ".pdf";
            ((BaseActivity) getContext()).pickPdf(fileName, this::onFileUri);
        } else {
            ToastUtils.showShortToast("No records available.");
        }
    }
}
