/*
 * Builds the navigation action to the company-choice screen, carrying an array of company profiles
 * and a mobile number. The factory checks both arguments for null and stores them in a map keyed
 * by argument name. getArguments copies them into a Bundle under the same keys. equals and
 * hashCode compare the array by its contents, the number by value, and the action id.
 */
package navigation.company;

import android.os.Bundle;

import androidx.annotation.NonNull;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.response.CompanyProfileResponse;

import java.util.Arrays;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public abstract class CompanyProfileDirections {
    @NonNull
    public static ToChooseCompanyAction toChooseCompany(
            @NonNull CompanyProfileResponse[] companyProfiles,
            @NonNull String mobileNumber) {
        return new ToChooseCompanyAction(companyProfiles, mobileNumber);
    }

    public static class ToChooseCompanyAction implements NavDirections {
        /**
         * Keys must match those used in getArguments and in the getters, or lookups return null.
         */
        private final HashMap values = new HashMap();

        private ToChooseCompanyAction(@NonNull CompanyProfileResponse[] companyProfiles,
                                      @NonNull String mobileNumber) {
            // Rejects null at runtime, since the @NonNull annotation alone enforces nothing.
            if (companyProfiles == null) {
                throw new IllegalArgumentException("Argument \"company_profiles\" is marked as non-null but was passed a null value.");
            }
            values.put("company_profiles", companyProfiles);
            if (mobileNumber == null) {
                throw new IllegalArgumentException("Argument \"mobile_number\" is marked as non-null but was passed a null value.");
            }
            values.put("mobile_number", mobileNumber);
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The constructor always stores both keys, so for any built action both branches run.
            if (values.containsKey("company_profiles")) {
                CompanyProfileResponse[] companyProfiles;
                companyProfiles = (CompanyProfileResponse[]) values.get("company_profiles");
                // Profiles go in as a Parcelable array, so CompanyProfileResponse must be
                // Parcelable for this call to compile.
                __result.putParcelableArray("company_profiles", companyProfiles);
            }
            if (values.containsKey("mobile_number")) {
                String mobileNumber;
                mobileNumber = (String) values.get("mobile_number");
                __result.putString("mobile_number", mobileNumber);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.toChooseCompanyFragment;
        }

        @NonNull
        public CompanyProfileResponse[] getCompanyProfiles() {
            return (CompanyProfileResponse[]) values.get("company_profiles");
        }

        @NonNull
        public String getMobileNumber() {
            return (String) values.get("mobile_number");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToChooseCompanyAction that = (ToChooseCompanyAction) object;
            if (values.containsKey("company_profiles") != that.values.containsKey("company_profiles")) {
                return false;
            }
            // Arrays.equals compares elements pairwise, so two actions built from different arrays
            // holding equal profiles are equal.
            if (!Arrays.equals(getCompanyProfiles(), that.getCompanyProfiles())) {
                return false;
            }
            if (values.containsKey("mobile_number") != that.values.containsKey("mobile_number")) {
                return false;
            }
            if (getMobileNumber() != null ? !getMobileNumber().equals(that.getMobileNumber()) : that.getMobileNumber() != null) {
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
            // Arrays.hashCode hashes by contents, which keeps it consistent with the content-based
            // equals above.
            result = 31 * result + Arrays.hashCode(getCompanyProfiles());
            result = 31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Concatenating the array prints its identity string rather than its elements.
            return "ToChooseCompanyFragment(actionId=" + getActionId() + "){" +
                    "companyProfiles=" + getCompanyProfiles() +
                    ", mobileNumber=" + getMobileNumber() +
                    "}";
        }
    }
}
