/*
 * Opens every screen of the main navigation graph, and each drawer and toolbar destination, in a
 * MainActivity and checks that each comes up resumed with its view. The first test parses
 * R.xml.main_graph into fragment ids mapped to class names and action ids mapped to destinations.
 * It then runs each action in a freshly built activity and gathers all failures into one string,
 * so a single assertion reports them together. The second test fires the drawer and toolbar menu
 * items in turn on one signed-in activity and waits for the nav controller to reach each
 * destination.
 */
package in.soltazo.dealer_connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.XmlResourceParser;
import android.os.Looper;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonParser;

import in.soltazo.dealer_connect.main.activity.MainActivity;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.xmlpull.v1.XmlPullParser;

/** The main graph: every action opens its screen, which binds its layout and shows; so do the drawer and toolbar items. */
@RunWith(RobolectricTestRunner.class)
public class MainNavigationTest extends WithBackend {
    /**
     * Namespace URIs for android: and app: attributes; the parser looks attributes up by namespace
     * and local name.
     */
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private static final String APP = "http://schemas.android.com/apk/res-auto";

    @Test
    public void everyActionOfTheMainGraphOpensItsScreen() throws Exception {
        MainActivity main = Screen.signIn("9876543210", "1234");
        Map<Integer, String> screens = new LinkedHashMap<>();
        Map<Integer, Integer> actions = new LinkedHashMap<>();
        XmlResourceParser graph = main.getResources().getXml(R.xml.main_graph);
        // Walks the XmlPullParser event stream and acts only on START_TAG; an attribute missing
        // from an element reads as 0.
        for (int e = graph.getEventType(); e != XmlPullParser.END_DOCUMENT; e = graph.next()) {
            if (e != XmlPullParser.START_TAG) continue;
            if (graph.getName().equals("fragment")) {
                // Maps a destination id to its android:name, the fully qualified class expected on
                // screen.
                screens.put(graph.getAttributeResourceValue(ANDROID, "id", 0), graph.getAttributeValue(ANDROID, "name"));
            } else if (graph.getName().equals("action")) {
                // Actions are collected under whatever fragment they sit in, mapping each action
                // id to its app:destination id.
                actions.put(graph.getAttributeResourceValue(ANDROID, "id", 0), graph.getAttributeResourceValue(APP, "destination", 0));
            }
        }
        // Guards against a parse that finds few or no actions, which would let the loop below pass
        // without checking anything.
        assertTrue(actions.size() > 50);
        // The seed holds no reward redemption, partner order or partner redemption: one of each for their detail screens.
        keep("redemptions", "{'id': 7101, 'order_id': 'RWD-7101', 'dealer_id': 1001, 'status': 1, 'points': 300, 'ship_to': '12 Market Road, Pune',"
                + " 'date_created': '2024-06-20 10:00:00', 'last_updated': '2024-06-20 10:00:00', 'lines': [{'qty': 1, 'item': {'id': 2,"
                + " 'name': 'Steel water bottle', 'desp': '1 litre steel bottle', 'img': '', 'points': 300}}]}");
        keep("partnerOrders", "{'id': 7102, 'order_id': 'PO-7102', 'ptnr_id': 2001, 'dealer_id': 1001, 'date_created': '2024-06-21 11:00:00',"
                + " 'last_updated': '2024-06-21 11:00:00', 'invoice_no': 'INV-P-7102', 'invoice_date': '2024-06-21', 'invoice_amount': 4200,"
                + " 'invoice_url': '', 'invoice_imgs': [], 'earned_points': 50, 'lines': [{'qty': 10, 'points': 50, 'sku': {'id': 3001,"
                + " 'sku_id': '3001', 'prd_id': 101, 'sku_factory_id': 'SE-WH-1', 'disp_name': 'Silk Emulsion White 1 L', 'price': '450',"
                + " 'offer_price': '420', 'gst_rate': 18.0, 'base_unit': 'L', 'in_stock': 1, 'reward_points': 5}}]}");
        keep("partnerRedemptions", "{'id': 7103, 'order_id': 'PR-7103', 'ptnr_id': 2001, 'dealer_id': 1001, 'status': 1, 'points': 150,"
                + " 'date_created': '2024-06-22 12:00:00', 'last_updated': '2024-06-22 12:00:00', 'lines': [{'qty': 1, 'item': {'id': 51,"
                + " 'name': 'Painter toolkit', 'desp': 'Brushes, roller and tray', 'img': '', 'points': 150, 'avail_units': 50}}]}");

        StringBuilder failed = new StringBuilder();
        for (Map.Entry<Integer, Integer> action : actions.entrySet()) {
            String name = main.getResources().getResourceEntryName(action.getKey());
            // Each screen in a fresh main screen, as a fault in one must not hide the next.
            ActivityController<MainActivity> opened = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity screen = opened.get();
            try {
                // Arguments.forScreen is given the destination id to build the bundle passed with
                // the navigate call.
                Navigation.findNavController(screen, R.id.nav_main_fragment).navigate(action.getKey(), Arguments.forScreen(action.getValue()));
                Fragment shown = Screen.waitFor(name, () -> {
                    Fragment f = Screen.current(screen);
                    // A screen counts as open only once it is current, has a view and is resumed.
                    return f != null && f.getView() != null && f.isResumed() ? f : null;
                });
                // The shown fragment's class must equal the destination's android:name, so an
                // action that leads to the wrong fragment fails here.
                assertEquals(screens.get(action.getValue()), shown.getClass().getName());
                // Let the screen's backend answers and its own delayed steps run before it closes, as a
                // user reads the screen first.
                for (int i = 0; i < 10; i++) {
                    Thread.sleep(30);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                }
            } catch (Throwable t) {
                // Any Throwable, assertion errors included, is recorded under the action's name,
                // and the loop goes on to the next action.
                failed.append(name).append(": ").append(t).append('\n');
            }
            try {
                // Tearing down is checked separately, so a fault while the screen closes is also
                // reported under the action's name.
                opened.pause().stop().destroy();
            } catch (Throwable t) {
                failed.append(name).append(" closing: ").append(t).append('\n');
            }
        }
        // Comparing with an empty string makes the assertion message list every failing action
        // with its cause.
        assertEquals("", failed.toString());
    }

