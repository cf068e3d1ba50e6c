/*
 * Signs in through Screen.signIn and drives MainActivity as a dealer would, by tapping home tiles
 * and list rows, choosing toolbar items, picking in dialogs and dropdowns, and pressing back. It
 * then checks the window's text, the fragment on show and, for favourites and the cart, what the
 * backend and the Room database keep. Most waits go through the local waitFor, which runs the main
 * looper 50 ms before each check so that steps the app posts with a delay come due. Rows are found
 * by their text and climbed up to the RecyclerView item; lists that react to touches get a down
 * and up event from tap instead of a click. Each test stores its activity in main so that
 * closeTheApp can end its lifecycle.
 */
package in.soltazo.dealer_connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.main.activity.MainActivity;
import in.soltazo.dealer_connect.main.catalogue.default_cat.DefaultCatalogueFragment;
import in.soltazo.dealer_connect.main.catalogue.lime.LimeCatalogueFragment;
import in.soltazo.dealer_connect.main.favourite.FavouriteProductFragment;
import in.soltazo.dealer_connect.main.product.ProductFragment;
import in.soltazo.dealer_connect.main.product_description.ProductDescriptionFragment;
import in.soltazo.dealer_connect.main.settings.SettingsFragment;
import in.soltazo.dealer_connect.main.v2Catalogue.productList.ProductListFragment;
import in.soltazo.dealer_connect.main.v2Catalogue.skuList.SKUVariationFragment;
import in.soltazo.dealer_connect.main.v2Search.product.SearchProductFragment;

import java.time.Duration;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * C1-C8, M3 and M5: the dealer browses the catalogue (category tree or Lime layout), the products of a
 * category and their SKUs as a list or an attribute grid, searches, keeps favourites, opens a product's
 * detail, chooses the product view and switches distributor.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp") // a tall screen, so that every row of a short list is laid out
public class CatalogueTest extends WithBackend {

    /**
     * The running test's activity; JUnit makes a new instance for each test, so it stays null when
     * a test fails before signing in.
     */
    private MainActivity main;

    /** The user leaves the app: its screens stop watching the app's shared live data before the next test. */
    @After
    public void closeTheApp() {
        if (main == null) return;
        // Pause and stop are called before destroy, in the order the lifecycle runs them.
        Instrumentation host = new Instrumentation();
        host.callActivityOnPause(main);
        host.callActivityOnStop(main);
        host.callActivityOnDestroy(main);
    }

    // ---- what the dealer does ----

    /** C1: the dealer picks a distributor, and the default skin's category tree opens a category's product list. */
    @Test
    public void aDealerOpensACategoryOfTheTreeAndSeesItsProducts() throws Exception {
        // This dealer's catalogue opens in the default skin with a category tree.
        main = Screen.signIn("9876543210", "1234");
        tapTile(main, "Catalogue");
        shown(main, DefaultCatalogueFragment.class);
        // The picker is found by its title text; choosing a row only selects it, and submitButton
        // applies the choice.
        main.findViewById(R.id.change_dist).performClick();
        Dialog picker = dialog("Select Distributor");
        clickRow(picker.getWindow().getDecorView(), "Kulkarni Supply Co");
        picker.findViewById(R.id.submitButton).performClick();
        // The header then shows the chosen distributor's firm and contact name on consecutive
        // lines.
        waitFor("picked distributor", () -> text(main).contains("Kulkarni Supply Co\nVijay Kulkarni"));
        // A top category, then its subcategory, reaches the leaf that lists products.
        clickRow(main, "Tools");
        clickRow(main, "Brushes & Rollers");

        shown(main, ProductListFragment.class);
        // The whole text is captured once the last expected product shows, so both assertions
        // check one snapshot.
        String list = waitFor("products", () -> text(main).contains("Paint Roller") ? text(main) : null);
        // Each product row shows its name, description and SKU count on consecutive lines.
        assertTrue(list, list.contains("Paint Brush\nSynthetic bristle brush\n4 SKUs found"));
        assertTrue(list, list.contains("Paint Roller\nMicrofibre roller with handle\n3 SKUs found"));
    }

