/*
 * Binds MainActivity's drawer, navigation view, toolbar, version label and root view, and clears
 * all five on unbind. A second unbind throws because target is already null.
 */
package in.soltazo.dealer_connect.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;

import in.soltazo.dealer_connect.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity activity, View source) {
    this.target = activity;

    activity.drawerLayout = Utils.findRequiredViewAsType(source, R.id.main_drawer, "field 'drawerLayout'", DrawerLayout.class);
    activity.navigationView = Utils.findRequiredViewAsType(source, R.id.main_navigation, "field 'navigationView'", NavigationView.class);
    activity.toolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'toolbar'", Toolbar.class);
    activity.appVersion = Utils.findRequiredViewAsType(source, R.id.app_version_label, "field 'appVersion'", TextView.class);
    // The root view is the window's content container, found by the platform id, so it exists
    // whatever layout the activity sets.
    activity.rootView = Utils.findRequiredView(source, android.R.id.content, "field 'rootView'");
  }

  @Override
  public void unbind() {
    MainActivity activity = this.target;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    activity.drawerLayout = null;
    activity.navigationView = null;
    activity.toolbar = null;
    activity.appVersion = null;
    activity.rootView = null;
  }
}
