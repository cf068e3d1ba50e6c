package app.payment.transactions;

import androidx.lifecycle.MutableLiveData;

import app.callbacks2.NetworkStateListener;
import app.paging.d_2;

import in.soltazo.dealer_connect.rest.request.PaymentTransactionRequest;

/**
 * Builds a new data source on each a() call and publishes it through liveData, so callers can
 * reach the current instance.
 */
public class PaymentTransactionDataSourceFactory extends d_2.a_2 {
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
   public d_2 a() {
      dataSource = new PaymentTransactionDataSource(request, listener, tag);
      liveData.postValue(dataSource);
      return dataSource;
   }
   
   public MutableLiveData getLiveData() {
      return liveData;
   }
   
   /**
    * Updates the request for future sources and for the current one. a() must have run first,
    * because dataSource is null until then.
    */
   public void setRequest(PaymentTransactionRequest request){
      this.request = request;
      dataSource.setRequest(request);
   }
}
