package com.huawei.digitalpayment.partner.homev3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.allmodules.base.AppRetrofitConfig;
import com.huawei.allmodules.service.AppServiceIml;
import com.huawei.allmodules.service.RetrofitProviderServiceIml;
import com.huawei.allmodules.ui.setting.SettingActivity;
import com.huawei.allmodules.ui.setting.about.AboutActivity;
import com.huawei.allmodules.ui.setting.password.PasswordManagementActivity;
import com.huawei.allmodules.ui.splash.activity.SplashActivity;
import com.huawei.baselibs2.base.TipsDialog;
import com.huawei.baselibs2.bean.user.OperatorInfoBean;
import com.huawei.baselibs2.service.ServerTimeServiceIml;
import com.huawei.digitalpayment.partner.homev3.entity.BalanceInfo;
import com.huawei.digitalpayment.partner.homev3.entity.HomeFunction;
import com.huawei.digitalpayment.partner.homev3.fragment.HomeV3Fragment;
import com.huawei.digitalpayment.partner.homev3.fragment.HomeV3FuelMerchantFragment;
import com.huawei.digitalpayment.partner.homev3.fragment.AppsFragment;
import com.huawei.digitalpayment.partner.homev3.fragment.NavigationV3Fragment;
import com.huawei.digitalpayment.partner.homev3.fragment.ServiceV3Fragment;
import com.huawei.digitalpayment.partner.homev3.fragment.SideMenuFragment;
import com.huawei.digitalpayment.partner.homev3.report.H5ReportFragment;
import com.huawei.digitalpayment.partner.homev3.report.ReportFragment;
import com.huawei.digitalpayment.partner.homev3.viewmodel.HomeViewModel;
import com.huawei.ethiopia.componentlib.service.AppService;
import com.huawei.ethiopia.componentlib.service.HomeService;
import com.huawei.ethiopia.componentlib.service.LoginService;
import com.huawei.ethiopia.componentlib.service.ServerTimeService;
import com.huawei.ethiopia.login.LoginServiceIml;
import com.huawei.ethiopia.login.activity.LoginFirstActivity;
import com.huawei.ethiopia.login.activity.PinLoginActivity;
import com.huawei.ethiopia.transaction.activity.TransactionRecordsFragment;
import com.huawei.ethiopia.transaction.activity.TransactionRecordsFragmentActivity;
import com.huawei.http.RetrofitProviderService;
import com.huawei.payment.cash.CashInJobTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.util.List;

import app.lifecycle.PluginManager;
import login2.LoginLifecycleFactory;
import app.route.Router;
import com.huawei.allmodules.ui.main.MoreActivity;
import config.AppConfig2;
import pin.PinKeyManager;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;
import standin.gateway.HostWebPaths;

/**
 * The dashboard after login: the right PIN routes to /homev3/main, MainV3Activity opens with its
 * side menu in the drawer (its rows the config's "my" functions), gives each function of the home
 * model a page (the home tab asks the gateway for the balance), and while it lives, routing a
 * tab's execute switches to that tab (also when asked through the home service before it resumes),
 * and a route no tab holds opens its screen; the bottom navigation's buttons switch tabs, the
 * service and apps tabs draw a tile per function that opens its screen, and the side menu's log-out
 * ends the session (the launcher then opens the login), as does the dashboard left untouched past
 * the config's timeout. A fuel merchant gets its own home tab, listing a customer's fuel sale of the
 * last hour as its history does, a merchant a report tab of records and H5 reports.
 */