    /** C3: a product of the list opens its SKUs; a category of one product skips the list. */
    @Test
    public void aDealerOpensAProductOfTheListAndASingleProductOpensAtOnce() throws Exception {
        main = Screen.signIn("9876543210", "1234");
        tapTile(main, "Catalogue");
        clickRow(main, "Tools");
        clickRow(main, "Brushes & Rollers");
        // A product with several SKUs opens ProductFragment, whose header counts them.
        clickRow(main, "Paint Roller");
        shown(main, ProductFragment.class);
        waitFor("SKUs", () -> text(main).contains("7 total") && text(main).contains("Paint Brush 1 inch\nPB-1"));

        // Back walks the stack one screen at a time, from the SKUs to the product list to the
        // catalogue.
        main.onBackPressed();
        shown(main, ProductListFragment.class);
        main.onBackPressed();
        shown(main, DefaultCatalogueFragment.class);
        clickRow(main, "Paints");
        clickRow(main, "Interior Emulsions");
        // No ProductListFragment is awaited here: this subcategory opens its only product's SKUs
        // at once.
        shown(main, ProductFragment.class);
        waitFor("SKUs", () -> text(main).contains("Silk Emulsion White 4 L"));
        // The list of one product was left out of the way back.
        main.onBackPressed();
        shown(main, DefaultCatalogueFragment.class);
    }

    /** C4: the SKU list (skin 0) sorted, searched and narrowed with the filter sheet. */
    @Test
    public void aDealerSortsSearchesAndFiltersTheSkusOfAProduct() throws Exception {
        main = Screen.signIn("9876543210", "1234");
        tapTile(main, "Catalogue");
        clickRow(main, "Tools");
        clickRow(main, "Brushes & Rollers");
        clickRow(main, "Paint Brush");
        shown(main, ProductFragment.class);
        waitFor("7 SKUs", () -> text(main).contains("7 total"));

        main.findViewById(R.id.sort_layout).performClick();
        ListView sorts = ((androidx.appcompat.app.AlertDialog) dialog("Sort by")).getListView();
        // Position 3 must read Price: High to Low before it is clicked, so a reordered menu fails
        // here rather than later.
        assertEquals("Price: High to Low", Screen.texts(sorts.getChildAt(3)).trim());
        sorts.performItemClick(sorts.getChildAt(3), 3, 3);
        RecyclerView skus = main.findViewById(R.id.product_recycler_view);
        // After sorting, the first row must be the dearest SKU, priced with the rupee sign and two
        // decimals.
        waitFor("dearest first", () -> skus.getChildCount() > 0 && Screen.texts(skus.getChildAt(0)).startsWith("Paint Roller 9 inch\nPR-9"));
        assertTrue(Screen.texts(skus.getChildAt(0)).contains("₹ 320.00"));

        EditText search = main.findViewById(R.id.search_input);
        search.requestFocus();
        // The field is focused first, as by a user, and the list narrows as the text changes, with
        // no submit, from 7 SKUs to the 3 that match.
        search.setText("roller");
        waitFor("3 rollers", () -> text(main).contains("3 total"));
        assertFalse(text(main).contains("Paint Brush"));
        // Clearing the text brings back the full list.
        search.setText("");
        waitFor("all 7 again", () -> text(main).contains("7 total"));

        // The filter still applies after a SKU was opened and the list came back.
        clickRow(main, "Paint Roller 9 inch");
        shown(main, ProductDescriptionFragment.class);
        main.onBackPressed();
        shown(main, ProductFragment.class);
        main.findViewById(R.id.filter_layout).performClick();
        Dialog filters = dialog("Filters");
        // The filter sheet's values react to touches, so the value is tapped with a touch event
        // rather than performClick.
        tap(waitFor("2 inch", () -> Screen.withText(filters.getWindow().getDecorView(), "2 inch")));
        filters.findViewById(R.id.apply_filter_button).performClick();
        // Applying the single value leaves one SKU, with its price.
        waitFor("the 2 inch brush", () -> text(main).contains("1 total"));
        assertTrue(text(main).contains("Paint Brush 2 inch\nPB-2"));
        assertTrue(text(main).contains("₹ 110.00"));
    }

