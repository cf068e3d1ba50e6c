/*
 * Pairs the config list with the data list from one performance reply; both getters return the
 * lists as parsed, null when a key is absent.
 */
package in.soltazo.dealer_connect.rest.response;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PerformanceResponse {

    @SerializedName("config")
    private List<PerformanceConfig> performanceConfigList;

    @SerializedName("data")
    private List<PerformanceData> performanceDataList;

    public List<PerformanceConfig> getPerformanceConfigList() {
        return performanceConfigList;
    }

    public List<PerformanceData> getPerformanceDataList() {
        return performanceDataList;
    }
}
