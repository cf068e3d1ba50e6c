package app.partners;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import app.callbacks2.NetworkStateListener;
import app.partner.PartnerAccountDataSourceFactory;

import datasource.PartnerOrdersDataSource;

import in.soltazo.dealer_connect.rest.request.v2_partner_registration.PartnerOrdersRequest;

import orders.PartnerOrderDataSourceFactory;

/**
 * The three paged lists of the partners screen (orders, redemptions, accounts) and the ids it
 * opens on. Each state is null until the matching fetch has run.
 */
public class PartnerTransactionViewModel extends ViewModel {

    private String orderId = "";
    private String redemptionId = "";
    private String partnerProfile = "";

    private PartnerOrderDataSourceFactory ordersSource;
    private PartnerOrdersDataSource rewardsSource;
    private PartnerAccountDataSourceFactory accountsSource;

    private LiveData<PagedList> ordersData;
    private LiveData<PagedList> rewardsData;
    private LiveData<PagedList> accountsData;

    /**
     * The fragment hands on its three arguments in this order: the first is the order to open, the
     * second the redemption to open, the third the partner profile to show.
     */
    public void setPartnerId(String partnerId) {
        this.orderId = partnerId;
    }

    public void setDealerName(String dealerName) {
        this.redemptionId = dealerName;
    }

    public void setReferenceId(String referenceId) {
        this.partnerProfile = referenceId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getRedemptionId() {
        return redemptionId;
    }

    public String getPartnerProfile() {
        return partnerProfile;
    }

    /**
     * Pages hold 10 items with no placeholders; the next load starts within 5 items of the end.
     */
    private static PagedList.Config pageConfig() {
        return new PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPrefetchDistance(5)
                .setPageSize(10)
                .build();
    }

    public void fetchOrders(PartnerOrdersRequest request, int type, NetworkStateListener listener) {
        ordersSource = new PartnerOrderDataSourceFactory(request, listener, type);
        ordersData = new LivePagedListBuilder(ordersSource, pageConfig()).build();
    }

    public void fetchRewards(PartnerOrdersRequest request, int type, NetworkStateListener listener) {
        rewardsSource = new PartnerOrdersDataSource(request, listener, type);
        rewardsData = new LivePagedListBuilder(rewardsSource, pageConfig()).build();
    }

    public void fetchAccounts(PartnerOrdersRequest request, int type, NetworkStateListener listener) {
        accountsSource = new PartnerAccountDataSourceFactory(request, listener, type);
        accountsData = new LivePagedListBuilder(accountsSource, pageConfig()).build();
    }

    public LiveData<PagedList> getOrdersData() {
        return ordersData;
    }

    public LiveData<PagedList> getRewardsData() {
        return rewardsData;
    }

    public LiveData<PagedList> getAccountsData() {
        return accountsData;
    }

    /**
     * The current data source of each list, as LiveData; null until the fetch has run.
     */
    public LiveData getOrdersState() {
        return ordersSource == null ? null : ordersSource.getSourceLiveData();
    }

    public LiveData getRewardsState() {
        return rewardsSource == null ? null : rewardsSource.getSourceLiveData();
    }

    public LiveData getAccountsState() {
        return accountsSource == null ? null : accountsSource.getSourceLiveData();
    }

    /**
     * Invalidating the current source makes paging reload the list from page 1.
     */
    private static void invalidate(LiveData state) {
        if (state != null && state.getValue() != null) {
            ((PageKeyedDataSource) state.getValue()).invalidate();
        }
    }

    public void refreshOrders() {
        invalidate(getOrdersState());
    }

    public void refreshRewards() {
        invalidate(getRewardsState());
    }

    public void refreshAccounts() {
        invalidate(getAccountsState());
    }
}
