package in.soltazo.dealer_connect.rest.response;

import k9.c_2;

/**
 * Chart settings for the performance graph. Getters return the raw strings, which may be null.
 */
public class PerformanceConfig {
    @c_2("id")
    private int id;

    @c_2("based_on")
    private String basedOn;

    @c_2("base_unit")
    private String baseUnit;

    @c_2("graph_x_axis")
    private String graphXAxis;

    @c_2("graph_y_axis")
    private String graphYAxis;

    @c_2("legend")
    private String legend;

    public String getBaseUnit() {
        return baseUnit;
    }

    public String getBasedOn() {
        return basedOn;
    }

    public String getGraphXAxis() {
        return graphXAxis;
    }

    public String getGraphYAxis() {
        return graphYAxis;
    }

    public int getId() {
        return id;
    }

    public String getLegend() {
        return legend;
    }
}