    /** C5 (and the skin toggle of M3): the attribute grid narrows chained attributes; a favourite reaches the backend. */
    @Test
    public void aDealerNarrowsTheVariationGridByAttributesAndMarksAFavourite() throws Exception {
        main = Screen.signIn("9876543210", "1234");
        tapTile(main, "Catalogue");
        clickRow(main, "Paints");
        clickRow(main, "Interior Emulsions");
        shown(main, ProductFragment.class);
        // The switch button may appear only after the screen loads, so it is awaited before the
        // click.
        waitFor("view switch", () -> main.findViewById(R.id.switch_view_button));
        main.findViewById(R.id.switch_view_button).performClick();
        ((AlertDialog) dialog("change product skin")).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Confirming the skin change reopens the product as a grid whose header counts the
        // matching SKUs in brackets.
        shown(main, SKUVariationFragment.class);
        waitFor("4 SKUs", () -> text(main).contains("Paints Interior Emulsions (4)"));
        // Attributes are picked by position: the first value leaves 2 SKUs, and the second
        // attribute narrows those 2 to 1, so the choices chain.
        pick(main, 0, "4 L");
        waitFor("the 4 L cans", () -> text(main).contains("Paints Interior Emulsions (2)"));
        assertTrue(text(main).contains("Silk Emulsion White 4 L") && text(main).contains("Silk Emulsion Ivory 4 L"));
        pick(main, 1, "Ivory");
        waitFor("the ivory 4 L can", () -> text(main).contains("Paints Interior Emulsions (1)"));
        assertFalse(text(main).contains("Silk Emulsion White 4 L"));

        // The heart is the fav_button inside the row, and the backend's favourites are polled
        // until a record for dealer 1001 and SKU 3004 exists.
        row(main, "Silk Emulsion Ivory 4 L").findViewById(R.id.fav_button).performClick();
        waitFor("favourite stored", () -> favourite(1001, 3004) != null);
    }

    /** C6: a favourite added on the SKU list shows in the favourites list and is removed there. */
    @Test
    public void aDealerAddsAFavouriteAndRemovesItFromTheFavouritesList() throws Exception {
        main = Screen.signIn("9876543210", "1234");
        tapTile(main, "Catalogue");
        clickRow(main, "Paints");
        clickRow(main, "Interior Emulsions");
        row(main, "Silk Emulsion White 4 L").findViewById(R.id.fav_button).performClick();
        waitFor("favourite stored", () -> favourite(1001, 3002) != null);

        main.findViewById(R.id.fav_button).performClick(); // the screen's favourites button
        shown(main, FavouriteProductFragment.class);
        View favourite = row(main, "Silk Emulsion White 4 L");
        // The favourites list shows the SKU's price with a thousands separator.
        assertTrue(Screen.texts(favourite).contains("₹ 1,550.00"));
        favourite.findViewById(R.id.fav_button).performClick();
        // Removing it there is awaited twice: once as the backend record gone and once as the row
        // gone from the screen.
        waitFor("favourite removed", () -> favourite(1001, 3002) == null);
        waitFor("row gone", () -> !text(main).contains("Silk Emulsion White 4 L"));
    }

    /** C7: the toolbar search finds SKUs and opens one. */
    @Test
    public void aDealerSearchesProductsFromTheToolbar() throws Exception {
        main = Screen.signIn("9876543210", "1234");
        // The search screen opens from a toolbar menu item, not from a tile.
        toolbarItem(main, R.id.searchProductFragment);
        shown(main, SearchProductFragment.class);
        EditText search = main.findViewById(R.id.search_input);
        search.requestFocus();
        // The query matches SKU names: the ivory SKUs remain and every White one is dropped.
        search.setText("ivory");
        waitFor("ivory SKUs", () -> text(main).contains("Silk Emulsion Ivory 4 L"));
        assertTrue(text(main).contains("Silk Emulsion Ivory 1 L\nSE-IV-1"));
        assertFalse(text(main).contains("White"));

        clickRow(main, "Silk Emulsion Ivory 1 L");
        shown(main, ProductDescriptionFragment.class);
        // Opening a result shows its detail with the SKU code.
        waitFor("its detail", () -> text(main).contains("SKU ID: SE-IV-1"));
    }

