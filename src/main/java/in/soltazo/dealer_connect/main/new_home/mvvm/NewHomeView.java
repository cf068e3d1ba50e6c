/*
 * Builds the dealer home screen as a FrameLayout with a banner carousel, a horizontal overview
 * strip, a three-column menu grid, a notification-permission prompt and an optional KYC prompt.
 * The constructor inflates and binds the layout, then wires each section. Banners and overview
 * data come from the shared SelectionViewModel when cached, otherwise from AccountService, and are
 * cached on success. Menu entries are filtered by login-response flags and routed by title to
 * destinations or an async web-app lookup. The hosting fragment drives banner auto-scroll and
 * calls checkPermissionState and openAppSettings.
 */
package in.soltazo.dealer_connect.main.new_home.mvvm;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindArray;
import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.rd.PageIndicatorView;
import com.rd.animation.type.AnimationType;

import app.firebase.NotificationConstants;

import app.util2.PermissionHelper;
import app.util2.RecyclerTouchListener;

import app.callbacks2.SingleClickListener;

import app.util3.AppLogger;
import app.util3.GlobalState;
import app.util3.ToastUtils;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.adapter.HomeMenuRecyclerAdapter;
import in.soltazo.dealer_connect.adapter.HomeStatsRecyclerAdapter;
import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.models.MenuModel;
import in.soltazo.dealer_connect.rest.response.GenericResponse;
import in.soltazo.dealer_connect.rest.response.WebAppModule;
import in.soltazo.dealer_connect.rest.response.login.LoginResponse;

import java.util.ArrayList;
import java.util.List;

import api.AccountService;
import api.ModuleDataRepository;

import banner.BannerPagerAdapter;

import selection.SelectionViewModel;


import kotlin.collections.CollectionsKt;

public class NewHomeView extends FrameLayout {
    /**
     * Icons line up with home_menu_array by index, and index i also selects the flag in
     * isModuleVisible; populateMenu reads MENU_ICONS[i] for every title, so the array resource
     * must not have more than these 11 entries.
     */
    private static final int[] MENU_ICONS = {
            R.drawable.ic_catalogue,
            R.drawable.ic_orders,
            R.drawable.ic_payment,
            R.drawable.ic_payment_new,
            R.drawable.ic_scheme,
            R.drawable.ic_performance,
            R.drawable.ic_rewards,
            R.drawable.ic_my_partner,
            R.drawable.ic_secondary_dealers,
            R.drawable.ic_feedback,
            R.drawable.ic_support
    };
    @BindView(R.id.home_overview_recycler_view)
    ShimmerRecyclerView overViewShimmerRecyclerView;
    @BindView(R.id.home_categories_recycler_view)
    ShimmerRecyclerView categoriesRecyclerView;
    @BindView(R.id.home_pager)
    LoopingViewPager loopViewPager;
    @BindView(R.id.home_circle_indicator)
    PageIndicatorView circleIndicator;
    @BindView(R.id.home_overview_label)
    TextView overViewLabel;
    @BindArray(R.array.home_menu_array)
    String[] menuArray;
    @BindView(R.id.cons_permission)
    ConstraintLayout consPermission;
    @BindView(R.id.cons_kyc)
    ConstraintLayout consKYC;
    @BindView(R.id.button_grant)
    Button grantPermission;
    @BindView(R.id.button_open_kyc)
    Button openKYC;
    @BindView(R.id.permission_text)
    TextView permissionText;
    @BindView(R.id.kyc_text)
    TextView kycText;
    @BindView(R.id.top_bg_view)
    View topBGView;
    @BindColor(R.color.text_color)
    int textColor;
    @BindColor(R.color.white)
    int whiteColor;
    @BindDimen(R.dimen.card_list_margin)
    int recyclerViewMargin;
    /**
     * Created in setupCategoriesRecycler, which is why the constructor calls that before
     * populateMenu; in the other order setItems would run on null.
     */
    private HomeMenuRecyclerAdapter menuAdapter;
    /**
     * Created eagerly so loadOverview can fill it regardless of when setupOverviewRecycler runs.
     */
    private HomeStatsRecyclerAdapter statsAdapter = new HomeStatsRecyclerAdapter();
    BannerPagerAdapter bannerAdapter = null;
    private final SelectionViewModel viewModel;

