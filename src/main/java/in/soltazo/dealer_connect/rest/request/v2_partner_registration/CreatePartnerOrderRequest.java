/*
 * Builds the body for creating a partner order: invoice fields, invoice image links and a list of
 * order lines, added to the fields of PartnerBaseRequest. Order lines come either from cart rows,
 * whose stored SKU configurations are loaded from the app database and turned into payloads, or
 * from one reward product item. Each fill method replaces the whole list, so the last call wins.
 */
package in.soltazo.dealer_connect.rest.request.v2_partner_registration;

import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.dao.custom_attrib.SkuConfig;
import in.soltazo.dealer_connect.models.PartnersCart;
import in.soltazo.dealer_connect.rest.request.attribute_config.SkuConfigPayload;
import in.soltazo.dealer_connect.rest.response.v2_partner_registration.PartnerRewardProductItem;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CreatePartnerOrderRequest extends PartnerBaseRequest {

    @SerializedName("invoice_amount")
    private String invoiceAmount;

    @SerializedName("invoice_date")
    private String invoiceDate;

    @SerializedName("invoice_no")
    private String invoiceNo;

    @SerializedName("order_details")
    private ArrayList<PartnerOrderDetail> orderDetails;

    /**
     * The field named image is sent under invoice_url, apart from the invoice_imgs list.
     */
    @SerializedName("invoice_url")
    private String image;

    @SerializedName("invoice_imgs")
    private List<String> invoiceImages;

    public CreatePartnerOrderRequest() {
        this.orderDetails = new ArrayList<>();
    }

    //generate payload for ordering sku's
    public ArrayList<SkuConfigPayload> generateCustomAttrPayload(List<SkuConfig> list) {
        // Maps each SkuConfig in order through toSkuConfigPayload, giving one payload per config;
        // an empty input gives an empty list.
        ArrayList<SkuConfigPayload> configPayloads = new ArrayList<>();
        for (SkuConfig sc : list) {
            configPayloads.add(sc.toSkuConfigPayload());
        }
        return configPayloads;
    }

    public void setOrderDetails(ArrayList<PartnerOrderDetail> orderDetails) {
        this.orderDetails = orderDetails;
    }

    public void setOrderDetailsFromCart(List<PartnersCart> cartList) {
        // Creates one PartnerOrderDetail per cart row, copying its SKU id and quantity; two rows
        // for the same SKU stay two lines, because nothing merges them.
        ArrayList<PartnerOrderDetail> podList = new ArrayList<>();
        for (PartnersCart pc : cartList) {
            PartnerOrderDetail orderDetail = new CreatePartnerOrderRequest.PartnerOrderDetail();
            orderDetail.setSkuID(pc.getSkuId());
            orderDetail.setQty(pc.getQty());

            // Configs are looked up by the cart row's own id, not its SKU id, with the flags true
            // and false; a row with none stored gets an empty custom_attrs list.
            List<SkuConfig> confgList = DCApplication.getDatabase().skuConfigDao()
                    .fetchAllConfigList(pc.getId(), true, false);
            orderDetail.setSkuConfigs(generateCustomAttrPayload(confgList));

            podList.add(orderDetail);
        }
        setOrderDetails(podList);
    }

    public void setOrderDetails(PartnerRewardProductItem item) {
        // Leaves exactly one line, built from the reward item's id and quantity; custom_attrs
        // stays the empty list set by the PartnerOrderDetail constructor.
        ArrayList<PartnerOrderDetail> orderDetailList = new ArrayList<>();
        PartnerOrderDetail detail = new PartnerOrderDetail();
        detail.setSkuID(item.getId());
        detail.setQty(item.getQty());

        orderDetailList.add(detail);
        setOrderDetails(orderDetailList);
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setInvoiceAmount(String invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public void setInvoiceImages(List<String> invoiceImages) {
        this.invoiceImages = invoiceImages;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    /**
     * One order line, written as sku_id, qty and custom_attrs; as a non-static inner class it can
     * be created only with an enclosing CreatePartnerOrderRequest.
     */
    public class PartnerOrderDetail {
        @SerializedName("sku_id")
        private long skuID;

        @SerializedName("qty")
        private double qty;

        @SerializedName("custom_attrs")
        private ArrayList<SkuConfigPayload> skuConfigs;

        public PartnerOrderDetail() {
            this.skuConfigs = new ArrayList<>();
        }

        public ArrayList<SkuConfigPayload> getSkuConfigs() {
            if (skuConfigs == null) return new ArrayList<>();
            return skuConfigs;
        }

        public void setQty(double qty) {
            this.qty = qty;
        }

        public void setSkuConfigs(ArrayList<SkuConfigPayload> skuConfigs) {
            this.skuConfigs = skuConfigs;
        }

        public void setSkuID(long skuID) {
            this.skuID = skuID;
        }
    }
}
