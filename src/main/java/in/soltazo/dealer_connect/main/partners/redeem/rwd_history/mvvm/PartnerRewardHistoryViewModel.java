/*
 * Keeps the paged history list for the view. setup stores the request and builds a
 * LivePagedListBuilder over a PartnerOrdersDataSource with pages of 10, a prefetch distance of 5
 * and no placeholders; getPagedList returns null until then. updateDateRange edits that same
 * stored request and invalidates the current source so the list reloads for the new range.
 */
package in.soltazo.dealer_connect.main.partners.redeem.rwd_history.mvvm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.callbacks2.NetworkStateListener;

import in.soltazo.dealer_connect.rest.request.v2_partner_registration.PartnerOrdersRequest;

import datasource.PartnerOrdersDataSource;

import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;
import androidx.paging.LivePagedListBuilder;

public class PartnerRewardHistoryViewModel extends ViewModel {

    private LiveData pagedList;
    private PartnerOrdersDataSource dataSource;
    private PartnerOrdersRequest request;

    public LiveData getPagedList() {
        return pagedList;
    }

    public void setup(PartnerOrdersRequest request, int requestCode, NetworkStateListener listener) {
        this.request = request;

        dataSource = new PartnerOrdersDataSource(request, listener, requestCode);

        PagedList.Config myPagingConfig = new PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPrefetchDistance(5)
                .setPageSize(10)
                .build();
        pagedList = new LivePagedListBuilder(dataSource, myPagingConfig).build();
    }

    void updateDateRange(String startDate, String endDate) {
        // Nothing happens before setup, or while the source LiveData has no value yet.
        if (dataSource != null && dataSource.getSourceLiveData().getValue() != null) {
            request.setStartDate(startDate);
            request.setEndDate(endDate);
            // The updated request is handed to the data source before the invalidate below
            // triggers the reload.
            dataSource.updateRequest(request);
            ((PageKeyedDataSource) dataSource.getSourceLiveData().getValue()).invalidate();
        }
    }
}