    /** C8: a product's detail with its scheme, related item and variants; a variant opens that SKU. */
    @Test
    public void aDealerViewsAProductWithItsSchemeRelatedItemAndVariants() throws Exception {
        main = Screen.signIn("9876543210", "1234");
        tapTile(main, "Catalogue");
        clickRow(main, "Paints");
        clickRow(main, "Interior Emulsions");
        clickRow(main, "Silk Emulsion White 4 L");
        shown(main, ProductDescriptionFragment.class);
        // The text is captured once the recommended products heading appears, and every check
        // below runs on that snapshot.
        String detail = waitFor("detail", () -> text(main).contains("Recommended products") ? text(main) : null);
        assertTrue(detail, detail.contains("Silk Emulsion White 4 L\nSKU ID: SE-WH-4"));
        // Stock state, MRP and price follow each other on separate lines.
        assertTrue(detail, detail.contains("In stock\nMRP\n₹ 1,650.00"));
        assertTrue(detail, detail.contains("Schemes\nMin 5 cans"));
        assertTrue(detail, detail.contains("Recommended products\nPaint Brush 2 inch\nPB-2\n₹ 110.00"));
        // Variants show under their attribute, with each value as its own row.
        assertTrue(detail, detail.contains("Colour: White\nWhite\nIvory"));
        // The pager holds the SKU's picture once; it and its zoom show the stand-in's picture, not the placeholder.
        ViewPager pager = main.findViewById(R.id.product_description_images_pager);
        assertEquals(1, pager.getAdapter().getCount());
        ImageView picture = pager.findViewById(R.id.viewpager_image);
        waitFor("the SKU's picture", () -> picture.getDrawable() instanceof BitmapDrawable);
        Screen.tap(picture);
        waitFor("its zoom", () -> main.findViewById(R.id.image_zoom) != null
                && ((ImageView) main.findViewById(R.id.image_zoom)).getDrawable() instanceof BitmapDrawable);
        // Back leaves the zoom, so the variant rows can be tapped again.
        main.onBackPressed();

        // Tapping another variant reloads the detail in place for that SKU, with its own stock
        // state and MRP.
        clickRow(main, "Ivory");
        waitFor("the ivory variant", () -> text(main).contains("Silk Emulsion Ivory 4 L\nSKU ID: SE-IV-4"));
        assertTrue(text(main).contains("Out of stock\nMRP\n₹ 1,690.00"));
    }

    /** C8: adding a product with custom attributes asks for them first. */
    @Test
    public void aDealerAddingACustomProductIsAskedForItsOptions() throws Exception {
        main = Screen.signIn("9876543210", "1234");
        toolbarItem(main, R.id.searchProductFragment);
        EditText search = waitFor("search field", () -> main.findViewById(R.id.search_input));
        search.requestFocus();
        search.setText("roller");
        clickRow(main, "Paint Roller 9 inch");
        shown(main, ProductDescriptionFragment.class);
        waitFor("its detail", () -> text(main).contains("SKU ID: PR-9"));

        // On a SKU with custom attributes the quantity button opens a dialog asking for them, with
        // its own Add to cart action.
        main.findViewById(R.id.product_description_select_qty_button).performClick();
        Dialog options = dialog("Handle length");
        assertTrue(Screen.texts(options.getWindow().getDecorView()).contains("Add to cart"));
    }

    /** M3: the product view chosen in Settings decides the screen a product opens in. */
    @Test
    public void aDealerChoosesTheVariationViewInSettings() throws Exception {
        main = Screen.signIn("9876543210", "1234");
        ((NavigationView) main.findViewById(R.id.main_navigation)).getMenu().performIdentifierAction(R.id.profileFragment, 0);
        toolbarItem(main, R.id.settings_menu);
        shown(main, SettingsFragment.class);
        assertTrue(text(main).contains("Product view\nList view"));
        main.findViewById(R.id.cons_product_skin).performClick();
        ListView skins = ((AlertDialog) dialog("Product View Setting")).getListView();
        // Row 1 of the dialog picks the variation view, and the settings row then reads Variation
        // view.
        skins.performItemClick(skins.getChildAt(1), 1, 1);
        waitFor("chosen", () -> text(main).contains("Product view\nVariation view"));

        // Two backs leave settings and the profile for the home tiles.
        main.onBackPressed();
        main.onBackPressed();
        tapTile(main, "Catalogue");
        clickRow(main, "Paints");
        clickRow(main, "Interior Emulsions");
        // With that setting a product opens straight in the SKU grid, with no skin toggle on the
        // product screen.
        shown(main, SKUVariationFragment.class);
        waitFor("grid", () -> text(main).contains("Paints Interior Emulsions (4)"));
    }

