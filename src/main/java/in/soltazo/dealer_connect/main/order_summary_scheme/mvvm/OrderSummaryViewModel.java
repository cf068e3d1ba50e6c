/*
 * Holds the order details handed over by the summary screen, reads and clears the cart through a
 * CartRepository, and derives a per-unit volume summary from cart items. setCartDao must be called
 * before getCartData or clearCart, since both go through that repository. buildVolumes replaces
 * the volume list, which getVolumes then returns directly, while toSkuPayloads maps scheme entries
 * to their payload form.
 */
package in.soltazo.dealer_connect.main.order_summary_scheme.mvvm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.util3.AppLogger;
import app.util3.GlobalState;

import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.dao.custom_attrib.SkuConfig;
import in.soltazo.dealer_connect.models.Cart;
import in.soltazo.dealer_connect.models.PerfVolumeModel;
import in.soltazo.dealer_connect.rest.response.EmployeeModel;

import java.util.ArrayList;
import java.util.List;

import in.soltazo.dealer_connect.dao.CartRepository;

public class OrderSummaryViewModel extends ViewModel {
    /**
     * Set from outside via setCartDao; stays null until then, so cart reads and clears fail before
     * it is set.
     */
    private CartRepository cartDao;

    private EmployeeModel employee = null;

    /**
     * Rebuilt from scratch by each buildVolumes call, holding one PerfVolumeModel per distinct
     * perfValueUnitId.
     */
    private ArrayList volumes = new ArrayList<>();
    List items= new ArrayList<>();
    public int orderFlags =0;

    public String orderRef;
    public int orderMode;
    public String orderDate;
    public int orderStatus;
    public int orderType;
    public String orderNote;

    /**
     * Groups the cart items by performance unit, summing their volume and item counts.
     */
    public void buildVolumes(List cartCollection)
    {
        // Starting a new list means earlier results never leak into this build, and a null or
        // empty input leaves the list empty.
        volumes = new ArrayList<>();
        if(cartCollection!=null && !cartCollection.isEmpty())
        {
            for(Object cartObj:cartCollection) {
                Cart cart = (Cart)cartObj;
                // Items with unit id 0 are skipped and add nothing to any group.
                if (cart.getPerfValueUnitId() == 0)
                    continue;
                // Items whose unit name is empty are skipped too, so only named units form groups.
                if (!cart.getPerfUnitName().isEmpty()) {
                    boolean found = false;
                    // Ids in the list are kept distinct by the !found branch, so at most one entry
                    // matches here even though the loop does not stop early.
                    for (Object perfObj : volumes) {
                        PerfVolumeModel perfVolumeModel = (PerfVolumeModel) perfObj;
                        if (perfVolumeModel.getPerfValueUnitId() == cart.getPerfValueUnitId()) {
                            perfVolumeModel.increasePerfItemCount(1);
                            // Volume is the unit value times quantity. For example, two items of
                            // unit 5 with value 2.0, qty 3 and value 1.5, qty 2 give one group
                            // with value 6 + 3 = 9 and item count 2.
                            perfVolumeModel.addPerfValue(cart.getPerfValue() * cart.getQty());
                            perfVolumeModel.addPerfItemNames(cart.getProductName());
                            // The group keeps the largest precision among its items whose order
                            // quantity type is 2; other items never change it.
                            if(cart.getOrderQtyType() == 2 && cart.getOrderQtyPrecision() > perfVolumeModel.getPrecision())
                                perfVolumeModel.setPrecision(cart.getOrderQtyPrecision());
                            found = true;
                        }
                    }
                    // The first item of a unit creates its group, so the count starts at 1 and the
                    // value at that item's value times quantity.
                    if (!found) {
                        PerfVolumeModel perfVolumeModel = new PerfVolumeModel();

                        perfVolumeModel.setPerfValueUnitId(cart.getPerfValueUnitId());
                        perfVolumeModel.setPerfValueUnit(cart.getPerfUnitName());
                        perfVolumeModel.setPerfValue(cart.getPerfValue() * cart.getQty());
                        perfVolumeModel.setPerfItemCount(1);
                        // Precision is taken only from quantity type 2; any other type starts the
                        // group at 0, which a later type-2 item can raise.
                        if(cart.getOrderQtyType() == 2)
                            perfVolumeModel.setPrecision(cart.getOrderQtyPrecision());
                        else
                            perfVolumeModel.setPrecision(0);
                        perfVolumeModel.addPerfItemNames(cart.getProductName());
                        volumes.add(perfVolumeModel);
                    }
                }
            }
        }
        AppLogger.logInfo("VOLUME", volumes.toString());
    }

    public void clearCart(){
        // The temporary address, GlobalState.lastSyncTime and the last ship and depot addresses are
        // reset together with the table.
        cartDao.deleteTable();
        DCApplication.getSessionManager().setTempAddress(null);
        GlobalState.lastSyncTime = -1;
        DCApplication.getSessionManager().setLastShipAddress(-1l);
        DCApplication.getSessionManager().setLastDepoAddress(-1l);
    }


    /**
     * Returns whatever the repository returns for this type, without filtering here.
     */
    public LiveData getCartData(String type) {
       return cartDao.fetchAllCartData(type);
    }

    /**
     * Each element must be a SkuConfig, or the cast throws; the order of the output follows the
     * input.
     */
    public ArrayList toSkuPayloads(List schemeCollection) {
        ArrayList payloadList = new ArrayList<>();
        for (Object skuObj: schemeCollection)
        {
            SkuConfig skuConfig = (SkuConfig) skuObj;
            payloadList.add(skuConfig.toSkuConfigPayload());
        }
       return payloadList;
    }

    public EmployeeModel getEmployee() {
        return employee;
    }

    /**
     * Returns the live list itself, so callers see, and can change, the same data that
     * buildVolumes filled.
     */
    public ArrayList getVolumes() {
        if(volumes==null)
            return new ArrayList();
        return volumes;
    }

    public void setCartDao(CartRepository cartDao) {
        this.cartDao = cartDao;
    }

    public void setEmployee(EmployeeModel employee) {
        this.employee = employee;
    }
}
