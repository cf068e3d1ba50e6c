/*
 * Holds cart figures that callers set and read (total value, total amount, item count, unit name,
 * summary text, last page and reward items) and builds per-unit performance volume totals from
 * cart rows. updatePerfVolumes rebuilds the perfVolumes list from scratch on each call, and
 * getPerfVolumes reads it back. toSkuConfigPayloads turns a list of SkuConfig objects into their
 * payload objects.
 */
package app.cart;

import androidx.lifecycle.ViewModel;

import app.util3.AppLogger;

import in.soltazo.dealer_connect.dao.custom_attrib.SkuConfig;
import in.soltazo.dealer_connect.dao.edt_ord_cart.EditCart;
import in.soltazo.dealer_connect.models.PerfVolumeModel;

import java.util.ArrayList;
import java.util.List;

public class CartViewModel extends ViewModel
{
    private double totalValue = 0;
    private double totalAmount = 0;
    private int itemCount = 0;
    private String unitName = "";
    private String summary = "";
    private int lastPage = 0;
    /**
     * Raw list with no element type; setRewardItems replaces the reference and does not copy the
     * contents.
     */
    private List rewardItems = new ArrayList<>();
    private ArrayList<PerfVolumeModel> perfVolumes = new ArrayList<>();

    // Groups the cart items by performance unit and sums their values per unit.
    public void updatePerfVolumes(List<EditCart> edtCarts) {
        // A new list is assigned on every call, so totals from an earlier call are dropped, not
        // merged. A null or empty input leaves the list empty.
        this.perfVolumes = new ArrayList<>();
        if (edtCarts != null && !edtCarts.isEmpty()) {
            for (EditCart edtCart : edtCarts) {
                // Rows with unit id 0 or an empty unit name are left out. getPerfUnitName must not
                // return null here, because isEmpty is called on it.
                if (edtCart.getPerfValueUnitId() != 0 && !edtCart.getPerfUnitName().isEmpty()) {
                    boolean unitExists = false;

                    // Linear search over the totals built so far. A model is only added when no id
                    // matched, so each unit id appears at most once and at most one model matches.
                    for (PerfVolumeModel volumeModel : this.perfVolumes) {
                        if (volumeModel.getPerfValueUnitId() == edtCart.getPerfValueUnitId()) {
                            volumeModel.increasePerfItemCount(1);
                            // Adds value times quantity. For example, perfValue 2.5 with qty 4
                            // adds 10.0 to that unit's total.
                            volumeModel.addPerfValue(edtCart.getPerfValue() * edtCart.getQty());
                            volumeModel.addPerfItemNames(edtCart.getProductName());
                            // Precision is taken only from rows whose order quantity type is 2,
                            // and only the largest is kept. A model at precision 1 that meets a
                            // type-2 row with precision 3 moves to 3.
                            if (edtCart.getOrderQtyType() == 2 && edtCart.getOrderQtyPrecision() > volumeModel.getPrecision()) {
                                volumeModel.setPrecision(edtCart.getOrderQtyPrecision());
                            }

                            unitExists = true;
                        }
                    }

                    if (!unitExists) {
                        PerfVolumeModel volumeModel = new PerfVolumeModel();
                        volumeModel.setPerfValueUnitId(edtCart.getPerfValueUnitId());
                        volumeModel.setPerfValueUnit(edtCart.getPerfUnitName());
                        volumeModel.setPerfValue(edtCart.getPerfValue() * edtCart.getQty());
                        volumeModel.setPerfItemCount(1);
                        if (edtCart.getOrderQtyType() == 2) {
                            volumeModel.setPrecision(edtCart.getOrderQtyPrecision());
                        } else {
                            // A unit first seen on a row of another type starts at precision 0,
                            // and later type-2 rows can still raise it.
                            volumeModel.setPrecision(0);
                        }

                        volumeModel.addPerfItemNames(edtCart.getProductName());
                        this.perfVolumes.add(volumeModel);
                    }
                }
            }
        }
        AppLogger.logInfo("VOLUME", this.perfVolumes.toString());
    }


    /**
     * Returns one payload per config, in the same order as the input. A null list throws
     * NullPointerException at the loop.
     */
    public ArrayList toSkuConfigPayloads(final List<SkuConfig> skuConfigs) {
        final ArrayList<Object> list = new ArrayList<Object>();
        for (final SkuConfig config: skuConfigs) {
            final Object payload = config.toSkuConfigPayload();
            list.add(payload);
        }
        return list;
    }

    public double getTotalValue() {
        return totalValue;
    }

    public List getRewardItems()
    {
        return rewardItems;
    }

    public int getItemCount()
    {
        return itemCount;
    }

    public String getUnitName()
    {
        return unitName;
    }

    public String getSummary()
    {
        return summary;
    }

    public int getLastPage()
    {
        return lastPage;
    }

    public void setTotalValue(double totalValue) {
        this.totalValue = totalValue;
    }

    public void setRewardItems(List rewardItems)
    {
        this.rewardItems = rewardItems;
    }

    public void setItemCount(int itemCount)
    {
        this.itemCount = itemCount;
    }

    public void setUnitName(String unitName)
    {
        this.unitName = unitName;
    }



    public void setSummary(String sunmmary)
    {
        this.summary = sunmmary;
    }


    public void setLastPage(int lastPage)
    {
        this.lastPage = lastPage;
    }


    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Returns the stored list itself, not a copy, and falls back to a new empty list if the field
     * is null.
     */
    public ArrayList getPerfVolumes() {
        ArrayList arrayList = this.perfVolumes;
        if (arrayList == null) {
            arrayList = new ArrayList();
        }
        return arrayList;
    }
}
