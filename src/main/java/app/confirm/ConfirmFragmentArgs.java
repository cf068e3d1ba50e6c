/*
 * Reads the confirm screen's arguments out of a Bundle and keeps them in a private map: a mobile
 * number, a company profile and a first-account flag. The constructor is private, so fromBundle is
 * the only way to get an instance. It throws IllegalArgumentException when any key is missing or a
 * required object is null, so every returned instance holds all three values. Getters cast the
 * stored entries back to their types, and equals, hashCode and toString work from those getters.
 */
package app.confirm;

import android.os.Bundle;
import android.os.Parcelable;

import in.soltazo.dealer_connect.rest.response.CompanyProfileResponse;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class ConfirmFragmentArgs implements NavArgs {
   private final HashMap arguments = new HashMap();
   
   private ConfirmFragmentArgs() {
   }
   
   @SuppressWarnings("unchecked")
   public static ConfirmFragmentArgs fromBundle(Bundle bundle) {
      ConfirmFragmentArgs __args = new ConfirmFragmentArgs();
      // Sets the class loader so the bundle can rebuild the app's own profile class when it is
      // unmarshalled. Without it, reading "company" can fail to find that class.
      bundle.setClassLoader(ConfirmFragmentArgs.class.getClassLoader());
      if (bundle.containsKey("mobile_number")) {
         String mobileNumber;
         mobileNumber = bundle.getString("mobile_number");
         if (mobileNumber == null) {
            throw new IllegalArgumentException("Argument \"mobile_number\" is marked as non-null but was passed a null value.");
         }
         __args.arguments.put("mobile_number", mobileNumber);
      } else {
         // Keys are checked in the order mobile_number, company, is_first_account, so the first
         // missing one is the one reported.
         throw new IllegalArgumentException("Required argument \"mobile_number\" is missing and does not have an android:defaultValue");
      }
      if (bundle.containsKey("company")) {
         // This test depends only on the profile type. It passes whenever that type is Parcelable
         // or Serializable, and bundle.get then returns whichever form was stored.
         if (Parcelable.class.isAssignableFrom(CompanyProfileResponse.class) || Serializable.class.isAssignableFrom(CompanyProfileResponse.class)) {
            CompanyProfileResponse company = (CompanyProfileResponse) bundle.get("company");
            if (company == null) {
               throw new IllegalArgumentException("Argument \"company\" is marked as non-null but was passed a null value.");
            }
            __args.arguments.put("company", company);
         } else {
            throw new UnsupportedOperationException(CompanyProfileResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }
      } else {
         throw new IllegalArgumentException("Required argument \"company\" is missing and does not have an android:defaultValue");
      }
      if (bundle.containsKey("is_first_account")) {
         // Unlike the other two arguments there is no null check, because a primitive boolean is
         // read. The key itself must still exist, or the else branch throws.
         boolean isFirstAccount = bundle.getBoolean("is_first_account");
         __args.arguments.put("is_first_account", isFirstAccount);
      } else {
         throw new IllegalArgumentException("Required argument \"is_first_account\" is missing and does not have an android:defaultValue");
      }
      return __args;
   }
   
   @SuppressWarnings("unchecked")
   public CompanyProfileResponse getCompany() {
      return (CompanyProfileResponse) arguments.get("company");
   }
   
   @SuppressWarnings("unchecked")
   public boolean isFirstAccount() {
      // The unboxing cast cannot meet null, because fromBundle always stores this key.
      return (boolean) arguments.get("is_first_account");
   }
   
   @SuppressWarnings("unchecked")
   public String getMobileNumber() {
      return (String) arguments.get("mobile_number");
   }
   
   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      }
      if (object == null || getClass() != object.getClass()) {
         return false;
      }
      ConfirmFragmentArgs that = (ConfirmFragmentArgs) object;
      if (arguments.containsKey("mobile_number") != that.arguments.containsKey("mobile_number")) {
         return false;
      }
      if (getMobileNumber() != null ? !getMobileNumber().equals(that.getMobileNumber()) : that.getMobileNumber() != null) {
         return false;
      }
      if (arguments.containsKey("company") != that.arguments.containsKey("company")) {
         return false;
      }
      if (getCompany() != null ? !getCompany().equals(that.getCompany()) : that.getCompany() != null) {
         return false;
      }
      if (arguments.containsKey("is_first_account") != that.arguments.containsKey("is_first_account")) {
         return false;
      }
      if (isFirstAccount() != that.isFirstAccount()) {
         return false;
      }
      return true;
   }
   
   @Override
   public int hashCode() {
      int result = 1;
      result = 31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
      result = 31 * result + (getCompany() != null ? getCompany().hashCode() : 0);
      // The flag adds 1 or 0. With string hash m and company hash c, the result is ((31 + m) * 31
      // + c) * 31 + (flag ? 1 : 0).
      result = 31 * result + (isFirstAccount() ? 1 : 0);
      return result;
   }
   
   @Override
   public String toString() {
      return "ConfirmFragmentArgs{"
         + "mobileNumber=" + getMobileNumber()
         + ", company=" + getCompany()
         + ", isFirstAccount=" + isFirstAccount()
         + "}";
   }
}
