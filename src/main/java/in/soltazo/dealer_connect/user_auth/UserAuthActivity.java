/*
 * Hosts the user-auth navigation graph and shows shared elements around it: a demo-mode tag, a
 * terms and privacy label with links, and a message label that other code drives through the
 * IndexedNameListener callbacks. Tapping the app logo flips demo mode in the session manager and
 * restarts the activity, so onCreate reads the flag again and calls ApiUtils.updateBaseUrl again.
 */
package in.soltazo.dealer_connect.user_auth;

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

import app.base.BaseActivity;
import app.callbacks2.IndexedNameListener;
import androidx.navigation.Navigation;
import app.api.ApiUtils;
import app.util3.ImageUtils;
import app.util3.TextHelper;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.app.DCApplication;

public class UserAuthActivity extends BaseActivity implements IndexedNameListener {
    @BindView(R.id.auth_message_label)
    TextView messageLabel;
    @BindView(R.id.auth_terms_conditions_label)
    TextView termsConditionsLabel;
    @BindView(R.id.powered_by_view)
    LinearLayout poweredByView;
    @BindView(R.id.soltazo_logo)
    ImageView soltazoImage;
    @BindView(R.id.powered_by_label)
    TextView poweredByLabel;
    @BindView(R.id.user_auth_demo_tag)
    TextView demoTag;

    /**
     * Starts a fresh instance with NEW_TASK and CLEAR_TOP and finishes this one, so the whole
     * screen is rebuilt under the new demo setting.
     */
    private void restartActivity() {
        Intent intent = new Intent(this, UserAuthActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    private void updateDemoTag() {
        // The flag is read before ApiUtils.updateBaseUrl runs; the tag is visible only while demo
        // mode is on.
        boolean isDemoEnabled = DCApplication.getSessionManager().isDemoMode();
        demoTag.setVisibility(isDemoEnabled ? View.VISIBLE : View.GONE);
        ApiUtils.updateBaseUrl();
    }

    @Override
    public void onItemRemoved(int itemType) {
        // The int is applied directly as a View visibility constant, such as View.GONE.
        messageLabel.setVisibility(itemType);
    }

    @Override
    public void onNameChanged(String itemName, int colorId) {
        messageLabel.setText(itemName);
        // A colorId of 0 keeps the current background; any other value tints grey_curve_bg with
        // that color.
        if (colorId != 0) {
            messageLabel.setBackground(ImageUtils.getTintedDrawable(this, R.drawable.grey_curve_bg, colorId));
        }
    }

    /**
     * Only the app logo id is handled; any other view routed here is ignored.
     */
    @SuppressWarnings("unused")
    @OnClick
    void handleClickEvent(View view) {

        // handle different views here
        if (view.getId() == R.id.auth_app_logo) {
            // user has clicked on app logo
            // toggle demo setting
            DCApplication.getSessionManager().setDemoMode(!DCApplication.getSessionManager().isDemoMode());
            restartActivity();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_auth);
        ButterKnife.bind(this);
        updateDemoTag();
        // LinkMovementMethod makes the links in the terms text respond to taps.
        termsConditionsLabel.setMovementMethod(LinkMovementMethod.getInstance());
        termsConditionsLabel.setText(TextHelper.buildTermsAndPrivacyText(this, true));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up is delegated to the NavController of nav_host_user_auth, which returns false when it
        // has nothing to pop.
        return Navigation.findNavController(this, R.id.nav_host_user_auth).navigateUp();
    }
}
