/*
 * Reads the payment transaction screen's optional dist_id argument from a Bundle, storing 0 when
 * the key is absent, and exposes it through getDistId. Because fromBundle always stores the key,
 * getDistId never unboxes null and equals in effect compares the two ints.
 */
package app.payment.transactions;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class PaymentTransactionFragmentArgs implements NavArgs{
   private final HashMap arguments = new HashMap();
   
   private PaymentTransactionFragmentArgs(){}
   
   @SuppressWarnings("unchecked")
   public static PaymentTransactionFragmentArgs fromBundle(Bundle bundle){
      PaymentTransactionFragmentArgs __args = new PaymentTransactionFragmentArgs();
      bundle.setClassLoader(PaymentTransactionFragmentArgs.class.getClassLoader());
      if (bundle.containsKey("dist_id")) {
         int distId = bundle.getInt("dist_id");
         __args.arguments.put("dist_id", distId);
      }  else {
         // The default 0 applies only when the key is missing. An explicitly stored 0 reads the
         // same, so callers cannot tell the two cases apart.
         __args.arguments.put("dist_id", 0);
      }
      return __args;
   }
   
   @SuppressWarnings("unchecked")
   public int getDistId() {
      return (int) arguments.get("dist_id");
   }
   
   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      }
      if (object == null || getClass() != object.getClass()) {
         return false;
      }
      PaymentTransactionFragmentArgs that = (PaymentTransactionFragmentArgs) object;
      if (arguments.containsKey("dist_id") != that.arguments.containsKey("dist_id")) {
         return false;
      }
      if (getDistId() != that.getDistId()) {
         return false;
      }
      return true;
   }
   
   @Override
   public int hashCode() {
      int result = 1;
      // Example: distId 5 gives 31 + 5 = 36.
      result = 31 * result + getDistId();
      return result;
   }
   
   @Override
   public String toString() {
      return "PaymentTransactionFragmentArgs{"
         + "distId=" + getDistId()
         + "}";
   }
}
