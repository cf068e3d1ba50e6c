package in.soltazo.dealer_connect.rest.request;

import k9.c_2;

public class GetAddressRequest {

    @c_2("show_all")
    private boolean showAll = false;

    /**
     * Defaults to 0, and showAll to false, when the setters are not called.
     */
    @c_2("include_id")
    private long includeId = 0 ;

    public void setIncludeId(long includeId) {
        this.includeId = includeId;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }

}
