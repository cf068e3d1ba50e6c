/*
 * Body for changing an existing order: its id and alias, a comment, the cart lines as SchemeCart
 * items and the ids of the chosen schemes, all serialized by Gson under the SerializedName keys.
 */
package in.soltazo.dealer_connect.rest.request;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class EditOrderRequest {

    @SerializedName("ord_id")
    private String orderId;

    @SerializedName("ord_id_alias")
    private String orderIdAlias;

    @SerializedName("orderComment")
    private String orderComment;

    @SerializedName("order_details")
    private List<SchemeCart> orderDetailsList = new ArrayList<>();

    /**
     * getSelectedSchemes returns this same list, so adding to the result changes what gets sent.
     * setSelectedSchemes replaces the list, and passing null drops the starting empty list.
     */
    @SerializedName("selected_scheme")
    private List<Integer> selectedSchemes = new ArrayList<>();

    public List<Integer> getSelectedSchemes() {
        return selectedSchemes;
    }

    public void setOrderComment(String orderComment) {
        this.orderComment = orderComment;
    }

    public void setOrderDetailsList(List<SchemeCart> orderDetailsList) {
        this.orderDetailsList = orderDetailsList;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderIdAlias(String orderIdAlias) {
        this.orderIdAlias = orderIdAlias;
    }

    public void setSelectedSchemes(List<Integer> selectedSchemes) {
        this.selectedSchemes = selectedSchemes;
    }
}
