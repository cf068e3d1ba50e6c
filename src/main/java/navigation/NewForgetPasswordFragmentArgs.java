/*
 * Reads the required mobileNumber string from a navigation Bundle and exposes it through
 * getMobileNumber. fromBundle is the only way to build an instance, and it rejects an absent or
 * null value with IllegalArgumentException, so the instances it builds always hold a non-null
 * number. equals, hashCode and toString depend on that one value alone.
 */
package navigation;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NewForgetPasswordFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private NewForgetPasswordFragmentArgs() {
    }

    public static NewForgetPasswordFragmentArgs fromBundle(Bundle bundle) {
        NewForgetPasswordFragmentArgs __result = new NewForgetPasswordFragmentArgs();
        // The class loader is set so values in the bundle unparcel with this app's classes.
        bundle.setClassLoader(NewForgetPasswordFragmentArgs.class.getClassLoader());
        // The key is checked before its value: an absent key fails with the missing-argument
        // message, and a key mapped to null fails with the non-null message.
        if (bundle.containsKey("mobileNumber")) {
            String mobileNumber;
            mobileNumber = bundle.getString("mobileNumber");
            if (mobileNumber == null) {
                throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("mobileNumber", mobileNumber);
        } else {
            throw new IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public String getMobileNumber() {
        return (String) arguments.get("mobileNumber");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        NewForgetPasswordFragmentArgs that = (NewForgetPasswordFragmentArgs) object;
        // Two instances are equal only if both hold or both lack the key and the values match
        // under a null-safe comparison.
        if (arguments.containsKey("mobileNumber") != that.arguments.containsKey("mobileNumber")) {
            return false;
        }
        if (getMobileNumber() != null ? !getMobileNumber().equals(that.getMobileNumber()) : that.getMobileNumber() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Uses only mobileNumber, the same field equals compares, so equal instances hash alike; a
        // null value adds 0, giving 31.
        result = 31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "NewForgetPasswordFragmentArgs{"
                + "mobileNumber=" + getMobileNumber()
                + "}";
    }
}
