package in.soltazo.dealer_connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.content.pm.PackageManager;
import android.view.View;

import in.soltazo.dealer_connect.main.activity.MainActivity;
import in.soltazo.dealer_connect.main.new_home.NewHomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** A2, A3 and H1: a dealer checks the mobile, signs in with the PIN and lands on the home dashboard. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends WithBackend {
    @Test
    public void aDealerSignsInWithThePinAndSeesTheHomeTiles() throws Exception {
        MainActivity main = Screen.signIn("9876543210", "1234");
        assertTrue(Screen.current(main) instanceof NewHomeFragment);
        String home = Screen.waitFor("home tiles", () -> {
            String texts = Screen.texts(main.getWindow().getDecorView());
            return texts.contains("Catalogue") ? texts : null;
        });
        assertTrue(home, home.contains("History") && home.contains("Rewards"));
    }

    /** N3: with notifications off, the home card's Grant asks for them; Allow hides the card at once. */
    @Test
    public void allowingNotificationsFromTheHomeCardHidesIt() throws Exception {
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        shadowOf(notifications).setNotificationsEnabled(false);
        MainActivity main = Screen.signIn("9876543210", "1234");
        View card = Screen.waitFor("permission card", () -> main.findViewById(R.id.cons_permission).isShown() ? main.findViewById(R.id.cons_permission) : null);
        Screen.tap(main.findViewById(R.id.button_grant));

        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, asked.requestedPermissions[0]);
        // The user taps Allow: Android turns notifications on and answers the activity that asked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        shadowOf(notifications).setNotificationsEnabled(true);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(View.GONE, card.getVisibility());
    }
}
