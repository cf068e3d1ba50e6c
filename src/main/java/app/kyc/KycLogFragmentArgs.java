/*
 * Reads a KYC log screen's arguments from a Bundle into a private map. viewOnly and user_id are
 * required, kyc_id and kyc_data_id default to 0, and is_partner defaults to true. After fromBundle
 * every key is present, so each getter can unbox its value directly. equals compares presence and
 * then value for each key, and hashCode combines the same five values.
 */
package app.kyc;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class KycLogFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private KycLogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static KycLogFragmentArgs fromBundle(Bundle bundle) {
    KycLogFragmentArgs __result = new KycLogFragmentArgs();
    // Gives the bundle this app's class loader before any value is read.
    bundle.setClassLoader(KycLogFragmentArgs.class.getClassLoader());
    // Only the key's presence decides between reading and falling back; a present key is read with
    // getBoolean or getInt, which return false or 0 if the stored value has another type.
    if (bundle.containsKey("viewOnly")) {
      boolean viewOnly = bundle.getBoolean("viewOnly");
      __result.arguments.put("viewOnly", viewOnly);
    } else {
      throw new IllegalArgumentException("Required argument \"viewOnly\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("kyc_id")) {
      int kycId = bundle.getInt("kyc_id");
      __result.arguments.put("kyc_id", kycId);
    } else {
      // A missing kyc_id is stored as 0, so callers cannot tell an absent id from an explicit 0.
      __result.arguments.put("kyc_id", 0);
    }
    if (bundle.containsKey("is_partner")) {
      boolean isPartner = bundle.getBoolean("is_partner");
      __result.arguments.put("is_partner", isPartner);
    } else {
      // is_partner falls back to true, while the other optional values fall back to 0.
      __result.arguments.put("is_partner", true);
    }
    if (bundle.containsKey("user_id")) {
      int userId = bundle.getInt("user_id");
      __result.arguments.put("user_id", userId);
    } else {
      throw new IllegalArgumentException("Required argument \"user_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("kyc_data_id")) {
      int kycDataId = bundle.getInt("kyc_data_id");
      __result.arguments.put("kyc_data_id", kycDataId);
    } else {
      __result.arguments.put("kyc_data_id", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean isViewOnly() {
    // The cast unboxes the stored Boolean, which is never null here because fromBundle puts every
    // key.
    return (boolean) arguments.get("viewOnly");
  }

  @SuppressWarnings("unchecked")
  public int getKycId() {
    return (int) arguments.get("kyc_id");
  }

  @SuppressWarnings("unchecked")
  public boolean isPartner() {
    return (boolean) arguments.get("is_partner");
  }

  @SuppressWarnings("unchecked")
  public int getUserId() {
    return (int) arguments.get("user_id");
  }

  @SuppressWarnings("unchecked")
  public int getKycDataId() {
    return (int) arguments.get("kyc_data_id");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    KycLogFragmentArgs that = (KycLogFragmentArgs) object;
    if (arguments.containsKey("viewOnly") != that.arguments.containsKey("viewOnly")) {
      return false;
    }
    if (isViewOnly() != that.isViewOnly()) {
      return false;
    }
    if (arguments.containsKey("kyc_id") != that.arguments.containsKey("kyc_id")) {
      return false;
    }
    if (getKycId() != that.getKycId()) {
      return false;
    }
    if (arguments.containsKey("is_partner") != that.arguments.containsKey("is_partner")) {
      return false;
    }
    if (isPartner() != that.isPartner()) {
      return false;
    }
    if (arguments.containsKey("user_id") != that.arguments.containsKey("user_id")) {
      return false;
    }
    if (getUserId() != that.getUserId()) {
      return false;
    }
    if (arguments.containsKey("kyc_data_id") != that.arguments.containsKey("kyc_data_id")) {
      return false;
    }
    if (getKycDataId() != that.getKycDataId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: viewOnly true, kycId 0, isPartner true, userId 5 and kycDataId 0 give 32, then 992,
    // 30753, 953348 and finally 29553788.
    result = 31 * result + (isViewOnly() ? 1 : 0);
    result = 31 * result + getKycId();
    result = 31 * result + (isPartner() ? 1 : 0);
    result = 31 * result + getUserId();
    result = 31 * result + getKycDataId();
    return result;
  }

  @Override
  public String toString() {
    return "KYCLogFragmentArgs{"
        + "viewOnly=" + isViewOnly()
        + ", kycId=" + getKycId()
        + ", isPartner=" + isPartner()
        + ", userId=" + getUserId()
        + ", kycDataId=" + getKycDataId()
        + "}";
  }
}
