/*
 * Holds the address form's picked location, GST states, selected state, address type and geo
 * location, and derives the PAN and GST state code.
 */
package in.soltazo.dealer_connect.main.address.create_address;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.maps.model.LatLng;

import in.soltazo.dealer_connect.models.GSTStateModel;

public class CreateAddressViewModel extends ViewModel {
  LatLng location;
  GSTStateModel stateModel = null;
  GSTStateModel.GSTState selectedState = null;
  /**
   * Sent unchanged by create unless populateFields loaded a stored type.
   */
  int addressType = 1;
  String geoLocation = "";

  // A GSTIN carries the PAN in its characters 3 to 12.
  public String extractPanFromGst(String gstNumber) {
    // A GST number of 12 to 14 characters also passes and yields its characters at indexes 2 to
    // 11.
    if (gstNumber.length() >= 12) {
      return gstNumber.substring(2, 12);
    }

    return "";
  }

  public String getGstStateCode() {
    // Returns empty until a state is matched by name or code.
    if (selectedState == null) {
      return "";
    }
    return selectedState.getGstCode();
  }
}
