package in.soltazo.dealer_connect.rest.response;

import java.util.List;

import k9.c_2;

/**
 * Both lists can be null when their fields are absent. Callers must check before iterating.
 */
public class PerformanceResponse {

    @c_2("config")
    private List<PerformanceConfig> performanceConfigList;

    @c_2("data")
    private List<PerformanceData> performanceDataList;

    public List<PerformanceConfig> getPerformanceConfigList() {
        return performanceConfigList;
    }

    public List<PerformanceData> getPerformanceDataList() {
        return performanceDataList;
    }
}