@RunWith(RobolectricTestRunner.class)
public class MainV3JobTest {
    private GatewayServer gateway;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        GatewayState state = gateway.state();
        android.app.Application application = RuntimeEnvironment.getApplication();
        shadowOf(application.getPackageManager()).getInternalMutablePackageInfo(application.getPackageName()).versionName = "1.0.0";
        app.context.AppContext.getInstance().context = application;
        // The process-wide home model of an earlier test holds a banner repository bound to its gateway.
        HomeViewModel.instance = null;
        CashInJobTest.serveApp(gateway);
        // The router keeps the first Application it was started with in statics: start it afresh
        // for this test's Application, which the side menu's row starts its screen on.
        CashInJobTest.restartRouter(application);
        CashInJobTest.provide(RetrofitProviderService.class, RetrofitProviderServiceIml.class, "/baseLib/retrofitProviderService");
        CashInJobTest.provide(ServerTimeService.class, ServerTimeServiceIml.class, "/baseLibs/ServerTimeService");
        CashInJobTest.provide(LoginService.class, LoginServiceIml.class, "/loginModule/loginService");
        CashInJobTest.provide(AppService.class, AppServiceIml.class, "/partner/appService");
        SPUtils.getInstance("login_sp_name").put("recent_login_short_code", "1000");
        SPUtils.getInstance("login_sp_name").put("recent_login_operator_code", "01");
        // The operator the login screens before this one hold.
        OperatorInfoBean operator = new OperatorInfoBean();
        operator.setNickName("Abebe");
        AppConfig2.instance.operatorInfo = operator;
        AppConfig2.instance.currency = "ETB";
        // The login plugin the app's start registers (App is not in the build): it keeps the
        // session the PIN login opens.
        PluginManager.INSTANCE.plugins.add(new LoginLifecycleFactory().getItem());
    }

    @After
    public void tearDown() throws Exception {
        HomeViewModel.instance = null;
        CashInJobTest.resetHomeApiClient();
        PluginManager.INSTANCE.plugins.clear();
        AppConfig2.instance.release();
        PinKeyManager.signKeyBean = null;
        PinKeyManager.pinKeyBean = null;
        System.clearProperty(AppRetrofitConfig.BASE_URL_PROPERTY);
        gateway.close();
    }

    private static HomeFunction function(String funcId, String funcName) {
        HomeFunction function = new HomeFunction();
        function.setFuncId(funcId);
        function.setFuncName(funcName);
        function.setExecute("native://app/homev3/main?tab=" + funcId);
        return function;
    }

    @Test
    public void loginOpensDashboardWithItsPages() throws Exception {
        Intent login = new Intent(RuntimeEnvironment.getApplication(), PinLoginActivity.class)
            .putExtra("short_code", "1000").putExtra("user_id", "01");
        PinLoginActivity pinScreen = Robolectric.buildActivity(PinLoginActivity.class, login).setup().get();
        pinScreen.onInputFinish("135790".getBytes(StandardCharsets.UTF_8));
        CashInJobTest.await(() -> !pinScreen.viewModel.pinLoginResult.getValue().isLoading());
        assertTrue(String.valueOf(pinScreen.viewModel.pinLoginResult.getValue().exception),
            pinScreen.viewModel.pinLoginResult.getValue().isSuccess());

        // The route table of group homev3 sends /homev3/main to the dashboard.
        // The router's interceptors run off the main thread before the screen starts.
        Intent next = CashInJobTest.nextStarted();
        assertNotNull(next);
        assertEquals(MainV3Activity.class.getName(), next.getComponent().getClassName());

        Object chainHead = Router.head;
        ActivityController<MainV3Activity> controller = Robolectric.buildActivity(MainV3Activity.class, next).setup();
        MainV3Activity main = controller.get();
        // Its deep-link handler heads the route chain, in front of the former head.
        assertSame(main.deepLinkHandler, Router.head);
        assertSame(chainHead, main.deepLinkHandler.next);
        // The drawer holds the side menu.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.side_menu) instanceof SideMenuFragment);

        // The dashboard asks the gateway for its function config: the navigation becomes its pages.
        CashInJobTest.await(() -> main.homeViewModel.functionsLiveData.getValue() != null);
        List<HomeFunction> functions = main.homeViewModel.functionsLiveData.getValue();
        assertEquals("home", functions.get(0).getFuncId());
        assertEquals("service", functions.get(1).getFuncId());
        // Its "my" functions become the side menu's rows, in their order; a row tapped goes where
        // its function's execute says.
        SideMenuFragment sideMenu = (SideMenuFragment) main.getSupportFragmentManager().findFragmentById(R.id.side_menu);
        shadowOf(Looper.getMainLooper()).idle();
        android.view.ViewGroup rows = sideMenu.binding.llFunctionList;
        assertEquals(5, rows.getChildCount());
        assertEquals("Settings", ((android.widget.TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Notifications", ((android.widget.TextView) rows.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
        // The account screens the settings screen does not list (PIN management, language, about) are rows too.
        rows.getChildAt(2).performClick();
        assertEquals(PasswordManagementActivity.class.getName(), CashInJobTest.nextStarted().getComponent().getClassName());
        rows.getChildAt(4).performClick();
        assertEquals(AboutActivity.class.getName(), CashInJobTest.nextStarted().getComponent().getClassName());
        rows.getChildAt(0).performClick();
        assertEquals(SettingActivity.class.getName(), CashInJobTest.nextStarted().getComponent().getClassName());
        // (An earlier test may have left a cached balance list, shown before the gateway answers.)
        CashInJobTest.await(() -> gateway.lastRequest("v1/queryBalance") != null && gateway.lastRequest("v1/queryBalance").reply != null
            && main.getSupportFragmentManager().findFragmentByTag("f0") instanceof HomeV3Fragment
            && ((HomeV3Fragment) main.getSupportFragmentManager().findFragmentByTag("f0")).balanceModel != null
            && ((HomeV3Fragment) main.getSupportFragmentManager().findFragmentByTag("f0")).balanceModel.balanceListLiveData != null
            && ((HomeV3Fragment) main.getSupportFragmentManager().findFragmentByTag("f0")).balanceModel.balanceListLiveData.getValue() != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, main.pagerAdapter.getItemCount());

        // The home page shows the balance the gateway holds for the account.
        HomeV3Fragment home = (HomeV3Fragment) main.getSupportFragmentManager().findFragmentByTag("f0");
        assertTrue(gateway.lastRequest("v1/queryBalance").signatureVerified);
        List<BalanceInfo> balances = home.balanceModel.balanceListLiveData.getValue();
        String balance = gateway.state().account("1000", "01").balance().toPlainString();
        assertEquals(balance, balances.get(0).getRealBalance());
        boolean hidden = BalanceInfo.isHideBalance("balance");
        if (hidden) {
            BalanceInfo.hideOrShowBalance("balance");
        }
        home.showBalances(home.balanceInfos);
        assertEquals(balance, home.binding.headerBinding.tvBalanceValue.getText().toString());
        if (hidden) {
            BalanceInfo.hideOrShowBalance("balance");
        }
        // The header's menu icon slides the side menu open; its bell opens the notifications.
        int[] drawer = {androidx.drawerlayout.widget.DrawerLayout.STATE_IDLE};
        main.binding.drawerLayout.addDrawerListener(new androidx.drawerlayout.widget.DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int state) {
                drawer[0] = state;
            }
        });
        home.binding.headerBinding.ivMenu.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(androidx.drawerlayout.widget.DrawerLayout.STATE_SETTLING, drawer[0]);
        home.binding.headerBinding.ivHomeNotification.performClick();
        assertEquals(com.huawei.allmodules.ui.notification.NotificationActivity.class.getName(),
            CashInJobTest.nextStarted().getComponent().getClassName());

        // A tab asked for through the home service (/homev3/homeService, as the splash's ad does)
        // opens when the dashboard resumes.
        Router.getProvider(HomeService.class).navigateToTab(functions.get(2).getExecute());
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, main.binding.viewPager.getCurrentItem());

        // Routing a tab's execute switches the dashboard to that tab instead of opening a screen.
        Router.route(null, "native://app/homev3/main?tab=service", null, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, main.binding.viewPager.getCurrentItem());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The bottom navigation has a button per function, the pager's tab selected; a tap on the third selects it and
        // switches the pager to its tab.
        android.view.ViewGroup buttons = ((NavigationV3Fragment) main.getSupportFragmentManager().findFragmentById(R.id.navigation)).navigationContainer;
        assertEquals(functions.size(), buttons.getChildCount());
        // The routed switch to the service tab selected its button too.
        assertTrue(buttons.getChildAt(1).isSelected());
        buttons.getChildAt(2).performClick();
        CashInJobTest.await(() -> main.binding.viewPager.getCurrentItem() == 2);
        assertTrue(buttons.getChildAt(2).isSelected() && !buttons.getChildAt(1).isSelected());
        // The service tab lists the config's life function groups, the apps tab its apps groups.
        ServiceV3Fragment service = (ServiceV3Fragment) main.getSupportFragmentManager().getFragments().stream()
            .filter(page -> page instanceof ServiceV3Fragment).findFirst().get();
        assertEquals("Payments", service.adapter.groups.get(0).getGroupName());
        AppsFragment apps = (AppsFragment) main.getSupportFragmentManager().getFragments().stream()
            .filter(page -> page instanceof AppsFragment).findFirst().get();
        assertEquals("Stations", apps.adpater.groups.get(0).getGroupName());
        // Each tile drawn on the service tab (the first group opens by itself, each other one by a
        // tap on its header) and on the apps tab, tapped, opens its job's screen.
        buttons.getChildAt(1).performClick();
        CashInJobTest.await(() -> main.binding.viewPager.getCurrentItem() == 1);
        int tiles = 0;
        for (int g = 0; g < service.adapter.getItemCount(); g++) {
            com.huawei.digitalpayment.partner.homev3.databinding.Homev6LifeGroupFunctionBinding group =
                (com.huawei.digitalpayment.partner.homev3.databinding.Homev6LifeGroupFunctionBinding) holder(service.binding.funcList, g);
            if (g > 0) {
                group.topLayout.performClick();
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
            tiles += tapTiles(group.groupFunctionRecycler, service.adapter.groups.get(g).getList());
        }
        buttons.getChildAt(2).performClick();
        CashInJobTest.await(() -> main.binding.viewPager.getCurrentItem() == 2);
        for (int g = 0; g < apps.adpater.getItemCount(); g++) {
            tiles += tapTiles(((com.huawei.digitalpayment.partner.homev3.databinding.Homev6AppsGroupFunctionBinding)
                holder(apps.binding.lifeRecycler, g)).recycler, apps.adpater.groups.get(g).getList());
        }
        assertEquals(21, tiles);
        // A route no tab holds goes on down the chain: /partner/more opens all functions.
        Router.route(null, "native://app/partner/more", null, null);
        Intent more = CashInJobTest.nextStarted();
        assertEquals(MoreActivity.class.getName(), more.getComponent().getClassName());
        MoreActivity all = Robolectric.buildActivity(MoreActivity.class, more).setup().get();
        assertEquals(all.getString(com.huawei.payment.allmodules.R.string.app_more), all.titleView.getText().toString());

        // The side menu's log-out asks to confirm: Cancel keeps the session; OK ends it (the app
        // tells the gateway nothing) and opens the login screen.
        sideMenu.binding.tvLogout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((TipsDialog) sideMenu.getChildFragmentManager().findFragmentByTag("tipsDialog")).leftButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(AppConfig2.instance.token);
        sideMenu.binding.tvLogout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((TipsDialog) sideMenu.getChildFragmentManager().findFragmentByTag("tipsDialog")).rightButton.performClick();
        assertEquals(LoginFirstActivity.class.getName(), CashInJobTest.nextStarted(LoginFirstActivity.class).getComponent().getClassName());
        assertEquals(null, AppConfig2.instance.token);
        assertTrue(main.isFinishing());
        // The launcher opened again (past the guide) skips on to the login screen, not the home.
        SPUtils.getInstance().put("isFirstOpen", false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.binding.btnSkip.performClick();
        assertEquals(LoginFirstActivity.class.getName(), CashInJobTest.nextStarted().getComponent().getClassName());

        // Closed, the dashboard takes its handler out of the chain again.
        controller.pause().stop().destroy();
        assertSame(chainHead, Router.head);
    }

    /** The row at the position, scrolled to the top of the list as a user does. */
    private static androidx.databinding.ViewDataBinding holder(androidx.recyclerview.widget.RecyclerView list, int position) {
        ((androidx.recyclerview.widget.LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return ((com.huawei.digitalpayment.partner.homev3.adapter.BaseViewHolder<?>) list.findViewHolderForAdapterPosition(position)).binding;
    }

    /**
     * Taps each function's tile, scrolled into sight, which shows on the screen with its name, and
     * checks the screen its route opens.
     */
    private static int tapTiles(androidx.recyclerview.widget.RecyclerView grid, List<HomeFunction> functions) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < functions.size(); i++) {
            HomeFunction function = functions.get(i);
            android.view.View tile = grid.findViewHolderForAdapterPosition(i).itemView;
            tile.requestRectangleOnScreen(new android.graphics.Rect(0, 0, tile.getWidth(), tile.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(function.getFuncName(), tile.getGlobalVisibleRect(new android.graphics.Rect()));
            assertEquals(function.getFuncName(), ((android.widget.TextView) tile.findViewById(R.id.tvFunctionName)).getText().toString());
            tile.performClick();
            Intent opened = CashInJobTest.nextStarted();
            com.alibaba.android.arouter.facade.Postcard route = ARouter.getInstance().build(Uri.parse(function.getExecute()));
            com.alibaba.android.arouter.core.LogisticsCenter.completion(route);
            assertEquals(function.getFuncName(), route.getDestination().getName(), opened.getComponent().getClassName());
        }
        return functions.size();
    }

    @Test
    public void dashboardLeftIdlePastTheTimeoutEndsTheSession() throws Exception {
        // What the start leaves: the config's timeout (BasicConfigRepository) and the activity
        // tracker, which watches each screen's touches.
        SPUtils.getInstance().put("sessionTimeoutSecond", "300");
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(app.context.AppContext.lifecycleCallbacks);
        Intent login = new Intent(RuntimeEnvironment.getApplication(), PinLoginActivity.class)
            .putExtra("short_code", "1000").putExtra("user_id", "01");
        Robolectric.buildActivity(PinLoginActivity.class, login).setup().get().onInputFinish("135790".getBytes(StandardCharsets.UTF_8));
        MainV3Activity main = Robolectric.buildActivity(MainV3Activity.class, CashInJobTest.nextStarted(MainV3Activity.class)).setup().get();
        CashInJobTest.await(() -> main.homeViewModel.functionsLiveData.getValue() != null);

        // A touch 200 s after the login counts afresh: 400 s after the login the session holds.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(200));
        android.view.MotionEvent touch = android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0);
        main.getWindow().getDecorView().dispatchTouchEvent(touch);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(200));
        assertNotNull(AppConfig2.instance.token);
        assertTrue(app.keys.KeyUtils.isLoggedIn());
        // 300 s after the touch the session ends: the login screen, no token, logged out.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(101));
        CashInJobTest.nextStarted(LoginFirstActivity.class);
        assertEquals(null, AppConfig2.instance.token);
        assertFalse(app.keys.KeyUtils.isLoggedIn());
    }

    @Test
    public void merchantReportTabShowsRecordsThenItsH5Reports() throws Exception {
        AppConfig2.instance.operatorInfo.setRole("merchant");
        GatewayState.Account account = gateway.state().account("1000", "01");
        AppConfig2.instance.token = gateway.state().openSession(account);
        ActivityController<MainV3Activity> controller = Robolectric.buildActivity(MainV3Activity.class).setup();
        MainV3Activity main = controller.get();
        CashInJobTest.await(() -> main.homeViewModel.functionsLiveData.getValue() != null);
        shadowOf(Looper.getMainLooper()).idle();

        // The config's report tab, routed to, holds the records first and the merchant H5 reports next.
        Router.route(null, "native://app/homev3/main?tab=report", null, null);
        CashInJobTest.await(() -> main.getSupportFragmentManager().findFragmentByTag("f4") instanceof ReportFragment);
        shadowOf(Looper.getMainLooper()).idle();
        ReportFragment report = (ReportFragment) main.getSupportFragmentManager().findFragmentByTag("f4");
        assertEquals(4, main.binding.viewPager.getCurrentItem());
        assertEquals(3, report.pagerAdapter.getItemCount());
        assertTrue(report.fragments.get(0) instanceof TransactionRecordsFragment);
        assertEquals(0, report.binding.viewPager.getCurrentItem());
        H5ReportFragment h5 = (H5ReportFragment) report.fragments.get(1);

        // Its commission button turns to the H5 page, opened with the gateway's token for it.
        report.binding.firstTab.performClick();
        assertEquals(1, report.binding.viewPager.getCurrentItem());
        CashInJobTest.await(() -> h5.loadingDialog != null && h5.loadingDialog.status != 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, h5.loadingDialog.status);
        Uri loaded = Uri.parse(shadowOf(h5.webViewFragment.binding.webView).getLastLoadedUrl());
        HostWebPaths.Grant grant = HostWebPaths.pages(gateway.state()).tokens.get(loaded.getQueryParameter("token"));
        assertEquals(account, grant.account);
        assertEquals("reports.example", grant.appId);

        // Its register button, touched, turns to the register report's own page.
        CashInJobTest.tap(report.binding.secondTab);
        assertEquals(2, report.binding.viewPager.getCurrentItem());
        H5ReportFragment register = (H5ReportFragment) report.fragments.get(2);
        CashInJobTest.await(() -> register.webViewFragment != null);
        shadowOf(Looper.getMainLooper()).idle();
        loaded = Uri.parse(shadowOf(register.webViewFragment.binding.webView).getLastLoadedUrl());
        assertEquals("register.reports.example", loaded.getHost());
        assertEquals("/register/index.html", loaded.getPath());
        controller.pause().stop().destroy();
    }

    @Test
    public void merchantReportTabKeepsItsH5ReportsWhenTheScreenIsRebuilt() throws Exception {
        AppConfig2.instance.operatorInfo.setRole("merchant");
        AppConfig2.instance.token = gateway.state().openSession(gateway.state().account("1000", "01"));
        ActivityController<MainV3Activity> controller = Robolectric.buildActivity(MainV3Activity.class).setup();
        CashInJobTest.await(() -> controller.get().homeViewModel.functionsLiveData.getValue() != null);
        shadowOf(Looper.getMainLooper()).idle();
        Router.route(null, "native://app/homev3/main?tab=report", null, null);
        CashInJobTest.await(() -> controller.get().getSupportFragmentManager().findFragmentByTag("f4") instanceof ReportFragment);
        shadowOf(Looper.getMainLooper()).idle();

        // A configuration change rebuilds the screen: the report tab still holds its H5 reports.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        ReportFragment report = (ReportFragment) controller.get().getSupportFragmentManager().findFragmentByTag("f4");
        assertEquals(3, report.pagerAdapter.getItemCount());
        controller.pause().stop().destroy();
    }

    // Text measured as on a device, so that the header leaves the footer its real place on the screen.
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void fuelMerchantGetsItsOwnHome() throws Exception {
        // A customer paid the station's fuel sale by QR; then the station's operator logs in: the
        // login answer gives the role fuel_merchant.
        standin.gateway.FuelPaths.payQrContent(gateway.state(),
            "{\"shortCode\":\"2000\",\"operatorId\":\"01\",\"fuelOrigConversationID\":\"Q1\",\"amount\":\"50\"}", "251911000001");
        AppConfig2.instance.operatorInfo = null;
        Intent login = new Intent(RuntimeEnvironment.getApplication(), PinLoginActivity.class)
            .putExtra("short_code", "2000").putExtra("user_id", "01");
        PinLoginActivity pinScreen = Robolectric.buildActivity(PinLoginActivity.class, login).setup().get();
        pinScreen.onInputFinish("135790".getBytes(StandardCharsets.UTF_8));
        Intent next = CashInJobTest.nextStarted(MainV3Activity.class);
        assertEquals("fuel_merchant", AppConfig2.instance.getUserInfo().getRole());
        boolean hiddenBefore = BalanceInfo.isHideBalance("balance");
        // The login answer's reference data gives the operator a level.
        SPUtils.getInstance("login_sp_name").put("referenceData",
            "{\"transactionStatLevel\":\"GOLD\",\"transactionStatLevelI18\":\"Gold\",\"transactionStatLevelLogoColor\":\"#C9A227\"}");
        ActivityController<MainV3Activity> controller = Robolectric.buildActivity(MainV3Activity.class, next).setup();
        MainV3Activity main = controller.get();
        CashInJobTest.await(() -> gateway.lastRequest("v1/ethiopia/queryTransactionHistory") != null
            && gateway.lastRequest("v1/ethiopia/queryTransactionHistory").reply != null
            && main.getSupportFragmentManager().findFragmentByTag("f0") instanceof HomeV3FuelMerchantFragment
            && ((HomeV3FuelMerchantFragment) main.getSupportFragmentManager().findFragmentByTag("f0")).homeAdapter.getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();

        // The fuel merchant's home greets with the operator's level, names the currency, and keeps
        // every amount masked.
        HomeV3FuelMerchantFragment home = (HomeV3FuelMerchantFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
        assertEquals(android.view.View.VISIBLE, home.binding.headerBinding.operatorNameRl.getVisibility());
        assertEquals("Gold", home.binding.headerBinding.levelText.getText().toString());
        assertEquals(home.getString(R.string.balance) + " (ETB) ", home.binding.headerBinding.tvBalance.getText().toString());
        assertEquals("******", home.binding.headerBinding.tvBalanceValue.getText().toString());
        assertEquals("******", home.binding.headerBinding.totalBalance.getText().toString());
        assertTrue(BalanceInfo.isHideBalance("balance"));
        // It asked the gateway for the last hour's transactions.
        assertTrue(gateway.lastRequest("v1/ethiopia/queryTransactionHistory").signatureVerified);

        // Its pinned Fuel function, its name below the screen's edge until a finger drags the list
        // below the header up, opens the station's fuel home.
        androidx.recyclerview.widget.RecyclerView pinned = null;
        for (int i = 0; i < home.homeAdapter.getItemCount(); i++) {
            androidx.recyclerview.widget.RecyclerView.ViewHolder group = home.binding.homeRecycler.findViewHolderForAdapterPosition(i);
            if (group != null && ((com.huawei.digitalpayment.partner.homev3.adapter.BaseViewHolder<?>) group).binding
                    instanceof com.huawei.digitalpayment.partner.homev3.databinding.Homev5ItemHomePinGroupFunctionBinding) {
                pinned = ((com.huawei.digitalpayment.partner.homev3.databinding.Homev5ItemHomePinGroupFunctionBinding)
                    ((com.huawei.digitalpayment.partner.homev3.adapter.BaseViewHolder<?>) group).binding).recycler;
            }
        }
        List<HomeFunction> pins = ((com.huawei.digitalpayment.partner.homev3.adapter.FuelPinFunctionAdapter) pinned.getAdapter()).functions;
        int fuel = 0;
        while (!"fuel".equals(pins.get(fuel).getFuncId())) {
            fuel++;
        }
        android.view.View name = pinned.findViewHolderForAdapterPosition(fuel).itemView.findViewById(R.id.tvFunctionName);
        assertEquals("Fuel", ((android.widget.TextView) name).getText().toString());
        int[] at = new int[2];
        home.binding.homeRecycler.getLocationInWindow(at);
        drag(main, at[1] + 60);
        android.graphics.Rect seen = new android.graphics.Rect();
        assertTrue(name.getGlobalVisibleRect(seen) && seen.height() == name.getHeight());
        CashInJobTest.tap(name);
        assertEquals(com.huawei.ethiopia.offince.fuel.activity.OffinceHomeActivity.class.getName(),
            CashInJobTest.nextStarted().getComponent().getClassName());
        // Below the functions, the last hour's sale: dragged up into sight and touched, it opens its detail.
        android.view.View sale = home.binding.historyRecycler.getChildAt(0);
        assertEquals("Fuel Payment", ((android.widget.TextView) sale.findViewById(R.id.tvTitle)).getText().toString());
        for (int drags = 0; drags < 10 && !(sale.getGlobalVisibleRect(seen) && seen.height() == sale.getHeight()); drags++) {
            drag(main, at[1] + 60);
        }
        CashInJobTest.tap(sale);
        assertEquals(com.huawei.ethiopia.transaction.activity.TransactionDetailActivity.class.getName(),
            CashInJobTest.nextStarted().getComponent().getClassName());
        // Dragged as far as it goes, the last record shows wholly above the bottom navigation, its amount included.
        android.view.View last = home.binding.historyRecycler.getChildAt(home.binding.historyRecycler.getChildCount() - 1);
        int[] now = new int[2];
        for (int before = -1; before != now[1]; ) {
            before = now[1];
            drag(main, at[1] + 60);
            last.getLocationOnScreen(now);
        }
        android.graphics.Rect bar = new android.graphics.Rect();
        main.findViewById(R.id.navigation).getGlobalVisibleRect(bar);
        assertTrue(last.getGlobalVisibleRect(seen) && seen.height() == last.getHeight() && seen.bottom <= bar.top);
        String signed = home.transactionRecordsAdapter.getItem(home.transactionRecordsAdapter.getItemCount() - 1).getAmount();
        assertFalse(signed.isEmpty());
        assertEquals(signed, ((android.widget.TextView) last.findViewById(R.id.amount)).getText().toString());

        // Its eye icon opens the transaction history instead of showing the balance.
        home.binding.headerBinding.ivBalanceEye.performClick();
        Intent history = CashInJobTest.nextStarted();
        assertEquals(TransactionRecordsFragmentActivity.class.getName(), history.getComponent().getClassName());
        // So does its footer, which says so, touched.
        assertEquals(home.getString(R.string.history), ((android.widget.TextView) home.binding.footerBinding.getRoot()
            .findViewById(R.id.tvFooter)).getText().toString());
        CashInJobTest.tap(home.binding.footerBinding.getRoot());
        Intent opened = CashInJobTest.nextStarted();
        assertEquals(TransactionRecordsFragmentActivity.class.getName(), opened.getComponent().getClassName());
        // Its QR tab, touched, lists the sale the customer paid by QR.
        com.huawei.ethiopia.transaction.activity.TransactionRecordsFragment records = CashInJobTest.history(opened);
        CashInJobTest.tap(records.binding.selectPayType.getTvRight());
        assertEquals("Fuel Payment +50", CashInJobTest.firstRecord(records));

        controller.pause().stop().destroy();
        SPUtils.getInstance("login_sp_name").remove("referenceData");
        if (BalanceInfo.isHideBalance("balance") != hiddenBefore) {
            BalanceInfo.hideOrShowBalance("balance");
        }
    }

    /** A finger dragged 60 px up from y on the screen, held still before it lifts. */
    private static void drag(MainV3Activity main, int y) {
        long time = android.os.SystemClock.uptimeMillis();
        for (int step = 0; step <= 4; step++) {
            int action = step == 0 ? android.view.MotionEvent.ACTION_DOWN : step == 4 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            main.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + step * 100, action, 160, y - Math.min(step, 3) * 20, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
