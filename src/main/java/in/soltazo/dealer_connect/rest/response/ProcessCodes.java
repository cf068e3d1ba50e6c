package in.soltazo.dealer_connect.rest.response;

import k9.c_2;

/**
 * Describes one processing step of an order type.
 */
@SuppressWarnings("FieldCanBeLocal")
public class ProcessCodes {
    @c_2("id")
    private int processId;
    @c_2("order_type")
    private int orderType;
    @c_2("process_cde")
    private String processCode;
    @c_2("process_name")
    private String processName;
    @c_2("process_seq")
    private int processSequence;
    /**
     * Public and 0 by default, so processing stays disabled unless a non-zero value is set.
     */
    @c_2("allow_processing_by_dealer")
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
     * Any non-zero value counts as enabled, including negative values.
     */
    public boolean isProcessEnabled() {return allowProcessingByDealer == 0 ? false : true;}
}
