/*
 * Keeps one LiveData of paged pending bills per view model instance, built lazily on the first
 * init from a PaymentDataSourceFactory keyed by distributor id. Later distributor changes go
 * through refreshHistory, which sets the factory's id and invalidates the current data source so
 * the paging library builds a fresh one.
 */
package in.soltazo.dealer_connect.main.balance.mvvm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.payment.PaymentDataSourceFactory;

import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

public class BalanceViewModel extends ViewModel {

    private LiveData<PagedList> pagedList;
    private LiveData dataSourceLiveData;
    private PaymentDataSourceFactory dataSourceFactory;

    /**
     * Returns null until init has run.
     */
    public LiveData<PagedList> getPagedList() {
        return pagedList;
    }

    /**
     * Only the first call builds anything; ids passed to later calls are ignored, and switching
     * distributors must go through refreshHistory.
     */
    public void init(String distId) {
        if (dataSourceFactory == null) {
            dataSourceFactory = new PaymentDataSourceFactory(distId);
            dataSourceLiveData = dataSourceFactory.getLiveData();

            // Placeholders are enabled; the first load asks for about 10 items, and later pages
            // load 5 at a time.
            PagedList.Config pagedListConfig =
                    (new PagedList.Config.Builder())
                            .setEnablePlaceholders(true)
                            .setPageSize(5)
                            .setInitialLoadSizeHint(10).build();

            // LivePagedListBuilder asks dataSourceFactory for a data source now and again after
            // each invalidation, emitting a new PagedList each time.
            pagedList = (new LivePagedListBuilder(dataSourceFactory, pagedListConfig)).build();
        }
    }

    /**
     * Does nothing before init, and nothing until the factory has produced its first data source,
     * since getValue is null until then.
     */
    void refreshHistory(String distUUID) {
        if (dataSourceFactory != null && dataSourceFactory.getLiveData().getValue() != null) {
            dataSourceFactory.setDistId(distUUID);
            // The cast requires the factory's LiveData to hold a PageKeyedDataSource.
            PageKeyedDataSource dataSource = (PageKeyedDataSource) dataSourceFactory.getLiveData().getValue();
            // Invalidating makes the LivePagedList request a new data source from the factory,
            // which now carries the id set just above, and publish a new PagedList that
            // BalanceView's observer submits.
            dataSource.invalidate();
        }
    }
}
