package in.soltazo.dealer_connect.rest.request;

import com.google.gson.annotations.SerializedName;

/**
 * type is the feedback category chosen on the form.
 */
public class FeedbackRequest {

    @SerializedName("type")
    private int type;

    @SerializedName("description")
    private String description;

    public void setDescription(String description) {
        this.description = description;
    }

    public void setType(int type) {
        this.type = type;
    }
}
