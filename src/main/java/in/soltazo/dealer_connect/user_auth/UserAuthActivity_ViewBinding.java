/*
 * Binds a UserAuthActivity to its layout. The constructor looks up six views by id and stores them
 * in the activity's fields, then sends clicks on the app logo to the activity's handleClickEvent.
 * unbind undoes this once: it clears those fields and the logo listener so the views no longer
 * point back at the activity. Every lookup is required, so the constructor must run after the
 * activity's content view holds all these ids.
 */
package in.soltazo.dealer_connect.user_auth;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UserAuthActivity_ViewBinding implements Unbinder {
  private UserAuthActivity target;

  /**
   * The logo has no field on the activity, so unbind can only reach it through this reference to
   * detach its listener.
   */
  private View appLogoView;

  public UserAuthActivity_ViewBinding(final UserAuthActivity target, View source) {
    this.target = target;

    View view;
    target.messageLabel = Utils.findRequiredViewAsType(source, R.id.auth_message_label, "field 'messageLabel'", TextView.class);
    target.termsConditionsLabel = Utils.findRequiredViewAsType(source, R.id.auth_terms_conditions_label, "field 'termsConditionsLabel'", TextView.class);
    target.poweredByView = Utils.findRequiredViewAsType(source, R.id.powered_by_view, "field 'poweredByView'", LinearLayout.class);
    target.poweredByLabel = Utils.findRequiredViewAsType(source, R.id.powered_by_label, "field 'poweredByLabel'", TextView.class);
    target.soltazoImage = Utils.findRequiredViewAsType(source, R.id.soltazo_logo, "field 'soltazoImage'", ImageView.class);
    target.demoTag = Utils.findRequiredViewAsType(source, R.id.user_auth_demo_tag, "field 'demoTag'", TextView.class);
    // The description names the handler, so an error about a missing id points at the method that
    // needed that view.
    view = Utils.findRequiredView(source, R.id.auth_app_logo, "method 'handleClickEvent'");
    appLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClickEvent(v);
      }
    });
  }

  @Override
  public void unbind() {
    UserAuthActivity target = this.target;
    // target is nulled just below, so a second call to unbind fails here instead of touching views
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageLabel = null;
    target.termsConditionsLabel = null;
    target.poweredByView = null;
    target.poweredByLabel = null;
    target.soltazoImage = null;
    target.demoTag = null;

    // The anonymous listener captures target, so removing it frees the activity from the logo
    // view.
    appLogoView.setOnClickListener(null);
    appLogoView = null;

  }
}
