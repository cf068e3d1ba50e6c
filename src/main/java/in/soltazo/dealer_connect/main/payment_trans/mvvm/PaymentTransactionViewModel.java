/*
 * Holds the transaction screen's state across view rebuilds: the distributor id string, loaded
 * gateways, three filter lists and the paged list. initPagedList must run before refresh,
 * setDateRange, applyFiltersToRequest or setSearchText have any effect. Each of those needs the
 * factory and a current data source. Each then writes into the shared request, hands it back to
 * the factory and invalidates the data source so paging restarts with the new criteria.
 */
package in.soltazo.dealer_connect.main.payment_trans.mvvm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.callbacks2.NetworkStateListener;

import app.util3.TextHelper;

import in.soltazo.dealer_connect.rest.request.PaymentTransactionRequest;

import java.util.ArrayList;

import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import app.payment.transactions.PaymentTransactionDataSourceFactory;

public class PaymentTransactionViewModel extends ViewModel {
    private PaymentTransactionDataSourceFactory dataSource;
    private PaymentTransactionRequest request;
    private LiveData pagedList;
    private String distId = "";
    /**
     * Stays null until a gateway load succeeds; the getter returns a new empty list in the
     * meantime.
     */
    private ArrayList gateways = null;

    /**
     * The setters store the caller's list references as they are; they are not copied.
     */
    private ArrayList modeIds = new ArrayList<>();
    private ArrayList paymentDistIds = new ArrayList<>();
    private ArrayList statusFilters = new ArrayList<>();

    public String getDistId() {
        return TextHelper.trimOrEmpty(distId);
    }

    public ArrayList getGateways() {
        return gateways == null ? new ArrayList<>() : gateways;
    }

    public LiveData getPagedList() {
        return pagedList;
    }

    public ArrayList getModeIds() {
        return modeIds;
    }

    public ArrayList getPaymentDistIds() {
        return paymentDistIds;
    }

    public ArrayList getStatusFilters() {
        return statusFilters;
    }

    /**
     * Keeps the request so later changes can edit it. Each call replaces the factory and the
     * LiveData, and callers must observe the new getPagedList value.
     */
    public void initPagedList(PaymentTransactionRequest rule, int distId, NetworkStateListener listener) {
        request = rule;
        dataSource = new PaymentTransactionDataSourceFactory(rule, listener, distId);

        // Five items per page and an initial hint of ten; placeholders are off, so the list grows
        // only as pages arrive.
        PagedList.Config config = new PagedList.Config
                .Builder()
                .setEnablePlaceholders(false)
                .setPageSize(5)
                .setInitialLoadSizeHint(10)
                .build();
        pagedList = (new LivePagedListBuilder(dataSource, config)).build();
    }

    void refresh() {
        // Before the factory has produced a data source this does nothing, and the change is lost
        // rather than queued.
        if (dataSource != null && dataSource.getLiveData().getValue() != null) {
            // Resends the request unchanged, so the list reloads with the current dates, filters
            // and search.
            dataSource.setRequest(request);
            ((PageKeyedDataSource) dataSource.getLiveData().getValue()).invalidate();
        }
    }

    void setDateRange(String startDate, String endDate) {
        // The date fields are written only when a data source exists; otherwise the request keeps
        // its old range.
        if (dataSource != null && dataSource.getLiveData().getValue() != null) {
            request.setStartDate(startDate);
            request.setEndDate(endDate);
            dataSource.setRequest(request);
            ((PageKeyedDataSource) dataSource.getLiveData().getValue()).invalidate();
        }
    }

    void applyFiltersToRequest() {
        if (dataSource != null && dataSource.getLiveData().getValue() != null) {
            // Copies the current list references into the request before reloading.
            request.setModeId(modeIds);
            request.setPaymentDistId(paymentDistIds);
            request.setFilterByStatus(statusFilters);
            dataSource.setRequest(request);
            ((PageKeyedDataSource) dataSource.getLiveData().getValue()).invalidate();
        }
    }

    void setSearchText(String searchText) {
        if (dataSource != null && dataSource.getLiveData().getValue() != null) {
            // A blank value is stored as it is, which clears the previous keyword.
            request.setSearchText(searchText);
            dataSource.setRequest(request);
            ((PageKeyedDataSource) dataSource.getLiveData().getValue()).invalidate();
        }
    }

    public void setDistId(String distId) {
        this.distId = distId;
    }

    public void setGateways(ArrayList gateways) {
        this.gateways = gateways;
    }

    public void setModeIds(ArrayList modeIds) {
        this.modeIds = modeIds;
    }

    public void setPaymentDistIds(ArrayList paymentDistIds) {
        this.paymentDistIds = paymentDistIds;
    }

    public void setStatusFilters(ArrayList statusFilters) {
        this.statusFilters = statusFilters;
    }
}
