/*
 * Creates OrdersDataSource instances for the paging library with the current date range and
 * distributor id. Each new source is published through sourceLiveData so callers can reach it.
 */
package app.orders;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

public class OrdersDataSourceFactory extends DataSource.Factory {

    private OrdersDataSource dataSource;
    private MutableLiveData sourceLiveData;
    private String startDate;
    private String endDate;
    private String distId;

    public OrdersDataSourceFactory(String startDate, String endDate, String distId) {

        sourceLiveData = new MutableLiveData();

        this.startDate = startDate;
        this.endDate = endDate;
        this.distId = distId;

    }

    @Override
    public DataSource create() {

        dataSource = new OrdersDataSource(startDate, endDate, distId);

        // Uses postValue, so the new source is announced even when create runs off the main
        // thread.
        sourceLiveData.postValue(dataSource);

        return dataSource;
    }

    public MutableLiveData getSourceLiveData() {
        return sourceLiveData;
    }

    public void setDates(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        // Forwards the change to the latest source, so create must have run first; dataSource is
        // only assigned there.
        dataSource.setDates(startDate, endDate);
    }

    public void setDistId(String distId) {
        this.distId = distId;
        dataSource.setDistId(distId);
    }
}
