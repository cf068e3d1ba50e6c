/*
 * Maps a response holding partner types and KYC document kinds, each a small Gson-filled inner
 * class whose string getters go through TextHelper.trimOrEmpty. The list getters guard against an
 * explicit JSON null that overwrites the empty-list initializers.
 */
package in.soltazo.dealer_connect.rest.response.v2_partner_registration;

import app.util3.TextHelper;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class GetPartnerTypesResponse {

    @SerializedName("types")
    private ArrayList<PartnerType> partnerTypes = new ArrayList<>();

    @SerializedName("kyc_docs")
    private ArrayList<KYCDoc> kycDocs = new ArrayList<>();

    public ArrayList<KYCDoc> getKycDocs() {
        // When Gson has set the field to null, a new empty list is returned but not stored, so
        // anything added to it is lost. When the field is non-null, the caller gets the live list.
        return kycDocs == null ? new ArrayList<>() : kycDocs;
    }

    public ArrayList<PartnerType> getPartnerTypes() {
        return partnerTypes == null ? new ArrayList<>() : partnerTypes;
    }

    public class KYCDoc {
        @SerializedName("id")
        private int id;

        @SerializedName("name")
        private String name;


        public String getName() {
            return TextHelper.trimOrEmpty(name);
        }

        public int getId() {
            return id;
        }
    }

    /**
     * Int fields stay 0 when their key is missing from the JSON, and their getters return them
     * unchanged; only the string fields pass through TextHelper.trimOrEmpty.
     */
    public class PartnerType {

        @SerializedName("active")
        private int active;

        @SerializedName("client_id")
        private int clientId;

        @SerializedName("create_date")
        private String createDate;

        @SerializedName("id")
        private int id;

        @SerializedName("last_updated")
        private String lastUpdated;

        @SerializedName("name")
        private String name;

        public String getCreateDate() {
            return TextHelper.trimOrEmpty(createDate);
        }

        public String getLastUpdated() {
            return TextHelper.trimOrEmpty(lastUpdated);
        }

        public String getName() {
            return TextHelper.trimOrEmpty(name);
        }

        public int getActive() {
            return active;
        }

        public int getClientId() {
            return clientId;
        }

        public int getId() {
            return id;
        }


    }
}
