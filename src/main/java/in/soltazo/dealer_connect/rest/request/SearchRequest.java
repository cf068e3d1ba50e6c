/*
 * Paged search by free text within a dist_id.
 */
package in.soltazo.dealer_connect.rest.request;

import app.util3.TextHelper;

import com.google.gson.annotations.SerializedName;

public class SearchRequest extends PageNumberRequest {

    @SerializedName("search_text")
    private String query;

    @SerializedName("dist_id")
    private String distId;

    /**
     * Returns the query through TextHelper.trimOrEmpty, while Gson reads the field directly, so
     * search_text is sent untrimmed.
     */
    public String getQuery() {
        return TextHelper.trimOrEmpty(query);
    }

    public void setDistId(String distId) {
        this.distId = distId;
    }

    public void setQuery(String query) {
        this.query = query;
    }
}
