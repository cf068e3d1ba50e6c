/*
 * Hosts the main screens: it binds the layout, wires the toolbar and drawer to the navigation
 * graph with the home screen as its top level, fills the drawer header from the stored login, and
 * shows a notification card when launched with push extras. Toolbar item visibility lives in a
 * five-slot array that setMenuItemsVisible writes and applyMenuVisibility reads, so a screen may
 * set it before the menu exists and it is applied once onCreateOptionsMenu runs. The date filter,
 * back presses and permission results go to whichever fragment is primary in the navigation host's
 * child fragment manager.
 */
package in.soltazo.dealer_connect.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.JobIntentService;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import butterknife.ButterKnife;

import com.google.android.material.navigation.NavigationView;

import api.AccountService;

import app.api.ApiUtils;
import app.base.BaseActivity;
import app.base.BaseMainFragment;
import app.util3.ImageUtils;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.dialogs.NotificationDetailDialogFragment;
import in.soltazo.dealer_connect.dialogs.SwitchAccountDialogFragment;
import in.soltazo.dealer_connect.main.balance.ledger.LedgerFragment;
import in.soltazo.dealer_connect.main.order_history.OrderHistoryFragment;
import in.soltazo.dealer_connect.main.partners.redeem.rwd_history.PartnerRewardHistoryFragment;
import in.soltazo.dealer_connect.main.payment_trans.PaymentTransactionFragment;
import in.soltazo.dealer_connect.main.reward_order_history.RewardOrderHistoryFragment;
import in.soltazo.dealer_connect.main.rewards.RewardsFragment;
import in.soltazo.dealer_connect.rest.response.login.LoginResponse;
import in.soltazo.dealer_connect.service.MyIntentService;

/**
 * Host of every main screen: toolbar, drawer and the main navigation graph. Fragments set which
 * toolbar items show through {@link #setMenuItemsVisible}.
 */
public class MainActivity extends BaseActivity {
    /**
     * Job id passed to enqueueWork when asking MyIntentService to update the push token.
     */
    private static final int FCM_TOKEN_JOB_ID = 1001;

    DrawerLayout drawerLayout;
    NavigationView navigationView;
    Toolbar toolbar;
    TextView appVersion;
    View rootView;

    private NavController navController;
    private AppBarConfiguration appBarConfiguration;
    // search, favourites, cart, notifications, date filter
    private final boolean[] menuVisibility = new boolean[5];
    /**
     * Null until onCreateOptionsMenu runs; setMenuItemsVisible checks it before touching items.
     */
    private Menu optionsMenu;

