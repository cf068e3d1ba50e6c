/*
 * Read-only Gson model of a UPI handle: bank, provider, and the upi_suffix key, which is exposed
 * through getUpiHandle; there are no setters.
 */
package in.soltazo.dealer_connect.models;

import com.google.gson.annotations.SerializedName;

public class UpiHandle {

	@SerializedName("bank")
	private String bank;

	@SerializedName("provider")
	private String provider;

	@SerializedName("upi_suffix")
	private String upiHandle;

	public UpiHandle() {
	}

	public String getBank() {
		return bank;
	}

	public String getProvider() {
		return provider;
	}

	public String getUpiHandle() {
		return upiHandle;
	}
}
