/*
 * Builds navigation actions that leave the partner transaction screen, each pairing a fixed
 * destination action id with the values that destination needs. Callers get an action only through
 * the static factory methods. The three actions that carry a value keep it in a private map that
 * is filled once in the constructor, and getArguments() copies it into a fresh Bundle under the
 * same key on each call. Null values are rejected when the action is created, so every instance
 * holds its key. equals and hashCode compare the stored value and the action id, so two actions
 * built from equal values are interchangeable.
 */
package in.soltazo.dealer_connect.main.partners.transaction;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.response.v2_partner_registration.PartnerProfileData;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation actions out of the partner transaction screen. Each action returns its destination id
 * from getActionId() and its argument bundle from getArguments().
 */
public abstract class PartnerTransactionDirections {
    /**
     * The constructor throws IllegalArgumentException when partnerDetails is null, so the failure
     * happens here rather than at navigation time.
     */
    public static PartnerAccountDetailAction toPartnerAccountDetail(
            PartnerProfileData partnerDetails) {
        return new PartnerAccountDetailAction(partnerDetails);
    }

    /**
     * The validation screen takes no arguments, so a plain ActionOnlyNavDirections is enough and
     * its argument bundle is empty.
     */
    public static NavDirections toPartnerValidation() {
        return new ActionOnlyNavDirections(R.id.toPartnerValidationFragment);
    }

    /**
     * ordId must be non-null; it reaches the order detail screen under the key ord_id.
     */
    public static PartnerOrderDetailAction toPartnerOrderDetail(String ordId) {
        return new PartnerOrderDetailAction(ordId);
    }

    /**
     * Same contract as toPartnerOrderDetail, using the key redemption_id.
     */
    public static PartnerRedemptionDetailAction toPartnerRedemptionDetail(
            String redemptionId) {
        return new PartnerRedemptionDetailAction(redemptionId);
    }

    public static class PartnerAccountDetailAction implements NavDirections {
        /**
         * Holds the single partner_details entry. It is written only in the constructor and read
         * by getArguments(), the getter, equals and hashCode.
         */
        private final HashMap arguments = new HashMap();

        private PartnerAccountDetailAction(PartnerProfileData partnerDetails) {
            if (partnerDetails == null) {
                throw new IllegalArgumentException("Argument \"partner_details\" is marked as non-null but was passed a null value.");
            }
            arguments.put("partner_details", partnerDetails);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // A new Bundle is built on every call, so changing the returned bundle does not alter
            // this action's stored value.
            Bundle __result = new Bundle();
            if (arguments.containsKey("partner_details")) {
                PartnerProfileData partnerDetails = (PartnerProfileData) arguments.get("partner_details");
                // The check is made on the declared class, not on the runtime value. If
                // PartnerProfileData is neither Parcelable nor Serializable, the error only shows
                // when getArguments() builds the bundle, not when the action is created.
                if (Parcelable.class.isAssignableFrom(PartnerProfileData.class) || partnerDetails == null) {
                    __result.putParcelable("partner_details", Parcelable.class.cast(partnerDetails));
                } else if (Serializable.class.isAssignableFrom(PartnerProfileData.class)) {
                    // Reached only when the declared class is Serializable but not Parcelable; the
                    // value is then written with putSerializable.
                    __result.putSerializable("partner_details", Serializable.class.cast(partnerDetails));
                } else {
                    throw new UnsupportedOperationException(PartnerProfileData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.toPartnerAccountDetailFragment;
        }

        @SuppressWarnings("unchecked")
        public PartnerProfileData getPartnerDetails() {
            return (PartnerProfileData) arguments.get("partner_details");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            PartnerAccountDetailAction that = (PartnerAccountDetailAction) object;

            // The constructor always stores the key, so both sides contain it and the value
            // comparison below settles equality.
            if (arguments.containsKey("partner_details") != that.arguments.containsKey("partner_details")) {
                return false;
            }
            // Null-aware comparison: two nulls count as equal, and otherwise
            // PartnerProfileData.equals decides.
            if (getPartnerDetails() != null ? !getPartnerDetails().equals(that.getPartnerDetails()) : that.getPartnerDetails() != null) {
                return false;
            }
            // The action id is a constant for each class, and getClass() has already matched, so
            // two instances of one class share it.
            if (getActionId() != that.getActionId()) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Starting from 1, the result is 31 * (31 + valueHash) + actionId. For example, a
            // value hash of 2 and an action id of 5 give 31 * 33 + 5 = 1028; int overflow simply
            // wraps.
            result = 31 * result + (getPartnerDetails() != null ? getPartnerDetails().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The output includes the action id and PartnerProfileData's own toString().
            return "ToPartnerAccountDetailFragment(actionId=" + getActionId() + "){"
                    + "partnerDetails=" + getPartnerDetails()
                    + "}";
        }
    }

    public static class PartnerOrderDetailAction implements NavDirections {
        /**
         * Only ever holds ord_id as a String; because the map is a raw type, the getter has to
         * cast.
         */
        private final HashMap arguments = new HashMap();

        private PartnerOrderDetailAction(String ordId) {
            if (ordId == null) {
                throw new IllegalArgumentException("Argument \"ord_id\" is marked as non-null but was passed a null value.");
            }
            arguments.put("ord_id", ordId);
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("ord_id")) {
                String ordId = (String) arguments.get("ord_id");
                // A String goes straight into the Bundle, so no Parcelable or Serializable check
                // is needed, unlike the account action.
                __result.putString("ord_id", ordId);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.toPartnerOrderDetailFragment;
        }

        public String getOrdId() {
            return (String) arguments.get("ord_id");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            PartnerOrderDetailAction that = (PartnerOrderDetailAction) object;

            if (arguments.containsKey("ord_id") != that.arguments.containsKey("ord_id")) {
                return false;
            }
            if (getOrdId() != null ? !getOrdId().equals(that.getOrdId()) : that.getOrdId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Same combination as the account action: with string hash h and action id a, the
            // result is 961 + 31 * h + a, wrapping on int overflow.
            result = 31 * result + (getOrdId() != null ? getOrdId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToPartnerOrderDetailFragment(actionId=" + getActionId() + "){"
                    + "ordId=" + getOrdId()
                    + "}";
        }
    }

    public static class PartnerRedemptionDetailAction implements NavDirections {
        /**
         * Mirrors PartnerOrderDetailAction with the key redemption_id. The same key string is used
         * by the map, the bundle and the null-check message.
         */
        private final HashMap arguments = new HashMap();

        private PartnerRedemptionDetailAction(String redemptionId) {
            if (redemptionId == null) {
                throw new IllegalArgumentException("Argument \"redemption_id\" is marked as non-null but was passed a null value.");
            }
            arguments.put("redemption_id", redemptionId);
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("redemption_id")) {
                String redemptionId = (String) arguments.get("redemption_id");
                __result.putString("redemption_id", redemptionId);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.toPartnerRedemptionDetailFragment;
        }

        public String getRedemptionId() {
            return (String) arguments.get("redemption_id");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            PartnerRedemptionDetailAction that = (PartnerRedemptionDetailAction) object;

            if (arguments.containsKey("redemption_id") != that.arguments.containsKey("redemption_id")) {
                return false;
            }
            if (getRedemptionId() != null ? !getRedemptionId().equals(that.getRedemptionId()) : that.getRedemptionId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getRedemptionId() != null ? getRedemptionId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToPartnerRedemptionDetailFragment(actionId=" + getActionId() + "){"
                    + "redemptionId=" + getRedemptionId()
                    + "}";
        }
    }
}
