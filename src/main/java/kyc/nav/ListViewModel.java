package kyc.nav;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

/**
 * items starts as an empty list. The getter returns that same list, so changes made through it
 * reach every holder.
 */
public final class ListViewModel extends ViewModel {
  @Nullable
  private ArrayList items = new ArrayList<>();

  @Nullable
  public final ArrayList getItems() {
    return this.items;
  }

  public ListViewModel() {
  }
}
