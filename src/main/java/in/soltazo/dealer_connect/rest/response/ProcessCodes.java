/*
 * Gson model of one process step for an order type, with its code, name and sequence position,
 * plus a dealer-processing flag read from allow_processing_by_dealer.
 */
package in.soltazo.dealer_connect.rest.response;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("FieldCanBeLocal")
public class ProcessCodes {
    @SerializedName("id")
    private int processId;
    @SerializedName("order_type")
    private int orderType;
    @SerializedName("process_cde")
    private String processCode;
    @SerializedName("process_name")
    private String processName;
    @SerializedName("process_seq")
    private int processSequence;
    /**
     * Public and initialized to 0, so a reply without this key leaves isProcessEnabled false.
     */
    @SerializedName("allow_processing_by_dealer")
    public int allowProcessingByDealer = 0;

    public int getOrderType() {
        return orderType;
    }

    public String getProcessCode() {
        return processCode;
    }

    public String getProcessName() {
        return processName;
    }

    public int getProcessSequence() {
        return processSequence;
    }

    /**
     * Any non-zero value, not just 1, counts as enabled.
     */
    public boolean isProcessEnabled() {return allowProcessingByDealer == 0 ? false : true;}
}
