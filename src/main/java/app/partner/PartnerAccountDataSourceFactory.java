/*
 * Creates PartnerAccountDataSource instances for the paging library and publishes each new one
 * through a LiveData. It keeps the latest source so its request can be swapped. Each create passes
 * the current request, listener and startPage.
 */
package app.partner;

import androidx.lifecycle.MutableLiveData;

import app.callbacks2.NetworkStateListener;

import in.soltazo.dealer_connect.rest.request.v2_partner_registration.PartnerOrdersRequest;

import androidx.paging.DataSource;

public class PartnerAccountDataSourceFactory extends DataSource.Factory {
    private PartnerOrdersRequest request;
    private PartnerAccountDataSource dataSource;
    private MutableLiveData sourceLiveData = new MutableLiveData();
    private final NetworkStateListener listener;
    private int startPage;

    public PartnerAccountDataSourceFactory(PartnerOrdersRequest request, final NetworkStateListener listener, int startPage){
        this.request = request;
        this.listener = listener;
        this.startPage = startPage;
    }

    /** Creates a new data source and publishes it. */
    @Override
    public DataSource create() {
        dataSource = new PartnerAccountDataSource(request, listener, startPage);
        // postValue delivers the source to observers later on the main thread, so it also works
        // when create runs on a background thread.
        sourceLiveData.postValue(dataSource);
        return dataSource;
    }

    public MutableLiveData getSourceLiveData() {
        return sourceLiveData;
    }

    public void setRequest(PartnerOrdersRequest request) {
        // Stored so that sources created later also use the new request.
        this.request = request;
        // Call this only after create() has run, because dataSource is null until then.
        dataSource.setRequest(request);
    }
}
