/*
 * Keeps the selected distributor and date range and owns the paged ledger list. The first
 * setDistributor call builds the data source factory and the LiveData PagedList; later distributor
 * or date changes update the factory and invalidate its current source, which makes the builder
 * emit a fresh list. createHistoryRequest packs the same distributor and dates for the PDF
 * download.
 */
package in.soltazo.dealer_connect.main.balance.ledger.mvvm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.util3.DateUtils;
import app.util3.TextHelper;

import in.soltazo.dealer_connect.rest.request.OrderHistoryRequest;

import app.ledger.LedgerDataSourceFactory;

public class LedgerViewModel extends ViewModel {

    private String distId;
    private String firmName;
    private String startDate;
    private String endDate;

    private LedgerDataSourceFactory dataSourceFactory;
    private LiveData dataSourceLiveData;
    /**
     * Null until setDistributor has run, so getPagedList returns null before then.
     */
    private LiveData<PagedList> pagedList;

    public String getFirmName() {
        // Never null, so file names built from it never fail on a missing firm name.
        return TextHelper.trimOrEmpty(firmName);
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public LiveData<PagedList> getPagedList() {
        return pagedList;
    }

    public OrderHistoryRequest createHistoryRequest() {
        OrderHistoryRequest historyRequest = new OrderHistoryRequest();
        historyRequest.setDistId(distId);
        historyRequest.setStartDate(startDate);
        historyRequest.setEndDate(endDate);

        return historyRequest;
    }

    public void setDistributor(String distId, String firmName) {
        this.distId = distId;
        this.firmName = firmName;

        // Every call resets the range to the month DateUtils gives for offset -1, replacing any
        // date picked earlier.
        startDate = DateUtils.formatMillis(DateUtils.getCalendarForMonth(false,  false, -1).getTimeInMillis(), "yyyy-MM-dd HH:mm:ss");
        endDate = DateUtils.formatMillis(DateUtils.getCalendarForMonth(true,  false, -1).getTimeInMillis(), "yyyy-MM-dd HH:mm:ss");

        // The factory and list are built only once; later calls change the fields here, but the
        // factory keeps the id and dates it was built with.
        if (dataSourceFactory == null) {
            dataSourceFactory = new LedgerDataSourceFactory(distId, startDate, endDate);
            dataSourceLiveData = dataSourceFactory.getSourceLiveData();

            PagedList.Config config = (new PagedList.Config.Builder())
                    .setEnablePlaceholders(true)
                    .setPageSize(5).setInitialLoadSizeHint(10).build();

            pagedList = (new LivePagedListBuilder(dataSourceFactory, config)).build();
        }
    }

    void selectDistributor(String distId, String distFirmName) {
        // Ignored until a data source exists; the stored fields then stay unchanged too.
        if (dataSourceFactory != null && dataSourceFactory.getSourceLiveData().getValue() != null) {
            this.distId = distId;
            this.firmName = distFirmName;

            dataSourceFactory.setDistId(distId);
            ((DataSource) dataSourceFactory.getSourceLiveData().getValue()).invalidate();
        }
    }

    void refreshHistory() {
        if (dataSourceFactory != null && dataSourceFactory.getSourceLiveData().getValue() != null) {
            // Uses dates already set through setStartDate and setEndDate.
            dataSourceFactory.setDates(startDate, endDate);
            ((DataSource) dataSourceFactory.getSourceLiveData().getValue()).invalidate();
        }
    }

}
