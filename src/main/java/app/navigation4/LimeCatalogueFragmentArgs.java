/*
 * Reads a catalogue screen's arguments out of a Bundle and exposes them through typed getters.
 * fromBundle is the only way to build an instance. It puts all three keys into the private map and
 * fills in false, null or 0 for any key the Bundle lacks, so the getters never meet an absent key.
 * equals, hashCode and toString work on the same three values.
 */
package app.navigation4;

import androidx.annotation.Nullable;

import androidx.navigation.NavArgs;

public class LimeCatalogueFragmentArgs implements NavArgs {
    private final java.util.HashMap arguments = new java.util.HashMap();

    private LimeCatalogueFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static LimeCatalogueFragmentArgs fromBundle(android.os.Bundle bundle) {
        LimeCatalogueFragmentArgs __result = new LimeCatalogueFragmentArgs();
        bundle.setClassLoader(LimeCatalogueFragmentArgs.class.getClassLoader());
        boolean isPartnerValue;
        if (bundle.containsKey("is_partner")) {
            isPartnerValue = bundle.getBoolean("is_partner");
        } else {
            isPartnerValue = false;
        }
        __result.arguments.put("is_partner", isPartnerValue);
        String partnerKeyValue;
        if (bundle.containsKey("partner_key")) {
            partnerKeyValue = bundle.getString("partner_key");
        } else {
            partnerKeyValue = null;
        }
        __result.arguments.put("partner_key", partnerKeyValue);
        int partnerIdValue;
        if (bundle.containsKey("partner_id")) {
            partnerIdValue = bundle.getInt("partner_id");
        } else {
            partnerIdValue = 0;
        }
        __result.arguments.put("partner_id", partnerIdValue);
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean isPartner() {
        // The unboxing cast never meets null, because fromBundle always stores a boolean under
        // this key.
        return (boolean) arguments.get("is_partner");
    }

    @SuppressWarnings("unchecked")
    public int getPartnerId() {
        // Like isPartner, this relies on fromBundle always storing an int for partner_id.
        return (int) arguments.get("partner_id");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPartnerKey() {
        return (String) arguments.get("partner_key");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        LimeCatalogueFragmentArgs that = (LimeCatalogueFragmentArgs) object;
        // For instances from fromBundle the presence checks always agree, because all three keys
        // are put every time; the value checks decide the result.
        if (arguments.containsKey("is_partner") != that.arguments.containsKey("is_partner")) {
            return false;
        }
        if (isPartner() != that.isPartner()) {
            return false;
        }
        if (arguments.containsKey("partner_key") != that.arguments.containsKey("partner_key")) {
            return false;
        }
        if (getPartnerKey() != null ? !getPartnerKey().equals(that.getPartnerKey()) : that.getPartnerKey() != null) {
            return false;
        }
        if (arguments.containsKey("partner_id") != that.arguments.containsKey("partner_id")) {
            return false;
        }
        if (getPartnerId() != that.getPartnerId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // true adds 1 and false adds 0. Example with isPartner true, key null and id 5: 31*1+1=32,
        // then 32*31+0=992, then 992*31+5=30757.
        result = 31 * result + (isPartner() ? 1 : 0);
        result = 31 * result + (getPartnerKey() != null ? getPartnerKey().hashCode() : 0);
        result = 31 * result + getPartnerId();
        return result;
    }

    @Override
    public String toString() {
        return "LimeCatalogueFragmentArgs{"
            + "isPartner=" + isPartner()
            + ", partnerKey=" + getPartnerKey()
            + ", partnerId=" + getPartnerId()
            + "}";
    }
}
