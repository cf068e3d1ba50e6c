package in.soltazo.dealer_connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.JobIntentService;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.custom_views.OTPInputView;
import in.soltazo.dealer_connect.dao.CartRepository;
import in.soltazo.dealer_connect.dao.custom_attrib.SkuConfig;
import in.soltazo.dealer_connect.fcm.MyFirebaseMessagingService;
import in.soltazo.dealer_connect.main.activity.MainActivity;
import in.soltazo.dealer_connect.main.activity.UnauthorisedAccessActivity;
import in.soltazo.dealer_connect.models.Cart;
import in.soltazo.dealer_connect.service.MyIntentService;
import in.soltazo.dealer_connect.user_auth_new.NewAuthActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A10, M4, M6, M11 and N2: the signed-in session ends, switches account, syncs its push token and opens a push. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class SessionTest extends WithBackend {

    /**
     * performIdentifierAction runs the item's action as if the dealer had chosen it in the drawer.
     * The flag 0 asks for no special handling, and the item must be in the main_navigation menu.
     */
    private static void pickFromDrawer(MainActivity main, int item) {
        ((NavigationView) main.findViewById(R.id.main_navigation)).getMenu().performIdentifierAction(item, 0);
    }

    /** Taps a row of a list, as a finger does. */
    private static void tap(RecyclerView list, View row) {
        // Aims at the row's centre in the list's coordinates: getX and getY are relative to the
        // parent RecyclerView, which is where the events are sent. For example, a row at y = 200
        // with height 80 is touched at y = 240.
        float x = row.getX() + row.getWidth() / 2f;
        float y = row.getY() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point 50 ms apart, with metaState 0, reads as a short tap
        // rather than a drag or a long press, so the row's click handling fires.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void aRefusedSessionSendsTheDealerToLogOutAndClearsTheCart() throws Exception {
        Screen.signIn("9876543210", "1234");
        // A cart line and a SKU config row are stored locally so the test can later check that
        // logging out empties both tables.
        Cart line = new Cart();
        line.setClientId("client-1");
        line.setSkuId("3001");
        line.setQty(2);
        CartRepository cart = new CartRepository(DCApplication.getDatabase().cartDao());
        cart.insert(line);
        // The returned row id is kept so the config row can be looked up again once the cart
        // should have been cleared.
        long config = DCApplication.getDatabase().skuConfigDao().insert(new SkuConfig());

        // The server ends the session; the next screen's calls are refused with 401.
        ((Map<?, ?>) kept("tokens")).clear();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UnauthorisedAccessActivity refused = Screen.next(main, UnauthorisedAccessActivity.class);
        String message = ((TextView) refused.findViewById(R.id.message_label)).getText().toString();
        // The label text is passed as the assertion message, so a failure shows what the screen
        // actually said.
        assertTrue(message, message.contains("session has ended"));

        // The button ignores taps within 3 s of the device's start, taken as a repeated tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        refused.findViewById(R.id.logout_button).performClick();
        Screen.next(refused, NewAuthActivity.class);
        // A null login response shows that the session manager dropped the signed-in dealer.
        assertNull(DCApplication.getSessionManager().getLoginResponse());
        // Polled rather than checked once: the test passes as soon as both the cart line and the
        // config row read back as null.
        Screen.waitFor("cart cleared", () -> cart.fetchSingleCartItem("3001") == null
                && DCApplication.getDatabase().skuConfigDao().fetchSingleConfigItem(config) == null);
    }

    @Test
    public void aDealerWithTwoAccountsSwitchesToTheOther() throws Exception {
        // This mobile and the OTP 3333 must match the seed, where the number has two dealer
        // accounts and signs in by OTP.
        NewAuthActivity auth = Robolectric.buildActivity(NewAuthActivity.class).setup().get();
        ((EditText) auth.findViewById(R.id.mobileET)).setText("9876500002");
        auth.findViewById(R.id.auth_continue_button).performClick();
        // The lambda returns null until the OTP dialog fragment has a view, so waitFor keeps
        // polling until the sheet is on screen.
        View sheet = Screen.waitFor("OTP sheet", () -> {
            Fragment f = auth.getSupportFragmentManager().findFragmentByTag("OTPValidateDialog");
            return f != null && f.getView() != null ? f.getView() : null;
        });
        ((OTPInputView) sheet.findViewById(R.id.auth_otp)).setOTP("3333");
        MainActivity main = Screen.next(auth, MainActivity.class);

        pickFromDrawer(main, R.id.nav_switch_account);
        // The switch-account dialog is found by its fragment tag, and the test waits the same way
        // until it has a view.
        View dialog = Screen.waitFor("switch account dialog", () -> {
            Fragment f = main.getSupportFragmentManager().findFragmentByTag("SwitchAccountDialogFragment");
            return f != null && f.getView() != null ? f.getView() : null;
        });
        // The dialog names the current account with the client name in brackets.
        assertTrue(Screen.texts(dialog), Screen.texts(dialog).contains("Rathod Paints(Acme Paints)"));
        RecyclerView accounts = dialog.findViewById(R.id.switch_account_recycler_view);
        // Waits until the list holds exactly one row and that row names the other account.
        View other = Screen.waitFor("other account", () -> accounts.getChildCount() == 1
                && Screen.texts(accounts.getChildAt(0)).contains("Rathod Colours") ? accounts.getChildAt(0) : null);
        tap(accounts, other);

        MainActivity switched = Screen.next(main, MainActivity.class);
        assertEquals("Rathod Colours", DCApplication.getSessionManager().getLoginResponse().getFirmName());
        View header = ((NavigationView) switched.findViewById(R.id.main_navigation)).getHeaderView(0);
        // The drawer header must show the new firm, not the one that signed in first.
        assertEquals("Rathod Colours", ((TextView) header.findViewById(R.id.nav_header_firm)).getText().toString());
    }

    @Test
    public void aDealerLogsOutFromTheDrawer() throws Exception {
        MainActivity main = Screen.signIn("9876543210", "1234");
        String token = DCApplication.getSessionManager().getLoginResponse().getAuthToken();
        assertTrue(((Map<?, ?>) kept("tokens")).containsKey(token));

        pickFromDrawer(main, R.id.nav_logout);
        Screen.next(main, NewAuthActivity.class);
        assertNull(DCApplication.getSessionManager().getLoginResponse());
        // logout_dealer removes every token of the dealer from the map, so the old token must be
        // gone.
        assertFalse(((Map<?, ?>) kept("tokens")).containsKey(token));
    }

    @Test
    public void thePushTokenReachesTheBackendOnceSignedInAndOnEveryNewToken() throws Exception {
        Map<Integer, JsonObject> tokens = kept("fcmTokens");
        tokens.clear();
        // JobIntentService keeps the job scheduler of the first device it met; this test's device is new.
        Field enqueuers = JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        enqueuers.setAccessible(true);
        ((Map<?, ?>) enqueuers.get(null)).clear();
        // Reads the token straight from the Task's result.
        String issued = FirebaseMessaging.getInstance().getToken().getResult();

        // Firebase issues the token on the first start, before anyone signs in: it is only kept.
        NewAuthActivity auth = Robolectric.buildActivity(NewAuthActivity.class).setup().get();
        // onNewToken is called directly, as Firebase would call it on first start.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken(issued);
        // Forty rounds of idling with 25 ms sleeps give about 1 s for background work to post its
        // results back to the main looper.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals(issued, DCApplication.getSessionManager().getFcmToken());
        // No started activity means that receiving a token while signed out did not send the user
        // anywhere.
        assertNull(shadowOf(auth).getNextStartedActivity());

        // Signing in queues the token sync, which the system runs as a job.
        Screen.signIn("9876543210", "1234");
        JobScheduler jobs = RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class);
        // The sync was queued as a job whose service is MyIntentService.
        assertTrue(jobs.getAllPendingJobs().stream().anyMatch(job -> job.getService().getClassName().equals(MyIntentService.class.getName())));
        // The pending job is not run here. onHandleWork is protected, so reflection calls it with
        // the action string the sync uses.
        Method work = MyIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
        work.setAccessible(true);
        work.invoke(Robolectric.buildService(MyIntentService.class).create().get(), new Intent("com.action.update.fcm.token"));
        // The key is the dealer's id, as fcm_token_helper stores it. The posted fcm_token must
        // equal the token Firebase issued.
        assertEquals(issued, Screen.waitFor("token posted", () -> tokens.get(1001)).get("fcm_token").getAsString());
        Screen.waitFor("token marked synced", () -> DCApplication.getSessionManager().isFcmUpdated());

        tokens.clear();
        // Now signed in, a new token is posted directly, without waiting for a job.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken(issued);
        assertEquals(issued, Screen.waitFor("new token posted", () -> tokens.get(1001)).get("fcm_token").getAsString());
    }

    @Test
    public void aPushMessageShowsANotificationThatOpensItsCard() throws Exception {
        Screen.signIn("9876543210", "1234");
        // The message carries the signed-in client's uuid so the app treats it as addressed to
        // this dealer.
        String client = DCApplication.getSessionManager().getClientUuid();
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage.Builder("dealer")
                .addData("client_uuid", client).addData("title", "Diwali offer").addData("body", "20% off on emulsions")
                .addData("client_name", "Acme Paints").build());

        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Waits for the first notification the service posts.
        Notification shown = Screen.waitFor("notification", () -> shadowOf(notifications).getAllNotifications().isEmpty()
                ? null : shadowOf(notifications).getAllNotifications().get(0));
        assertEquals("Diwali offer", shadowOf(shown).getContentTitle().toString());

        // getSavedIntent reads the Intent wrapped in the PendingIntent. Starting MainActivity with
        // it stands in for tapping the notification.
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        Robolectric.buildActivity(MainActivity.class, open).setup();
        // The card is a dialog; polling stops once the latest showing dialog contains the offer
        // title.
        String card = Screen.waitFor("notification card", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            String texts = d != null && d.isShowing() ? Screen.texts(d.getWindow().getDecorView()) : "";
            return texts.contains("Diwali offer") ? texts : null;
        });
        assertTrue(card, card.contains("20% off on emulsions"));
    }
}
