/*
 * Holds cart-derived state for the UI. updateRewardPoints posts a price total from CartTotalsKt
 * into one LiveData and a summed reward-point figure into another. updatePerfVolumes rebuilds a
 * list of performance volumes grouped by unit id. getCartData reads through a repository that
 * setRepository must supply first, otherwise it throws a NullPointerException.
 */
package volume;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.util.CartTotalsKt;

import kotlin.Unit;

import app.util3.AppLogger;

import in.soltazo.dealer_connect.dao.custom_attrib.SkuConfig;
import in.soltazo.dealer_connect.models.Cart;
import in.soltazo.dealer_connect.models.PerfVolumeModel;

import java.util.ArrayList;
import java.util.List;

import in.soltazo.dealer_connect.dao.CartRepository;

public class CartViewModel extends ViewModel {

    private CartRepository repository;
    private MutableLiveData rewardPointsLiveData;
    private MutableLiveData cartCountLiveData;
    private ArrayList<PerfVolumeModel> perfVolumes;

    /**
     * Public and mutable. It is only initialised here.
     */
    public int pendingCount;

    public CartViewModel() {
        rewardPointsLiveData = new MutableLiveData();
        cartCountLiveData = new MutableLiveData();
        perfVolumes = new ArrayList<>();
        pendingCount = 0;
    }

    public void updateRewardPoints(List<Cart> cartItems) {
        // The lambda adapts to a Kotlin callback returning Unit. postRewardPoints uses setValue,
        // so the callback must arrive on the main thread.
        CartTotalsKt.calculateCartsTotal(cartItems, totalPrice -> postRewardPoints(totalPrice));

        int totalCount = 0;

        if (cartItems != null && !cartItems.isEmpty()) {
            for (Cart item : cartItems) {
                // Each item's reward points times quantity is cast to int before summing, so a
                // fractional product such as 2.5 × 3 = 7.5 adds 7.
                totalCount += (int) (item.getRewardPoints() * item.getQty());
            }
        }

        // A null or empty list sets 0.
        cartCountLiveData.setValue(totalCount);
    }

    public void updatePerfVolumes(List<Cart> cartItems) {

        // A fresh list is made on every call, so results are replaced rather than accumulated.
        perfVolumes = new ArrayList<>();
        if (cartItems != null && !cartItems.isEmpty()) {

            for (Cart item : cartItems) {
                // Items with unit id 0 or an empty unit name are left out of the volumes.
                if (item.getPerfValueUnitId() != 0 && !item.getPerfUnitName().isEmpty()) {

                    boolean updated = false;

                    // Does a linear search by unit id. For example, item A (unit 5, value 1.5, qty
                    // 2) creates an entry with 3.0, and item B (unit 5, value 2, qty 1) merges
                    // into it, giving 5.0 and count 2.
                    for (PerfVolumeModel volume : perfVolumes) {
                        if (volume.getPerfValueUnitId() == item.getPerfValueUnitId()) {
                            volume.increasePerfItemCount(1);
                            volume.addPerfValue((item.getPerfValue() * item.getQty()));
                            volume.addPerfItemNames(item.getProductName());

                            // Precision only rises, to the largest value among items with order
                            // quantity type 2.
                            if (item.getOrderQtyType() == 2 && item.getOrderQtyPrecision() > volume.getPrecision()) {
                                volume.setPrecision(item.getOrderQtyPrecision());
                            }
                            updated = true;
                        }
                    }

                    if (!updated) {
                        PerfVolumeModel newVolume = new PerfVolumeModel();

                        newVolume.setPerfValueUnitId(item.getPerfValueUnitId());
                        newVolume.setPerfValueUnit(item.getPerfUnitName());
                        newVolume.setPerfValue((item.getPerfValue() * item.getQty()));
                        newVolume.setPerfItemCount(1);

                        // A new entry takes the item's precision only for order quantity type 2,
                        // and otherwise starts at 0.
                        if (item.getOrderQtyType() == 2) {
                            newVolume.setPrecision(item.getOrderQtyPrecision());
                        } else {
                            newVolume.setPrecision(0);
                        }

                        newVolume.addPerfItemNames(item.getProductName());

                        perfVolumes.add(newVolume);
                    }

                }
            }

        }

        AppLogger.logInfo("VOLUME", perfVolumes.toString());
    }

    public LiveData getCartData(String vid) {
        return repository.fetchAllCartData(vid);
    }


    /**
     * Converts each config in list order, one payload per config.
     */
    public ArrayList toSkuConfigPayloads(List<SkuConfig> skuConfigs) {
        ArrayList payloads = new ArrayList();

        for (SkuConfig config : skuConfigs) {
            payloads.add(config.toSkuConfigPayload());
        }

        return payloads;
    }

    public LiveData getRewardPoints() {
        return rewardPointsLiveData;
    }

    /**
     * Returns the internal list itself, not a copy, and it is replaced on the next
     * updatePerfVolumes call.
     */
    public ArrayList getPerfVolumes() {
        if (perfVolumes == null) {
            return new ArrayList<>();
        }
        return perfVolumes;
    }

    public void setRepository(CartRepository repository) {
        this.repository = repository;
    }

    private Unit postRewardPoints(Double totalPrice) {
        rewardPointsLiveData.setValue(totalPrice);
        // Returning null satisfies the Unit return type of the Kotlin callback.
        return null;
    }


}
