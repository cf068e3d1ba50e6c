/*
 * Robolectric tests drive MainActivity through sign-in, catalogue, cart, address choice, order
 * summary, order history, order detail and invoice screens. They then check what the screen shows
 * and what the test backend stored. Most tests sign in first. Then they either insert cart rows
 * straight into the app's local cart through putInCart, or reach a screen by tapping or by
 * navigating the nav host directly. The private helpers wait for a view of the current fragment, a
 * text in a showing dialog, or a change in the backend's lists, read through snapshot copies.
 * settle runs after each test so that replies still on their way are handled before the next test
 * starts.
 */
package in.soltazo.dealer_connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import api.OrderApi;

import app.navigation4.CatalogueNavDirections;

import com.google.gson.JsonObject;

import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.dao.CartRepository;
import in.soltazo.dealer_connect.dao.custom_attrib.SkuConfig;
import in.soltazo.dealer_connect.main.activity.DisplayInvoiceActivity;
import in.soltazo.dealer_connect.main.activity.MainActivity;
import in.soltazo.dealer_connect.main.address.create_address.CreateAddressFragment;
import in.soltazo.dealer_connect.main.address.select_address.AddressFragment;
import in.soltazo.dealer_connect.main.cart.CartFragment;
import in.soltazo.dealer_connect.main.edit_order.EditOrderFragment;
import in.soltazo.dealer_connect.main.edit_order_summary_view.EditOrderSummaryViewFragment;
import in.soltazo.dealer_connect.main.order_complete.OrderCompleteFragment;
import in.soltazo.dealer_connect.main.order_details.OrderDetailsFragment;
import in.soltazo.dealer_connect.main.order_history.OrderHistoryFragment;
import in.soltazo.dealer_connect.main.order_summary_scheme.OrderSummaryOverViewFragment;
import in.soltazo.dealer_connect.main.tally_invoice.TallyInvoiceFragment;
import in.soltazo.dealer_connect.models.Cart;
import in.soltazo.dealer_connect.models.PlaceOrderRequestNew;
import in.soltazo.dealer_connect.rest.request.SchemeCart;
import in.soltazo.dealer_connect.rest.response.GenericResponse;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * O1-O12 and S2: the dealer's cart, checkout, order schemes and orders, from the screens the dealer
 * goes through to what the backend stand-in keeps. The device screen is tall, so that lists show
 * all their rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class OrderTest extends WithBackend {

    // ---- O1-O7: cart, checkout, place order ----

    @Test
    public void aDealerAddsAProductToTheCartAndChangesItsQuantity() throws Exception {
        MainActivity main = Screen.signIn("9876543210", "1234");
        open(main, CatalogueNavDirections.toProductDescription("3001", "501"));
        tap(Screen.shown(main, "Add to Cart"));
        View sheet = inDialog("Add to cart").getRootView();
        // Each tap on plus is followed by idle so the sheet updates its count before the next tap.
        // After two taps the new cart row must hold quantity 2.
        sheet.findViewById(R.id.qty_plus_button).performClick();
        idle();
        sheet.findViewById(R.id.qty_plus_button).performClick();
        idle();
        sheet.findViewById(R.id.product_description_add_to_cart_button).performClick();
        Screen.shown(main, "Manage Cart [2]");
        assertEquals(2, cart().fetchSingleCartItem("3001").getQty(), 0);

        // Selecting the menu item with id cartFragment moves to the cart screen, as the dealer's
        // tap on that entry does.
        shadowOf(main).clickMenuItem(R.id.cartFragment);
        Screen.shown(main, CartFragment.class);
        Screen.shown(main, "Silk Emulsion White 1 L");
        // One tap on plus in the cart raises the line from 2 to 3. The row is written in the
        // background, so the quantity is polled rather than read at once. 3 × 420 gives the ₹
        // 1,260.00 shown.
        view(main, R.id.cart_item_plus_button).performClick();
        Screen.waitFor("quantity 3 kept", () -> cart().fetchSingleCartItem("3001").getQty() == 3);
        Screen.shown(main, "₹ 1,260.00");
    }

    @Test
    public void aDealerConfiguresACustomRollerForACartLine() throws Exception {
        MainActivity main = Screen.signIn("9876543210", "1234");
        open(main, CatalogueNavDirections.toProductDescription("3011", "501"));
        tap(Screen.shown(main, "Add to Cart"));
        // Choosing the long handle option makes this a configured line. The sheet that follows
        // shows the chosen handle length, and its plus and add buttons are used as for a plain
        // product.
        inDialog("Long (120 cm)").performClick();
        View sheet = inDialog("Handle length").getRootView();
        sheet.findViewById(R.id.qty_plus_button).performClick();
        idle();
        sheet.findViewById(R.id.product_description_add_to_cart_button).performClick();

        // The line and its configuration are both written after the tap, so both are polled. An
        // empty config list is turned into null so that the wait keeps going until a row is kept.
        Cart line = Screen.waitFor("custom line in the cart", () -> cart().fetchSingleCartItem("3011"));
        List<SkuConfig> configs = Screen.waitFor("its configuration kept", () -> {
            List<SkuConfig> kept = DCApplication.getDatabase().skuConfigDao().fetchAllConfigList(line.getId(), false, false);
            return kept.isEmpty() ? null : kept;
        });
        assertEquals(1, configs.size());
        // The kept attributes must name the chosen option, and the configuration's quantity must
        // equal the cart line's quantity.
        assertTrue(configs.get(0).getSkuConfigAttribs().toString(), configs.get(0).getSkuConfigAttribs().toString().contains("Long"));
        assertEquals(line.getQty(), configs.get(0).getQty(), 0);
    }

    @Test
    public void aDealerReviewsTheCartAndGoesOnToCheckout() throws Exception {
        MainActivity main = Screen.signIn("9876543210", "1234");
        // Rows go straight into the cart table, skipping the product screens. The cart then shows
        // 2 × 420 + 3 × 110 = 840 + 330 = 1,170, the offer-price total before tax.
        putInCart("3001", "Silk Emulsion White 1 L", 450, 420, 2);
        putInCart("3008", "Paint Brush 2 inch", 120, 110, 3);
        shadowOf(main).clickMenuItem(R.id.cartFragment);
        Screen.shown(main, CartFragment.class);
        Screen.shown(main, "Paint Brush 2 inch");
        Screen.shown(main, "₹ 1,170.00");

        // Submitting from the cart opens address selection, where the shop address is listed.
        view(main, R.id.cart_submit_order_button).performClick();
        Screen.shown(main, AddressFragment.class);
        Screen.shown(main, "Gupta Hardware - Shop");
    }

    @Test
    public void aDealerShipsToAnotherSavedAddress() throws Exception {
        MainActivity main = Screen.signIn("9876543210", "1234");
        putInCart("3001", "Silk Emulsion White 1 L", 450, 420, 1);
        checkout(main);
        // checkout leaves the address screen open. Tapping the godown row selects it, and the
        // summary must then name it under Ship To Address.
        tap(Screen.shown(main, "Gupta Hardware - Godown"));
        view(main, R.id.address_place_order_button).performClick();

        Screen.shown(main, OrderSummaryOverViewFragment.class);
        Screen.shown(main, "Ship To Address");
        Screen.shown(main, "Name: Gupta Hardware - Godown");
    }

    @Test
    public void aDealerMakesAnotherAddressTheDefaultAndEditsOne() throws Exception {
        MainActivity main = Screen.signIn("9876543210", "1234");
        putInCart("3001", "Silk Emulsion White 1 L", 450, 420, 1);
        checkout(main);
        // The row's overflow menu sets the godown as default through the backend. Ids 1 and 2 are
        // the shop and godown addresses, so the default flag must move from 1 to 2.
        addressMenu(main, "Gupta Hardware - Godown", R.id.action_set_as_default);
        Screen.waitFor("godown made the default", () -> isDefault(2));
        assertFalse(isDefault(1));

        // Editing address id 5 reopens the address form. Only the street line is changed before
        // saving and confirming.
        addressMenu(main, "Gupta Hardware - Old Godown", R.id.action_edit);
        type(main, R.id.address_address_input, "Shed 4, Aundh Road");
        view(main, R.id.add_address_button).performClick();
        inDialog("Continue").performClick();
        // The change is checked on the stored addr field. Unlike a new address, the edited one
        // returns the dealer to the address list rather than moving on to the summary.
        Screen.waitFor("old godown updated", () -> address(5).get("addr").getAsString().equals("Shed 4, Aundh Road"));
        Screen.shown(main, AddressFragment.class);
    }

    @Test
    public void aDealerAddsAShippingAddressAndOrdersToIt() throws Exception {
        MainActivity main = Screen.signIn("9876543210", "1234");
        putInCart("3001", "Silk Emulsion White 1 L", 450, 420, 1);
        checkout(main);
        // An address created during checkout leads straight on to the order summary, which then
        // shows its street line.
        view(main, R.id.address_new_button).performClick();
        Screen.shown(main, CreateAddressFragment.class);
        type(main, R.id.address_name_input, "Gupta Hardware - Site");
        type(main, R.id.address_number_input, "9876543299");
        type(main, R.id.address_address_input, "Survey 41, Wagholi");
        type(main, R.id.city_input, "Pune");
        type(main, R.id.state_input, "Maharashtra");
        type(main, R.id.address_zip_code_input, "412207");
        view(main, R.id.add_address_button).performClick();
        inDialog("Continue").performClick();

        Screen.shown(main, OrderSummaryOverViewFragment.class);
        Screen.shown(main, "Survey 41, Wagholi");
        // The new address's id is not known here, so it is found among the stored addresses by its
        // street line before its zip is checked.
        JsonObject site = Screen.waitFor("site address kept", () -> {
            for (JsonObject a : snapshot("addresses")) if (a.get("addr").getAsString().equals("Survey 41, Wagholi")) return a;
            return null;
        });
        assertEquals("412207", site.get("zip").getAsString());
    }

    @Test
    public void aDealerPlacesAnOrderFromTheCart() throws Exception {
        MainActivity main = Screen.signIn("9876543210", "1234");
        putInCart("3001", "Silk Emulsion White 1 L", 450, 420, 2);
        checkout(main);
        tap(Screen.shown(main, "Gupta Hardware - Shop"));
        view(main, R.id.address_place_order_button).performClick();
        Screen.shown(main, OrderSummaryOverViewFragment.class);
        // 2 × 420 = 840, plus the 18% GST that putInCart gives sku 3001, makes 991.20. The placed
        // order must carry this as its amount.
        Screen.shown(main, "₹ 991.20");
        ((Spinner) view(main, R.id.spinner_employee)).setSelection(2);
        // The employee spinner was set to index 2 just above, and the placed order must then carry
        // salesman 22.
        type(main, R.id.comment, "Call before delivery");
        // The terms must be opened and confirmed in their dialog before submitting. later() then
        // lets four seconds pass so the guarded submit button takes the next tap.
        view(main, R.id.terms_btn).performClick();
        inDialog("Prices are exclusive of GST. Goods once dispatched are not taken back. Payment due within 30 days of invoice.");
        inDialog("Confirm").performClick();
        later();
        view(main, R.id.cart_submit_order_button).performClick();
        // Confirming with Place sends the order. Ship-to 1 is the shop row tapped earlier, while
        // bill-to 4 is not chosen anywhere in this test.
        inDialog("Place").performClick();

        Screen.shown(main, OrderCompleteFragment.class);
        // The newest stored order is the one just placed, so its generated order id is used to
        // check the confirmation text.
        JsonObject order = latestOrder();
        Screen.shown(main, "Order " + order.get("order_id").getAsString() + " placed.");
        assertEquals(1, order.getAsJsonArray("order_details").size());
        JsonObject line = order.getAsJsonArray("order_details").get(0).getAsJsonObject();
        assertEquals(3001, line.get("id").getAsInt());
        assertEquals(2, line.get("qty").getAsDouble(), 0);
        assertEquals(22, order.get("salesman_id").getAsInt());
        assertEquals(1, order.get("ship_to_id").getAsLong());
        assertEquals(4, order.get("bill_to_id").getAsLong());
        assertEquals("Call before delivery", order.get("comment").getAsString());
        assertEquals(991.2, order.get("amount").getAsDouble(), 0.001);
        // The local cart is cleared in the background after the order goes through, so the count
        // is polled until it reaches 0.
        Screen.waitFor("cart emptied", () -> cart().getTotalCount(DCApplication.getSessionJson()) == 0);
    }

    // ---- S2: schemes on the order summary ----

    @Test
    public void aDealerAppliesAnOrderSchemeOnTheSummary() throws Exception {
        MainActivity main = Screen.signIn("9876543210", "1234");
        // 3 × 3950 = 11,850, plus 18% GST, is 13,983.00. The 2% scheme then gives 13,983 × 0.98 =
        // 13,703.34, the total asserted after Apply.
        putInCart("3005", "Weather Shield White 10 L", 4200, 3950, 3);
        checkout(main);
        view(main, R.id.address_place_order_button).performClick();
        Screen.shown(main, OrderSummaryOverViewFragment.class);
        Screen.shown(main, "₹ 13,983.00");
        Screen.shown(main, "FREE with Weather Shield White 10 L");
        view(main, R.id.view_schemes).performClick();
        inDialog("2% off orders of 10,000 or more");
        // The Apply view is found first. The clock is then moved on four seconds so that the
        // guarded button takes the tap.
        View apply = inDialog("Apply");
        later();
        tap(apply);
        Screen.shown(main, "₹ 13,703.34");

        // The schemes sheet outlives a turn of the device.
        view(main, R.id.view_schemes).performClick();
        inDialog("2% off orders of 10,000 or more");
        // recreate() rebuilds the activity as a device turn does. inDialog skips dialogs that are
        // no longer showing, so this passes only if a showing sheet still has the scheme text
        // after the rebuild.
        main.recreate();
        idle();
        inDialog("2% off orders of 10,000 or more");
    }

    // ---- O8-O12: history, detail, edit, invoice ----

    @Test
    public void aDealerFiltersOrderHistoryByDate() throws Exception {
        MainActivity main = Screen.signIn("9876543210", "1234");
        tap(Screen.shown(main, "History"));
        Screen.shown(main, OrderHistoryFragment.class);
        Screen.shown(main, "Order# ORD-9002");
        // The calendar menu opens the range picker. collect gathers its DatePickers in tree order,
        // so index 0 is used as the start of the range and index 1 as the end.
        shadowOf(main).clickMenuItem(R.id.calendar_menu);
        View picker = inDialog("From").getRootView();
        List<DatePicker> dates = new ArrayList<>();
        collect(picker, DatePicker.class, dates);
        // DatePicker months count from 0, so month 4 appears as May in the header text asserted
        // below.
        dates.get(0).updateDate(2024, 4, 1);
        dates.get(1).updateDate(2024, 4, 31);
        Screen.withText(picker, "OK").performClick();

        Screen.shown(main, "01-May-24  TO  31-May-24");
        Screen.shown(main, "Order# ORD-9001");
        // The other order must drop out once the range applies, so the wait is for its row's text
        // to be absent from the whole window.
        Screen.waitFor("ORD-9002 filtered out", () -> Screen.withText(root(main), "Order# ORD-9002") == null);
        // Order rows answer to touch rather than clicks, so touch() sends a down and up pair to
        // the row.
        touch(Screen.shown(main, "Order# ORD-9001"));
        Screen.shown(main, OrderDetailsFragment.class);
        Screen.shown(main, "#ORD-9001");
        Screen.shown(main, "Paint Brush 2 inch");
    }

    @Test
    public void aDealerCancelsAPlacedOrder() throws Exception {
        MainActivity main = Screen.signIn("9876543210", "1234");
        // A fresh order is placed through the API so that cancelling it leaves the seeded orders,
        // read by other tests, as they were.
        String orderId = placed(main, 3001, 3);
        openOrder(main, orderId);
        Screen.shown(main, "Placed");
        view(main, R.id.cancel_order_button).performClick();
        inDialog("Yes").performClick();

        Screen.shown(main, "CANCELLED");
        // A cancelled order is stored with status -1, while the screen shows CANCELLED.
        assertEquals(-1, order(orderId).get("status").getAsInt());
    }

    @Test
    public void aDealerMarksADispatchedOrderReceived() throws Exception {
        MainActivity main = Screen.signIn("9876543210", "1234");
        openOrder(main, "ORD-9002");
        Screen.shown(main, "Dispatched");
        view(main, R.id.receive_order_button).performClick();
        inDialog("Yes").performClick();

        Screen.shown(main, "Received");
        // Marking the seeded dispatched order received stores status 4 for it.
        assertEquals(4, order("ORD-9002").get("status").getAsInt());
    }

    @Test
    public void aDealerReadsAndAddsOrderComments() throws Exception {
        MainActivity main = Screen.signIn("9876543210", "1234");
        openOrder(main, "ORD-9001");
        // Comments open from the toolbar menu. The dialog lists the seeded comment and an Add
        // comment button.
        menu(main, R.id.comments);
        inDialog("Deliver before noon");
        View add = inDialog("Add comment");
        add.performClick();
        // The comment field is looked up from the root of the window holding the Add button, after
        // the click has brought it up.
        EditText comment = add.getRootView().findViewById(R.id.comment);
        comment.setText("Please send the invoice too");
        Screen.withText(comment.getRootView(), "Submit").performClick();

        // The new comment must show in the dialog and also be stored among the backend's comments.
        inDialog("Please send the invoice too");
        Screen.waitFor("comment kept", () -> {
            for (JsonObject c : snapshot("comments")) if (c.get("comment").getAsString().equals("Please send the invoice too")) return true;
            return false;
        });
    }

    @Test
    public void aDealerRepeatsAnOrderAsItIs() throws Exception {
        MainActivity main = Screen.signIn("9876543210", "1234");
        openOrder(main, "ORD-9001");
        // Repeating the order fills the local cart with that order's lines and opens the summary.
        // The quantities 6 and 10 come from the seeded ORD-9001.
        menu(main, R.id.repeat);
        inDialog("Place Order").performClick();

        Screen.shown(main, OrderSummaryOverViewFragment.class);
        Screen.shown(main, "Paint Brush 2 inch");
        assertEquals(6, cart().fetchSingleCartItem("3001").getQty(), 0);
        assertEquals(10, cart().fetchSingleCartItem("3008").getQty(), 0);
    }

    @Test
    public void aDealerEditsAPlacedOrder() throws Exception {
        MainActivity main = Screen.signIn("9876543210", "1234");
        String orderId = placed(main, 3001, 3);
        openOrder(main, orderId);
        view(main, R.id.edit_order_button).performClick();
        Screen.shown(main, EditOrderFragment.class);
        Screen.shown(main, "Silk Emulsion White 1 L");
        // One tap on plus raises the placed quantity from 3 to 4. later() lets the guarded
        // continue button take the next tap.
        view(main, R.id.cart_item_plus_button).performClick();
        later();
        view(main, R.id.auth_continue_button).performClick();
        Screen.shown(main, EditOrderSummaryViewFragment.class);
        Screen.shown(main, "Quantity: 4");
        later();
        view(main, R.id.cart_submit_order_button).performClick();
        inDialog("Edit").performClick();

        Screen.shown(main, OrderCompleteFragment.class);
        // The edited order keeps its id, so it is looked up by that id, and its single line must
        // now hold 4.
        JsonObject line = order(orderId).getAsJsonArray("order_details").get(0).getAsJsonObject();
        assertEquals(4, line.get("qty").getAsDouble(), 0);
    }

    @Test
    public void aDealerViewsAndSharesTheInvoiceOfAnOrder() throws Exception {
        MainActivity main = Screen.signIn("9876543210", "1234");
        openOrder(main, "ORD-9002");
        menu(main, R.id.bill);
        // For ORD-9002 the bill item starts a separate invoice activity. The PDF it downloads
        // lands in that activity's cache under invoices, named from the order and invoice numbers.
        DisplayInvoiceActivity invoice = Screen.next(main, DisplayInvoiceActivity.class);
        File pdf = new File(invoice.getCacheDir(), "invoices/invoice_ORD-9002(INV-24-0412).pdf");
        Screen.waitFor("invoice downloaded", () -> pdf.length() > 0);
        // ISO-8859-1 maps each byte to one char, so the PDF header and its plain text can be
        // searched without decoding errors from binary parts.
        String text = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(text, text.startsWith("%PDF") && text.contains("Invoice of order ORD-9002"));

        // Download asks the system to create a document. The result hands back a file URI, and the
        // app must write the whole PDF there, which is checked by comparing lengths.
        shadowOf(invoice).clickMenuItem(R.id.download_bill);
        ShadowActivity.IntentForResult saveAs = Screen.waitFor("save picker", () -> shadowOf(invoice).getNextStartedActivityForResult());
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, saveAs.intent.getAction());
        File copy = new File(invoice.getFilesDir(), "saved.pdf");
        shadowOf(invoice).receiveResult(saveAs.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(copy)));
        Screen.waitFor("invoice saved", () -> copy.length() == pdf.length());

        // Sharing goes through a chooser, so the wrapped send intent is read from its EXTRA_INTENT
        // extra.
        shadowOf(invoice).clickMenuItem(R.id.share_bill);
        Intent chooser = Screen.waitFor("share sheet", () -> shadowOf(invoice).getNextStartedActivity());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Invoice of order #ORD-9002", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void aDealerOpensTheTallyInvoiceOfAnOrder() throws Exception {
        MainActivity main = Screen.signIn("9876543210", "1234");
        openOrder(main, "ORD-9001");
        // For ORD-9001 the same bill item opens the Tally invoice screen inside the main activity
        // rather than the PDF activity.
        menu(main, R.id.bill);
        Screen.shown(main, TallyInvoiceFragment.class);
        Screen.shown(main, "INV-24-0311");
        Screen.shown(main, "CGST");
    }

    /** Lets replies still on their way reach this test's screens, not the next test's. */
    @After
    public void settle() throws InterruptedException {
        // Forty rounds of running the main looper, each with a 25 ms sleep, give background
        // replies about a second to post and be handled.
        for (int i = 0; i < 40; i++) {
            idle();
            Thread.sleep(25);
        }
    }

    // ---- the screens, as a dealer works them ----

    private static View root(MainActivity main) {
        return main.getWindow().getDecorView();
    }

    private static void idle() {
        // Runs every task already due on the main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the clock pass a few seconds, as a dealer takes between two taps on a guarded button. */
    private static void later() {
        // idleFor moves the looper clock on four seconds and runs what comes due meanwhile, so a
        // time-based tap guard accepts a new tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }

    private static void open(MainActivity main, androidx.navigation.NavDirections to) {
        // Navigates the main nav host directly, skipping the taps a dealer would make to get
        // there.
        Navigation.findNavController(main, R.id.nav_main_fragment).navigate(to);
    }

    /** A view of the screen shown now (several screens use the same ids). */
    private static View view(MainActivity main, int id) throws InterruptedException {
        // Only the current fragment's view tree is searched, and the view must be shown. A
        // matching id on a hidden screen or one on the back stack is therefore never returned.
        return Screen.waitFor("view " + main.getResources().getResourceEntryName(id), () -> {
            Fragment f = Screen.current(main);
            View v = f == null || f.getView() == null ? null : f.getView().findViewById(id);
            return v != null && v.isShown() ? v : null;
        });
    }

    private static void type(MainActivity main, int id, String text) throws InterruptedException {
        ((EditText) view(main, id)).setText(text);
    }

    /** Taps the view, or the nearest parent that takes taps; a list row taken by a touch listener gets a touch. */
    private static void tap(View v) {
        // Climbs from the view to the first ancestor with a click listener. If there is none, the
        // view is handled as part of a list row driven by touch.
        View c = v;
        while (c != null && !c.hasOnClickListeners()) c = c.getParent() instanceof View ? (View) c.getParent() : null;
        if (c != null) c.performClick();
        else touch(v);
        idle();
    }

    /** Touches the list row holding this view, as a finger does. */
    private static void touch(View v) {
        View row = v;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        View list = (View) row.getParent();
        // Row bounds are relative to the list, so the row's centre is computed in the list's
        // coordinates, which dispatchTouchEvent on the list expects.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, read as a tap to the row's touch
        // listener.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Clicks an item of the toolbar's menu. */
    private static void menu(MainActivity main, int id) throws InterruptedException {
        Toolbar toolbar = main.findViewById(R.id.main_toolbar);
        // Waits until the toolbar's menu has the item and shows it, since screens add or show
        // their items after loading.
        Screen.waitFor("menu item " + main.getResources().getResourceEntryName(id), () -> {
            android.view.MenuItem item = toolbar.getMenu().findItem(id);
            return item != null && item.isVisible();
        });
        // performIdentifierAction runs the item as a tap would, with no flags.
        toolbar.getMenu().performIdentifierAction(id, 0);
        idle();
    }

    /** The view with this text in the dialog or sheet shown last that has it. */
    private static View inDialog(String text) throws InterruptedException {
        return Screen.waitFor("dialog with \"" + text + "\"", () -> {
            List<Dialog> all = ShadowDialog.getShownDialogs();
            // Walks the shown dialogs newest first, skipping dismissed ones, so the most recent
            // open dialog holding the text wins.
            for (int i = all.size() - 1; i >= 0; i--) {
                if (!all.get(i).isShowing()) continue;
                View v = Screen.withText(all.get(i).getWindow().getDecorView(), text);
                if (v != null) return v;
            }
            return null;
        });
    }

    private static <T> void collect(View v, Class<T> type, List<T> out) {
        // Depth-first, parent before children, so results keep the order of the view tree.
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), type, out);
    }

    private static CartRepository cart() {
        // Each call builds a new repository over the app's cart DAO, so reads reflect the database
        // at that moment.
        return new CartRepository(DCApplication.getDatabase().cartDao());
    }

    /** A cart line as the product screens write it. */
    private static void putInCart(String skuId, String name, double price, double offer, double qty) {
        Cart line = new Cart();
        line.setClientId(DCApplication.getSessionJson());
        line.setSkuId(skuId);
        line.setProductName(name);
        line.setProductPrice(price);
        line.setOfferPrice(offer);
        // Sku 3008 gets 12% GST and every other sku 18%. The 18% rate underlies the summary totals
        // asserted above.
        line.setGstRate(skuId.equals("3008") ? 12 : 18);
        line.setOrderQtyType(1);
        line.setOrderQtyMin(1.0);
        line.setOrderQtyMax(999.0);
        line.setQty(qty);
        cart().insert(line);
    }

    /** Cart → (its lines shown) Place order → the address screen. */
    private static void checkout(MainActivity main) throws InterruptedException {
        shadowOf(main).clickMenuItem(R.id.cartFragment);
        // Waits until the cart list's adapter has lines, so the submit tap comes only after the
        // cart has loaded.
        RecyclerView lines = Screen.shown(main, CartFragment.class).getView().findViewById(R.id.cart_recycler_view);
        Screen.waitFor("cart lines", () -> lines.getAdapter().getItemCount() > 0);
        view(main, R.id.cart_submit_order_button).performClick();
        Screen.shown(main, AddressFragment.class);
        // Seeing the godown row confirms the address list has loaded before a test goes on.
        Screen.shown(main, "Gupta Hardware - Godown");
    }

    /** Opens the overflow menu of an address row and picks an item from it. */
    private static void addressMenu(MainActivity main, String name, int item) throws InterruptedException {
        View row = Screen.shown(main, name);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.findViewById(R.id.address_item_more_button).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The item must be visible in this row's popup. It is then run through the popup's own
        // click listener, as a tap on it would be.
        assertTrue("menu item not shown", popup.getMenu().findItem(item).isVisible());
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        idle();
    }

    /** History → the order's row → its detail screen. */
    private static void openOrder(MainActivity main, String orderId) throws InterruptedException {
        // An empty orderId argument opens the history list with no order picked in advance.
        open(main, app.navigation2.NavDirections.toOrderHistoryFragment().setOrderId(""));
        Screen.shown(main, OrderHistoryFragment.class);
        touch(Screen.shown(main, "Order# " + orderId));
        Screen.shown(main, OrderDetailsFragment.class);
        Screen.shown(main, "#" + orderId);
    }

    /** An order placed through the app's order API, as the summary screen places it; returns its order id. */
    private static String placed(MainActivity main, int skuId, double qty) throws InterruptedException {
        SchemeCart line = new SchemeCart();
        line.setProductId(skuId);
        line.setQty(qty);
        PlaceOrderRequestNew request = new PlaceOrderRequestNew();
        request.setCartList(List.of(line));
        // Ship-to 1 and bill-to 4 are the same address ids the checkout flow sends in the
        // place-order test.
        request.setShippingAddressId(1);
        request.setBillingAddressId(4);
        request.setDistId("501");
        String[] message = new String[1];
        // The callback keeps the reply's message, and the wait polls until it is set. The second
        // space-separated word is taken as the order id, so the message must read "Order <id>
        // ...".
        OrderApi.placeOrder(main, request, (error, response) -> message[0] = ((GenericResponse) response).getMessage());
        return Screen.waitFor("order placed", () -> message[0]).split(" ")[1];
    }

    // ---- what the backend stand-in keeps ----

    /** A copy of what the stand-in keeps, safe to read while it takes more requests. */
    private static List<JsonObject> snapshot(String what) {
        // Copies the list while holding the backend object's monitor, so the copy can be iterated
        // while more requests come in.
        synchronized (backend) {
            return new ArrayList<>(stored(what));
        }
    }

    private static JsonObject order(String orderId) {
        // Returns null when no stored order has this id.
        for (JsonObject o : snapshot("orders")) if (o.get("order_id").getAsString().equals(orderId)) return o;
        return null;
    }

    private static JsonObject latestOrder() {
        List<JsonObject> orders = snapshot("orders");
        // Takes the last element as the newest order. An empty list throws
        // IndexOutOfBoundsException.
        return orders.get(orders.size() - 1);
    }

    private static JsonObject address(long id) {
        for (JsonObject a : snapshot("addresses"))
            if (a.get("dealer_id").getAsInt() == 1001 && a.get("id").getAsLong() == id) return a;
        return null;
    }

    private static boolean isDefault(long id) {
        // is_default is stored as 1 or 0. An id with no address throws NullPointerException here.
        return address(id).get("is_default").getAsInt() == 1;
    }
}
