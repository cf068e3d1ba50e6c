/*
 * Loads payment transactions page by page for the paging library. One shared request object has
 * its page number set before each call to PaymentApi.submitTransaction. loadInitial asks for page
 * 1 and passes next key 2, and each loadAfter asks for the page in its key and passes key + 1
 * onward. A page with fewer than 10 items marks the end, and later loadAfter calls then return
 * without loading. Loading, empty, loaded and error states go to the optional NetworkStateListener
 * with the tag given at construction, so one listener can tell several sources apart.
 */
package app.payment.transactions;

import android.util.Pair;

import app.util3.AppLogger;

import in.soltazo.dealer_connect.models.NetworkState;
import in.soltazo.dealer_connect.payment.rest.res.PaymentTransactionsResponse;
import in.soltazo.dealer_connect.rest.request.PaymentTransactionRequest;
import in.soltazo.dealer_connect.rest.response.GenericResponse;

import java.util.ArrayList;
import java.util.List;

import app.callbacks2.NetworkStateListener;
import androidx.paging.PageKeyedDataSource;
import payment.PaymentApi;

public class PaymentTransactionDataSource extends PageKeyedDataSource {
   /**
    * Reused for every page. setRequest replaces it for later loads without rebuilding the source.
    */
   private PaymentTransactionRequest request;
   private final NetworkStateListener listener;
   private int tag;
   /**
    * Set once a page returns fewer than 10 items and never cleared in this instance. After that,
    * loadAfter() returns without calling the callback.
    */
   private boolean endReached = false;
   
   public PaymentTransactionDataSource(PaymentTransactionRequest request, NetworkStateListener listener, int dataSourceTag) {
      this.request = request;
      this.listener = listener;
      this.tag = dataSourceTag;
      // Reports loading as soon as the source is built, before any request is sent.
      if(this.listener!=null)
         this.listener.onNetworkStateChanged(NetworkState.LOADING_NETWORK_STATE, tag);
   }
   
   @Override
   public void loadAfter(LoadParams params, LoadCallback callback) {
      if (endReached) {
         AppLogger.logError("PaymentTransactionDataS", "Stop Loading at page: " + params.key);
         return;
      }
      AppLogger.logError("PaymentTransactionDataS", "Loading for page: " + params.key);
      // The shared request is changed in place, so the page number must be set right before the
      // call that sends it.
      request.setPageNumber((Integer) params.key);
      PaymentApi.submitTransaction(request, (error, response) -> {
         onPageLoaded(callback, params, error, (GenericResponse) response);
      });
   }
   
   @Override
   public void loadBefore(LoadParams p0, LoadCallback p1) {
   
   }
   
   @Override
   public void loadInitial(LoadInitialParams params, LoadInitialCallback callback) {
      if (listener != null)
         listener.onNetworkStateChanged(NetworkState.LOADING_NETWORK_STATE, tag);
      request.setPageNumber(1);
      PaymentApi.submitTransaction(request, (error, response) -> {
         onInitialLoad(callback, error, (GenericResponse) response);
      });
   }
   
   private void onInitialLoad(LoadInitialCallback callback, Pair error, GenericResponse transactionsResponse) {
      if (error == null) {
         List list;
         if (transactionsResponse.getData() == null) {
            list = new ArrayList<>();
         } else {
            list = ((PaymentTransactionsResponse) transactionsResponse.getData()).getPaymentTransactions();
         }
         AppLogger.logError("PaymentTransactionDataS", "Page size: " + list.size());
         // Fewer than 10 items ends the paging. For example, a first page of 7 stops further
         // loads, while exactly 10 keeps loading.
         if (list.size() < 10) {
            endReached = true;
         }
         // A null previous key tells the paging library there is nothing before page 1, so
         // loadBefore is never asked for data. Next key 2 feeds the first loadAfter.
         callback.onResult(list, null, 2);
         if (list.isEmpty()) {
            if (listener != null)
               listener.onNetworkStateChanged(NetworkState.EMPTY_NETWORK_STATE, tag);
         } else {
            if (listener != null)
               listener.onNetworkStateChanged(NetworkState.LOADED_NETWORK_STATE, tag);
         }
      } else {
         // On error the callback gets no result. Only the listener hears of it, with the message
         // taken from error.second.
         if (listener != null)
            listener.onNetworkStateChanged(NetworkState.error((String) error.second), tag);
      }
   }
   
   private void onPageLoaded(LoadCallback callback, LoadParams params, Pair error, GenericResponse transactionsResponse) {
      if (error == null) {
         List list;
         if (transactionsResponse.getData() == null) {
            list = new ArrayList<>();
         } else {
            list = ((PaymentTransactionsResponse) transactionsResponse.getData()).getPaymentTransactions();
         }
         AppLogger.logError("PaymentTransactionDataS", "Page size: " + list.size());
         if (list.size() < 10) {
            endReached = true;
         }
         // Example: key 3 returning 7 items sets endReached and passes key 4, which the next
         // loadAfter ignores.
         callback.onResult(list, ((Integer) params.key) + 1);
      }
      // Runs for both outcomes. Success reports loaded even for an empty page, and an error
      // reports its message.
      if (listener != null)
         listener.onNetworkStateChanged(error == null ? NetworkState.LOADED_NETWORK_STATE : NetworkState.error((String) error.second), tag);
   }
   
   public void setRequest(PaymentTransactionRequest request) {
      this.request = request;
   }
}
