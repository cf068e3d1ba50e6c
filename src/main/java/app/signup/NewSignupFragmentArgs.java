/*
 * Reads the arguments of the new-signup destination from a Bundle into a holder that cannot be
 * changed afterwards. fromBundle is the only way to create an instance. It requires both
 * mobileNumber, a non-null String, and fromForgetButton, a boolean, and throws
 * IllegalArgumentException if either key is missing or the number is null. The getters read back
 * the stored values, and equals, hashCode and toString are built from them.
 */
package app.signup;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class NewSignupFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private NewSignupFragmentArgs() {
    }

    public static NewSignupFragmentArgs fromBundle(Bundle bundle) {
        NewSignupFragmentArgs __result = new NewSignupFragmentArgs();
        // Setting the class loader before any read lets Parcelable values in the bundle be loaded
        // with this app's classes.
        bundle.setClassLoader(NewSignupFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("mobileNumber")) {
            String mobileNumber;
            mobileNumber = bundle.getString("mobileNumber");
            // getString returns null both for a stored null and for a non-String value under the
            // key, and both cases are rejected here.
            if (mobileNumber == null) {
                throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("mobileNumber", mobileNumber);
        } else {
            throw new IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("fromForgetButton")) {
            boolean fromForgetButton;
            // getBoolean yields false if the key holds a value that is not a boolean, so that case
            // passes through as false.
            fromForgetButton = bundle.getBoolean("fromForgetButton");
            __result.arguments.put("fromForgetButton", fromForgetButton);
        } else {
            throw new IllegalArgumentException("Required argument \"fromForgetButton\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public boolean getFromForgetButton() {
        return (boolean) arguments.get("fromForgetButton");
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
        NewSignupFragmentArgs that = (NewSignupFragmentArgs) object;
        if (arguments.containsKey("mobileNumber") != that.arguments.containsKey("mobileNumber")) {
            return false;
        }
        // Compares null-aware, though fromBundle never stores a null number.
        if (getMobileNumber() != null ? !getMobileNumber().equals(that.getMobileNumber()) : that.getMobileNumber() != null) {
            return false;
        }
        if (arguments.containsKey("fromForgetButton") != that.arguments.containsKey("fromForgetButton")) {
            return false;
        }
        if (getFromForgetButton() != that.getFromForgetButton()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
        // The flag adds 1 or 0; e.g. number hash h with true gives 31*(31+h)+1.
        result = 31 * result + (getFromForgetButton() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "NewSignupFragmentArgs{"
                + "mobileNumber=" + getMobileNumber()
                + ", fromForgetButton=" + getFromForgetButton()
                + "}";
    }
}
