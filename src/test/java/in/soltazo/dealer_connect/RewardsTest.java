package in.soltazo.dealer_connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import in.soltazo.dealer_connect.main.activity.MainActivity;
import in.soltazo.dealer_connect.main.order_complete.OrderCompleteFragment;
import in.soltazo.dealer_connect.main.redeem_reward.RedeemRewardFragment;
import in.soltazo.dealer_connect.main.redeem_reward_detail.VoucherDetailFragment;
import in.soltazo.dealer_connect.main.reward_order.SynoNixSummaryFragment;
import in.soltazo.dealer_connect.main.reward_order_detail.SynoNixDetailFragment;
import in.soltazo.dealer_connect.main.rewards.RewardsFragment;

import backend.DealerBackend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

/** R1-R3: a dealer looks at the reward points, redeems them for a reward and follows the redemption. */
@RunWith(RobolectricTestRunner.class)
public class RewardsTest extends WithBackend {

    @Test
    public void aDealerOpensTheRewardsAndSeesThePointsAndTransactions() throws Exception {
        MainActivity main = Screen.signIn("9876543210", "1234");
        tap(main, "Rewards");
        View rewards = shown(main, RewardsFragment.class).getView();
        // 1500 opening points and 40 for the received order ORD-9001 (seed), less what other tests redeemed.
        String points = String.valueOf(1540 - redeemedPoints());
        waitFor("points", () -> points.equals(text(rewards, R.id.total_rewards_label)));
        chooseMenu(main, R.id.calendar_menu);
        pickDates(2024, 0, 1);
        RecyclerView list = rewards.findViewById(R.id.reward_history_recycler_new);
        waitFor("transactions since 2024", () -> list.getAdapter().getItemCount() >= 3);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        String shown = waitFor("opening balance", () -> {
            String t = Screen.texts(list);
            return t.contains("Opening balance") ? t : null;
        });
        assertTrue(shown, shown.contains("1500") && shown.contains("REWARD ID #R-1"));
    }

    @Test
    public void aDealerRedeemsPointsForAVoucher() throws Exception {
        MainActivity main = Screen.signIn("9876543210", "1234");
        tap(main, "Rewards");
        View rewards = shown(main, RewardsFragment.class).getView();
        waitFor("points", () -> !text(rewards, R.id.total_rewards_label).contains("--"));
        tap(rewards.findViewById(R.id.redeem_now_button));
        View catalogue = shown(main, RedeemRewardFragment.class).getView();
        View voucher = waitFor("voucher row", () -> Screen.withText(catalogue, "Amazon voucher 500"));
        tap(row(voucher).findViewById(R.id.redeem_now_button));
        View detail = shown(main, VoucherDetailFragment.class).getView();
        assertEquals("Total: 500 Pts", text(detail, R.id.total_amount_label));
        tap(detail.findViewById(R.id.product_add));
        assertEquals("Total: 1,000 Pts", text(detail, R.id.total_amount_label));
        tap(detail.findViewById(R.id.redeem_now_button));
        View summary = shown(main, SynoNixSummaryFragment.class).getView();
        waitFor("voucher in the cart", () -> Screen.withText(summary, "Amazon voucher 500"));
        tap(summary.findViewById(R.id.cart_submit_order_button));
        String message = Screen.texts(shown(main, OrderCompleteFragment.class).getView());
        JsonObject placed = stored("redemptions").get(stored("redemptions").size() - 1);
        assertTrue(message, message.contains("Redemption " + placed.get("order_id").getAsString() + " requested."));
        assertEquals(1000, placed.get("points").getAsInt());
        assertEquals(2, placed.getAsJsonArray("lines").get(0).getAsJsonObject().get("qty").getAsInt());
    }

    @Test
    public void aDealerMarksADispatchedRedemptionReceived() throws Exception {
        JsonObject dispatched = dispatchedRedemption();
        MainActivity main = Screen.signIn("9876543210", "1234");
        tap(main, "Rewards");
        View rewards = shown(main, RewardsFragment.class).getView();
        tap(rewards.findViewById(R.id.reward_detail));
        tap(main, "Order# RWD-7001");
        View detail = shown(main, SynoNixDetailFragment.class).getView();
        waitFor("status", () -> Screen.withText(detail, "Dispatched"));
        chooseMenu(main, R.id.comments);
        waitFor("comment", () -> Screen.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("] Sent by courier"));
        ShadowDialog.getLatestDialog().dismiss();
        tap(main, "Mark Received");
        press("Ok");
        waitFor("received", () -> Screen.withText(detail, "Received"));
        assertEquals(4, dispatched.get("status").getAsInt());
    }

