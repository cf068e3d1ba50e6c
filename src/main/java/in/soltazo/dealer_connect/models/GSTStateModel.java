/*
 * Holds the list of states that Gson reads from the "states" JSON array and looks states up in it.
 * getGstStates turns a null list into an empty one, so both lookups can loop without a null check.
 * Lookups match either the GST code or the name, trimmed and ignoring case, and return the first
 * match or null. Each GSTState trims its strings on read, and getTitle joins the name and the GST
 * code for display.
 */
package in.soltazo.dealer_connect.models;

import com.google.gson.annotations.SerializedName;

import app.util3.TextHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public class GSTStateModel {
    @SerializedName("states")
    ArrayList<GSTState> gstStates = new ArrayList<>();

    /**
     * A null field yields a new empty list that is not stored, so items added to that returned
     * list are lost.
     */
    public ArrayList<GSTState> getGstStates() {
        return (gstStates == null) ? new ArrayList<>() : gstStates;
    }

    /**
     * Compares the trimmed code ignoring case and returns the first match in list order. A null or
     * unmatched argument gives null.
     */
    public GSTState getState(String gstCode) {
        for (GSTState state : getGstStates()) {
            if (state.getGstCode().equalsIgnoreCase(gstCode))
                return state;
        }
        return null;
    }

    /**
     * Filters the whole list before taking the first element, so it always scans every state even
     * when the first one matches.
     */
    public GSTState getStateByName(String stateName) {
        // Keeps only the states whose name matches, ignoring case
        List<GSTState> gstStateList = CollectionsKt.filter(getGstStates(), gstState -> gstState.getName().equalsIgnoreCase(stateName));
        if (!gstStateList.isEmpty())
            return gstStateList.get(0);
        return null;
    }

    /**
     * Being a non-static inner class, each instance is tied to an enclosing GSTStateModel
     * instance.
     */
    public class GSTState {
        @SerializedName("id")
        int id = -1;
        @SerializedName("type")
        String type = "";
        @SerializedName("capital")
        String capital = "";
        @SerializedName("code")
        String code = "";
        @SerializedName("name")
        String name = "";
        @SerializedName("GST_CODE")
        String gstCode = "";

        public GSTState() {
        }

        public String getCapital() {
            return TextHelper.trimOrEmpty(capital);
        }

        public String getCode() {
            return TextHelper.trimOrEmpty(code);
        }

        public String getGstCode() {
            return TextHelper.trimOrEmpty(gstCode);
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return TextHelper.trimOrEmpty(name);
        }

        /**
         * A state named "Alpha" with GST code "01" gives "Alpha (01)".
         */
        public String getTitle() {
            return String.format("%s (%s)", getName(), getGstCode());
        }

        public String getType() {
            return TextHelper.trimOrEmpty(type);
        }

        @Override
        public String toString() {
            return "GSTState{"
                + "id=" + id
                + ", type='" + type + '\''
                + ", capital='" + capital + '\''
                + ", code='" + code + '\''
                + ", name='" + name + '\''
                + ", gstCode=" + gstCode
                + '}';
        }
    }
}
