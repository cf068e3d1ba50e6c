/*
 * Holds the selected distributor id and the paged transaction history for PaymentView, and
 * outlives the view because the fragment owns it. fetchTransactions builds a new data source
 * factory and a fresh LiveData of paged lists on each call. retry reloads the current history by
 * invalidating its data source.
 */
package in.soltazo.dealer_connect.main.payment.mvvm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.callbacks2.NetworkStateListener;

import app.util3.TextHelper;

import in.soltazo.dealer_connect.rest.request.PaymentTransactionRequest;

import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import app.payment.transactions.PaymentTransactionDataSourceFactory;

public class PaymentViewModel extends ViewModel {
    private PaymentTransactionDataSourceFactory transactionDataSource;
    /**
     * Null until fetchTransactions first runs, then replaced on every call.
     */
    private LiveData transactions;
    private String distId = "";
    private PaymentTransactionRequest request;

    public String getDistId() {
        // Trimmed on each read, so callers parsing it as an int see no surrounding spaces.
        return TextHelper.trimOrEmpty(distId);
    }

    public LiveData getTransactions() {
        return transactions;
    }

    public void fetchTransactions(PaymentTransactionRequest request, int apiTag, NetworkStateListener listener) {
        this.request = request;
        transactionDataSource = new PaymentTransactionDataSourceFactory(request, listener, apiTag);
        // Pages hold 5 items, the first load asks for 10, and rows not yet loaded get no
        // placeholders.
        PagedList.Config config = new PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(5)
                .setInitialLoadSizeHint(10)
                .build();
        transactions = new LivePagedListBuilder(transactionDataSource, config).build();
    }

    void retry() {
        // Acts only once a data source exists; invalidating it makes the paged LiveData ask the
        // factory for a new source built with the stored request.
        if (transactionDataSource != null && transactionDataSource.getLiveData().getValue() != null) {
            transactionDataSource.setRequest(request);
            ((PageKeyedDataSource) transactionDataSource.getLiveData().getValue()).invalidate();
        }
    }

    public void setDistId(String distId) {
        this.distId = distId;
    }
}
