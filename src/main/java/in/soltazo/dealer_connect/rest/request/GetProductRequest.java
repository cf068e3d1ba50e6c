/*
 * Product search query that adds partner, dist, category, search text, filter and sort fields to
 * those inherited from PageNumberRequest. Filter ids go out through filterByValue, a list of lists
 * of longs that setFilterByValue replaces whole. setFilterBy instead parses a comma-separated
 * string into the transient integer list, and Gson leaves transient fields out of the JSON.
 */
package in.soltazo.dealer_connect.rest.request;

import app.util3.TextHelper;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class GetProductRequest extends PageNumberRequest {

    @SerializedName("partner_session_key")
    private String partnerKey;

    @SerializedName("dist_id")
    private String distId;

    @SerializedName("partner_id")
    private int partnerId;

    @SerializedName("category_id")
    private int categoryId;

    @SerializedName("search_by")
    private String searchText;

    /**
     * Serialized as nested arrays; for example, inner lists [1,2] and [7] give [[1,2],[7]].
     */
    @SerializedName("filter_by")
    private ArrayList<ArrayList<Long>> filterByValue = new ArrayList<>();

    /**
     * Marked transient and has no SerializedName key. setFilterBy fills it, while filterByValue is set
     * separately.
     */
    private transient ArrayList<Integer> filterBy = new ArrayList<>();

    @SerializedName("sort_by")
    private String sortBy;

    @SerializedName("sort_by_type")
    private String sortByType;

    public void setFilterBy(String filterBy) {
        // The argument must not be null, since split is called on it directly. The old list is
        // cleared first, so each call replaces its contents rather than appending. For example,
        // "3,,x,5" gives [3, 5]: the empty piece is skipped as blank, and "x" throws
        // NumberFormatException, whose stack trace is printed before it is skipped. A piece with a
        // space, such as " 4", also fails Integer.parseInt and is dropped.
        String[] data = filterBy.split(",");
        this.filterBy.clear();

        for (String v : data) {
            if (!TextHelper.isNullOrBlank(v)) {
                try {
                    int i = Integer.parseInt(v);
                    this.filterBy.add(i);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getSortBy() {
        return sortBy;
    }

    public String getSortByType() {
        return sortByType;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setDistId(String distId) {
        this.distId = distId;
    }

    public void setFilterByValue(ArrayList<ArrayList<Long>> filterByValue) {
        this.filterByValue = filterByValue;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public void setPartnerKey(String partnerKey) {
        this.partnerKey = partnerKey;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    public void setSortByType(String sortByType) {
        this.sortByType = sortByType;
    }
}
