package viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import in.soltazo.dealer_connect.dao.edt_ord_cart.EditCartDataSource;

/**
 * State of the edit-order screen: the order being edited, its original items and the edit cart.
 * sourceType holds the distributor id and sourceId the order type.
 */
public class EditOrderViewModel extends ViewModel {

    private EditCartDataSource dataSource;
    private String orderId;
    private String customerId;
    private int sourceType;
    private int sourceId;
    private List orderItems;
    private List cartItems = new ArrayList();

    public void setDataSource(EditCartDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getSourceId() {
        return sourceId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    /**
     * The items of the order as it was placed; getOrderHistory returns them.
     */
    public void setOrderItems(List orderItems) {
        this.orderItems = orderItems;
    }

    public List getOrderHistory() {
        return orderItems;
    }

    /**
     * The current edit cart. The list itself is returned, so callers may clear it.
     */
    public List getCartItems() {
        return cartItems;
    }

    public void setCartItems(List cartItems) {
        this.cartItems = cartItems;
    }

    /**
     * setDataSource must be called first.
     */
    public LiveData getCartLiveData(String clientId) {
        return dataSource.fetchAllCartData(clientId);
    }
}
