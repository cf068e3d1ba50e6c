package in.soltazo.dealer_connect.main.payment_trans.mvvm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.callbacks2.NetworkStateListener;

import app.util3.TextHelper;

import in.soltazo.dealer_connect.rest.request.PaymentTransactionRequest;

import java.util.ArrayList;

import app.paging.e_2;
import app.paging.f_2;
import app.paging.i_2;

import app.payment.transactions.PaymentTransactionDataSourceFactory;

/**
 * Keeps the filter state and the paged source across view recreation. The request passed to
 * initPagedList is the one later mutated in place.
 */
public class PaymentTransactionViewModel extends ViewModel {
    private PaymentTransactionDataSourceFactory dataSource;
    private PaymentTransactionRequest request;
    private LiveData pagedList;
    private String distId = "";
    private ArrayList gateways = null;

    private ArrayList modeIds = new ArrayList<>();
    private ArrayList paymentDistIds = new ArrayList<>();
    private ArrayList statusFilters = new ArrayList<>();

    /**
     * Never returns null: the id is trimmed, and empty when unset.
     */
    public String getDistId() {
        return TextHelper.trimOrEmpty(distId);
    }

    public ArrayList getGateways() {
        // When gateways are unset a new empty list is returned, so anything added to it is not
        // kept.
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
     * This replaces the factory and the paged list, so callers must observe the LiveData from
     * getPagedList again afterwards.
     */
    public void initPagedList(PaymentTransactionRequest rule, int distId, NetworkStateListener listener) {
        request = rule;
        dataSource = new PaymentTransactionDataSourceFactory(rule, listener, distId);

        i_2.e_2 config = new i_2.e_2
                .a_2()
                .b(false)
                .d(5)
                .c(10)
                .a();
        pagedList = (new e_2(dataSource, config)).a();
    }

    void refresh() {
        // This and the setters below do nothing until initPagedList has built a factory with a
        // current value. The factory gets the updated request before the current value is
        // signalled, so anything built next uses it.
        if (dataSource != null && dataSource.getLiveData().e() != null) {
            dataSource.setRequest(request);
            ((f_2) dataSource.getLiveData().e()).b();
        }
    }

    void setDateRange(String startDate, String endDate) {
        // Before initPagedList these dates are not stored here; the view's own fields carry them
        // into the first request.
        if (dataSource != null && dataSource.getLiveData().e() != null) {
            request.setStartDate(startDate);
            request.setEndDate(endDate);
            dataSource.setRequest(request);
            ((f_2) dataSource.getLiveData().e()).b();
        }
    }

    void applyFiltersToRequest() {
        if (dataSource != null && dataSource.getLiveData().e() != null) {
            request.setModeId(modeIds);
            request.setPaymentDistId(paymentDistIds);
            request.setFilterByStatus(statusFilters);
            dataSource.setRequest(request);
            ((f_2) dataSource.getLiveData().e()).b();
        }
    }

    void setSearchText(String searchText) {
        if (dataSource != null && dataSource.getLiveData().e() != null) {
            request.setSearchText(searchText);
            dataSource.setRequest(request);
            ((f_2) dataSource.getLiveData().e()).b();
        }
    }

    public void setDistId(String distId) {
        this.distId = distId;
    }

    public void setGateways(ArrayList gateways) {
        this.gateways = gateways;
    }

    /**
     * These setters store the list itself without copying. The request only sees the new lists
     * after applyFiltersToRequest.
     */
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
