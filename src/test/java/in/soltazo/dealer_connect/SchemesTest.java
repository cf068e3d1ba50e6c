package in.soltazo.dealer_connect;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.soltazo.dealer_connect.main.activity.MainActivity;
import in.soltazo.dealer_connect.main.notifications.NotificationFragment;
import in.soltazo.dealer_connect.main.order_history.OrderHistoryFragment;
import in.soltazo.dealer_connect.main.schemes.PromotionFragment;
import in.soltazo.dealer_connect.main.schemes.SchemesPagerFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * S1 and N1: the dealer browses promotions, and opens the notification list from the toolbar.
 * (S2, the schemes of a cart, is in OrderTest.) The device screen is tall, so lists show all rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class SchemesTest extends WithBackend {

    @Test
    public void aDealerBrowsesPromotionsAndOpensOne() throws Exception {
        MainActivity main = Screen.signIn("9876543210", "1234");
        touch(Screen.shown(main, "Promotions"));
        Screen.shown(main, PromotionFragment.class);
        tap(Screen.shown(main, "Monsoon offer"));

        Screen.shown(main, SchemesPagerFragment.class);
        Screen.shown(main, "5% off on Silk Emulsion White 4 L when you order 5 or more.");
    }

    @Test
    public void aDealerOpensNotificationsAndGoesToTheOrders() throws Exception {
        MainActivity main = Screen.signIn("9876543210", "1234");
        shadowOf(main).clickMenuItem(R.id.notificationFragment);
        Screen.shown(main, NotificationFragment.class);
        Screen.shown(main, "New offer");
        touch(Screen.shown(main, "Order dispatched"));

        Screen.shown(main, OrderHistoryFragment.class);
        Screen.shown(main, "Order# ORD-9002");
    }

    /** Lets replies still on their way reach this test's screens, not the next test's. */
    @After
    public void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /** Taps the view, or the nearest parent that takes taps. */
    private static void tap(View v) {
        View c = v;
        while (c != null && !c.hasOnClickListeners()) c = c.getParent() instanceof View ? (View) c.getParent() : null;
        c.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Touches the list row holding this view, as a finger does (rows taken by a touch listener). */
    private static void touch(View v) {
        View row = v;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        View list = (View) row.getParent();
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
