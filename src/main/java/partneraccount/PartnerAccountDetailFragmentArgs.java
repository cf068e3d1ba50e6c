/*
 * Holds the one required navigation argument, a non-null PartnerProfileData under the key
 * partner_details. fromBundle reads it from a Bundle and keeps it in a map, and equals, hashCode
 * and toString are all derived from that entry.
 */
package partneraccount;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import in.soltazo.dealer_connect.rest.response.v2_partner_registration.PartnerProfileData;

import java.io.Serializable;
import java.util.HashMap;

public class PartnerAccountDetailFragmentArgs implements NavArgs {
	/**
	 * Raw map from argument name to value; only fromBundle fills it.
	 */
	private final HashMap arguments = new HashMap();

	private PartnerAccountDetailFragmentArgs() {
	}

	@NonNull
	public static PartnerAccountDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
		PartnerAccountDetailFragmentArgs result = new PartnerAccountDetailFragmentArgs();
		// Setting this class's loader lets the Bundle unparcel PartnerProfileData, an app class
		// the default loader may not find.
		bundle.setClassLoader(PartnerAccountDetailFragmentArgs.class.getClassLoader());
		if (bundle.containsKey("partner_details")) {
			// The type is fixed, so this runtime check either always passes or always throws the
			// unsupported-type exception.
			if (Parcelable.class.isAssignableFrom(PartnerProfileData.class) || Serializable.class.isAssignableFrom(PartnerProfileData.class)) {
				PartnerProfileData partnerDetails = (PartnerProfileData) bundle.get("partner_details");
				// A key present with a null value is rejected with its own message, distinct from
				// the missing-key case below.
				if (partnerDetails == null) throw new IllegalArgumentException("Argument \"partner_details\" is marked as non-null but was passed a null value.");
				result.arguments.put("partner_details", partnerDetails);
			} else throw new UnsupportedOperationException(PartnerProfileData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
		} else throw new IllegalArgumentException("Required argument \"partner_details\" is missing and does not have an android:defaultValue");
		return result;
	}

	@Nullable
	public PartnerProfileData getPartnerDetails() {
		// Marked Nullable, yet never null for an instance made by fromBundle.
		return (PartnerProfileData) arguments.get("partner_details");
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) return true;
		if (object == null || getClass() != object.getClass()) return false;
		PartnerAccountDetailFragmentArgs that = (PartnerAccountDetailFragmentArgs) object;
		if (arguments.containsKey("partner_details") != that.arguments.containsKey("partner_details")) return false;
		if (getPartnerDetails() != null ? !getPartnerDetails().equals(that.getPartnerDetails()) : that.getPartnerDetails() != null) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int result = 1;
		// Starts from 1, so details hashing to h give 31 + h, and null details give 31.
		result = 31 * result + (getPartnerDetails() != null ? getPartnerDetails().hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "PartnerAccountDetailFragmentArgs{" +
				"partnerDetails=" + getPartnerDetails() +
				"}";
	}
}
