package orders;

import androidx.lifecycle.MutableLiveData;

import app.callbacks2.NetworkStateListener;

import in.soltazo.dealer_connect.rest.request.v2_partner_registration.PartnerOrdersRequest;

/**
 * Each create() call builds a new source from the latest request.
 */
public class PartnerOrderDataSourceFactory extends androidx.paging.DataSource.Factory {
    private MutableLiveData sourceLiveData = new MutableLiveData();
    private PartnerOrderDataSource currentSource;
    private PartnerOrdersRequest request;
    private final NetworkStateListener networkStateCallback;
    private int requestType;

    public PartnerOrderDataSourceFactory(PartnerOrdersRequest request,
                                         NetworkStateListener networkStateCallback, int requestType) {
        this.request = request;
        this.networkStateCallback = networkStateCallback;
        this.requestType = requestType;
    }

    @Override
    public androidx.paging.DataSource create() {
        // The new source is published to sourceLiveData so observers can reach the current
        // instance.
        currentSource = new PartnerOrderDataSource(request, networkStateCallback, requestType);
        sourceLiveData.postValue(currentSource);
        return currentSource;
    }

    public MutableLiveData getSourceLiveData() {
        return sourceLiveData;
    }

    public void setRequest(PartnerOrdersRequest request) {
        this.request = request;
        // currentSource is null until create() has run at least once, so this must come after it; the
        // new request also feeds sources made later.
        currentSource.setRequest(request);
    }
}