    /** C2: the Lime catalogue's levels and inline product list, searched. */
    @Test
    public void aLimeDealerBrowsesCategoriesAndSearchesTheInlineList() throws Exception {
        // This dealer's catalogue uses the Lime layout, with top categories, subcategories, a
        // breadcrumb and the first leaf's products all on one screen.
        main = Screen.signIn("9876500005", "2468");
        tapTile(main, "Catalogue");
        shown(main, LimeCatalogueFragment.class);
        String first = waitFor("first leaf", () -> text(main).contains("Silk Emulsion White 1 L") ? text(main) : null);
        // The text lists the top categories, then the first one's subcategories, then the
        // breadcrumb of the chosen leaf.
        assertTrue(first, first.contains("Paints\nTools\nInterior Emulsions\nExterior Emulsions\nPaints > Interior Emulsions"));

        // The top category list reacts to touches; tapping another category replaces the leaf and
        // its products in place.
        tap(waitFor("Tools", () -> Screen.withText(main.findViewById(R.id.category_top_lime_recycler_view), "Tools")));
        waitFor("brushes", () -> text(main).contains("Tools > Brushes & Rollers\nPaint Brush 1 inch"));
        assertTrue(text(main).contains("₹ 55.00"));
        assertFalse(text(main).contains("Silk Emulsion"));

        EditText search = main.findViewById(R.id.search_input);
        search.requestFocus();
        search.setText("roller");
        // The search narrows the inline list as the text changes.
        waitFor("rollers", () -> text(main).contains("Paint Roller 9 inch") && !text(main).contains("Paint Brush"));

        clickRow(main, "Paint Roller 9 inch");
        shown(main, ProductDescriptionFragment.class);
        waitFor("its detail", () -> text(main).contains("SKU ID: PR-9"));
    }

    /** M5 (C1/C2): another distributor is picked, the cart is emptied and the choice kept. */
    @Test
    public void aDealerSwitchesDistributorAndTheCartIsEmptied() throws Exception {
        main = Screen.signIn("9876500005", "2468");
        tapTile(main, "Catalogue");
        shown(main, LimeCatalogueFragment.class);
        waitFor("distributor", () -> text(main).contains("Sharma Distributors\nAnil Sharma\n9822000501"));
        // A line added straight from the inline list puts the line count on the cart badge.
        row(main, "Silk Emulsion White 1 L").findViewById(R.id.add_button).performClick();
        TextView badge = main.findViewById(R.id.cart_menu_badge_label);
        waitFor("a line in the cart", () -> badge.isShown() && badge.getText().toString().equals("1"));

        // The same distributor picker as in the default skin: select a row, then submit.
        main.findViewById(R.id.change_dist).performClick();
        Dialog picker = dialog("Select Distributor");
        clickRow(picker.getWindow().getDecorView(), "Kulkarni Supply Co");
        picker.findViewById(R.id.submitButton).performClick();
        waitFor("new distributor", () -> text(main).contains("Kulkarni Supply Co\nVijay Kulkarni\n9822000502"));
        waitFor("cart emptied", () -> !badge.isShown());
        // The cart must also be empty in the database, counted with the key that
        // DCApplication.getSessionJson gives.
        waitFor("no cart lines kept", () -> DCApplication.getDatabase().cartDao().getTotalCount(DCApplication.getSessionJson()) == 0);

        // The choice is kept for the next visit.
        main.onBackPressed();
        tapTile(main, "Catalogue");
        // Reopening the tile after back shows the distributor chosen before.
        waitFor("kept distributor", () -> text(main).contains("Kulkarni Supply Co\nVijay Kulkarni"));
    }

    // ---- helpers ----

    /** Screen.waitFor, with the device's clock running while the user waits (the app posts some steps with a delay). */
    private static <T> T waitFor(String what, Supplier<T> condition) throws InterruptedException {
        return Screen.waitFor(what, () -> {
            // Moves the paused main looper's clock 50 ms and runs whatever falls due, so delayed
            // messages get to run while the test waits.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.get();
        });
    }

    private static String text(MainActivity main) {
        // Reads the text of the whole window through Screen.texts, so checks see the toolbar and
        // headers as well as the current fragment.
        return Screen.texts(main.getWindow().getDecorView());
    }

    private static Fragment shown(MainActivity main, Class<? extends Fragment> type) throws InterruptedException {
        // The fragment is accepted only with the right type, a created view and the resumed state,
        // and then it is returned.
        return waitFor(type.getSimpleName(), () -> {
            Fragment f = Screen.current(main);
            return type.isInstance(f) && f.getView() != null && f.isResumed() ? f : null;
        });
    }

