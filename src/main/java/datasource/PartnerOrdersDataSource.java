package datasource;

import androidx.lifecycle.MutableLiveData;

import app.callbacks2.NetworkStateListener;

import in.soltazo.dealer_connect.rest.request.v2_partner_registration.PartnerOrdersRequest;

/**
 * Factory of the partner reward order sources. Each create() call builds a new source from the
 * latest request.
 */
public class PartnerOrdersDataSource extends androidx.paging.DataSource.Factory {
    private MutableLiveData sourceLiveData = new MutableLiveData();
    private PartnerRewardOrderDataSource currentSource;
    private PartnerOrdersRequest request;
    private final NetworkStateListener networkStateCallback;
    private int requestType;

    public PartnerOrdersDataSource(PartnerOrdersRequest request,
                                   NetworkStateListener networkStateCallback, int requestType) {
        this.request = request;
        this.networkStateCallback = networkStateCallback;
        this.requestType = requestType;
    }

    @Override
    public androidx.paging.DataSource create() {
        // The new source is published to sourceLiveData so observers can reach the current
        // instance.
        currentSource = new PartnerRewardOrderDataSource(request, networkStateCallback, requestType);
        sourceLiveData.postValue(currentSource);
        return currentSource;
    }

    public MutableLiveData getSourceLiveData() {
        return sourceLiveData;
    }

    /**
     * currentSource is null until create() has run at least once, so call this only after it.
     */
    public void updateRequest(PartnerOrdersRequest request) {
        this.request = request;
        currentSource.setRequest(request);
    }
}
