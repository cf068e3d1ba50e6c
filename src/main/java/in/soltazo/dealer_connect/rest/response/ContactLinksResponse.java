/*
 * Describes a titled group of contact links, each with an id, icon, label and url, as parsed from
 * JSON. The string fields start as empty strings, so a key missing from the JSON leaves its field
 * empty rather than null.
 */
package in.soltazo.dealer_connect.rest.response;

import app.util.AppUtilsKt;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ContactLinksResponse {
    @SerializedName("key")
    private String key = "";

    @SerializedName("title")
    private String title = "";

    @SerializedName("subtitle")
    private String subtitle="";

    @SerializedName("values")
    private List<? extends LinkValues> contactLinks = new ArrayList<>();

    /**
     * Only the title goes through AppUtilsKt.normalizeText. The key and subtitle are returned as
     * stored.
     */
    public final String getTitle() {
        return AppUtilsKt.normalizeText(this.title);
    }
    /**
     * Makes an unchecked cast of the wildcard list to List<LinkValues>. It returns the stored list
     * itself, so any change made through the returned list also changes this object.
     */
    public final List<LinkValues> getContactLinks() {
        return (List<LinkValues>) this.contactLinks;
    }
    public final String getKey() {
        return this.key;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    /**
     * Accepts a list of any LinkValues subtype, which is why the field is a wildcard and the
     * getter has to cast.
     */
    public final void setContactLinks(List<? extends LinkValues> contactLinks) {
        this.contactLinks = contactLinks;
    }
    public final void setKey(String key) {
        this.key = key;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    /**
     * One link entry. Its fields default to 0 or an empty string when their JSON keys are absent.
     */
    public static class LinkValues {
        @SerializedName("id")
        private int id;

        @SerializedName("icon")
        private String icon = "";

        @SerializedName("label")
        private String label = "";

        @SerializedName("url")
        private String url = "";

        public final String getIcon() {
            return icon;
        }

        public final int getId() {
            return id;
        }

        public final String getLabel() {
            return label;
        }

        public final String getUrl() {
            return url;
        }

        public final void setIcon(String icon) {
            this.icon = icon;
        }

        public final void setId(int id) {
            this.id = id;
        }

        public final void setLabel(String label) {
            this.label = label;
        }

        public final void setUrl(String url) {
            this.url = url;
        }
    }
}
