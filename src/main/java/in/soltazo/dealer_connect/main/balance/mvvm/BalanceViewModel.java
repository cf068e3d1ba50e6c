package in.soltazo.dealer_connect.main.balance.mvvm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.payment.PaymentDataSourceFactory;

import app.paging.e_2;
import app.paging.f_2;
import app.paging.i_2;

/**
 * Holds the paged pending-bills list for the balance screen.
 */
public class BalanceViewModel extends ViewModel {

    private LiveData<i_2> pagedList;
    private LiveData dataSourceLiveData;
    private PaymentDataSourceFactory dataSourceFactory;

    public LiveData<i_2> getPagedList() {
        return pagedList;
    }

    /**
     * Only the first call has any effect; later ids are ignored, and switching distributor goes
     * through refreshHistory.
     */
    public void init(String distId) {
        if (dataSourceFactory == null) {
            dataSourceFactory = new PaymentDataSourceFactory(distId);
            dataSourceLiveData = dataSourceFactory.getLiveData();

            i_2.e_2 pagedListConfig =
                    (new i_2.e_2.a_2())
                            .b(true)
                            .d(5)
                            .c(10).a();

            pagedList = (new e_2(dataSourceFactory, pagedListConfig)).a();
        }
    }

    void refreshHistory(String distUUID) {
        // Does nothing until a data source has been emitted by the factory.
        if (dataSourceFactory != null && dataSourceFactory.getLiveData().getValue() != null) {
            // The new id is stored on the factory before the current data source is acted on.
            dataSourceFactory.setDistId(distUUID);
            f_2 dataSource = (f_2) dataSourceFactory.getLiveData().getValue();
            dataSource.b();
        }
    }
}
