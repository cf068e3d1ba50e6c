/*
 * Binds CommonActivity's toolbar from the layout, failing if common_toolbar is missing, and clears
 * it on unbind. A second unbind throws because target is already null.
 */
package in.soltazo.dealer_connect.main.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.soltazo.dealer_connect.R;

public class CommonActivity_ViewBinding implements Unbinder {
  private CommonActivity target;

  public CommonActivity_ViewBinding(CommonActivity activity, View source) {
    this.target = activity;

    activity.toolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    CommonActivity activity = this.target;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    activity.toolbar = null;
  }
}