    /**
     * NEW_TASK lets a non-activity context start this screen, and CLEAR_TASK removes every other
     * activity in the task, so back from here leaves the app.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        // The cast assumes the container with this id holds a NavHostFragment; anything else
        // throws here.
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_main_fragment);
        navController = host.getNavController();
        // Only homeNewFragment counts as top level, so it shows the drawer toggle and every other
        // destination shows an up arrow.
        appBarConfiguration = new AppBarConfiguration.Builder(R.id.homeNewFragment).setOpenableLayout(drawerLayout).build();
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        navigationView.setNavigationItemSelectedListener(this::onDrawerItemSelected);

        appVersion.setText(getString(R.string.version, "3.5.11"));
        refreshProfileHeader();

        // The token job is queued only while the session says the token has not been sent yet.
        if (!DCApplication.getSessionManager().isFcmUpdated()) {
            JobIntentService.enqueueWork(this, MyIntentService.class, FCM_TOKEN_JOB_ID,
                    new Intent("com.action.update.fcm.token"));
        }
        showNotificationFromExtras(getIntent());
    }

    // A push notification opens this screen with its data as extras: show it as a card.
    private void showNotificationFromExtras(Intent intent) {
        // A launch without a title extra is treated as a normal start, and no card is shown.
        if (intent == null || intent.getStringExtra("title") == null) return;
        NotificationDetailDialogFragment.show(this, intent.getStringExtra("imgs"), intent.getStringExtra("title"),
                intent.getStringExtra("body"), intent.getStringExtra("client_name"), null, null);
    }

    public void refreshProfileHeader() {
        View header = navigationView.getHeaderView(0);
        LoginResponse login = DCApplication.getSessionManager().getLoginResponse();
        // With no header view or no saved login, the header keeps whatever it showed before.
        if (header == null || login == null) return;
        ((TextView) header.findViewById(R.id.nav_header_name)).setText(login.getOwnerName());
        ((TextView) header.findViewById(R.id.nav_header_firm)).setText(login.getFirmName());
        ImageUtils.loadImage(this, (ImageView) header.findViewById(R.id.nav_header_image),
                R.drawable.icon_default_user, login.getProfileImage());
    }

    /**
     * The argument order sets the array slots 0 to 4, which must match the id order in
     * applyMenuVisibility.
     */
    public void setMenuItemsVisible(boolean search, boolean favourite, boolean cart, boolean notification, boolean dateFilter) {
        menuVisibility[0] = search;
        menuVisibility[1] = favourite;
        menuVisibility[2] = cart;
        menuVisibility[3] = notification;
        menuVisibility[4] = dateFilter;
        // Set on the items directly: fragments call this from onPrepareOptionsMenu, so invalidating
        // the menu here would prepare it again without end.
        if (optionsMenu != null) applyMenuVisibility(optionsMenu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // Kept so later calls to setMenuItemsVisible can change the items without rebuilding the
        // menu.
        optionsMenu = menu;
        applyMenuVisibility(menu);
        return true;
    }

    private void applyMenuVisibility(Menu menu) {
        // Index i here pairs with menuVisibility[i]; an id missing from the inflated menu is
        // skipped rather than failing.
        int[] ids = {R.id.searchProductFragment, R.id.favouriteProductFragment, R.id.cartFragment,
                R.id.notificationFragment, R.id.calendar_menu};
        for (int i = 0; i < ids.length; i++) {
            MenuItem item = menu.findItem(ids[i]);
            if (item != null) item.setVisible(menuVisibility[i]);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The calendar item is not a navigation destination, so it is handled here; any other item
        // tries to navigate to the destination with the same id and falls back to the default
        // handling.
        if (item.getItemId() == R.id.calendar_menu) {
            openDateFilter();
            return true;
        }
        return NavigationUI.onNavDestinationSelected(item, navController) || super.onOptionsItemSelected(item);
    }

    // Each date-filtered screen names its picker its own way.
    private void openDateFilter() {
        // If the current screen is none of the types below, or there is none, pressing the
        // calendar item does nothing.
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.nav_main_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        if (current instanceof OrderHistoryFragment) ((OrderHistoryFragment) current).openDateRangePicker();
        else if (current instanceof RewardsFragment) ((RewardsFragment) current).showDateRangePicker();
        else if (current instanceof LedgerFragment) ((LedgerFragment) current).showDatePicker();
        else if (current instanceof RewardOrderHistoryFragment) ((RewardOrderHistoryFragment) current).showDatePicker();
        else if (current instanceof PaymentTransactionFragment) ((PaymentTransactionFragment) current).openDateFilter();
        else if (current instanceof PartnerRewardHistoryFragment) ((PartnerRewardHistoryFragment) current).openDatePicker();
    }

    private boolean onDrawerItemSelected(MenuItem item) {
        // The drawer is closed before any action, including the ones that open dialogs or other
        // activities.
        drawerLayout.closeDrawers();
        int id = item.getItemId();
        if (id == R.id.nav_switch_account) {
            SwitchAccountDialogFragment.show(getSupportFragmentManager());
        } else if (id == R.id.nav_terms_conditions) {
            CommonActivity.start(this, item.getTitle().toString(), "web_view_fragment", 1);
        } else if (id == R.id.nav_privacy_policy) {
            CommonActivity.start(this, item.getTitle().toString(), "web_view_fragment", 2);
        } else if (id == R.id.nav_logout) {
            // The callback ignores both of its arguments and always runs ApiUtils.logout.
            AccountService.logout(this, true, (pair, response) -> ApiUtils.logout(this));
        } else {
            // For other items, the result of the navigation attempt is returned; false means the
            // navigation view does not mark the item as selected.
            return NavigationUI.onNavDestinationSelected(item, navController);
        }
        return true;
    }

    // The shown screen may handle back itself (e.g. ask before leaving); only then is it not taken here.
    @Override
    public void onBackPressed() {
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.nav_main_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // The default back handling runs when the screen is not a BaseMainFragment or when its
        // onBackPressed returns false.
        if (!(current instanceof BaseMainFragment) || !((BaseMainFragment) current).onBackPressed()) super.onBackPressed();
    }

    // A screen asks for a permission through this activity, so Android answers here: hand it on.
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The activity's own handling runs first, then the result is forwarded to the current
        // screen.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.nav_main_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // With no primary fragment, the result is not passed on anywhere.
        if (current != null) current.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Because the drawer layout was given as openable, navigateUp opens the drawer on the home
        // screen and moves up the back stack elsewhere.
        return NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp();
    }
}
