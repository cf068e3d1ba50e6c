/*
 * Robolectric tests sign in as the dealer and open the partners hub. They then log a partner in by
 * mobile and OTP, or register a new one, and drive partner ordering, gift redemption, order and
 * redemption detail, and account screens. Results are checked both in the screen text and in the
 * backend's stored lists for partners, partnerOrders, partnerRedemptions and comments. Tests that
 * need earlier activity call partnerOrderAndRedemption before sign-in, which writes an order, a
 * redemption and a comment into the backend. logInAsPartner and registerPartner both go through
 * enterWithOtp, which itself starts from openPartners.
 */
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
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import in.soltazo.dealer_connect.main.activity.MainActivity;
import in.soltazo.dealer_connect.main.catalogue.lime.LimeCatalogueFragment;
import in.soltazo.dealer_connect.main.order_complete.OrderCompleteFragment;
import in.soltazo.dealer_connect.main.partners.order.summary.PartnerOrderSummaryFragment;
import in.soltazo.dealer_connect.main.partners.redeem.PartnerRewardCatalogueFragment;
import in.soltazo.dealer_connect.main.partners.redeem.rwd_history.PartnerRewardHistoryFragment;
import in.soltazo.dealer_connect.main.partners.reward_item.PartnerRewardItemFragment;
import in.soltazo.dealer_connect.main.partners.reward_summary.PartnerRewardOrderSummaryFragment;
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
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** P1-P10: a dealer acts for its partners (painters, contractors): logs in as one, orders and redeems for it, follows its orders. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class PartnersTest extends WithBackend {

    @Test
    public void aDealerOpensThePartnersAndSeesOrdersRedemptionsAndAccounts() throws Exception {
        // The order and redemption are added before sign-in so the hub's first load already lists
        // them.
        partnerOrderAndRedemption();
        MainActivity main = Screen.signIn("9876543210", "1234");
        View hub = openPartners(main);
        // Each tab loads its list after it is tapped, so each row is waited for inside the hub's
        // view.
        Screen.waitFor("partner order", () -> Screen.withText(hub, "Partner Order ID #7101"));
        Screen.tap(main, "Redemptions");
        Screen.waitFor("partner redemption", () -> Screen.withText(hub, "Partner Reward ID #7201"));
        Screen.tap(main, "Accounts");
        View accounts = hub.findViewById(R.id.account_recycler);
        Screen.waitFor("partner account", () -> Screen.withText(accounts, "Vijay Verma"));
        assertTrue(Screen.texts(accounts).contains("9123400001"));
    }

    @Test
    public void aDealerLogsInAsAPartnerWithTheOtpAndLaterResumesIt() throws Exception {
        MainActivity main = Screen.signIn("9876543210", "1234");
        logInAsPartner(main);
        // Going back from the profile returns to the partner login. The login then offers the last
        // partner, who is resumed with the login button and no new OTP.
        main.getOnBackPressedDispatcher().onBackPressed();
        View login = Screen.shown(main, PartnerValidationFragment.class).getView();
        Screen.waitFor("saved partner", () -> login.findViewById(R.id.last_partner_detail).isShown());
        assertEquals("Vijay Verma", Screen.text(login, R.id.name_txt));
        Screen.tap(login.findViewById(R.id.login_button));
        View profile = Screen.shown(main, PartnerProfileFragment.class).getView();
        Screen.waitFor("partner name", () -> Screen.withText(profile, "Vijay Verma"));
    }

    @Test
    public void aDealerRegistersANewPartner() throws Exception {
        MainActivity main = Screen.signIn("9876543210", "1234");
        registerPartner(main, "9123400077", "Kiran Joshi");
        // The newly registered partner is the last in the stored list. Its profile keeps the
        // mobile and a Painter type, and its account keeps the map-picked address and coordinates.
        JsonObject created = stored("partners").get(stored("partners").size() - 1).getAsJsonObject("profile");
        assertEquals("9123400077", created.get("mobile").getAsString());
        assertEquals("Painter", created.get("ptnr_type").getAsString());
        JsonObject account = stored("partners").get(stored("partners").size() - 1).getAsJsonObject("account");
        assertEquals("5 FC Road, Shivajinagar", account.get("address").getAsString());
        assertEquals("18.5204,73.8567", account.get("geoloc").getAsString());
    }

    @Test
    public void aDealerSeesAPartnersProfilePointsAndPaymentDetails() throws Exception {
        partnerOrderAndRedemption();
        MainActivity main = Screen.signIn("9876543210", "1234");
        View profile = logInAsPartner(main);
        // The expected points are read from the backend rather than fixed, since orders and
        // redemptions change them.
        String points = String.valueOf(partner().get("points").getAsInt());
        Screen.waitFor("points", () -> points.equals(Screen.text(profile, R.id.redeemable_point)));
        // The profile also lists the points earned per order, including those for the seeded order
        // PO-7101.
        Screen.waitFor("order points", () -> Screen.texts(profile).contains("Points for PO-7101"));
        // Payments opens a dialog. Its text is polled until the payment handle appears, and then
        // the two account numbers are checked in that same text.
        Screen.chooseMenu(main, R.id.payments);
        String payments = Screen.waitFor("payment details", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            String t = d == null ? "" : Screen.texts(d.getWindow().getDecorView());
            return t.contains("vijay@upi") ? t : null;
        });
        assertTrue(payments, payments.contains("60001234567") && payments.contains("MAHB0000123"));
    }

    @Test
    public void aDealerPlacesAnOrderForAPartner() throws Exception {
        MainActivity main = Screen.signIn("9876543210", "1234");
        Screen.tap(logInAsPartner(main).findViewById(R.id.order));
        View catalogue = Screen.shown(main, LimeCatalogueFragment.class).getView();
        // The product name's view is handed to Screen.row, and ADD is then searched only within
        // what it returns, so the right product's button is tapped.
        View product = Screen.row(Screen.waitFor("product", () -> Screen.withText(catalogue, "Silk Emulsion White 4 L")));
        Screen.tap(Screen.waitFor("ADD", () -> Screen.withText(product, "ADD")));
        // The cart badge reading 1 shows that the line went into the partner's cart.
        Screen.waitFor("in the cart", () -> "1".equals(Screen.text(catalogue, R.id.cart_menu_badge_label)));
        Screen.tap(catalogue.findViewById(R.id.frame_cart));
        View summary = Screen.shown(main, PartnerOrderSummaryFragment.class).getView();
        // The summary shows 20 total reward points. The completion message repeats the same 20
        // points after submitting.
        Screen.waitFor("total points", () -> Screen.withText(summary, "(Total reward points: 20)"));
        ((EditText) summary.findViewById(R.id.bill_no)).setText("INV-77");
        Screen.tap(summary.findViewById(R.id.submit_order));
        Screen.press("Submit");
        View done = Screen.shown(main, OrderCompleteFragment.class).getView();
        assertTrue(Screen.texts(done).contains("Partner order captured successfully. Partner rewarded 20 Points."));
        // The stored order carries the bill number typed in, partner id 2001 and its single line.
        JsonObject placed = stored("partnerOrders").get(stored("partnerOrders").size() - 1);
        assertEquals("INV-77", placed.get("invoice_no").getAsString());
        assertEquals(2001, placed.get("ptnr_id").getAsInt());
        assertEquals(1, placed.getAsJsonArray("lines").size());
    }

    @Test
    public void aDealerRedeemsAPartnersPointsForAGift() throws Exception {
        MainActivity main = Screen.signIn("9876543210", "1234");
        View profile = logInAsPartner(main);
        // The points held before redeeming, read from the backend, are the base for the check
        // after the gift order.
        int before = partner().get("points").getAsInt();
        Screen.waitFor("points", () -> String.valueOf(before).equals(Screen.text(profile, R.id.redeemable_point)));
        Screen.tap(profile.findViewById(R.id.redeem));
        View catalogue = Screen.shown(main, PartnerRewardCatalogueFragment.class).getView();
        View gift = Screen.row(Screen.waitFor("gift", () -> Screen.withText(catalogue, "Mobile recharge 100")));
        Screen.tap(gift.findViewById(R.id.redeem_now_button));
        View item = Screen.shown(main, PartnerRewardItemFragment.class).getView();
        // One tap on add raises the gift quantity to 2. The 200-point total and the stored
        // quantity of 2 put each unit at 100 points.
        Screen.tap(item.findViewById(R.id.product_add));
        assertEquals("Total: 200 Pts", Screen.text(item, R.id.total_amount_label));
        Screen.tap(item.findViewById(R.id.redeem_now_button));
        View summary = Screen.shown(main, PartnerRewardOrderSummaryFragment.class).getView();
        Screen.waitFor("gift in the summary", () -> Screen.withText(summary, "Mobile recharge 100"));
        Screen.tap(summary.findViewById(R.id.cart_submit_order_button));
        View done = Screen.shown(main, OrderCompleteFragment.class).getView();
        assertTrue(Screen.texts(done).contains("Partner gift order for 200 reward points placed successfully!"));
        // Placing the gift order takes its 200 points off the partner's stored balance.
        assertEquals(before - 200, partner().get("points").getAsInt());
        JsonObject placed = stored("partnerRedemptions").get(stored("partnerRedemptions").size() - 1);
        assertEquals(2, placed.getAsJsonArray("lines").get(0).getAsJsonObject().get("qty").getAsInt());
    }

    @Test
    public void aDealerAddsACustomProductWithoutOptionsForAPartner() throws Exception {
        // The paints product is marked custom, with no options left to choose.
        JsonObject custom = ((JsonObject) kept("seed")).getAsJsonObject("custom_attributes");
        custom.add("101", JsonParser.parseString("{'unit_name': 'Litre', 'is_attribute_based_pricing': 0, 'attributes': []}"));
        try {
            MainActivity main = Screen.signIn("9876543210", "1234");
            Screen.tap(logInAsPartner(main).findViewById(R.id.order));
            View catalogue = Screen.shown(main, LimeCatalogueFragment.class).getView();
            View product = Screen.row(Screen.waitFor("product", () -> Screen.withText(catalogue, "Silk Emulsion White 4 L")));
            Screen.tap(Screen.waitFor("ADD", () -> Screen.withText(product, "ADD")));
            Screen.press("Add to cart");
            Screen.waitFor("in the cart", () -> "1".equals(Screen.text(catalogue, R.id.cart_menu_badge_label)));
        } finally {
            // Removed in finally so the seed data is back as before even when a step above fails.
            custom.remove("101");
        }
    }

    @Test
    public void aDealerOpensAPartnerOrderReadsItsCommentsAndAddsTheInvoicePhoto() throws Exception {
        partnerOrderAndRedemption();
        MainActivity main = Screen.signIn("9876543210", "1234");
        openPartners(main);
        Screen.tap(main, "Partner Order ID #7101");
        View detail = Screen.shown(main, PartnerOrderDetailFragment.class).getView();
        Screen.waitFor("order", () -> Screen.withText(detail, "#7101"));
        String shown = Screen.texts(detail);
        // Quantity 2 and the pending invoice come from the seeded order, whose invoice has no
        // photo yet.
        assertTrue(shown, shown.contains("Silk Emulsion White 4 L") && shown.contains("Quantity: 2") && shown.contains("Invoice pending"));
        // The seeded order's fixed invoice_date is shown as day, short month and year.
        assertEquals("05 Mar, 2024", Screen.text(detail, R.id.single_order_invoice_date_label));
        Screen.chooseMenu(main, R.id.comments);
        // Each comment line ends with the text after a closing bracket, so "] Invoice checked" is
        // matched.
        Screen.waitFor("comment", () -> Screen.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("] Invoice checked"));
        ShadowDialog.getLatestDialog().dismiss();

        // The dealer photographs the invoice with the camera app, crops it, and sends it with the invoice number.
        Application app = RuntimeEnvironment.getApplication();
        // Camera permission, the camera feature, and an activity that resolves
        // ACTION_IMAGE_CAPTURE are set up so the app can start its camera intent.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        RecyclerView photos = detail.findViewById(R.id.media_recycler_view);
        // Tapping the image of the media list's first cell starts the capture.
        Screen.tap(photos.getChildAt(0).findViewById(R.id.media_image));
        ShadowActivity.IntentForResult capture = Screen.waitFor("camera", () -> shadowOf(main).getNextStartedActivityForResult());
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // Capture returns OK with no data. A crop activity is then started, and its OK result with
        // an empty intent leads to the upload.
        shadowOf(main).receiveResult(capture.intent, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult crop = Screen.waitFor("crop", () -> shadowOf(main).getNextStartedActivityForResult());
        shadowOf(main).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        // One uploaded photo raises the media list from one cell to two.
        Screen.waitFor("uploaded photo", () -> photos.getAdapter().getItemCount() == 2);
        // Its delete icon asks before it removes the photo; the dealer keeps it.
        Screen.tap(photos.getChildAt(1).findViewById(R.id.media_delete));
        // Cancelling the delete confirmation leaves both cells in place.
        Screen.press("Cancel");
        ((EditText) detail.findViewById(R.id.bill_no)).setText("INV-31A");
        Screen.tap(detail.findViewById(R.id.edit_order_button));
        Screen.waitFor("invoice taken", () -> Screen.withText(detail, "Submitted"));
        // Stored order 7101 must now carry the new invoice number and an uploads/files path for
        // the photo.
        JsonObject order = stored("partnerOrders").stream().filter(o -> o.get("id").getAsInt() == 7101).findFirst().get();
        assertEquals("INV-31A", order.get("invoice_no").getAsString());
        assertTrue(order.get("invoice_url").getAsString().startsWith("uploads/files/"));
    }

    @Test
    public void aDealerOpensAPartnerRedemptionAndReadsItsComment() throws Exception {
        partnerOrderAndRedemption();
        MainActivity main = Screen.signIn("9876543210", "1234");
        openPartners(main);
        Screen.tap(main, "Redemptions");
        Screen.tap(main, "Partner Reward ID #7201");
        View detail = Screen.shown(main, PartnerRedemptionDetailFragment.class).getView();
        // On the detail screen the redemption is named with its PR-prefixed order id.
        Screen.waitFor("redemption", () -> Screen.withText(detail, "#PR-7201"));
        String shown = Screen.texts(detail);
        assertTrue(shown, shown.contains("Painter toolkit") && shown.contains("Approved") && shown.contains("150 points"));
        Screen.chooseMenu(main, R.id.comments);
        Screen.waitFor("comment", () -> Screen.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Handed over at the shop"));
    }

    @Test
    public void aDealerOpensAPartnerAccount() throws Exception {
        MainActivity main = Screen.signIn("9876543210", "1234");
        // The accounts list is taken from the hub before its tab is tapped, since the view already
        // exists there.
        View accounts = openPartners(main).findViewById(R.id.account_recycler);
        Screen.tap(main, "Accounts");
        Screen.tap(Screen.waitFor("partner account", () -> Screen.withText(accounts, "Vijay Verma")));
        View account = Screen.shown(main, PartnerAccountDetailFragment.class).getView();
        String shown = Screen.texts(account);
        assertTrue(shown, shown.contains("Vijay Verma") && shown.contains("9123400001") && shown.contains("ACCOUNT VERIFIED"));
    }

    @Test
    public void aDealerLooksAtAPartnersRewardHistory() throws Exception {
        partnerOrderAndRedemption();
        MainActivity main = Screen.signIn("9876543210", "1234");
        Screen.tap(logInAsPartner(main).findViewById(R.id.redeem));
        Screen.shown(main, PartnerRewardCatalogueFragment.class);
        // The reward history opens from the reward catalogue's menu.
        Screen.chooseMenu(main, R.id.reward_history);
        View history = Screen.shown(main, PartnerRewardHistoryFragment.class).getView();
        Screen.waitFor("redemption", () -> Screen.withText(history, "Partner Reward ID #7201"));
        assertTrue(Screen.texts(history).contains("Approved"));
    }

    /** Opens the partners from the home tile and waits for the orders tab to load, as the user sees it before going on. */
    private static View openPartners(MainActivity main) throws InterruptedException {
        Screen.tap(main, "Partners");
        View hub = Screen.shown(main, PartnerTransactionFragment.class).getView();
        RecyclerView orders = hub.findViewById(R.id.order_recycler);
        // Loading counts as done once the orders list has rows, or the empty label shows its
        // no-history text.
        Screen.waitFor("partner orders", () -> orders.isShown() && orders.getChildCount() > 0
                || hub.findViewById(R.id.empty_label).isShown() && Screen.text(hub, R.id.empty_label).equals("No order history available."));
        return hub;
    }

    /** Opens the partners, registers a new partner with this mobile (OTP 6666) as a painter, its address picked on the map, and returns its profile. */
    static View registerPartner(MainActivity main, String mobile, String name) throws InterruptedException {
        // OTP 6666 for a mobile with no partner leads to the registration form rather than to a
        // profile.
        enterWithOtp(main, mobile, "6666");
        View form = Screen.shown(main, V2PartnerRegistrationFragment.class).getView();
        // Partner types load from the backend, and the form is filled once Painter appears. No
        // type is picked here, yet the stored type is Painter.
        Screen.waitFor("partner types", () -> Screen.withText(form, "Painter"));
        ((EditText) form.findViewById(R.id.nameET)).setText(name);
        ((EditText) form.findViewById(R.id.emailET)).setText("kiran@example.com");
        // The address comes from the map screen, once the location may be read.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Location permissions are granted just above so the map screen reached from the address
        // field can read the location. The picked address fills the field as street, then city |
        // state | pin.
        Screen.tap(form.findViewById(R.id.addressET));
        Screen.pickOnMap(main);
        assertEquals("5 FC Road, Shivajinagar\nPune | Maharashtra | 411004", Screen.text(form, R.id.addressET));
        Screen.tap(form.findViewById(R.id.signUpButton));
        // Create confirms the registration, after which the new partner's profile opens showing
        // its name.
        Screen.press("Create");
        View profile = Screen.shown(main, PartnerProfileFragment.class).getView();
        Screen.waitFor("new partner", () -> Screen.withText(profile, name));
        return profile;
    }

    /** Opens the partners, taps the partner login, and enters this mobile and the OTP it gets. */
    private static void enterWithOtp(MainActivity main, String mobile, String otp) throws InterruptedException {
        // Each call starts from the hub, so the partner login is reached through openPartners.
        Screen.tap(openPartners(main).findViewById(R.id.login_button));
        View login = Screen.shown(main, PartnerValidationFragment.class).getView();
        ((EditText) login.findViewById(R.id.mobile_no)).setText(mobile);
        Screen.tap(login.findViewById(R.id.get_otp_txt));
        // The OTP field is enabled only after the OTP request has gone through, so it is waited
        // for before typing.
        Screen.waitFor("OTP field", () -> login.findViewById(R.id.otp).isEnabled());
        ((EditText) login.findViewById(R.id.otp)).setText(otp);
        Screen.tap(login.findViewById(R.id.continue_btn));
    }

    /** Opens the partners, logs in as the seed partner 9123400001 with its OTP and returns its profile. */
    static View logInAsPartner(MainActivity main) throws InterruptedException {
        // The seed partner's mobile is entered with OTP 5555, which leads to its profile.
        enterWithOtp(main, "9123400001", "5555");
        View profile = Screen.shown(main, PartnerProfileFragment.class).getView();
        Screen.waitFor("partner name", () -> Screen.withText(profile, "Vijay Verma"));
        return profile;
    }

    // ---- helpers ----

    /** The seed partner Vijay Verma as the stand-in keeps it (its points change as orders and redemptions go through). */
    private static JsonObject partner() throws Exception {
        // Matches ptnr_id 2001 in each partner's profile. Having no such partner fails the test
        // with an AssertionError.
        for (JsonObject p : stored("partners")) if (p.getAsJsonObject("profile").get("ptnr_id").getAsInt() == 2001) return p;
        throw new AssertionError("no seed partner");
    }

    /**
     * What the dealer did for Vijay Verma earlier today, as the stand-in keeps it: order PO-7101 (2 x Silk Emulsion White 4 L,
     * invoice INV-31 still without its photo, with a distributor's comment) and redemption PR-7201 (a painter toolkit, approved, with a comment).
     */
    private static void partnerOrderAndRedemption() throws Exception {
        // Returns at once if order 7101 is already stored, so a second call in the same test adds
        // nothing more.
        if (stored("partnerOrders").stream().anyMatch(o -> o.get("id").getAsInt() == 7101)) return;
        // Creation times use the current time in yyyy-MM-dd HH:mm:ss, so the records count as
        // today's.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        // The backend's private store field and its sku(int) method are reached by reflection to
        // fetch the catalogue entry for sku 3002.
        Field store = DealerBackend.class.getDeclaredField("store");
        store.setAccessible(true);
        Method sku = store.get(backend).getClass().getDeclaredMethod("sku", int.class);
        sku.setAccessible(true);
        JsonObject order = JsonParser.parseString("{'id': 7101, 'order_id': 'PO-7101', 'ptnr_id': 2001, 'dealer_id': 1001, 'invoice_no': 'INV-31',"
                + " 'status': 2, 'invoice_amount': 3300, 'invoice_url': '', 'invoice_imgs': [], 'earned_points': 40, 'lines': [{'qty': 2, 'points': 40}]}").getAsJsonObject();
        // deepCopy keeps later changes to the order line from reaching the sku object the store
        // returned.
        order.getAsJsonArray("lines").get(0).getAsJsonObject().add("sku", ((JsonObject) sku.invoke(store.get(backend), 3002)).deepCopy());
        // The comment is tied to the order through its _kind of ptnr and _ord of 7101.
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
        // Unlike the other timestamps, the invoice date is fixed, so the detail screen's date can
        // be asserted exactly.
        order.addProperty("invoice_date", "2024-03-05 10:00:00");
        comment.addProperty("create_date", now);
        // The records are appended to the backend's lists directly rather than through requests.
        stored("partnerOrders").add(order);
        stored("partnerRedemptions").add(redemption);
        stored("comments").add(comment);
    }

}
