/*
 * Pairs one Order with its OrderLinesItem entries, both filled by Gson. The getters return the
 * stored objects directly, so order can be null and orderLines is null only when the JSON sends an
 * explicit null.
 */
package in.soltazo.dealer_connect.rest.response.v2_partner_registration;

import in.soltazo.dealer_connect.rest.response.Order;
import in.soltazo.dealer_connect.rest.response.OrderLinesItem;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PartnerOrderDetail {

    @SerializedName("order")
    private Order order;

    @SerializedName("order_lines")
    private List<OrderLinesItem> orderLines = new ArrayList<>();

    public Order getOrder() {
        return order;
    }

    public List<OrderLinesItem> getOrderLines() {
        return orderLines;
    }
}
