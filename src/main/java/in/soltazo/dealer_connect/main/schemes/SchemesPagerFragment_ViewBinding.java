/*
 * Assigns the schemes pager from the fragment's layout to SchemesPagerFragment.schemesPager and
 * fails if the view is absent or not a ViewPager. unbind clears the field and throws
 * IllegalStateException if it is called a second time.
 */
package in.soltazo.dealer_connect.main.schemes;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

public class SchemesPagerFragment_ViewBinding implements Unbinder {
  private SchemesPagerFragment target;

  public SchemesPagerFragment_ViewBinding(SchemesPagerFragment target, View source) {
    this.target = target;

    target.schemesPager = Utils.findRequiredViewAsType(source, R.id.schemes_pager, "field 'schemesPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SchemesPagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.schemesPager = null;
  }
}
