/*
 * Hosts the authentication navigation graph and a shared header that child screens update through
 * IndexedNameListener, changing the message label's text, visibility and background tint. On
 * creation it shows the demo tag when the session is in demo mode, refreshes the API base URL, and
 * sets the terms-and-privacy text as tappable links. Tapping the app logo flips demo mode and
 * restarts the activity, so onCreate runs again with the new flag. Up navigation is handed to the
 * nav host's controller.
 */
package in.soltazo.dealer_connect.user_auth_new;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callbacks2.IndexedNameListener;

import app.util3.ImageUtils;
import app.util3.TextHelper;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.app.DCApplication;

import app.api.ApiUtils;

import androidx.navigation.Navigation;

import app.base.BaseActivity;

public class NewAuthActivity extends BaseActivity implements IndexedNameListener {
    @BindView(R.id.new_auth_message_label)
    TextView messageLabel;
    @BindView(R.id.auth_terms_conditions_label)
    TextView termsConditionsLabel;

    @BindView(R.id.powered_by_view)
    LinearLayout poweredByView;
    @BindView(R.id.powered_by_label)
    TextView poweredByLabel;
    @BindView(R.id.soltazo_logo)
    ImageView soltazoImage;

    @BindView(R.id.new_user_auth_demo_tag)
    TextView demoTag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_auth);
        // Binding must follow setContentView, since the bound views exist only after the layout is
        // set.
        ButterKnife.bind(this);

        updateDemoTag();
        // LinkMovementMethod lets taps on link spans in the text be followed; without it the links
        // are displayed but do nothing.
        termsConditionsLabel.setMovementMethod(LinkMovementMethod.getInstance());
        termsConditionsLabel.setText(TextHelper.buildTermsAndPrivacyText(this, true));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returns the nav controller's result, which is false when there is nothing to go up to.
        return Navigation.findNavController(this, R.id.new_nav_host_user_auth).navigateUp();
    }

    private void restartActivity(){
        Intent intent = new Intent(this, NewAuthActivity.class);
        // CLEAR_TOP and NEW_TASK start a fresh instance, and finish() closes this one, so only the
        // restarted screen remains.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    private void updateDemoTag(){
        boolean isDemo = DCApplication.getSessionManager().isDemoMode();
        demoTag.setVisibility(isDemo ? View.VISIBLE : View.GONE);
        // Runs on every creation, including each restart after a toggle, so the base URL is
        // refreshed whenever the demo flag is read.
        ApiUtils.updateBaseUrl();
    }

    @Override
    public void onItemRemoved(int visibility) {
        // The value is one of the View visibility constants, applied directly.
        messageLabel.setVisibility(visibility);
    }

    @Override
    public void onNameChanged(String name, int tintColor) {
        messageLabel.setText(name);
        // A tint of 0 leaves the current background unchanged. Any other colour replaces it with a
        // tinted copy of the grey curve drawable.
        if(tintColor != 0){
            messageLabel.setBackground(ImageUtils.getTintedDrawable(this, R.drawable.grey_curve_bg, tintColor));
        }
    }

    public static void start(Context context){
        context.startActivity(new Intent(context, NewAuthActivity.class));
    }

    // Tapping the app logo toggles demo mode and restarts the screen.
    @OnClick(R.id.new_auth_app_logo)
    void handleClickEvent(View view){
        if(view.getId() == R.id.new_auth_app_logo){
            // Each tap inverts the stored flag, so off becomes on; the restart then shows the tag
            // for the new value.
            boolean isDemo = DCApplication.getSessionManager().isDemoMode();
            DCApplication.getSessionManager().setDemoMode(!isDemo);
            restartActivity();
        }
    }
}
