/*
 * Paging factory that builds a new PaymentPageDataSource for the current distId on every create
 * call and posts it to a LiveData, so observers can reach the source currently in use.
 */
package app.payment;

import androidx.lifecycle.MutableLiveData;

import androidx.paging.DataSource;

public class PaymentDataSourceFactory extends DataSource.Factory {
    private String distId;
    private MutableLiveData dataSourceLiveData = new MutableLiveData();
    private PaymentPageDataSource dataSource;

    public PaymentDataSourceFactory(String distId) {
        this.distId = distId;
    }

    @Override
    public DataSource create() {
        this.dataSource = new PaymentPageDataSource(distId);
        dataSourceLiveData.postValue(dataSource);
        return dataSource;
    }

    public MutableLiveData getLiveData() {
        return dataSourceLiveData;
    }

    /**
     * Updates the id for sources built later and for the current one. create must have run first,
     * because dataSource starts out null.
     */
    public void setDistId(String distId) {
        this.distId = distId;
        dataSource.setDistId(distId);
    }
}
