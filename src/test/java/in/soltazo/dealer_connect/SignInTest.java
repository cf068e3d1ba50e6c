package in.soltazo.dealer_connect;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import api.AuthApi;

import in.soltazo.dealer_connect.rest.request.LoginRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Sign-in with mobile and PIN (A3) through the app's AuthApi: a wrong PIN is refused with the server's message (HomeTest signs in). */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends WithBackend {
    /**
     * Loops at most 100 times, 50 ms each, idling the main looper. It stops when a response
     * arrives or a dialog mentioning the PIN shows, so a refusal returns null.
     */
    private static Object login(String pin) throws InterruptedException {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LoginRequest request = new LoginRequest();
        request.setMobileNumber("9876543210");
        request.setPassword(pin);
        request.setVersion("3.5.11");
        // A one-element array lets the callback lambda store the response.
        Object[] result = new Object[1];
        AuthApi.login(activity, request, (error, response) -> result[0] = response);
        for (int i = 0; i < 100 && result[0] == null && !errorShown(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result[0];
    }

    private static boolean errorShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains("PIN");
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // Collects texts depth first, one per line, from the view and all of its descendants.
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    @Test
    public void aWrongPinIsRefusedWithTheServersMessage() throws Exception {
        assertNull(login("9999"));
        assertTrue(errorShown());
    }
}