    /** The list row (RecyclerView item) that shows this text. */
    private static View row(View root, String text) throws InterruptedException {
        // The text must sit inside a RecyclerView item; the loop climbs parents up to the list's
        // direct child, which is the row that takes clicks.
        View row = waitFor(text, () -> Screen.withText(root, text));
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return row;
    }

    private static View row(MainActivity main, String text) throws InterruptedException {
        return row(main.getWindow().getDecorView(), text);
    }

    private static void clickRow(View root, String text) throws InterruptedException {
        // Clicks the whole row, not the view holding the text.
        row(root, text).performClick();
    }

    private static void clickRow(MainActivity main, String text) throws InterruptedException {
        row(main, text).performClick();
    }

    /** Taps the home tile with this title. */
    private static void tapTile(MainActivity main, String title) throws InterruptedException {
        // The tiles list is awaited first, and then the tile inside it.
        RecyclerView tiles = waitFor("home tiles", () -> main.findViewById(R.id.home_categories_recycler_view));
        tap(waitFor(title + " tile", () -> Screen.withText(tiles, title)));
    }

    /** Touches the list row that holds this view, for lists that watch touches instead of clicks. */
    private static void tap(View inRow) {
        View row = inRow;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        RecyclerView list = (RecyclerView) row.getParent();
        // getLeft and getTop are relative to the list, so this is the row's centre in the list's
        // coordinates; a row at top 200 with height 100 is touched at y 250.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up come 50 ms apart at the same point, which reads as a short tap.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The dialog on show that says this. */
    private static Dialog dialog(String saying) throws InterruptedException {
        // Every shown dialog is searched, not only the latest, since several can be open at once
        // and the wanted one need not be the newest.
        return waitFor("dialog " + saying, () -> {
            for (Dialog d : ShadowDialog.getShownDialogs())
                if (d.isShowing() && Screen.texts(d.getWindow().getDecorView()).contains(saying)) return d;
            return null;
        });
    }

    /** Selects a toolbar item, as the user does, once the current screen shows it. */
    private static void toolbarItem(MainActivity main, int item) throws InterruptedException {
        Toolbar toolbar = main.findViewById(R.id.main_toolbar);
        // Screens change the toolbar menu, so the item is awaited until it exists and is visible
        // before its action runs through the menu.
        waitFor("toolbar item", () -> toolbar.getMenu().findItem(item) != null && toolbar.getMenu().findItem(item).isVisible());
        toolbar.getMenu().performIdentifierAction(item, 0);
    }

    /** Opens the dropdown of an attribute of the variation grid and picks a value. */
    private static void pick(MainActivity main, int attribute, String value) throws InterruptedException {
        RecyclerView attributes = main.findViewById(R.id.filter_recycler_view_drop_down);
        // The attribute is the child of the filter list at that index; clicking its spinner opens
        // a PopupWindow, read next.
        waitFor("attribute " + attribute, () -> attributes.getChildAt(attribute)).findViewById(R.id.spinner_dropdown).performClick();
        PopupWindow dropdown = waitFor("dropdown", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        // The values ListView sits somewhere inside the popup's content, so listIn searches for
        // it.
        ListView values = waitFor("values", () -> listIn(dropdown.getContentView()));
        View item = waitFor(value, () -> Screen.withText(values, value));
        while (item.getParent() != values) item = (View) item.getParent();
        // The index is among the visible children, which equals the adapter position only while
        // the list is not scrolled.
        int position = values.indexOfChild(item);
        // performItemClick reports the pick with its position and item id, as a tap would.
        values.performItemClick(item, position, values.getItemIdAtPosition(position));
    }

    private static ListView listIn(View view) {
        // A depth-first search that returns the first ListView met, or null when the tree holds
        // none.
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The favourite the stand-in keeps for this dealer and SKU, or null. */
    private static JsonObject favourite(int dealerId, int skuId) {
        // Locks on backend during the scan, so other code synchronized on it cannot change the
        // stored favourites meanwhile.
        synchronized (backend) {
            for (JsonObject f : stored("favourites"))
                if (f.get("dealer_id").getAsInt() == dealerId && f.get("sku_id").getAsInt() == skuId) return f;
        }
        // Null means no record has both that dealer_id and that sku_id.
        return null;
    }
}
