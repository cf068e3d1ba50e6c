package in.soltazo.dealer_connect;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import in.soltazo.dealer_connect.main.activity.LocationSelectionActivity;
import in.soltazo.dealer_connect.main.activity.MainActivity;
import in.soltazo.dealer_connect.user_auth_new.NewAuthActivity;

import java.time.Duration;
import java.util.List;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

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

    /** Taps the shown view with this text as a finger does (a list row through its list's touch handling). */
    static void tap(MainActivity main, String text) throws InterruptedException {
        View view = waitFor("'" + text + "'", () -> Screen.withText(main.getWindow().getDecorView(), text));
        tap(view);
    }

    static void tap(View view) throws InterruptedException {
        View clicked = view.hasOnClickListeners() ? view : null, child = view;
        ViewParent parent = view.getParent();
        while (parent instanceof View && !(parent instanceof RecyclerView)) {
            child = (View) parent;
            if (clicked == null && child.hasOnClickListeners()) clicked = child;
            parent = parent.getParent();
        }
        // A person takes a few seconds between taps (some buttons ignore taps closer than 3 s).
        ShadowSystemClock.advanceBy(Duration.ofSeconds(4));
        if (clicked != null || !(parent instanceof RecyclerView)) {
            (clicked != null ? clicked : view).performClick();
        } else {
            RecyclerView list = (RecyclerView) parent;
            float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
            long t = SystemClock.uptimeMillis();
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        }
        waitFor("tap", () -> true);
    }

    /** On the map screen this activity started, takes the address found at the device's location, and hands it back. */
    static void pickOnMap(Activity from) throws InterruptedException {
        ShadowActivity.IntentForResult started = waitFor("map screen", () -> shadowOf(from).getNextStartedActivityForResult());
        LocationSelectionActivity map = Robolectric.buildActivity(LocationSelectionActivity.class, started.intent).setup().get();
        View select = map.findViewById(R.id.select_location_button);
        waitFor("the address found", select::isShown);
        select.performClick();
        shadowOf(from).receiveResult(started.intent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
    }

    static View row(View inRow) {
        while (!(inRow.getParent() instanceof RecyclerView)) inRow = (View) inRow.getParent();
        return inRow;
    }

    /** Chooses this item of the toolbar's menu, as the user does. */
    static void chooseMenu(MainActivity main, int id) throws InterruptedException {
        Toolbar toolbar = main.findViewById(R.id.main_toolbar);
        waitFor("menu item", () -> toolbar.getMenu().findItem(id) != null);
        toolbar.getMenu().performIdentifierAction(id, 0);
        waitFor("chosen", () -> true);
    }

    /** Presses the button with this text on the dialog that shows it. */
    static void press(String button) throws InterruptedException {
        View found = waitFor("'" + button + "' on a dialog", () -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0; i--) {
                View b = shown.get(i).isShowing() ? Screen.withText(shown.get(i).getWindow().getDecorView(), button) : null;
                if (b != null) return b;
            }
            return null;
        });
        found.performClick();
        waitFor("pressed", () -> true);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static <F extends Fragment> F shown(MainActivity main, Class<F> type) throws InterruptedException {
        return type.cast(waitFor(type.getSimpleName(), () -> {
            Fragment f = Screen.current(main);
            return type.isInstance(f) && f.getView() != null && f.isResumed() ? f : null;
        }));
    }

    /** The shown text view that reads this text, or failing that the first that holds it. */
    static View shown(MainActivity main, String text) throws InterruptedException {
        View root = main.getWindow().getDecorView();
        return waitFor("\"" + text + "\" shown", () -> {
            View exact = withText(root, text);
            return exact != null ? exact : holding(root, text);
        });
    }

    static View holding(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = holding(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits until the screen shows this text; returns all the texts shown. */
    static String shows(MainActivity main, String text) throws InterruptedException {
        try {
            return waitFor(text, () -> {
                String texts = texts(main.getWindow().getDecorView());
                return texts.contains(text) ? texts : null;
            });
        } catch (AssertionError e) {
            throw new AssertionError("never showed " + text + " on " + current(main) + ":\n" + texts(main.getWindow().getDecorView()));
        }
    }
}
