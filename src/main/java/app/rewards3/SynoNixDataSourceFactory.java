package app.rewards3;

import androidx.lifecycle.y_2;

import app.paging.DataSource;

public class SynoNixDataSourceFactory extends DataSource.DataSourceFactory {
    private y_2 liveData = new y_2();
    private SynoNixDataSource dataSource;
    private String startDate;
    private String endDate;

    public SynoNixDataSourceFactory(final String startDate, final String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public DataSource create() {
        // Each create() builds a fresh source with the factory's current dates and publishes it
        // through liveData.
        dataSource = new SynoNixDataSource(this.startDate, this.endDate);
        liveData.k(dataSource);
        return dataSource;
    }

    public y_2 getLiveData() {
        return liveData;
    }

    /**
     * create() must have run first, since dataSource is used without a null check; the dates kept
     * here also feed the next create().
     */
    public void setDates(final String startDate, final String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        dataSource.setDates(this.startDate, this.endDate);
    }
}
