/*
 * Drives the sign-in activity through Robolectric, from a typed mobile number to whichever screen,
 * dialog or activity follows, and then checks both what the user sees and what the backend keeps.
 * Each test starts NewAuthActivity through enterMobile or Robolectric.buildActivity. Each step is
 * awaited through Screen.waitFor with a supplier that yields null or false until that step is on
 * show. authScreen and waitForScreen find the destination the auth navigation host shows now.
 * startedForResult and attachPhoto replay the results of activities started for a result.
 * backendPin, with the inherited stored and kept helpers, reads the backend's records once a flow
 * ends.
 */
package in.soltazo.dealer_connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.yalantis.ucrop.UCrop;

import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.custom_views.OTPInputView;
import in.soltazo.dealer_connect.main.activity.MainActivity;
import in.soltazo.dealer_connect.main.new_home.NewHomeFragment;
import in.soltazo.dealer_connect.main.pending_reistration.PendingRegistration;
import in.soltazo.dealer_connect.user_auth_new.NewAuthActivity;
import in.soltazo.dealer_connect.user_auth_new.new_account_created.NewAccountCreatedFragment;
import in.soltazo.dealer_connect.user_auth_new.new_choose_company.NewChooseCompanyFragment;
import in.soltazo.dealer_connect.user_auth_new.new_create_password.NewCreatePasswordFragment;
import in.soltazo.dealer_connect.user_auth_new.new_forget_password.NewForgetPasswordFragment;
import in.soltazo.dealer_connect.user_auth_new.new_login.NewLoginFragment;
import in.soltazo.dealer_connect.user_auth_new.new_verify.NewVerifyFragment;
import in.soltazo.dealer_connect.user_auth_new.newsignup.NewSignupFragment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A4-A8: OTP login, sign-up of an existing dealer, PIN reset, a new dealer's request and the demo toggle. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AuthFlowsTest extends WithBackend {

    /** The screen the auth graph shows now. */
    private static Fragment authScreen(NewAuthActivity auth) {
        // The fragment in new_nav_host_user_auth hosts the graph, and its child manager's primary
        // navigation fragment is the destination shown now; it is returned even before its view
        // exists, so callers check that themselves.
        return auth.getSupportFragmentManager().findFragmentById(R.id.new_nav_host_user_auth)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Waits for the auth graph to show a screen of this type, with its view. */
    private static View waitForScreen(NewAuthActivity auth, Class<? extends Fragment> type) throws InterruptedException {
        // The type's simple name labels the wait.
        return Screen.waitFor(type.getSimpleName(), () -> {
            Fragment f = authScreen(auth);
            // The screen is accepted only when it has the right type, a created view and the
            // resumed state, so a destination still being swapped in is never handed on; until
            // then the lambda returns null.
            return type.isInstance(f) && f.getView() != null && f.isResumed() ? f.getView() : null;
        });
    }

    /** Opens the sign-in screen and checks the mobile number. */
    private static NewAuthActivity enterMobile(String mobile) {
        // setup() takes the activity through create, start and resume, so mobileET and the
        // continue button exist before the number is typed.
        NewAuthActivity auth = Robolectric.buildActivity(NewAuthActivity.class).setup().get();
        ((EditText) auth.findViewById(R.id.mobileET)).setText(mobile);
        // The screen, dialog or activity that follows the tap depends on the account the backend
        // has for the number, and each test waits for its own.
        auth.findViewById(R.id.auth_continue_button).performClick();
        return auth;
    }

    /**
     * Returns the pin field of the first dealer record whose mobile equals the given one, or null
     * when none does; used after a flow to prove the PIN reached the backend and not just the
     * form.
     */
    private static String backendPin(String mobile) throws Exception {
        for (JsonObject dealer : stored("dealers")) {
            if (dealer.get("mobile").getAsString().equals(mobile)) return dealer.get("pin").getAsString();
        }
        return null;
    }

    /** The activity that this one started for a result. */
    private static Intent startedForResult(Activity from, String what) throws InterruptedException {
        // getNextStartedActivityForResult takes the next recorded start off the shadow's queue, so
        // successive calls return successive intents; polling until one appears lets the app start
        // it after its own asynchronous step.
        return Screen.waitFor(what, () -> {
            ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
            return started == null ? null : started.intent;
        });
    }

    /** Picks a photo from the gallery and crops it, as the photo picker and uCrop hand them back. */
    private static void attachPhoto(PendingRegistration form, int button) throws Exception {
        // The button opens a chooser AlertDialog for the picture source, which must be showing
        // before one of its items is clicked.
        form.findViewById(button).performClick();
        Screen.waitFor("picture source", () -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // The first item leads to the photo picker, whose start is read next.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent picker = startedForResult(form, "photo picker");
        // Hands back a content URI with RESULT_OK, as a picker does; the form answers by starting
        // the crop activity.
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/picker/0/1")));
        Intent crop = startedForResult(form, "crop");
        // The crop intent names the file the crop should be written to in UCrop.EXTRA_OUTPUT_URI.
        Uri cropped = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // A real 4x4 JPEG is written at that path, so the form finds an image file when it reads
        // the crop's result.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "jpg", new File(cropped.getPath()));
        // Returns the same output URI with RESULT_OK, the way uCrop reports a finished crop.
        shadowOf(form).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
    }

    /**
     * A number whose account signs in with an OTP; the OTP sheet is a dialog fragment tagged
     * OTPValidateDialog rather than a graph destination, so it is found by tag.
     */
    @Test
    public void anOtpAccountLogsInWithTheOtpSentToIt() throws Exception {
        NewAuthActivity auth = enterMobile("9876500002");
        View sheet = Screen.waitFor("OTP sheet", () -> {
            Fragment f = auth.getSupportFragmentManager().findFragmentByTag("OTPValidateDialog");
            return f != null && f.getView() != null ? f.getView() : null;
        });
        // The sheet's button reads Login for an existing account; the registration test sees
        // Register on the same sheet.
        assertEquals("Login", ((TextView) sheet.findViewById(R.id.signup_button)).getText().toString());
        ((OTPInputView) sheet.findViewById(R.id.auth_otp)).setOTP("3333");

        // Nothing is clicked after setOTP, so the sheet must act on a complete OTP by itself
        // before MainActivity can start.
        MainActivity main = Screen.next(auth, MainActivity.class);
        assertTrue(Screen.current(main) instanceof NewHomeFragment);
        // The firm name is read from the login response the session manager keeps, which shows the
        // session was saved and not only that the home screen opened.
        assertEquals("Rathod Paints", DCApplication.getSessionManager().getLoginResponse().getFirmName());
    }

    /**
     * An existing dealer with no PIN yet goes through OTP, company choice, verification, PIN
     * creation and the account-created screen, ending on the login screen.
     */
    @Test
    public void anExistingDealerSignsUpAndSetsAPin() throws Exception {
        // For this number the OTP step is a NewSignupFragment destination inside the graph, not
        // the OTP sheet.
        NewAuthActivity auth = enterMobile("9876500001");
        View otp = waitForScreen(auth, NewSignupFragment.class);
        ((OTPInputView) otp.findViewById(R.id.auth_otp)).setOTP("2222");

        View companies = waitForScreen(auth, NewChooseCompanyFragment.class);
        // The company row arrives from the backend and the continue button shows later, so both
        // are awaited before the click.
        Screen.waitFor("company row", () -> Screen.withText(companies, "Acme Paints"));
        Screen.waitFor("continue", () -> companies.findViewById(R.id.auth_continue_button).isShown());
        companies.findViewById(R.id.auth_continue_button).performClick();

        View verify = waitForScreen(auth, NewVerifyFragment.class);
        // The message is the screen's whole text, so a failure shows what the verify screen held
        // instead.
        assertTrue(Screen.texts(verify), Screen.texts(verify).contains("Patil Traders"));
        verify.findViewById(R.id.auth_continue_button).performClick();

        View pin = waitForScreen(auth, NewCreatePasswordFragment.class);
        ((EditText) pin.findViewById(R.id.auth_enter_password)).setText("5678");
        ((EditText) pin.findViewById(R.id.auth_confirm_password)).setText("5678");
        pin.findViewById(R.id.create_pwd_continue_button).performClick();

        View created = waitForScreen(auth, NewAccountCreatedFragment.class);
        assertTrue(Screen.texts(created), Screen.texts(created).contains("Acme Paints"));
        // The same PIN must now be stored against that mobile in the backend, not only accepted by
        // the screen.
        assertEquals("5678", backendPin("9876500001"));

        // Continuing ends on the login screen, where the new PIN would be entered.
        created.findViewById(R.id.account_created_continue_button).performClick();
        waitForScreen(auth, NewLoginFragment.class);
    }

    /**
     * A dealer who has a PIN resets it: the forgot link, an OTP step, then a new PIN that the
     * server first refuses and then accepts.
     */
    @Test
    public void aDealerWhoForgotThePinSetsANewOne() throws Exception {
        NewAuthActivity auth = enterMobile("9876543210");
        // The forgot link shows only once the number is found to have a PIN, so it is awaited.
        Screen.waitFor("forgot PIN", () -> auth.findViewById(R.id.forgotPassword).isShown());
        auth.findViewById(R.id.forgotPassword).performClick();

        // The reset reuses NewSignupFragment as its OTP step.
        View otp = waitForScreen(auth, NewSignupFragment.class);
        ((OTPInputView) otp.findViewById(R.id.auth_otp)).setOTP("1111");

        View reset = waitForScreen(auth, NewForgetPasswordFragment.class);
        // A PIN the server refuses: the user reads the server's reason and tries again.
        ((EditText) reset.findViewById(R.id.reset_password)).setText("80");
        reset.findViewById(R.id.create_pwd_continue_button).performClick();
        // The refusal comes as a dialog holding the server's message; pressing Cancel closes it
        // before the second try on the same screen.
        Screen.waitFor("the server's reason", () -> ShadowDialog.getLatestDialog() != null
                && Screen.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("The PIN must be 4 digits."));
        Screen.press("Cancel");
        ((EditText) reset.findViewById(R.id.reset_password)).setText("2468");
        reset.findViewById(R.id.create_pwd_continue_button).performClick();

        waitForScreen(auth, NewLoginFragment.class);
        // After the accepted PIN the flow returns to the login screen, and the backend holds the
        // new PIN.
        assertEquals("2468", backendPin("9876543210"));
    }

    /**
     * An unknown number is offered registration, passes the OTP sheet and fills the
     * PendingRegistration form, whose request and uploaded GST document then sit in the backend.
     */
    @Test
    public void aNewDealerRequestsAnAccount() throws Exception {
        NewAuthActivity auth = enterMobile("9000000001");
        // The offer is an AlertDialog; its positive button opens the same OTP sheet that login
        // uses.
        AlertDialog pending = Screen.waitFor("pending registration prompt", () -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && d.isShowing() ? d : null;
        });
        pending.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        View sheet = Screen.waitFor("OTP sheet", () -> {
            Fragment f = auth.getSupportFragmentManager().findFragmentByTag("OTPValidateDialog");
            return f != null && f.getView() != null ? f.getView() : null;
        });
        // Register on the sheet's button shows it was opened for a registration rather than a
        // login.
        assertEquals("Register", ((TextView) sheet.findViewById(R.id.signup_button)).getText().toString());
        ((OTPInputView) sheet.findViewById(R.id.auth_otp)).setOTP("4444");

        // The accepted OTP opens the form in a new activity, with the mobile field prefilled from
        // the number typed at sign-in.
        PendingRegistration form = Screen.next(auth, PendingRegistration.class);
        assertEquals("9000000001", ((EditText) form.findViewById(R.id.mobile_input)).getText().toString());
        ((EditText) form.findViewById(R.id.firm_name_input)).setText("Shree Tiles");
        ((EditText) form.findViewById(R.id.owner_name_input)).setText("Anil Shah");
        ((EditText) form.findViewById(R.id.gst_input)).setText("27AABCP1234F1Z5");
        // Location and camera permissions are granted up front, so the address and photo steps
        // need no permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        form.findViewById(R.id.choose_address).performClick();
        // Picking on the map fills the address field: street first, then city, state and pin code
        // joined by " | " on a second line.
        Screen.pickOnMap(form);
        assertEquals("5 FC Road, Shivajinagar\nPune | Maharashtra | 411004", ((EditText) form.findViewById(R.id.address_input)).getText().toString());
        // The form's buttons ignore taps within 3 s of the device's start, taken as a repeated tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Each upload ends asynchronously, and the form's gstDocument and panDocument fields are
        // non-empty only after it, so each is awaited before the next step.
        attachPhoto(form, R.id.capture_gst_image);
        Screen.waitFor("GST certificate uploaded", () -> !form.gstDocument.isEmpty());
        attachPhoto(form, R.id.capture_pan_image);
        Screen.waitFor("ID proof uploaded", () -> !form.panDocument.isEmpty());
        form.findViewById(R.id.register_btn).performClick();
        // The success dialog is matched on its DEALER REQUEST text, so an earlier AlertDialog
        // still reported as latest is not taken for it.
        AlertDialog done = Screen.waitFor("submitted", () -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && d.isShowing() && Screen.texts(d.getWindow().getDecorView()).contains("DEALER REQUEST") ? d : null;
        });
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming finishes the form, and isFinishing turns true once finish has been called.
        Screen.waitFor("the form closes", form::isFinishing);

        List<JsonObject> requests = stored("dealerRequests");
        // The newest request is taken as the last element of the list that stored returns.
        JsonObject request = requests.get(requests.size() - 1);
        assertEquals("Shree Tiles", request.get("firm_name").getAsString());
        assertEquals("5 FC Road, Shivajinagar", request.get("address").getAsString());
        // The location goes as latitude and longitude in one comma-separated string, from the
        // point picked on the map.
        assertEquals("18.5204,73.8567", request.get("geo_location").getAsString());
        Map<String, byte[]> uploads = kept("uploads");
        String gst = request.get("gst_document").getAsString();
        // The part of gst_document after its last '/' must be a key of the kept uploads, so the
        // request names the file that was actually uploaded; a value with no '/' gives lastIndexOf
        // -1, and the whole string is used.
        assertTrue(gst, uploads.containsKey(gst.substring(gst.lastIndexOf('/') + 1)));
    }

    /**
     * Tapping the logo switches the session to demo mode, and the restarted sign-in screen still
     * gets a reply for a known number.
     */
    @Test
    public void tappingTheLogoTurnsOnDemoModeAndStillReachesTheBackend() throws Exception {
        NewAuthActivity auth = Robolectric.buildActivity(NewAuthActivity.class).setup().get();
        // The demo tag starts hidden, and the logo tap sets demo mode in the session manager.
        assertEquals(View.GONE, auth.findViewById(R.id.new_user_auth_demo_tag).getVisibility());
        auth.findViewById(R.id.new_auth_app_logo).performClick();
        assertTrue(DCApplication.getSessionManager().isDemoMode());

        // Demo mode restarts NewAuthActivity; the new instance shows the tag and a toast reading
        // Staging.
        NewAuthActivity demo = Screen.next(auth, NewAuthActivity.class);
        assertEquals(View.VISIBLE, demo.findViewById(R.id.new_user_auth_demo_tag).getVisibility());
        Screen.waitFor("staging toast", () -> "Staging".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) demo.findViewById(R.id.mobileET)).setText("9876543210");
        demo.findViewById(R.id.auth_continue_button).performClick();
        // The PIN field's login button showing means a reply for that number arrived while in demo
        // mode.
        Screen.waitFor("PIN field", () -> demo.findViewById(R.id.login_button).isShown());
    }
}