    // ---- helpers ----

    /** Screen.waitFor, given more time: the backend's answers can be slow while other tests share the machine. */
    private static <T> T waitFor(String what, Supplier<T> condition) throws InterruptedException {
        for (int tries = 1; ; tries++) {
            try {
                return Screen.waitFor(what, condition);
            } catch (AssertionError e) {
                if (tries == 3) throw e;
            }
        }
    }

    /** Taps the shown view with this text as a finger does (a list row through its list's touch handling). */
    private static void tap(MainActivity main, String text) throws InterruptedException {
        View view = waitFor("'" + text + "'", () -> Screen.withText(main.getWindow().getDecorView(), text));
        tap(view);
    }

    private static void tap(View view) throws InterruptedException {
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

    private static View row(View inRow) {
        while (!(inRow.getParent() instanceof RecyclerView)) inRow = (View) inRow.getParent();
        return inRow;
    }

    /** What the stand-in keeps under this name (e.g. "redemptions"), as the app posted it. */
    @SuppressWarnings("unchecked")
    private static List<JsonObject> stored(String name) throws Exception {
        Field store = DealerBackend.class.getDeclaredField("store");
        store.setAccessible(true);
        Object kept = store.get(backend);
        Field list = kept.getClass().getDeclaredField(name);
        list.setAccessible(true);
        return (List<JsonObject>) list.get(kept);
    }

    private static int redeemedPoints() throws Exception {
        int points = 0;
        for (JsonObject r : stored("redemptions")) if (r.get("dealer_id").getAsInt() == 1001) points += r.get("points").getAsInt();
        return points;
    }

    /** A redemption of one steel water bottle that the distributor has dispatched to the seed dealer. */
    private static JsonObject dispatchedRedemption() throws Exception {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        JsonObject r = JsonParser.parseString("{'id': 7001, 'order_id': 'RWD-7001', 'dealer_id': 1001, 'status': 3, 'points': 300,"
                + " 'ship_to': '12 Market Road, Pune', 'lines': [{'qty': 1, 'item': {'id': 2, 'name': 'Steel water bottle',"
                + " 'desp': '1 litre steel bottle', 'img': '', 'points': 300}}]}").getAsJsonObject();
        r.addProperty("date_created", now);
        r.addProperty("last_updated", now);
        stored("redemptions").add(r);
        stored("comments").add(JsonParser.parseString("{'_kind': 'rwd', '_ord': 7001, '_sku_id': '', 'comment': 'Sent by courier',"
                + " 'submitted_by': 'distributor', 'type': 1, 'submitted_by_name': 'Sharma Distributors'}").getAsJsonObject());
        stored("comments").get(stored("comments").size() - 1).addProperty("create_date", now);
        return r;
    }

    /** Chooses this item of the toolbar's menu, as the user does. */
    private static void chooseMenu(MainActivity main, int id) throws InterruptedException {
        Toolbar toolbar = main.findViewById(R.id.main_toolbar);
        waitFor("menu item", () -> toolbar.getMenu().findItem(id) != null);
        toolbar.getMenu().performIdentifierAction(id, 0);
        waitFor("chosen", () -> true);
    }

    /** Presses the button with this text on the dialog that shows it. */
    private static void press(String button) throws InterruptedException {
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

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Sets the "From" date of the shown date range picker (the "To" date stays today) and presses OK. */
    private static void pickDates(int year, int month, int day) throws InterruptedException {
        AlertDialog picker = waitFor("date picker", () -> (AlertDialog) ShadowDialog.getLatestDialog());
        DatePicker from = waitFor("From date", () -> firstDatePicker(picker.getWindow().getDecorView()));
        from.updateDate(year, month, day);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("picked", () -> true);
    }

    private static DatePicker firstDatePicker(View view) {
        if (view instanceof DatePicker) return (DatePicker) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                DatePicker found = firstDatePicker(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static <F extends Fragment> F shown(MainActivity main, Class<F> type) throws InterruptedException {
        return type.cast(waitFor(type.getSimpleName(), () -> {
            Fragment f = Screen.current(main);
            return type.isInstance(f) && f.getView() != null && f.isResumed() ? f : null;
        }));
    }
}
