/*
 * Holds an OTP, a company name and a mobile number as strings, each starting empty. They live as
 * long as the ViewModel, so the values survive configuration changes of the screen that owns it.
 */
package app.form2;

import androidx.lifecycle.ViewModel;

public class FormViewModel extends ViewModel {
   private String otp = "";
   private String companyName="", mobileNumber="";
   
   public String getOtp() {
      return otp;
   }
   
   public String getCompanyName() {
      return companyName;
   }
   
   public String getMobileNumber() {
      return mobileNumber;
   }
   
   public void setOtp(String otp) {
      this.otp = otp;
   }
   
   public void setCompanyName(String companyName) {
      this.companyName = companyName;
   }
   
   public void setMobileNumber(String mobileNumber) {
      this.mobileNumber = mobileNumber;
   }
}
