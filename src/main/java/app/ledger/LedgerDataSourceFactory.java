/*
 * Makes LedgerDataSource instances for the paging library, passing each one the current
 * distributor id and date range. create keeps the newest source in latestSource and posts it to
 * sourceLiveData for observers. The setters update both the stored values and that newest source.
 */
package app.ledger;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import androidx.paging.DataSource;

public class LedgerDataSourceFactory extends DataSource.Factory
{
    /**
     * Null until create has run, so setDates and setDistId need create to be called first.
     */
    private LedgerDataSource latestSource;
    private MutableLiveData sourceLiveData = new MutableLiveData();
    private String startDate;
    private String endDate;
    private String distId;

    public LedgerDataSourceFactory(@NonNull String distId, String startDate, String endDate)
    {
        this.distId = distId;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public DataSource create()
    {
        // A new source each time, with the current filters, so a refreshed source sees values set
        // since the last one.
        latestSource = new LedgerDataSource(distId, startDate, endDate);
        sourceLiveData.postValue(latestSource);
        return latestSource;
    }

    public MutableLiveData getSourceLiveData()
    {
        return sourceLiveData;
    }

    public void setDates(String startDate, String endDate)
    {
        this.startDate = startDate;
        this.endDate = endDate;

        // The current source only uses the new dates for pages it requests after this call.
        latestSource.setStartDate(startDate);
        latestSource.setEndDate(endDate);
    }

    public void setDistId(@NonNull String distId)
    {
        this.distId = distId;
        latestSource.setDistId(distId);
    }
}
