package app.rewards;

import androidx.lifecycle.y_2;

public class RewardCatalogueFactory extends x0.d_2.a_2
{
    private RewardCatalogueDataSource dataSource;
    private y_2 liveData = new y_2();

    @Override
    public x0.d_2 a() {
        // Each call makes a fresh data source and publishes it through liveData.
        dataSource = new RewardCatalogueDataSource();
        liveData.k(dataSource);
        return dataSource;
    }

    public y_2 getLiveData() {
        return liveData;
    }
}
