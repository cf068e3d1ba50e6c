package app.payment;

import androidx.lifecycle.y_2;

import app.paging.DataSource;

public class PaymentDataSourceFactory extends DataSource.DataSourceFactory {
    private String distId;
    private y_2 dataSourceLiveData = new y_2();
    private PaymentPageDataSource dataSource;

    public PaymentDataSourceFactory(String distId) {
        this.distId = distId;
    }

    @Override
    public DataSource create() {
        // Each create() replaces the held source and publishes it through dataSourceLiveData.
        this.dataSource = new PaymentPageDataSource(distId);
        dataSourceLiveData.k(dataSource);
        return dataSource;
    }

    public y_2 getLiveData() {
        return dataSourceLiveData;
    }

    /**
     * create() must have run first, since dataSource is used without a null check.
     */
    public void setDistId(String distId) {
        this.distId = distId;
        dataSource.setDistId(distId);
    }
}
