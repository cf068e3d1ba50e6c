/*
 * Drives the dealer app under Robolectric through its account screens the way a user would,
 * against the backend that WithBackend supplies. Each test signs in, reaches a screen through a
 * home tile, the drawer or the toolbar menu, acts on it with the private helpers at the bottom,
 * and checks the text shown, what the backend stored or the Intent the activity started. tap,
 * pickRange and drawer idle the main looper after acting, so work they posted has run before the
 * next check; other steps wait through Screen.waitFor. The PageGiven shadow records the HTML given
 * to a WebView, so the ledger download is checked without reading the PDF.
 */
package in.soltazo.dealer_connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.main.ChangePinFragment;
import in.soltazo.dealer_connect.main.activity.CommonActivity;
import in.soltazo.dealer_connect.main.activity.GenericWebView;
import in.soltazo.dealer_connect.main.activity.MainActivity;
import in.soltazo.dealer_connect.main.balance.ledger.LedgerFragment;
import in.soltazo.dealer_connect.main.feedback.FeedbackFragment;
import in.soltazo.dealer_connect.main.feedback.FeedbackResultFragment;
import in.soltazo.dealer_connect.main.kyc.KYCListFragment;
import in.soltazo.dealer_connect.main.payment_trans.PaymentTransactionFragment;
import in.soltazo.dealer_connect.main.profile.ProfileFragment;
import in.soltazo.dealer_connect.payment.dialog.PaymentTransactionFilterDialogFragment;
import in.soltazo.dealer_connect.video.VideoActivity;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * B1-B5, M1, M2, M7-M10, H2: a dealer checks the balance and the ledger, sees how to pay the distributor and
 * follows payments, reads its performance, edits its profile and PIN, sends feedback, contacts the company,
 * reads the privacy policy, plays a product video and opens the secondary-dealers web module.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends WithBackend {

    @Test
    public void aDealerOpensTheBalanceTileAndSeesTheOutstandingAndPendingBills() throws Exception {
        MainActivity main = Screen.signIn("9876543210", "1234");
        tapTile(main, "Balance");
        // The returned string is both what the next assertion searches and its failure message, so
        // a miss prints everything that was shown.
        String shown = Screen.shows(main, "Bill #INV-24-0201");
        assertTrue(shown, shown.contains("₹48,250.50") && shown.contains("Credit Limit: ₹200,000.00") && shown.contains("Overdue by 36 days"));
        // The balance screen is expected to list exactly three bills.
        assertEquals(3, list(main, R.id.transaction_recycler_view).getAdapter().getItemCount());
    }

    /** The page a WebView is given to lay out: the ledger's PDF exporter prints the page it lays out in a WebView of its own. */
    @Implements(WebView.class)
    public static class PageGiven extends ShadowWebView {
        /**
         * Static because the exporter builds its own WebView, which the test never holds; each
         * load overwrites the previous page.
         */
        static String html;

        @Implementation
        @Override
        protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
            html = data;
            // Calling super keeps ShadowWebView's own handling of the load, so recording the page
            // changes nothing else.
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }
    }

    /**
     * The Config annotation installs PageGiven for this test only, so WebView loads are recorded
     * only here.
     */
    @Test
    @Config(shadows = PageGiven.class)
    public void aDealerOpensTheLedgerFromTheBalanceForADateRangeAndDownloadsIt() throws Exception {
        MainActivity main = Screen.signIn("9876543210", "1234");
        tapTile(main, "Balance");
        Screen.shows(main, "Bill #INV-24-0201");
        menu(main, R.id.ledger_menu);
        Screen.waitFor("ledger", () -> Screen.current(main) instanceof LedgerFragment);
        // Before a range is picked the ledger is expected to show no rows.
        Screen.shows(main, "No records found.");
        menu(main, R.id.calendar_menu);
        // Months are zero-based Calendar constants, handed straight to DatePicker.updateDate
        // inside pickRange.
        pickRange(main, 2024, Calendar.APRIL, 1, 2024, Calendar.MAY, 31);
        Screen.shows(main, "#INV-24-0201");
        Screen.waitFor("3 ledger rows", () -> list(main, R.id.transaction_recycler_view).getAdapter().getItemCount() == 3);

        tap(main.findViewById(R.id.download_ledger));
        // The download first asks where to save through ACTION_CREATE_DOCUMENT; the test answers
        // with a file in the cache directory as if the user had picked it.
        Intent save = Screen.waitFor("file picker", () -> shadowOf(main).getNextStartedActivityForResult()).intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, save.getAction());
        Uri file = Uri.fromFile(new File(main.getCacheDir(), "ledger.pdf"));
        // Delivering the picked Uri to the activity is what lets the export go ahead, so
        // PageGiven.html is awaited only after this.
        shadowOf(main).receiveResult(save, Activity.RESULT_OK, new Intent().setData(file));
        String page = Screen.waitFor("the ledger page handed to the PDF exporter", () -> PageGiven.html);
        // The page must carry the picked period and a receipt row, and must leave out an invoice
        // that lies outside the range.
        assertTrue(page, page.contains("Period: 2024-04-01 to 2024-05-31") && page.contains("<td>RCPT-0091</td>") && !page.contains("INV-24-0352"));
    }

    @Test
    public void aDealerOpensThePaymentsTileAndSeesTheDistributorsPaymentOptions() throws Exception {
        MainActivity main = Screen.signIn("9876543210", "1234");
        tapTile(main, "Payments");
        String shown = Screen.shows(main, "Payment link");
        assertTrue(shown, shown.contains("Sharma Distributors"));

        // The payment modes show one at a time, so tapGateway scrolls the list to each mode before
        // tapping it; each mode's details must then appear.
        tapGateway(main, "Bank transfer");
        Screen.shows(main, "SBIN0000001");
        tapGateway(main, "UPI");
        Screen.shows(main, "sharmadist@upi");
        tap(Screen.current(main).getView().findViewById(R.id.item_qr_code));
        // getLatestDialog returns the most recently shown dialog, and waitFor keeps asking until
        // there is one.
        Dialog qr = Screen.waitFor("QR code", ShadowDialog::getLatestDialog);
        assertTrue(qr.isShowing() && qr.findViewById(R.id.dialog_qr_code).isShown());
    }

    @Test
    public void aDealerFindsAPendingPaymentLinkInTheTransactionsAndReopensIt() throws Exception {
        // openTransactions leaves the history showing three payments, so the filter must cut them
        // to one.
        MainActivity main = openTransactions();
        View screen = Screen.current(main).getView();
        tap(screen.findViewById(R.id.filter_layout));
        View sheet = Screen.waitFor("filter sheet", () -> filterSheet(main));
        // The status rows take taps on the whole row, not on the label, hence tapRow.
        tapRow(Screen.withText(sheet, "PENDING"));
        tap(sheet.findViewById(R.id.apply_filter_button));
        Screen.waitFor("only the pending link", () -> list(main, R.id.transaction_recycler).getAdapter().getItemCount() == 1);
        String shown = Screen.shows(main, "#TXN72");
        assertTrue(shown, shown.contains("PENDING") && shown.contains("Amount: ₹ 5,000.00"));

        tap(screen.findViewById(R.id.trans_link));
        Dialog confirm = Screen.waitFor("confirmation", ShadowDialog::getLatestDialog);
        tap(confirm.findViewById(R.id.submitButton));
        // The confirm button is expected to start a browser Intent whose data ends in this
        // transaction's payment path.
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString(), browser.getDataString().endsWith("/pay/72"));
    }

    @Test
    public void aDealerFiltersPaymentTransactionsByTheAccountPaidTo() throws Exception {
        MainActivity main = openTransactions();
        tap(Screen.current(main).getView().findViewById(R.id.filter_layout));
        View sheet = Screen.waitFor("filter sheet", () -> filterSheet(main));
        // The sheet's list is scrolled until the UPI heading is found; the loop below climbs from
        // that label until an ancestor also holds the account name.
        View upi = scrollTo(sheet.findViewById(R.id.filter_recycler_view), "UPI");
        while (Screen.withText(upi, "Sharma Distributors") == null) upi = (View) upi.getParent();
        // Searching inside that ancestor picks the account row grouped with UPI rather than one
        // found elsewhere in the sheet.
        tapRow(Screen.withText(upi, "Sharma Distributors"));
        tap(sheet.findViewById(R.id.apply_filter_button));
        Screen.waitFor("only the UPI payment", () -> list(main, R.id.transaction_recycler).getAdapter().getItemCount() == 1);
        Screen.shows(main, "#UPI73");
    }

    @Test
    public void aDealerOpensThePerformanceTileAndSwitchesTheTimeline() throws Exception {
        MainActivity main = Screen.signIn("9876543210", "1234");
        tapTile(main, "Performance");
        Screen.shows(main, "Sales volume");
        BarChart chart = Screen.current(main).getView().findViewById(R.id.stacked_bar_chart);
        assertEquals("Apr May Jun", monthsOf(chart));
        // Entry 2 of data set 0 is the third month's bar; a delta of zero demands the exact value.
        assertEquals(210f, chart.getData().getDataSetByIndex(0).getValues().get(2).getY(), 0f);

        tap(Screen.current(main).getView().findViewById(R.id.yearly_performance_button));
        // Switching to yearly must grow the first data set to 12 entries, and the axis labels then
        // run over a full year.
        Screen.waitFor("12 months", () -> chart.getData().getDataSetByIndex(0).getValues().size() == 12);
        assertEquals("Jul Aug Sep Oct Nov Dec Jan Feb Mar Apr May Jun", monthsOf(chart));
    }

    @Test
    public void aDealerOpensTheProfileFromTheDrawerChangesTheEmailAndOpensKyc() throws Exception {
        MainActivity main = Screen.signIn("9876543210", "1234");
        drawer(main, R.id.profileFragment);
        String shown = Screen.shows(main, "12 Market Road");
        View profile = Screen.current(main).getView();
        assertTrue(shown, shown.contains("Gupta Hardware") && shown.contains("Ravi Gupta") && shown.contains("ravi@guptahardware.example")
                && shown.contains("2 KYC document(s) pending"));

        // The same button toggles editing: the first tap opens the field, the second saves it.
        tap(profile.findViewById(R.id.edit_email_button));
        ((EditText) profile.findViewById(R.id.profile_email_input)).setText("accounts@guptahardware.example");
        tap(profile.findViewById(R.id.edit_email_button));
        Screen.waitFor("email saved", () -> "Email Updated Successfully.".equals(ShadowToast.getTextOfLatestToast()));
        // The save is checked on both sides: the profile the backend stored and the login response
        // cached in the session.
        assertEquals("accounts@guptahardware.example", dealerProfile("9876543210").get("email").getAsString());
        assertEquals("accounts@guptahardware.example", DCApplication.getSessionManager().getLoginResponse().getProfileData().getEmail());

        // The field takes one tap per 3 s of uptime, which a fresh host has not yet run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        tap(profile.findViewById(R.id.kycET));
        Screen.waitFor("KYC list", () -> Screen.current(main) instanceof KYCListFragment);
        Screen.shows(main, "GST");
    }

    @Test
    public void aDealerChangesThePinFromTheProfile() throws Exception {
        MainActivity main = Screen.signIn("9876543210", "1234");
        drawer(main, R.id.profileFragment);
        Screen.shows(main, "Gupta Hardware");
        tap(Screen.current(main).getView().findViewById(R.id.profile_change_pin_button));
        Screen.waitFor("change PIN", () -> Screen.current(main) instanceof ChangePinFragment);
        View form = Screen.current(main).getView();
        ((EditText) form.findViewById(R.id.old_pin_input)).setText("1234");
        ((EditText) form.findViewById(R.id.new_pin_input)).setText("5678");
        ((EditText) form.findViewById(R.id.confirm_new_pin_input)).setText("5678");
        // The finally block puts the original PIN back in the backend's store, so later sign-ins
        // with it still work even when this test fails.
        try {
            tap(form.findViewById(R.id.auth_continue_button));
            Screen.waitFor("back on the profile", () -> Screen.current(main) instanceof ProfileFragment);
            assertEquals("5678", dealer("9876543210").get("pin").getAsString());
        } finally {
            dealer("9876543210").addProperty("pin", "1234");
        }
    }

    @Test
    public void aDealerSendsFeedbackFromTheHomeTile() throws Exception {
        MainActivity main = Screen.signIn("9876543210", "1234");
        tapTile(main, "Feedback");
        Screen.waitFor("feedback", () -> Screen.current(main) instanceof FeedbackFragment);
        View form = Screen.current(main).getView();
        Spinner types = form.findViewById(R.id.spinner_feedback);
        // Selecting before the adapter holds all four types would pick from an empty or missing
        // list, so the test waits for the count.
        Screen.waitFor("feedback types", () -> types.getAdapter() != null && types.getAdapter().getCount() == 4);
        // The second entry is expected to reach the backend as type 2, as the assertion below
        // checks.
        types.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) form.findViewById(R.id.input_feedback_comments)).setText("Deliveries reach us late on Mondays.");
        tap(form.findViewById(R.id.button_submit_feedback));

        Screen.waitFor("result", () -> Screen.current(main) instanceof FeedbackResultFragment);
        Screen.shows(main, "Thank you for your feedback.");
        // last takes the newest stored feedback, so earlier submissions in the store do not affect
        // the check.
        JsonObject sent = last(stored("feedback"));
        assertEquals(2, sent.get("type").getAsInt());
        assertEquals("Deliveries reach us late on Mondays.", sent.get("description").getAsString());
    }

    @Test
    public void aDealerOpensContactUsFromTheHomeTile() throws Exception {
        MainActivity main = Screen.signIn("9876543210", "1234");
        tapTile(main, "Contact Us");
        String shown = Screen.shows(main, "Acme Paints Ltd");
        // The two phone numbers are expected in one text, separated by a line break.
        assertTrue(shown, shown.contains("care@acmepaints.example") && shown.contains("1800-000-111\n022-40000000")
                && shown.contains("Mumbai") && shown.contains("Follow us"));
    }

    @Test
    public void aDealerReadsThePrivacyPolicyFromTheDrawer() throws Exception {
        MainActivity main = Screen.signIn("9876543210", "1234");
        drawer(main, R.id.nav_privacy_policy);
        // The drawer item starts a CommonActivity; its title and the URL its WebView last loaded
        // are both checked.
        CommonActivity page = Screen.next(main, CommonActivity.class);
        assertEquals("Privacy Policy", page.getSupportActionBar().getTitle());
        WebView web = Screen.waitFor("web view", () -> page.findViewById(R.id.web_view));
        assertEquals("https://vendor.example/terms-conditions/dealer-connect/privacy-policy.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aDealerOpensTheSecondaryDealersWebModuleFromTheHomeTile() throws Exception {
        MainActivity main = Screen.signIn("9876543210", "1234");
        tapTile(main, "Secondary Dealers");
        GenericWebView module = Screen.next(main, GenericWebView.class);
        assertEquals("Secondary dealers", module.getSupportActionBar().getTitle());
        String url = shadowOf((WebView) module.findViewById(R.id.web_view)).getLastLoadedUrl();
        // The module URL must carry the session's auth token as its accessToken value.
        assertTrue(url, url.contains("/webapps/?accessToken=" + DCApplication.getSessionManager().getString("auth_token")));
    }

    @Test
    public void aDealerPlaysAProductVideoFromTheProductPage() throws Exception {
        MainActivity main = Screen.signIn("9876543210", "1234");
        Toolbar toolbar = main.findViewById(R.id.main_toolbar);
        // The search item is awaited until it exists and is visible, since the menu action below
        // needs it.
        Screen.waitFor("search", () -> toolbar.getMenu().findItem(R.id.searchProductFragment) != null
                && toolbar.getMenu().findItem(R.id.searchProductFragment).isVisible());
        menu(main, R.id.searchProductFragment);
        EditText search = Screen.waitFor("search box", () -> main.findViewById(R.id.search_input));
        search.requestFocus();
        search.setText("weather");
        tapRow(Screen.waitFor("result", () -> Screen.withText(main.getWindow().getDecorView(), "Weather Shield White 10 L")));
        Screen.shows(main, "SKU ID: WS-WH-10");

        ViewPager media = main.findViewById(R.id.product_description_images_pager);
        // The last media page is expected to hold the video.
        media.setCurrentItem(media.getAdapter().getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the pager child whose video image is shown, or null until one is.
        View video = Screen.waitFor("video page", () -> {
            for (int i = 0; i < media.getChildCount(); i++)
                if (media.getChildAt(i).findViewById(R.id.viewpager_video_image).isShown()) return media.getChildAt(i);
            return null;
        });
        tap(video.findViewById(R.id.viewpager_image));
        VideoActivity player = Screen.next(main, VideoActivity.class);
        assertTrue(player.getIntent().getStringExtra("video_id").endsWith("/static/weather_shield_10l.mp4"));
        Player playing = ((PlayerView) player.findViewById(R.id.video_view)).getPlayer();
        // The player must have been handed exactly the URL the activity received in its video_id
        // extra.
        assertEquals(player.getIntent().getStringExtra("video_id"), playing.getCurrentMediaItem().playbackProperties.uri.toString());
    }

    /** Payments → History, over April to June 2024. */
    private static MainActivity openTransactions() throws InterruptedException {
        MainActivity main = Screen.signIn("9876543210", "1234");
        tapTile(main, "Payments");
        Screen.shows(main, "Payment link");
        menu(main, R.id.reward_history);
        Screen.waitFor("transactions", () -> Screen.current(main) instanceof PaymentTransactionFragment);
        // With no range picked the history is expected to be empty.
        Screen.shows(main, "No payment history available.");
        tap(Screen.current(main).getView().findViewById(R.id.date_filter));
        pickRange(main, 2024, Calendar.APRIL, 1, 2024, Calendar.JUNE, 30);
        Screen.waitFor("three payments", () -> list(main, R.id.transaction_recycler).getAdapter().getItemCount() == 3);
        return main;
    }

    /**
     * Returns the filter dialog fragment's view once it is shown, or null so the caller keeps
     * waiting.
     */
    private static View filterSheet(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof PaymentTransactionFilterDialogFragment && f.getView() != null && f.getView().isShown()) return f.getView();
        return null;
    }

    // ---- what the user does ----

    /** Taps the home tile with this title (the grid reads taps from its touch listener). */
    private static void tapTile(MainActivity main, String title) throws InterruptedException {
        // Climbs from the label to the grid's direct child, whose left and top are in the grid's
        // coordinates, so its centre is where the synthetic touch lands.
        View label = Screen.waitFor(title + " tile", () -> Screen.withText(main.getWindow().getDecorView(), title));
        View item = label;
        ViewParent parent = item.getParent();
        while (!(parent instanceof RecyclerView)) {
            item = (View) parent;
            parent = item.getParent();
        }
        RecyclerView grid = (RecyclerView) parent;
        // For example, a tile at left 0 and top 200, 100 wide and 120 high, is touched at 50, 260.
        float x = item.getLeft() + item.getWidth() / 2f, y = item.getTop() + item.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        // The up follows the down by 50 ms, a short press, and both are dispatched to the grid
        // itself.
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        grid.dispatchTouchEvent(down);
        grid.dispatchTouchEvent(up);
        // The events are recycled once dispatched, returning them to MotionEvent's pool.
        down.recycle();
        up.recycle();
    }

    /** Taps a view the user sees. */
    private static void tap(View view) {
        // Refusing views that are not shown keeps the test from clicking what the user could not
        // see; idling then runs whatever the click posted.
        assertTrue(view + " is not shown", view.isShown());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the list row that holds this view (the lists take taps on their rows). */
    private static void tapRow(View inRow) {
        tap(Screen.row(inRow));
    }

    /** Scrolls the list until a row shows this text; returns the view with the text. */
    private static View scrollTo(RecyclerView list, String text) {
        // Scrolls one position at a time until the text appears or every position has been tried,
        // idling 100 ms per step so new rows are laid out; returns null if the text never appears.
        for (int i = 0; i < list.getAdapter().getItemCount() && Screen.withText(list, text) == null; i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return Screen.withText(list, text);
    }

    /** Swipes the payment modes (one shows at a time) to this one and taps it. */
    private static void tapGateway(MainActivity main, String mode) {
        tapRow(scrollTo(list(main, R.id.recycler_gateway_type), mode));
    }

    /** Sets the range in the date-range picker the screen opened, and confirms it. */
    private static void pickRange(MainActivity main, int fromYear, int fromMonth, int fromDay, int toYear, int toMonth, int toDay) throws InterruptedException {
        // The picker is looked up by its tag in the platform fragment manager, not the support
        // one.
        DialogFragment picker = Screen.waitFor("date range picker",
                () -> (DialogFragment) main.getFragmentManager().findFragmentByTag("smoothDateRangePicker"));
        AlertDialog dialog = Screen.waitFor("picker dialog", () -> (AlertDialog) picker.getDialog());
        List<DatePicker> pickers = new ArrayList<>();
        // The DatePickers are collected in view-tree order: the first sets the start of the range
        // and the second its end.
        collect(dialog.getWindow().getDecorView(), DatePicker.class, pickers);
        pickers.get(0).updateDate(fromYear, fromMonth, fromDay);
        pickers.get(1).updateDate(toYear, toMonth, toDay);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Walks depth-first, adding a view before its children, so matches follow the tree's order.
     */
    private static <V> void collect(View view, Class<V> type, List<V> into) {
        if (type.isInstance(view)) into.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, into);
        }
    }

    private static RecyclerView list(MainActivity main, int id) {
        // Searches only the current fragment's view, so a view with the same id elsewhere in the
        // activity is not found.
        return (RecyclerView) Screen.current(main).getView().findViewById(id);
    }

    /** Picks this item of the navigation drawer. */
    private static void drawer(MainActivity main, int item) {
        ((NavigationView) main.findViewById(R.id.main_navigation)).getMenu().performIdentifierAction(item, 0);
        // Idling runs the navigation that performIdentifierAction started.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String monthsOf(BarChart chart) throws InterruptedException {
        Screen.waitFor("bars", () -> chart.getData() != null);
        StringBuilder months = new StringBuilder();
        for (int i = 0; i < chart.getData().getDataSetByIndex(0).getValues().size(); i++)
            months.append(i == 0 ? "" : " ").append(chart.getXAxis().getFormattedLabel(i));
        return months.toString();
    }

    private static JsonObject dealer(String mobile) {
        // Searches the dealers the backend stored by their mobile field and fails the test with an
        // AssertionError when none matches.
        for (JsonObject d : stored("dealers")) if (d.get("mobile").getAsString().equals(mobile)) return d;
        throw new AssertionError("no dealer " + mobile);
    }

    private static JsonObject dealerProfile(String mobile) {
        return dealer(mobile).getAsJsonObject("profile");
    }

    private static <T> T last(List<T> items) {
        // Checking for an empty list first gives a clear failure message rather than an index
        // error.
        assertTrue("nothing reached the backend", !items.isEmpty());
        return items.get(items.size() - 1);
    }

    /** Picks this item of the toolbar's menu. */
    private static void menu(MainActivity main, int item) {
        ((Toolbar) main.findViewById(R.id.main_toolbar)).getMenu().performIdentifierAction(item, 0);
    }
}