    public NewHomeView(Context context, SelectionViewModel viewModel) {
        super(context);

        this.viewModel = viewModel;

        // Inflation and ButterKnife binding come first because every later step reads the bound
        // views, colors and menu array.
        inflate(context, R.layout.fragment_home_new, this);
        ButterKnife.bind(this, this);
        checkPermissionState();
        setupCategoriesRecycler();
        populateMenu();
        setupOverviewRecycler();
        setupBannerPager();
        loadOverview();
        getBanners();

        // A positive GlobalState.lastSyncTime (it holds the last address id) is cleared to -1,
        // and so is the session's last ship address.
        if (GlobalState.lastSyncTime > 0L) {
            GlobalState.lastSyncTime = -1L;
            DCApplication.getSessionManager().setLastShipAddress(-1L);
        }

        // The KYC prompt shows only when the user is logged in, KYC details exist, their action
        // config is non-null and getKycBasedAction is false; every other case leaves it GONE.
        int showKYC = View.GONE;
        if (DCApplication.getSessionManager().isLoggedIn()) {
            if (DCApplication.getSessionManager().getKycDetails2() != null) {
                if (DCApplication.getSessionManager().getKycDetails2().getKycActionConfig() == null || DCApplication.getSessionManager().getKycDetails2().getKycActionConfig().getKycBasedAction()) {
                    showKYC = View.GONE;
                } else {
                    showKYC = View.VISIBLE;
                    openKYC.setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick(View view) {
                            // Opens the KYC list with argument 0 and the partner flag off.
                            Navigation.findNavController(view).navigate(app.navigation2.NavDirections.toKycListFragment(0).setIsPartner(false));
                        }
                    });
                }
            } else {
                showKYC = View.GONE;
            }
        }
        consKYC.setVisibility(showKYC);
    }

    private void getBanners() {
        // A null or empty cached list triggers a fetch; a non-empty one rebuilds the pager from
        // the cache with no network call.
        if (viewModel.getItems() == null || viewModel.getItems().isEmpty()) {
            AccountService.fetchSettings(getContext(),
                    (error, response) -> onBannersLoaded(error, (GenericResponse) response));
        } else {
            bannerAdapter = new BannerPagerAdapter(getContext(), viewModel.getItems(), true);
            loopViewPager.setAdapter(bannerAdapter);
            loopViewPager.reset();
            // The indicator count is read after the new adapter is set and the pager reset, so it
            // reflects the current banner list.
            circleIndicator.setCount(loopViewPager.getIndicatorCount());
            setBannerVisibility(true);
        }
    }

    private void loadOverview() {
        // Unlike banners, any non-null cached selection list, even an empty one, is reused without
        // a fetch.
        if (viewModel.getSelections() != null) {
            statsAdapter.setItems(viewModel.getSelections());
        } else {
            AccountService.fetchDealerList(getContext(),
                    (error, response) -> onOverviewLoaded(error, (GenericResponse) response));
        }
    }

    private void populateMenu() {
        List<MenuModel> menuList = new ArrayList<>();
        // initialize data source
        for (int i = 0; i < menuArray.length; i++) {
            // Skipped entries leave no gap, so adapter positions stop matching array indices;
            // clicks are therefore resolved by title, not position.
            if (isModuleVisible(i)) {
                MenuModel m = new MenuModel();
                m.setMenuIcon(MENU_ICONS[i]);
                m.setMenuTitle(menuArray[i]);
                menuList.add(m);
            }

        }
        // send data
        menuAdapter.setItems(menuList);
    }

    private void requestNotificationPermission() {
        // SDK_INT above 32 means Android 13 or later, where notifications need a runtime
        // permission; older versions have no such prompt, so the app settings page opens instead.
        if (Build.VERSION.SDK_INT > 32) {
            // Code 1101 is the one NewHomeFragment matches in onRequestPermissionsResult; a true
            // return only refreshes the prompt here.
            boolean shouldRequest = PermissionHelper.requestNotificationPermission((AppCompatActivity) getContext(), 1101);
            if (shouldRequest) {
                checkPermissionState();
            }
        } else {
            openAppSettings();
        }
    }

    /**
     * Reads the login response on every call, once per menu index.
     */
    private boolean isModuleVisible(int i) {
        LoginResponse loginResponse = DCApplication.getSessionManager().getLoginResponse();
        if (loginResponse != null) {
            // Indices 0 to 8 follow the MENU_ICONS order; 9 and above have no flag and are always
            // shown, as is every entry when there is no login response.
            switch (i) {
                case 0:
                    return loginResponse.showProductModule();
                case 1:
                    return loginResponse.showOrderModule();
                case 2:
                    return loginResponse.showBalanceModule();
                case 3:
                    return loginResponse.showPaymentModule();
                case 4:
                    return loginResponse.showPromotionsModule();
                case 5:
                    return loginResponse.showPerformanceModule();
                case 6:
                    return loginResponse.showRewardsModule();
                case 7:
                    return loginResponse.showPartnerModule();
                case 8:
                    return loginResponse.showDealerWebAppModule();
                default:
                    return true;
            }
        } else {
            return true;
        }
    }

    private void setupCategoriesRecycler() {
        // gridlayout manager: 3 columns
        final GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        categoriesRecyclerView.setLayoutManager(manager);
        // disable nested scrolling on recycler view
        categoriesRecyclerView.setNestedScrollingEnabled(false);
        // set adapter
        menuAdapter = new HomeMenuRecyclerAdapter(getContext());
        categoriesRecyclerView.setAdapter(menuAdapter);
        // add on click listener by touch controller
        categoriesRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(getContext(), categoriesRecyclerView, new RecyclerTouchListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                try {
                    MenuModel menuModel = menuAdapter.getItem(position);
                    if (menuModel != null) {
                        NavDirections action = null;
                        // Matching uses the lower-cased display title, so menu strings must equal
                        // these cases apart from letter case; a title with no case produces no
                        // navigation.
                        switch (menuModel.getMenuTitle().toLowerCase()) {
                            case "catalogue":
                                if (DCApplication.isNotRegistered()) {
                                    action = app.navigation2.NavDirections.toDefaultCatalogue();
                                } else {
                                    action = app.navigation2.NavDirections.toLimeCatalogue();
                                }
                                break;
                            case "history":
                                action = app.navigation2.NavDirections.toOrderHistoryFragment().setOrderId("");
                                break;
                            case "payments":
                                action = app.navigation2.NavDirections.toPaymentFragment();
                                break;
                            case "balance":
                                action = app.navigation2.NavDirections.toBalanceFragment();
                                break;
                            case "promotions":
                                action = app.navigation2.NavDirections.toPromotionFragment();
                                break;
                            case "performance":
                                action = app.navigation2.NavDirections.toPerformanceFragment();
                                break;
                            case "rewards":
                                action = app.navigation2.NavDirections.toRewardFragment();
                                break;
                            case "partners":
                                Navigation.findNavController(view).navigate(R.id.partnerTransactionFragment);
                                break;
                            case "secondary dealers":
                                // Navigation happens later, in openGenericWebAppModule, once the
                                // module list arrives.
                                requestGenericWebAppModule("dealer_web_app_module");
                                break;
                            case "feedback":
                                Navigation.findNavController(view).navigate(R.id.feedbackFragment);
                                break;
                            case "contact us":
                                Navigation.findNavController(view).navigate(R.id.contactUsFragment);
                                break;
                            default:
                                action = null;
                                break;
                        }
                        // Only cases that built a NavDirections reach this call; cases that
                        // navigate by id or start the web-app lookup leave action null.
                        if (action != null) {
                            Navigation.findNavController(view).navigate(action);
                        }
                    }
                } catch (Exception e) {
                    // Any exception from lookup or navigation is printed and swallowed instead of
                    // propagating out of the touch handler.
                    e.printStackTrace();
                }
            }

            @Override
            public void onItemLongClick(View view, int position) { }
        }));
    }

    private void setupOverviewRecycler() {
        final LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        overViewShimmerRecyclerView.setLayoutManager(manager);
        overViewShimmerRecyclerView.setNestedScrollingEnabled(false);
        overViewShimmerRecyclerView.setAdapter(statsAdapter);
    }

    private void setupBannerPager() {
        // set a negative page margin between the banners
        loopViewPager.setPageMargin(-100);
        // set the auto scroll interval
        loopViewPager.setInterval(6000);
        // set the indicator animation type
        circleIndicator.setAnimationType(AnimationType.FILL);
        // set page change listener on looping view pager
        loopViewPager.setIndicatorPageChangeListener(new LoopingViewPager.IndicatorPageChangeListener() {
            @Override
            public void onIndicatorProgress(int position, float positionOffset) { }

            @Override
            public void onIndicatorPageChange(int progress) {
                // Keeps the dot indicator in step with the pager's logical page.
                circleIndicator.setSelection(progress);
            }
        });
    }

    private void setBannerVisibility(boolean isVisible) {
        final int visibility = isVisible ? View.VISIBLE : View.GONE;
        loopViewPager.setVisibility(visibility);
        circleIndicator.setVisibility(visibility);
        // With banners hidden the overview label switches to the white color, and back to
        // text_color when they show.
        overViewLabel.setTextColor(isVisible ? textColor : whiteColor);
    }

    public void checkPermissionState() {
        if (NotificationConstants.isNotificationPermissionGranted()) {
            // permission is already granted
            consPermission.setVisibility(GONE);
        } else {
            // permission is not granted
            consPermission.setVisibility(VISIBLE);
            // Rebinds the grant button each time the prompt is shown; setOnClickListener replaces
            // the previous listener rather than adding one.
            grantPermission.setOnClickListener(this::onGrantPermissionClicked);
        }
    }

    private void onGrantPermissionClicked(View view) {
        requestNotificationPermission();
    }

    private void onOverviewLoaded(Pair error, GenericResponse response) {
        // On success the data is cached in the view model before the adapter is filled, so a
        // recreated view shows it without a request; on error nothing changes and the next
        // construction fetches again.
        if (error == null) {
            //noinspection unchecked
            viewModel.setSelections((List) response.getData());
            // load recycler view
            //noinspection unchecked
            statsAdapter.setItems((List) response.getData());
        }
    }

    private void onBannersLoaded(Pair error, GenericResponse response) {
        if (error == null) {
            // Banners show only for a non-null, non-empty list; an empty list, null data or an
            // error all hide the pager and indicator. The data is cast to ArrayList, so the
            // response must carry that list type.
            if (response.getData() != null && ((List<?>) response.getData()).size() > 0) {
                //noinspection unchecked
                ArrayList bannerList = (ArrayList) response.getData();
                // update the pager with resources
                bannerAdapter = new BannerPagerAdapter(getContext(), bannerList, true);
                loopViewPager.setAdapter(bannerAdapter);
                loopViewPager.reset();
                circleIndicator.setCount(loopViewPager.getIndicatorCount());
                // Caching here lets getBanners skip the fetch the next time this view is built.
                viewModel.setItems(bannerList);
                setBannerVisibility(true);
            } else {
                setBannerVisibility(false);
            }
        } else {
            setBannerVisibility(false);
        }
    }

    private void requestGenericWebAppModule(String moduleName){
        // The lookup is asynchronous; moduleName is carried into the callback so the result can be
        // matched against it.
        ModuleDataRepository.INSTANCE.fetchModuleData(getContext(), moduleName,
                (error, response) -> openGenericWebAppModule(moduleName, error, (GenericResponse) response));
    }

    private static Boolean matchesModuleName(String name, WebAppModule it) {
        // Comparison ignores case, so Dealer_Web_App_Module matches dealer_web_app_module.
        return it.getModuleName().equalsIgnoreCase(name);
    }

    private void openGenericWebAppModule(String moduleName, Pair error, GenericResponse result) {
        // On error the callback does nothing, so the tap has no visible effect. An empty or
        // missing list gives one toast and a log entry, and a list with no matching name gives
        // another toast.
        if (error == null) {
            if (result != null && result.getData() != null && !((List) result.getData()).isEmpty()) {
                // first module whose name matches the requested one
                WebAppModule module = (WebAppModule) CollectionsKt.firstOrNull(
                        (Iterable) result.getData(),
                        it -> matchesModuleName(moduleName, (WebAppModule) it)
                );
                if (module != null) {
                    module.openGenericWebView(getContext());
                } else {
                    ToastUtils.showShortToast("No Data found, please contact support.");
                }
            } else {
                ToastUtils.showShortToast("No Data found, Please contact support.");
                AppLogger.logError("NewHomeView", "openGenericWebAppModule: No Data Found");
            }
        }
    }

    public void pauseBanners() {
        // Called from NewHomeFragment.onPause and onResume to stop and restart auto-scroll with
        // the host lifecycle.
        loopViewPager.pauseAutoScroll();
    }

    public void resumeBanners() {
        loopViewPager.resumeAutoScroll();
    }

    public void openAppSettings() {
        // Started for result with code 1102, the value NewHomeFragment.onActivityResult treats as
        // a return from settings.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI points the settings screen at this app's own details page.
        Uri uri = Uri.fromParts("package", getContext().getPackageName() ,null);
        intent.setData(uri);
        ((AppCompatActivity) getContext()).startActivityForResult(intent, 1102);
    }
}
