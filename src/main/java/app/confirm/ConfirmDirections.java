/*
 * Builds the navigation actions that leave the confirm screen: toCreatePassword carries a mobile
 * number and a company profile, and toAccountCreated carries only the company profile. Each
 * factory method passes its values to a private constructor that rejects null and stores them in a
 * per-action map keyed by argument name. The navigation library reads getActionId() to pick the
 * destination and getArguments() to turn that map into a Bundle under the same string keys. Two
 * actions built from equal inputs compare equal and hash alike, because equals and hashCode use
 * the stored values and the action id.
 */
package app.confirm;

import android.os.Bundle;
import android.os.Parcelable;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.response.CompanyProfileResponse;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public abstract class ConfirmDirections {
   
   /**
    * Throws IllegalArgumentException if either value is null, so a bad call fails here and not
    * during navigation.
    */
   public static CreatePasswordAction toCreatePassword(String mobileNumber, CompanyProfileResponse company){
      return new CreatePasswordAction(mobileNumber, company);
   }
   
   public static AccountCreatedAction toAccountCreated(CompanyProfileResponse companyProfileResponse){
      return new AccountCreatedAction(companyProfileResponse);
   }
   
   public static class CreatePasswordAction implements NavDirections{
      /**
       * Maps argument name to value. Only the constructor writes it, so after construction it
       * always holds both keys with non-null values.
       */
      private final HashMap arguments = new HashMap();
      
      private CreatePasswordAction(String mobileNumber, CompanyProfileResponse company){
         // Mobile number is checked before company, so if both are null the message names
         // mobile_number.
         if (mobileNumber == null) {
            throw new IllegalArgumentException("Argument \"mobile_number\" is marked as non-null but was passed a null value.");
         }
         arguments.put("mobile_number", mobileNumber);
         if (company == null) {
            throw new IllegalArgumentException("Argument \"company\" is marked as non-null but was passed a null value.");
         }
         arguments.put("company", company);
      }
      
      @Override
      public Bundle getArguments() {
         Bundle __outBundle = new Bundle();
         if (arguments.containsKey("mobile_number")) {
            String mobileNumber = (String) arguments.get("mobile_number");
            __outBundle.putString("mobile_number", mobileNumber);
         }
         if (arguments.containsKey("company")) {
            CompanyProfileResponse company = (CompanyProfileResponse) arguments.get("company");
            // The class tests depend only on the CompanyProfileResponse type, so every call takes
            // the same branch, and Parcelable wins if the type implements both. The null test
            // cannot be true here, because the constructor refuses a null company.
            if (Parcelable.class.isAssignableFrom(CompanyProfileResponse.class) || company == null) {
               __outBundle.putParcelable("company", (Parcelable) Parcelable.class.cast(company));
            } else if (Serializable.class.isAssignableFrom(CompanyProfileResponse.class)) {
               __outBundle.putSerializable("company", (Serializable) Serializable.class.cast(company));
            } else {
               // Reached only when the profile type implements neither interface, and it fails
               // when the arguments are read, not when the action is built.
               throw new UnsupportedOperationException(CompanyProfileResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
         }
         return __outBundle;
      }
      
      @Override
      public int getActionId() {
         return R.id.toCreatePassword;
      }
      
      @SuppressWarnings("unchecked")
      public CompanyProfileResponse getCompany() {
         return (CompanyProfileResponse) arguments.get("company");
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
         CreatePasswordAction that = (CreatePasswordAction) object;
         // Key presence is compared before values, so an absent entry is not treated like one
         // holding null. With this constructor both keys are always present.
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
         if (getActionId() != that.getActionId()) {
            return false;
         }
         return true;
      }
      
      @Override
      public int hashCode() {
         int result = 1;
         // Result is ((31 + m) * 31 + c) * 31 + id, where m and c are the field hashes. For
         // example m = 1, c = 2 and id = 3 give ((32 * 31) + 2) * 31 + 3 = 30817.
         result = 31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
         result = 31 * result + (getCompany() != null ? getCompany().hashCode() : 0);
         result = 31 * result + getActionId();
         return result;
      }
      
      @Override
      public String toString() {
         return "ToCreatePassword(actionId=" + getActionId() + "){"
            + "mobileNumber=" + getMobileNumber()
            + ", company=" + getCompany()
            + "}";
      }
   }
   
   /**
    * Same pattern as CreatePasswordAction, with the company profile as the only argument.
    */
   public static class AccountCreatedAction implements NavDirections{
      private final HashMap arguments = new HashMap();
      
      private AccountCreatedAction(CompanyProfileResponse company){
         if (company == null) {
            throw new IllegalArgumentException("Argument \"company\" is marked as non-null but was passed a null value.");
         }
         arguments.put("company", company);
      }
      
      @Override
      public Bundle getArguments() {
         Bundle __outBundle = new Bundle();
         if (arguments.containsKey("company")) {
            CompanyProfileResponse company = (CompanyProfileResponse) arguments.get("company");
            // Parcelable is tried before Serializable. A null company never reaches this branch,
            // since the constructor rejects it.
            if (Parcelable.class.isAssignableFrom(CompanyProfileResponse.class) || company == null) {
               __outBundle.putParcelable("company", (Parcelable) Parcelable.class.cast(company));
            } else if (Serializable.class.isAssignableFrom(CompanyProfileResponse.class)) {
               __outBundle.putSerializable("company", (Serializable) Serializable.class.cast(company));
            } else {
               throw new UnsupportedOperationException(CompanyProfileResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
         }
         return __outBundle;
      }
      
      @Override
      public int getActionId() {
         return R.id.toAccountCreated;
      }
      
      @SuppressWarnings("unchecked")
      public CompanyProfileResponse getCompany() {
         return (CompanyProfileResponse) arguments.get("company");
      }
      
      @Override
      public boolean equals(Object object) {
         if (this == object) {
            return true;
         }
         if (object == null || getClass() != object.getClass()) {
            return false;
         }
         AccountCreatedAction that = (AccountCreatedAction) object;
         if (arguments.containsKey("company") != that.arguments.containsKey("company")) {
            return false;
         }
         if (getCompany() != null ? !getCompany().equals(that.getCompany()) : that.getCompany() != null) {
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
         // With one field the hash is (31 + c) * 31 + id. For a profile whose hashCode is 0 this
         // is 961 + id.
         result = 31 * result + (getCompany() != null ? getCompany().hashCode() : 0);
         result = 31 * result + getActionId();
         return result;
      }
      
      @Override
      public String toString() {
         return "ToAccountCreated(actionId=" + getActionId() + "){"
            + "company=" + getCompany()
            + "}";
      }
   }
}