    @Test
    public void theDrawerAndToolbarItemsOpenTheirScreens() throws Exception {
        MainActivity main = Screen.signIn("9876543210", "1234");
        Menu drawer = ((NavigationView) main.findViewById(R.id.main_navigation)).getMenu();
        Menu toolbar = ((Toolbar) main.findViewById(R.id.main_toolbar)).getMenu();
        // A second element of 1 marks a toolbar item; one-element rows are drawer items.
        int[][] items = {{R.id.profileFragment}, {R.id.feedbackFragment}, {R.id.contactUsFragment}, {R.id.homeNewFragment},
                {R.id.searchProductFragment, 1}, {R.id.favouriteProductFragment, 1}, {R.id.cartFragment, 1}, {R.id.notificationFragment, 1}};
        for (int[] item : items) {
            (item.length > 1 ? toolbar : drawer).performIdentifierAction(item[0], 0);
            String name = main.getResources().getResourceEntryName(item[0]);
            // Each item is done when the nav controller's current destination id equals the item
            // id and the current fragment is resumed; the items run in order on the same activity.
            Screen.waitFor(name, () -> Navigation.findNavController(main, R.id.nav_main_fragment).getCurrentDestination().getId() == item[0]
                    && Screen.current(main) != null && Screen.current(main).isResumed());
        }
    }

    /** Keeps a record in the stand-in's list of this name, as its handlers keep what the app posts. */
    private static void keep(String list, String record) {
        // Gson parses the record leniently, so the single-quoted JSON above is accepted.
        stored(list).add(JsonParser.parseString(record).getAsJsonObject());
    }
}
