/*
 * Reads the arguments a navigation destination receives from a Bundle and exposes them through
 * typed getters. fromBundle is the only way to build an instance. It copies each value into the
 * arguments map and throws IllegalArgumentException when a required key is absent or a required
 * string is null. It also fills defaults for the optional partner values. Because fromBundle
 * always stores all seven keys, the getters can unbox without a null check, and equals, hashCode
 * and toString work on the same seven values.
 */
package product;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ProductFragmentArgs implements NavArgs {
    /**
     * Maps each bundle key to its boxed value; only fromBundle writes to it.
     */
    private final HashMap arguments = new HashMap();

    private ProductFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static ProductFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ProductFragmentArgs __result = new ProductFragmentArgs();
        // Sets the class loader before any read, so the bundle unparcels its contents with this
        // app's loader.
        bundle.setClassLoader(ProductFragmentArgs.class.getClassLoader());
        // category_id, product_id, dist_id and category_name are required; the first one found
        // missing aborts the whole parse.
        if (bundle.containsKey("category_id")) {
            int categoryId;
            categoryId = bundle.getInt("category_id");
            __result.arguments.put("category_id", categoryId);
        } else {
            throw new IllegalArgumentException("Required argument \"category_id\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("product_id")) {
            int productId;
            productId = bundle.getInt("product_id");
            __result.arguments.put("product_id", productId);
        } else {
            throw new IllegalArgumentException("Required argument \"product_id\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("dist_id")) {
            String distId;
            distId = bundle.getString("dist_id");
            // containsKey can be true while the stored value is null, so the value itself is
            // checked as well.
            if (distId == null) {
                throw new IllegalArgumentException("Argument \"dist_id\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("dist_id", distId);
        } else {
            throw new IllegalArgumentException("Required argument \"dist_id\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("category_name")) {
            String categoryName;
            categoryName = bundle.getString("category_name");
            if (categoryName == null) {
                throw new IllegalArgumentException("Argument \"category_name\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("category_name", categoryName);
        } else {
            throw new IllegalArgumentException("Required argument \"category_name\" is missing and does not have an android:defaultValue");
        }
        // Optional values: a missing is_partner becomes false and a missing partner_id becomes 0.
        if (bundle.containsKey("is_partner")) {
            boolean isPartner;
            isPartner = bundle.getBoolean("is_partner");
            __result.arguments.put("is_partner", isPartner);
        } else {
            __result.arguments.put("is_partner", false);
        }
        if (bundle.containsKey("partner_key")) {
            String partnerKey;
            partnerKey = bundle.getString("partner_key");
            __result.arguments.put("partner_key", partnerKey);
        } else {
            // partner_key is stored as null when absent, and a present key may also hold null,
            // which is why getPartnerKey is nullable.
            __result.arguments.put("partner_key", null);
        }
        if (bundle.containsKey("partner_id")) {
            int partnerId;
            partnerId = bundle.getInt("partner_id");
            __result.arguments.put("partner_id", partnerId);
        } else {
            __result.arguments.put("partner_id", 0);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int getCategoryId() {
        // The cast cannot hit null, because fromBundle always stores an Integer under this key.
        return (int) arguments.get("category_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCategoryName() {
        return (String) arguments.get("category_name");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDistId() {
        return (String) arguments.get("dist_id");
    }

    @SuppressWarnings("unchecked")
    public boolean isPartner() {
        // Reads the stored Boolean, which is false when the bundle lacked is_partner.
        return (boolean) arguments.get("is_partner");
    }

    @SuppressWarnings("unchecked")
    public int getPartnerId() {
        return (int) arguments.get("partner_id");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ProductFragmentArgs that = (ProductFragmentArgs) object;
        // Key presence is compared before each value. After fromBundle every key is present, so in
        // practice the values alone decide.
        if (arguments.containsKey("category_id") != that.arguments.containsKey("category_id")) {
            return false;
        }
        if (getCategoryId() != that.getCategoryId()) {
            return false;
        }
        if (arguments.containsKey("product_id") != that.arguments.containsKey("product_id")) {
            return false;
        }
        if (getProductId() != that.getProductId()) {
            return false;
        }
        if (arguments.containsKey("dist_id") != that.arguments.containsKey("dist_id")) {
            return false;
        }
        // Strings are compared with a null-tolerant equals; ints and booleans are compared with
        // !=.
        if (getDistId() != null ? !getDistId().equals(that.getDistId()) : that.getDistId() != null) {
            return false;
        }
        if (arguments.containsKey("category_name") != that.arguments.containsKey("category_name")) {
            return false;
        }
        if (getCategoryName() != null ? !getCategoryName().equals(that.getCategoryName()) : that.getCategoryName() != null) {
            return false;
        }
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

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPartnerKey() {
        return (String) arguments.get("partner_key");
    }

    @SuppressWarnings("unchecked")
    public int getProductId() {
        return (int) arguments.get("product_id");
    }

    @Override
    public int hashCode() {
        // Each field is folded in with the factor 31. Example: categoryId 3 and productId 5 give
        // 31*1+3 = 34, then 31*34+5 = 1059, before the strings are added. Null strings count as 0
        // and isPartner counts as 1 or 0, matching equals field by field.
        int result = 1;
        result = 31 * result + getCategoryId();
        result = 31 * result + getProductId();
        result = 31 * result + (getDistId() != null ? getDistId().hashCode() : 0);
        result = 31 * result + (getCategoryName() != null ? getCategoryName().hashCode() : 0);
        result = 31 * result + (isPartner() ? 1 : 0);
        result = 31 * result + (getPartnerKey() != null ? getPartnerKey().hashCode() : 0);
        result = 31 * result + getPartnerId();
        return result;
    }

    @Override
    public String toString() {
        return "ProductFragmentArgs{"
                + "categoryId=" + getCategoryId()
                + ", productId=" + getProductId()
                + ", distId=" + getDistId()
                + ", categoryName=" + getCategoryName()
                + ", isPartner=" + isPartner()
                + ", partnerKey=" + getPartnerKey()
                + ", partnerId=" + getPartnerId()
                + "}";
    }
}
