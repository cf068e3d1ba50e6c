package in.soltazo.dealer_connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import in.soltazo.dealer_connect.main.activity.LocationSelectionActivity;
import in.soltazo.dealer_connect.main.activity.MainActivity;
import in.soltazo.dealer_connect.main.catalogue.lime.LimeCatalogueFragment;
import in.soltazo.dealer_connect.main.order_complete.OrderCompleteFragment;
import in.soltazo.dealer_connect.main.partners.order.summary.PartnerOrderSummaryFragment;
import in.soltazo.dealer_connect.main.partners.redeem.PartnerRewardCatalogueFragment;
import in.soltazo.dealer_connect.main.partners.redeem.rwd_history.PartnerRewardHistoryFragment;
import in.soltazo.dealer_connect.main.partners.reward_item.PartnerRewardItemFragment;
import in.soltazo.dealer_connect.main.partners.reward_summary.PartnerSynoNixSummaryFragment;
import in.soltazo.dealer_connect.main.partners.transaction.account.PartnerAccountDetailFragment;
import in.soltazo.dealer_connect.main.partners.transaction.order.PartnerOrderDetailFragment;
import in.soltazo.dealer_connect.main.partners.transaction.redemption.PartnerRedemptionDetailFragment;
import in.soltazo.dealer_connect.main.partners.v2Registration.V2PartnerRegistrationFragment;
import in.soltazo.dealer_connect.main.partners.profile.PartnerProfileFragment;
import in.soltazo.dealer_connect.main.partners.transaction.PartnerTransactionFragment;
import in.soltazo.dealer_connect.main.partners.validation.PartnerValidationFragment;

import backend.DealerBackend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

