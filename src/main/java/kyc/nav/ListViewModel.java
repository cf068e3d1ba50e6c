/*
 * ViewModel holding a mutable KYCDataItem list; getItems returns the same list each time, so
 * callers' changes persist with the ViewModel.
 */
package kyc.nav;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import in.soltazo.dealer_connect.rest.response.kyc.KYCDataItem;

public final class ListViewModel extends ViewModel {
  @NonNull
  private ArrayList<KYCDataItem> items = new ArrayList<>();

  @NonNull
  public final ArrayList<KYCDataItem> getItems() {
    return this.items;
  }

  public ListViewModel() {
  }
}
