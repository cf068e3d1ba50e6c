/*
 * Robolectric tests that sign the seed dealer in, drive the rewards screens through the Screen
 * helpers and check the results against the backend records that WithBackend's stored(...)
 * exposes. The points test derives its expected balance from every stored redemption. That list is
 * shared with the other tests, which add to it, so the balance check holds whatever order the
 * tests run in. The redeem test reads its placed redemption as the last entry of that list. The
 * received test seeds a dispatched redemption and a distributor comment before signing in, so the
 * screens load them.
 */
package in.soltazo.dealer_connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.recyclerview.widget.RecyclerView;

import in.soltazo.dealer_connect.main.activity.MainActivity;
import in.soltazo.dealer_connect.main.order_complete.OrderCompleteFragment;
import in.soltazo.dealer_connect.main.redeem_reward.RedeemRewardFragment;
import in.soltazo.dealer_connect.main.redeem_reward_detail.VoucherDetailFragment;
import in.soltazo.dealer_connect.main.reward_order.RewardOrderSummaryFragment;
import in.soltazo.dealer_connect.main.reward_order_detail.RewardOrderDetailFragment;
import in.soltazo.dealer_connect.main.rewards.RewardsFragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** R1-R3: a dealer looks at the reward points, redeems them for a reward and follows the redemption. */
@RunWith(RobolectricTestRunner.class)
public class RewardsTest extends WithBackend {

    @Test
    public void aDealerOpensTheRewardsAndSeesThePointsAndTransactions() throws Exception {
        MainActivity main = Screen.signIn("9876543210", "1234");
        Screen.tap(main, "Rewards");
        View rewards = Screen.shown(main, RewardsFragment.class).getView();
        // 1500 opening points and 40 for the received order ORD-9001 (seed), less what other tests redeemed.
        String points = String.valueOf(1540 - redeemedPoints());
        // If earlier tests stored 1000 and 300 points of redemptions for dealer 1001, the label
        // must read exactly "240".
        Screen.waitFor("points", () -> points.equals(Screen.text(rewards, R.id.total_rewards_label)));
        Screen.chooseMenu(main, R.id.calendar_menu);
        // DatePicker months start at 0, so this is 1 January 2024.
        pickDates(2024, 0, 1);
        RecyclerView list = rewards.findViewById(R.id.reward_history_recycler_new);
        Screen.waitFor("transactions since 2024", () -> list.getAdapter().getItemCount() >= 3);
        // A RecyclerView only lays out rows near the viewport, so the last row must be scrolled
        // into view before its text can be found.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // waitFor keeps polling while the lambda returns null and hands back the first non-null
        // text.
        String shown = Screen.waitFor("opening balance", () -> {
            String t = Screen.texts(list);
            return t.contains("Opening balance") ? t : null;
        });
        assertTrue(shown, shown.contains("1500") && shown.contains("REWARD ID #R-1"));
        View opening = Screen.row(Screen.withText(list, "Opening balance"));
        assertEquals("REWARD ID #R-1", Screen.text(opening, R.id.reward_history_id));
    }

    @Test
    public void aDealerRedeemsPointsForAVoucher() throws Exception {
        MainActivity main = Screen.signIn("9876543210", "1234");
        Screen.tap(main, "Rewards");
        View rewards = Screen.shown(main, RewardsFragment.class).getView();
        // "--" is shown until the balance has loaded; tapping earlier could act on an empty
        // screen.
        Screen.waitFor("points", () -> !Screen.text(rewards, R.id.total_rewards_label).contains("--"));
        Screen.tap(rewards.findViewById(R.id.redeem_now_button));
        View catalogue = Screen.shown(main, RedeemRewardFragment.class).getView();
        View voucher = Screen.waitFor("voucher row", () -> Screen.withText(catalogue, "Amazon voucher 500"));
        Screen.tap(Screen.row(voucher).findViewById(R.id.redeem_now_button));
        View detail = Screen.shown(main, VoucherDetailFragment.class).getView();
        assertEquals("Total: 500 Pts", Screen.text(detail, R.id.total_amount_label));
        Screen.tap(detail.findViewById(R.id.product_add));
        // One tap on add raises the quantity from 1 to 2, so 2 × 500 gives 1,000, shown with a
        // grouping comma.
        assertEquals("Total: 1,000 Pts", Screen.text(detail, R.id.total_amount_label));
        Screen.tap(detail.findViewById(R.id.redeem_now_button));
        View summary = Screen.shown(main, RewardOrderSummaryFragment.class).getView();
        Screen.waitFor("voucher in the cart", () -> Screen.withText(summary, "Amazon voucher 500"));
        Screen.tap(summary.findViewById(R.id.cart_submit_order_button));
        String message = Screen.texts(Screen.shown(main, OrderCompleteFragment.class).getView());
        // The newest stored redemption is taken to be the one this test just submitted.
        JsonObject placed = stored("redemptions").get(stored("redemptions").size() - 1);
        assertTrue(message, message.contains("Redemption " + placed.get("order_id").getAsString() + " requested."));
        assertEquals(1000, placed.get("points").getAsInt());
        assertEquals(2, placed.getAsJsonArray("lines").get(0).getAsJsonObject().get("qty").getAsInt());
    }

