/*
 * Wires four views of a SelectLocationActivity layout into the activity's fields when constructed,
 * and sets them back to null on unbind.
 */
package in.soltazo.dealer_connect.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class SelectLocationActivity_ViewBinding implements Unbinder {
  private SelectLocationActivity target;

  public SelectLocationActivity_ViewBinding(SelectLocationActivity target, View source) {
    this.target = target;

    // Each lookup must find a view of the stated type under that id in source, so a layout missing
    // one of these ids fails here at construction.
    target.back_arrow = Utils.findRequiredViewAsType(source, R.id.back_arrow_map, "field 'back_arrow'", ImageView.class);
    target.locationSearch = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'locationSearch'", TextView.class);
    target.clearSearchText = Utils.findRequiredViewAsType(source, R.id.clear_search_text, "field 'clearSearchText'", ImageView.class);
    target.selectLocationButton = Utils.findRequiredViewAsType(source, R.id.select_location_button, "field 'selectLocationButton'", Button.class);
  }

  @Override
  public void unbind() {
    SelectLocationActivity target = this.target;
    // Target is cleared before the fields, so a second unbind call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_arrow = null;
    target.locationSearch = null;
    target.clearSearchText = null;
    target.selectLocationButton = null;
  }
}
