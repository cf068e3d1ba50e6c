/*
 * Holds the state of the order details screen: the order and distributor ids set by the fragment,
 * a busy flag, the cart repository used for counts, and per-unit volume totals. computeVolumes
 * rebuilds the totals from a list of OrderHistory records, and getVolumes hands back the latest
 * result. getTotalCount reads through the repository, so setCountSource must be called before it.
 */
package in.soltazo.dealer_connect.main.order_details.mvvm;

import androidx.lifecycle.ViewModel;

import app.util3.AppLogger;

import in.soltazo.dealer_connect.models.PerfVolumeModel;
import in.soltazo.dealer_connect.rest.response.OrderHistory;
import in.soltazo.dealer_connect.rest.response.OrderHistoryDetailResponse;

import java.util.ArrayList;
import java.util.List;

import in.soltazo.dealer_connect.dao.CartRepository;

public class OrderDetailsViewModel extends ViewModel {
    private CartRepository countSource;
    private String orderId = "";
    private String distributorId = "";
    private boolean busy = false;
    private ArrayList<PerfVolumeModel> volumes = new ArrayList<PerfVolumeModel>();

    /**
     * Package-private, so classes in this package can read or set it directly.
     */
    OrderHistoryDetailResponse detailResponse;

    // Groups the ordered items by performance unit and sums up their volumes.
    public void computeVolumes(List orderHistoryList) {
        // A fresh list on every call, so repeated calls never add to earlier totals.
        volumes = new ArrayList<PerfVolumeModel>();

        if (orderHistoryList != null && !orderHistoryList.isEmpty()) {
            // The raw list is cast per element, so every element must be an OrderHistory or the
            // loop throws ClassCastException.
            for (OrderHistory record : (List<OrderHistory>) orderHistoryList) {
                // Records with unit id 0 or an empty unit name add nothing to any total.
                if (record.getPerfValueUnitId() == 0 || record.getPerfUnitName().isEmpty()) {
                    continue;
                }

                boolean sumed = false;
                // An entry is created only when no existing one matches, so each unit id appears
                // once and at most one entry matches here.
                for (PerfVolumeModel perf : volumes) {

                    if (perf.getPerfValueUnitId() == record.getPerfValueUnitId()) {
                        perf.increasePerfItemCount(1);
                        // Adds value times quantity. For example, records with value 2 and
                        // quantity 3, then value 1.5 and quantity 4, under unit 5 give one entry
                        // with total 12 and item count 2.
                        perf.addPerfValue(record.getPerfValue() * record.getQtyOrdered());
                        perf.addPerfItemNames(record.getDisplayName());
                        // Precision only ever rises, and only from records with quantity type 2,
                        // so the entry keeps the largest such precision.
                        if (record.getOrderQtyType() == 2 && record.getOrderQtyPrecision() > perf.getPrecision()) {
                            perf.setPrecision(record.getOrderQtyPrecision());
                        }
                        sumed = true;
                    }
                }


                if (!sumed) {
                    PerfVolumeModel newPerf = new PerfVolumeModel();
                    newPerf.setPerfValueUnitId(record.getPerfValueUnitId());
                    newPerf.setPerfValueUnit(record.getPerfUnitName());
                    newPerf.setPerfValue(record.getPerfValue() * record.getQtyOrdered());
                    newPerf.setPerfItemCount(1);
                    // Records of any other quantity type start the entry at precision 0, which a
                    // later type 2 record can raise.
                    if (record.getOrderQtyType() == 2)
                        newPerf.setPrecision(record.getOrderQtyPrecision());
                    else
                        newPerf.setPrecision(0);

                    newPerf.addPerfItemNames(record.getDisplayName());

                    volumes.add(newPerf);
                }
            }
        }

        // Logs on every call, including when the list is empty.
        AppLogger.logInfo("VOLUME", volumes.toString());
    }

    public CartRepository getCountSource() {
        return countSource;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getDistributorId() {
        return distributorId;
    }

    /**
     * Returns the live list rather than a copy, so callers see the result of the latest
     * computeVolumes.
     */
    public ArrayList getVolumes() {
        if (volumes == null)
            return new ArrayList<PerfVolumeModel>();

        return volumes;
    }

    public int getTotalCount(String userId) {
        // Uses countSource directly, which stays null until setCountSource is called.
        return countSource.getTotalCount(userId);
    }

    public void setCountSource(CartRepository countSource) {
        this.countSource = countSource;
    }

    public boolean isBusy() {
        return busy;
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setDistributorId(String distributorId) {
        this.distributorId = distributorId;
    }

}