    @Test
    public void aDealerMarksADispatchedRedemptionReceived() throws Exception {
        // Seeded before sign-in so the rewards screens fetch it along with the seed data.
        JsonObject dispatched = dispatchedRedemption();
        MainActivity main = Screen.signIn("9876543210", "1234");
        Screen.tap(main, "Rewards");
        View rewards = Screen.shown(main, RewardsFragment.class).getView();
        Screen.tap(rewards.findViewById(R.id.reward_detail));
        Screen.tap(main, "Order# RWD-7001");
        View detail = Screen.shown(main, RewardOrderDetailFragment.class).getView();
        Screen.waitFor("status", () -> Screen.withText(detail, "Dispatched"));
        Screen.chooseMenu(main, R.id.comments);
        // The match includes the "] " that directly precedes the comment text on screen, not just
        // the comment.
        Screen.waitFor("comment", () -> Screen.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("] Sent by courier"));
        // Closes the comments dialog before the detail screen is used again.
        ShadowDialog.getLatestDialog().dismiss();
        Screen.tap(main, "Mark Received");
        Screen.press("Ok");
        Screen.waitFor("received", () -> Screen.withText(detail, "Received"));
        // Reads the object that was added to the store; it was seeded with status 3.
        assertEquals(4, dispatched.get("status").getAsInt());
    }

    // ---- helpers ----

    private static int redeemedPoints() throws Exception {
        int points = 0;
        // Counts only dealer 1001, including the 300-point redemption the received test seeds.
        for (JsonObject r : stored("redemptions")) if (r.get("dealer_id").getAsInt() == 1001) points += r.get("points").getAsInt();
        return points;
    }

    /** A redemption of one steel water bottle that the distributor has dispatched to the seed dealer. */
    private static JsonObject dispatchedRedemption() throws Exception {
        // Locale.US keeps the digits ASCII whatever the default locale is.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        // Gson's parser is lenient here, so the single-quoted JSON parses.
        JsonObject r = JsonParser.parseString("{'id': 7001, 'order_id': 'RWD-7001', 'dealer_id': 1001, 'status': 3, 'points': 300,"
                + " 'ship_to': '12 Market Road, Pune', 'lines': [{'qty': 1, 'item': {'id': 2, 'name': 'Steel water bottle',"
                + " 'desp': '1 litre steel bottle', 'img': '', 'points': 300}}]}").getAsJsonObject();
        r.addProperty("date_created", now);
        r.addProperty("last_updated", now);
        stored("redemptions").add(r);
        // _kind 'rwd' and _ord 7001 tie this comment to the redemption with id 7001 seeded above.
        stored("comments").add(JsonParser.parseString("{'_kind': 'rwd', '_ord': 7001, '_sku_id': '', 'comment': 'Sent by courier',"
                + " 'submitted_by': 'distributor', 'type': 1, 'submitted_by_name': 'Sharma Distributors'}").getAsJsonObject());
        // The timestamp goes onto the entry just added, which is the last in the list.
        stored("comments").get(stored("comments").size() - 1).addProperty("create_date", now);
        return r;
    }

    /** Sets the "From" date of the shown date range picker (the "To" date stays today) and presses OK. */
    private static void pickDates(int year, int month, int day) throws InterruptedException {
        // If the latest dialog is not an AlertDialog, the cast throws instead of waiting; null
        // keeps polling.
        AlertDialog picker = Screen.waitFor("date picker", () -> (AlertDialog) ShadowDialog.getLatestDialog());
        // The first DatePicker found depth-first is taken as the From picker.
        DatePicker from = Screen.waitFor("From date", () -> firstDatePicker(picker.getWindow().getDecorView()));
        from.updateDate(year, month, day);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A condition that is true at once makes waitFor run just one idle pass, letting the OK
        // handler's work run.
        Screen.waitFor("picked", () -> true);
    }

    /**
     * Searches depth-first, children in order, and returns null when the tree holds no DatePicker,
     * so waitFor retries.
     */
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

}