/** P1-P10: a dealer acts for its partners (painters, contractors): logs in as one, orders and redeems for it, follows its orders. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class PartnersTest extends WithBackend {

    @Test
    public void aDealerOpensThePartnersAndSeesOrdersRedemptionsAndAccounts() throws Exception {
        partnerOrderAndRedemption();
        MainActivity main = Screen.signIn("9876543210", "1234");
        View hub = openPartners(main);
        waitFor("partner order", () -> Screen.withText(hub, "Partner Order ID #7101"));
        tap(main, "Redemptions");
        waitFor("partner redemption", () -> Screen.withText(hub, "Partner Reward ID #7201"));
        tap(main, "Accounts");
        View accounts = hub.findViewById(R.id.account_recycler);
        waitFor("partner account", () -> Screen.withText(accounts, "Vijay Verma"));
        assertTrue(Screen.texts(accounts).contains("9123400001"));
    }

    @Test
    public void aDealerLogsInAsAPartnerWithTheOtpAndLaterResumesIt() throws Exception {
        MainActivity main = Screen.signIn("9876543210", "1234");
        logInAsPartner(main);
        main.getOnBackPressedDispatcher().onBackPressed();
        View login = shown(main, PartnerValidationFragment.class).getView();
        waitFor("saved partner", () -> login.findViewById(R.id.last_partner_detail).isShown());
        assertEquals("Vijay Verma", text(login, R.id.name_txt));
        tap(login.findViewById(R.id.login_button));
        View profile = shown(main, PartnerProfileFragment.class).getView();
        waitFor("partner name", () -> Screen.withText(profile, "Vijay Verma"));
    }

    @Test
    public void aDealerRegistersANewPartner() throws Exception {
        MainActivity main = Screen.signIn("9876543210", "1234");
        tap(openPartners(main).findViewById(R.id.login_button));
        View login = shown(main, PartnerValidationFragment.class).getView();
        ((EditText) login.findViewById(R.id.mobile_no)).setText("9123400077");
        tap(login.findViewById(R.id.get_otp_txt));
        waitFor("OTP field", () -> login.findViewById(R.id.otp).isEnabled());
        ((EditText) login.findViewById(R.id.otp)).setText("6666");
        tap(login.findViewById(R.id.continue_btn));
        View form = shown(main, V2PartnerRegistrationFragment.class).getView();
        waitFor("partner types", () -> Screen.withText(form, "Painter"));
        ((EditText) form.findViewById(R.id.nameET)).setText("Kiran Joshi");
        ((EditText) form.findViewById(R.id.emailET)).setText("kiran@example.com");
        // The address comes from the map screen, once the location may be read.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        tap(form.findViewById(R.id.addressET));
        ShadowActivity.IntentForResult map = waitFor("map screen", () -> shadowOf(main).getNextStartedActivityForResult());
        assertEquals(LocationSelectionActivity.class.getName(), map.intent.getComponent().getClassName());
        shadowOf(main).receiveResult(map.intent, Activity.RESULT_OK, new Intent().putExtra("address_geo_loc", "18.5204,73.8567")
                .putExtra("address_line", "5 FC Road").putExtra("address_city", "Pune").putExtra("address_state", "Maharashtra")
                .putExtra("address_ZIP", "411004"));
        tap(form.findViewById(R.id.signUpButton));
        press("Create");
        View profile = shown(main, PartnerProfileFragment.class).getView();
        waitFor("new partner", () -> Screen.withText(profile, "Kiran Joshi"));
        JsonObject created = stored("partners").get(stored("partners").size() - 1).getAsJsonObject("profile");
        assertEquals("9123400077", created.get("mobile").getAsString());
        assertEquals("Painter", created.get("ptnr_type").getAsString());
    }

    @Test
    public void aDealerSeesAPartnersProfilePointsAndPaymentDetails() throws Exception {
        partnerOrderAndRedemption();
        MainActivity main = Screen.signIn("9876543210", "1234");
        View profile = logInAsPartner(main);
        String points = String.valueOf(partner().get("points").getAsInt());
        waitFor("points", () -> points.equals(text(profile, R.id.redeemable_point)));
        waitFor("order points", () -> Screen.texts(profile).contains("Points for PO-7101"));
        chooseMenu(main, R.id.payments);
        String payments = waitFor("payment details", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            String t = d == null ? "" : Screen.texts(d.getWindow().getDecorView());
            return t.contains("vijay@upi") ? t : null;
        });
        assertTrue(payments, payments.contains("60001234567") && payments.contains("MAHB0000123"));
    }

    @Test
    public void aDealerPlacesAnOrderForAPartner() throws Exception {
        MainActivity main = Screen.signIn("9876543210", "1234");
        tap(logInAsPartner(main).findViewById(R.id.order));
        View catalogue = shown(main, LimeCatalogueFragment.class).getView();
        View product = row(waitFor("product", () -> Screen.withText(catalogue, "Silk Emulsion White 4 L")));
        tap(waitFor("ADD", () -> Screen.withText(product, "ADD")));
        waitFor("in the cart", () -> "1".equals(text(catalogue, R.id.cart_menu_badge_label)));
        tap(catalogue.findViewById(R.id.frame_cart));
        View summary = shown(main, PartnerOrderSummaryFragment.class).getView();
        waitFor("total points", () -> Screen.withText(summary, "(Total reward points: 20)"));
        ((EditText) summary.findViewById(R.id.bill_no)).setText("INV-77");
        tap(summary.findViewById(R.id.submit_order));
        press("Submit");
        View done = shown(main, OrderCompleteFragment.class).getView();
        assertTrue(Screen.texts(done).contains("Partner order captured successfully. Partner rewarded 20 Points."));
        JsonObject placed = stored("partnerOrders").get(stored("partnerOrders").size() - 1);
        assertEquals("INV-77", placed.get("invoice_no").getAsString());
        assertEquals(2001, placed.get("ptnr_id").getAsInt());
        assertEquals(1, placed.getAsJsonArray("lines").size());
    }

    @Test
    public void aDealerRedeemsAPartnersPointsForAGift() throws Exception {
        MainActivity main = Screen.signIn("9876543210", "1234");
        View profile = logInAsPartner(main);
        int before = partner().get("points").getAsInt();
        waitFor("points", () -> String.valueOf(before).equals(text(profile, R.id.redeemable_point)));
        tap(profile.findViewById(R.id.redeem));
        View catalogue = shown(main, PartnerRewardCatalogueFragment.class).getView();
        View gift = row(waitFor("gift", () -> Screen.withText(catalogue, "Mobile recharge 100")));
        tap(gift.findViewById(R.id.redeem_now_button));
        View item = shown(main, PartnerRewardItemFragment.class).getView();
        tap(item.findViewById(R.id.product_add));
        assertEquals("Total: 200 Pts", text(item, R.id.total_amount_label));
        tap(item.findViewById(R.id.redeem_now_button));
        View summary = shown(main, PartnerSynoNixSummaryFragment.class).getView();
        waitFor("gift in the summary", () -> Screen.withText(summary, "Mobile recharge 100"));
        tap(summary.findViewById(R.id.cart_submit_order_button));
        View done = shown(main, OrderCompleteFragment.class).getView();
        assertTrue(Screen.texts(done).contains("Partner gift order for 200 reward points placed successfully!"));
        assertEquals(before - 200, partner().get("points").getAsInt());
        JsonObject placed = stored("partnerRedemptions").get(stored("partnerRedemptions").size() - 1);
        assertEquals(2, placed.getAsJsonArray("lines").get(0).getAsJsonObject().get("qty").getAsInt());
    }

    @Test
    public void aDealerOpensAPartnerOrderReadsItsCommentsAndAddsTheInvoicePhoto() throws Exception {
        partnerOrderAndRedemption();
        MainActivity main = Screen.signIn("9876543210", "1234");
        openPartners(main);
        tap(main, "Partner Order ID #7101");
        View detail = shown(main, PartnerOrderDetailFragment.class).getView();
        waitFor("order", () -> Screen.withText(detail, "#7101"));
        String shown = Screen.texts(detail);
        assertTrue(shown, shown.contains("Silk Emulsion White 4 L") && shown.contains("Quantity: 2") && shown.contains("Invoice pending"));
        chooseMenu(main, R.id.comments);
        waitFor("comment", () -> Screen.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("] Invoice checked"));
        ShadowDialog.getLatestDialog().dismiss();

        // The dealer photographs the invoice with the camera app, crops it, and sends it with the invoice number.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        RecyclerView photos = detail.findViewById(R.id.media_recycler_view);
        tap(photos.getChildAt(0).findViewById(R.id.media_image));
        ShadowActivity.IntentForResult capture = waitFor("camera", () -> shadowOf(main).getNextStartedActivityForResult());
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        shadowOf(main).receiveResult(capture.intent, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult crop = waitFor("crop", () -> shadowOf(main).getNextStartedActivityForResult());
        shadowOf(main).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        waitFor("uploaded photo", () -> photos.getAdapter().getItemCount() == 2);
        ((EditText) detail.findViewById(R.id.bill_no)).setText("INV-31A");
        tap(detail.findViewById(R.id.edit_order_button));
        waitFor("invoice taken", () -> Screen.withText(detail, "Submitted"));
        JsonObject order = stored("partnerOrders").stream().filter(o -> o.get("id").getAsInt() == 7101).findFirst().get();
        assertEquals("INV-31A", order.get("invoice_no").getAsString());
        assertTrue(order.get("invoice_url").getAsString().contains("/uploads/files/"));
    }

    @Test
    public void aDealerOpensAPartnerRedemptionAndReadsItsComment() throws Exception {
        partnerOrderAndRedemption();
        MainActivity main = Screen.signIn("9876543210", "1234");
        openPartners(main);
        tap(main, "Redemptions");
        tap(main, "Partner Reward ID #7201");
        View detail = shown(main, PartnerRedemptionDetailFragment.class).getView();
        waitFor("redemption", () -> Screen.withText(detail, "#PR-7201"));
        String shown = Screen.texts(detail);
        assertTrue(shown, shown.contains("Painter toolkit") && shown.contains("Approved") && shown.contains("150 points"));
        chooseMenu(main, R.id.comments);
        waitFor("comment", () -> Screen.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Handed over at the shop"));
    }

    @Test
    public void aDealerOpensAPartnerAccount() throws Exception {
        MainActivity main = Screen.signIn("9876543210", "1234");
        View accounts = openPartners(main).findViewById(R.id.account_recycler);
        tap(main, "Accounts");
        tap(waitFor("partner account", () -> Screen.withText(accounts, "Vijay Verma")));
        View account = shown(main, PartnerAccountDetailFragment.class).getView();
        String shown = Screen.texts(account);
        assertTrue(shown, shown.contains("Vijay Verma") && shown.contains("9123400001") && shown.contains("ACCOUNT VERIFIED"));
    }

    @Test
    public void aDealerLooksAtAPartnersRewardHistory() throws Exception {
        partnerOrderAndRedemption();
        MainActivity main = Screen.signIn("9876543210", "1234");
        tap(logInAsPartner(main).findViewById(R.id.redeem));
        shown(main, PartnerRewardCatalogueFragment.class);
        chooseMenu(main, R.id.reward_history);
        View history = shown(main, PartnerRewardHistoryFragment.class).getView();
        waitFor("redemption", () -> Screen.withText(history, "Partner Reward ID #7201"));
        assertTrue(Screen.texts(history).contains("Approved"));
    }

    /** Opens the partners from the home tile and waits for the orders tab to load, as the user sees it before going on. */
    private static View openPartners(MainActivity main) throws InterruptedException {
        tap(main, "Partners");
        View hub = shown(main, PartnerTransactionFragment.class).getView();
        RecyclerView orders = hub.findViewById(R.id.order_recycler);
        waitFor("partner orders", () -> orders.isShown() && orders.getChildCount() > 0
                || hub.findViewById(R.id.empty_label).isShown() && text(hub, R.id.empty_label).equals("No order history available."));
        return hub;
    }

    /** Opens the partners, logs in as the seed partner 9123400001 with its OTP and returns its profile. */
    private static View logInAsPartner(MainActivity main) throws InterruptedException {
        tap(openPartners(main).findViewById(R.id.login_button));
        View login = shown(main, PartnerValidationFragment.class).getView();
        ((EditText) login.findViewById(R.id.mobile_no)).setText("9123400001");
        tap(login.findViewById(R.id.get_otp_txt));
        waitFor("OTP field", () -> login.findViewById(R.id.otp).isEnabled());
        ((EditText) login.findViewById(R.id.otp)).setText("5555");
        tap(login.findViewById(R.id.continue_btn));
        View profile = shown(main, PartnerProfileFragment.class).getView();
        waitFor("partner name", () -> Screen.withText(profile, "Vijay Verma"));
        return profile;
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

    /** The seed partner Vijay Verma as the stand-in keeps it (its points change as orders and redemptions go through). */
    private static JsonObject partner() throws Exception {
        for (JsonObject p : stored("partners")) if (p.getAsJsonObject("profile").get("ptnr_id").getAsInt() == 2001) return p;
        throw new AssertionError("no seed partner");
    }

    /**
     * What the dealer did for Vijay Verma earlier today, as the stand-in keeps it: order PO-7101 (2 x Silk Emulsion White 4 L,
     * invoice INV-31 still without its photo, with a distributor's comment) and redemption PR-7201 (a painter toolkit, approved, with a comment).
     */
    private static void partnerOrderAndRedemption() throws Exception {
        if (stored("partnerOrders").stream().anyMatch(o -> o.get("id").getAsInt() == 7101)) return;
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        Field store = DealerBackend.class.getDeclaredField("store");
        store.setAccessible(true);
        Method sku = store.get(backend).getClass().getDeclaredMethod("sku", int.class);
        sku.setAccessible(true);
        JsonObject order = JsonParser.parseString("{'id': 7101, 'order_id': 'PO-7101', 'ptnr_id': 2001, 'dealer_id': 1001, 'invoice_no': 'INV-31',"
                + " 'status': 2, 'invoice_amount': 3300, 'invoice_url': '', 'invoice_imgs': [], 'earned_points': 40, 'lines': [{'qty': 2, 'points': 40}]}").getAsJsonObject();
        order.getAsJsonArray("lines").get(0).getAsJsonObject().add("sku", ((JsonObject) sku.invoke(store.get(backend), 3002)).deepCopy());
        JsonObject comment = JsonParser.parseString("{'_kind': 'ptnr', '_ord': 7101, '_sku_id': '', 'comment': 'Invoice checked',"
                + " 'submitted_by': 'distributor', 'type': 1, 'submitted_by_name': 'Sharma Distributors'}").getAsJsonObject();
        JsonObject redemption = JsonParser.parseString("{'id': 7201, 'order_id': 'PR-7201', 'ptnr_id': 2001, 'dealer_id': 1001, 'status': 2,"
                + " 'points': 150, 'comment': 'Handed over at the shop', 'lines': [{'qty': 1, 'item': {'id': 51, 'name': 'Painter toolkit',"
                + " 'desp': 'Brushes, roller and tray', 'img': '', 'points': 150, 'avail_units': 50, 'max_qty_per_ord': 2, 'min_qty_per_ord': 1}}]}")
                .getAsJsonObject();
        for (JsonObject o : List.of(order, redemption)) {
            o.addProperty("date_created", now);
            o.addProperty("last_updated", now);
        }
        order.addProperty("invoice_date", now);
        comment.addProperty("create_date", now);
        stored("partnerOrders").add(order);
        stored("partnerRedemptions").add(redemption);
        stored("comments").add(comment);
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

    private static <F extends Fragment> F shown(MainActivity main, Class<F> type) throws InterruptedException {
        return type.cast(waitFor(type.getSimpleName(), () -> {
            Fragment f = Screen.current(main);
            return type.isInstance(f) && f.getView() != null && f.isResumed() ? f : null;
        }));
    }
}
