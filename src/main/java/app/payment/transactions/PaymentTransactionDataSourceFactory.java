package app.payment.transactions;

import androidx.lifecycle.MutableLiveData;

import app.callbacks2.NetworkStateListener;
import androidx.paging.DataSource;

import in.soltazo.dealer_connect.rest.request.PaymentTransactionRequest;

/**
 * Builds a new data source on each create() call and publishes it through liveData, so callers can
 * reach the current instance.
 */
public class PaymentTransactionDataSourceFactory extends DataSource.Factory {
   private PaymentTransactionDataSource dataSource;
   private MutableLiveData liveData=new MutableLiveData();
   private final NetworkStateListener listener;
   private int tag;
   private PaymentTransactionRequest request;
   
   public PaymentTransactionDataSourceFactory(PaymentTransactionRequest request, NetworkStateListener listener, int dataSourceTag) {
      this.request = request;
      this.listener = listener;
      this.tag = dataSourceTag;
   }
   
   @Override
   public DataSource create() {
      dataSource = new PaymentTransactionDataSource(request, listener, tag);
      liveData.postValue(dataSource);
      return dataSource;
   }
   
   public MutableLiveData getLiveData() {
      return liveData;
   }
   
   /**
    * Updates the request for future sources and for the current one. create() must have run first,
    * because dataSource is null until then.
    */
   public void setRequest(PaymentTransactionRequest request){
      this.request = request;
      dataSource.setRequest(request);
   }
}
