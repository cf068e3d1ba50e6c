/*
 * Models a JSON filter list: a data array of Filters, each with its own array of Attributes, plus
 * a total_data count. Filters.getOrderType reads the sort type from the first attribute.
 * Attributes adds a mutable selection flag that code can toggle after parsing. Both nested classes
 * are inner (non-static) classes of the response.
 */
package in.soltazo.dealer_connect.rest.response;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FilterResponse {

    @SerializedName("data")
    private List<FilterResponse.Filters> filtersList;

    /**
     * Read from total_data as sent. It is not derived from filtersList, so the two can differ.
     */
    @SerializedName("total_data")
    private int totalData;




    public List<FilterResponse.Filters> getFiltersList() {
        return filtersList;
    }

    public int getTotalData() {
        return totalData;
    }

    public class Filters {

        @SerializedName("id")           private long id;
        @SerializedName("name")         private String name;
        @SerializedName("disp_name")    private String displayName;
        @SerializedName("attr_type")           private int attributeType;
        @SerializedName("prd_id")           private long productId;
        @SerializedName("attributes")   private List<FilterResponse.Attributes> attributesList;

        /**
         * Returns the first attribute's orderByType, or 0 when the list is null or empty. For
         * example, attributes with order types 2 and 5 give 2, so later attributes never affect
         * the result.
         */
        public int getOrderType() {
           if (attributesList!=null && attributesList.size()>0){
               return attributesList.get(0).getOrderByType();
           }
            return 0;
        }

        public int getAttributeType() {
            return attributeType;
        }

        public List<FilterResponse.Attributes> getAttributesList() {
            return attributesList;
        }

        public String getDisplayName() {
            return displayName;
        }

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public long getProductId() {
            return productId;
        }
    }

    public class Attributes {

        @SerializedName("id")
        private long id;
        @SerializedName("name")
        private String name;
        @SerializedName("disp_name")
        private String displayName;
        @SerializedName("prod_attr_id")
        private long productAttributeId;
        @SerializedName("order_by_type")
        private int orderByType;

        /**
         * Has no SerializedName, so Gson maps it under its own field name. It is the only field
         * with a setter, and it stays false unless the constructor or setSelected sets it.
         */
        private boolean isSelected;

        /**
         * Builds an attribute directly, without JSON, and sets every field including the selection
         * flag.
         */
        public Attributes(long id, String name, String displayName, long productAttributeId, int orderByType, boolean isSelected) {
            this.id = id;
            this.name = name;
            this.displayName = displayName;
            this.productAttributeId = productAttributeId;
            this.orderByType = orderByType;
            this.isSelected = isSelected;
        }

        public String getDisplayName() {
            return displayName;
        }

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getOrderByType() {
            return orderByType;
        }

        public long getProductAttributeId() {
            return productAttributeId;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
