/*
 * Gson model of one performance setting: an id, what the figures are based on, a base unit, graph
 * x and y axis labels and a legend. Getters return the fields as parsed, so a missing key leaves
 * its String null and id 0.
 */
package in.soltazo.dealer_connect.rest.response;

import com.google.gson.annotations.SerializedName;

public class PerformanceConfig {
    @SerializedName("id")
    private int id;

    @SerializedName("based_on")
    private String basedOn;

    @SerializedName("base_unit")
    private String baseUnit;

    @SerializedName("graph_x_axis")
    private String graphXAxis;

    @SerializedName("graph_y_axis")
    private String graphYAxis;

    @SerializedName("legend")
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
