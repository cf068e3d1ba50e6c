package in.soltazo.dealer_connect;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import in.soltazo.dealer_connect.main.activity.MainActivity;
import in.soltazo.dealer_connect.user_auth_new.NewAuthActivity;

import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Waits for the app's screens as a user does: lets the main thread run until something shows. */
final class Screen {
    private Screen() {
    }

    /** Runs the main looper (and the backend's replies) until the condition holds, or fails after 30 s. */
    static <T> T waitFor(String what, Supplier<T> condition) throws InterruptedException {
        for (int i = 0; i < 1200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = condition.get();
            if (value != null && !Boolean.FALSE.equals(value)) return value;
            Thread.sleep(25);
        }
        throw new AssertionError("never showed: " + what);
    }

    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** The shown view whose text is exactly this (ignoring case), or null. */
    static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equalsIgnoreCase(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The fragment the main graph shows now. */
    static Fragment current(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_main_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Starts the activity that this one asked Android to start. */
    static <A extends Activity> A next(Activity from, Class<A> type) throws InterruptedException {
        Intent intent = waitFor(type.getSimpleName() + " started", () -> {
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started == null) started = shadowOf(from).getNextStartedActivity();
            return started != null && type.getName().equals(started.getComponent().getClassName()) ? started : null;
        });
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Signs the dealer in on the sign-in screen (mobile, then PIN) and opens the main screen it starts. */
    static MainActivity signIn(String mobile, String pin) throws InterruptedException {
        NewAuthActivity auth = Robolectric.buildActivity(NewAuthActivity.class).setup().get();
        ((EditText) auth.findViewById(R.id.mobileET)).setText(mobile);
        auth.findViewById(R.id.auth_continue_button).performClick();
        waitFor("PIN field", () -> auth.findViewById(R.id.login_button).isShown());
        ((EditText) auth.findViewById(R.id.pinET)).setText(pin);
        auth.findViewById(R.id.login_button).performClick();
        return next(auth, MainActivity.class);
    }
}
