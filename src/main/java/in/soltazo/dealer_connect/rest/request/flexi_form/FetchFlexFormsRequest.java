/*
 * Request body naming a form type under the key type; new instances ask for type 1 until setType
 * changes it.
 */
package in.soltazo.dealer_connect.rest.request.flexi_form;

import com.google.gson.annotations.SerializedName;

public final class FetchFlexFormsRequest {
    @SerializedName("type")
    private int type;

    public FetchFlexFormsRequest() {
        this.type = 1;//default : 1
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
