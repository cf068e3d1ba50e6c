/*
 * Holds the voucher list response that Gson fills from JSON: each field takes the value of the key
 * named in its @SerializedName, so renaming a field keeps parsing working but changing a key
 * string breaks it. The getters and setters read and write the fields directly, and toString
 * prints every value.
 */
package in.soltazo.dealer_connect.models;

import androidx.annotation.NonNull;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class VoucherResponse{

	@SerializedName("error_msg")
	private String errorMsg;

	@SerializedName("voucher_details")
	private List<VoucherDetailsItem> voucherDetails;

	@SerializedName("voucher_count")
	private int voucherCount;

	@SerializedName("error_status")
	private boolean errorStatus;

	@NonNull
	@Override
	public String toString(){
		// Each value, including the count and the flag, is wrapped in single quotes, so a null
		// errorMsg prints as 'null'.
		return 
			"VoucherResponse{" + 
			"error_msg = '" + errorMsg + '\'' + 
			",voucher_details = '" + voucherDetails + '\'' +
			",voucher_count = '" + voucherCount + '\'' + 
			",error_status = '" + errorStatus + '\'' + 
			"}";
		}

	public String getErrorMsg(){
		return errorMsg;
	}

	public int getVoucherCount(){
		return voucherCount;
	}

	public List<VoucherDetailsItem> getVoucherDetails(){
		return voucherDetails;
	}

	public boolean isErrorStatus(){
		return errorStatus;
	}

	public void setErrorMsg(String errorMsg){
		this.errorMsg = errorMsg;
	}

	public void setErrorStatus(boolean errorStatus){
		this.errorStatus = errorStatus;
	}

	public void setVoucherCount(int voucherCount){
		this.voucherCount = voucherCount;
	}

	public void setVoucherDetails(List<VoucherDetailsItem> voucherDetails){
		this.voucherDetails = voucherDetails;
	}
}
