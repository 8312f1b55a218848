package com.huawei.digitalpayment.partner.homev3.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.huawei.allmodules.base.AppRetrofitConfig;
import com.huawei.allmodules.service.AppServiceIml;
import com.huawei.allmodules.ui.cashin.CashInFilterActivity;
import com.huawei.baselibs2.bean.user.OperatorInfoBean;
import com.huawei.baselibs2.service.ServerTimeServiceIml;
import com.huawei.common.widget.round.RoundRecyclerView;
import com.huawei.digitalpayment.partner.homev3.entity.BalanceInfo;
import com.huawei.digitalpayment.partner.homev3.viewmodel.MainFunctionModel;
import com.huawei.digitalpayment.partner.homev3.viewmodel.HomeViewModel;
import com.huawei.digitalpayment.partner.homev3.viewmodel.MainFunctionViewModelFactory;
import com.huawei.ethiopia.componentlib.service.AppService;
import com.huawei.ethiopia.componentlib.service.LoginService;
import com.huawei.ethiopia.componentlib.service.ServerTimeService;
import com.huawei.ethiopia.login.LoginServiceIml;
import com.huawei.http.RetrofitProviderService;
import com.huawei.payment.cash.CashInJobTest;
import com.huawei.allmodules.service.RetrofitProviderServiceIml;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import config.AppConfig2;
import pin.PinKeyManager;
import standin.gateway.BasePaths;
import standin.gateway.GatewayRequest;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;

/**
 * The home tab (HomeV3Fragment) as the dashboard opens it: the header greets the operator and
 * labels the balances in the session's currency, and the screen asks the gateway for the balance
 * (v1/queryBalance, signed, for the session's account), whose answer becomes the balance list of
 * the tab's balance model and the balance and commission shown in the header, and for the banners (v1/queryBanners).
 * Its footer, touched, opens the scanner.
 * The config's top functions (its dynamic menu of type topFunction) show by name; a tap routes one;
 * its banner group holds the gateway's banners.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeV3JobTest {
    private GatewayServer gateway;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        GatewayState state = gateway.state();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
            .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.0.0";
        app.context.AppContext.getInstance().context = RuntimeEnvironment.getApplication();
        // The process-wide home model of an earlier test holds a banner repository bound to its gateway.
        com.huawei.digitalpayment.partner.homev3.viewmodel.HomeViewModel.instance = null;
        CashInJobTest.restartRouter(RuntimeEnvironment.getApplication());
        // The app's own Retrofit handle, in place of a test handle an earlier test registered.
        CashInJobTest.provide(com.huawei.http.RetrofitProviderService.class,
                com.huawei.allmodules.service.RetrofitProviderServiceIml.class, "/baseLib/retrofitProviderService");
        CashInJobTest.provide(ServerTimeService.class, ServerTimeServiceIml.class, "/baseLibs/ServerTimeService");
        CashInJobTest.provide(LoginService.class, LoginServiceIml.class, "/loginModule/loginService");
        CashInJobTest.provide(AppService.class, AppServiceIml.class, "/partner/appService");
        CashInJobTest.provide(RetrofitProviderService.class, RetrofitProviderServiceIml.class, "/baseLib/retrofitProviderService");
        CashInJobTest.serveApp(gateway);
        // The balances an earlier test stored would show before this gateway's answer.
        SPUtils.getInstance("homev5_cache").clear();
        SPUtils.getInstance("login_sp_name").put("recent_login_short_code", "1000");
        SPUtils.getInstance("login_sp_name").put("recent_login_operator_code", "01");
        OperatorInfoBean operator = new OperatorInfoBean();
        operator.setNickName("Abebe");
        AppConfig2.instance.operatorInfo = operator;
        AppConfig2.instance.currency = "ETB";
        AppConfig2.instance.token = state.openSession(state.account("1000", "01"));
        BasePaths.earnCommission(state, state.account("1000", "01"), new java.math.BigDecimal("12.50"));
    }

    @After
    public void tearDown() {
        AppConfig2.instance.token = null;
        AppConfig2.instance.operatorInfo = null;
        AppConfig2.instance.currency = null;
        PinKeyManager.signKeyBean = null;
        PinKeyManager.pinKeyBean = null;
        System.clearProperty(AppRetrofitConfig.BASE_URL_PROPERTY);
        gateway.close();
    }

    // Text measured as on a device, so that the header leaves the footer its real place on the screen.
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void homeTabGreetsAndAsksForBalanceAndBanners() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The dashboard (MainV3Activity) makes the tabs' shared function model with its factory.
        new ViewModelProvider(host, new MainFunctionViewModelFactory()).get(MainFunctionModel.class);
        // It asks the gateway for the function config (v1/basicConfig) as it starts.
        HomeViewModel.getInstance().loadHomeConfig();
        HomeV3Fragment home = new HomeV3Fragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        CashInJobTest.await(() -> !(gateway.lastRequest("v1/queryBalance") == null || gateway.lastRequest("v1/queryBanners") == null
                || home.balanceModel.balanceListLiveData == null || home.balanceModel.balanceListLiveData.getValue() == null));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Selam Abebe", home.binding.headerBinding.tvOperatorName1.getText().toString());
        assertEquals(home.getString(com.huawei.digitalpayment.partner.homev3.R.string.balance) + " (ETB) ",
                home.binding.headerBinding.tvBalance.getText().toString());
        GatewayRequest balance = gateway.lastRequest("v1/queryBalance");
        assertNotNull(balance);
        assertTrue(balance.signatureVerified);
        assertEquals(GatewayServer.CODE_OK, balance.reply.get("responseCode").getAsString());
        assertEquals("ETB", balance.reply.get("currency").getAsString());
        assertNotNull(gateway.lastRequest("v1/queryBanners"));

        // The answer is the balance list the home tab's balance model holds.
        java.util.List<BalanceInfo> balances = home.balanceModel.balanceListLiveData.getValue();
        assertEquals(2, balances.size());
        assertEquals(BalanceInfo.TYPE_BALANCE, balances.get(0).getBalanceType());
        assertEquals(BalanceInfo.TYPE_COMMISSION, balances.get(1).getBalanceType());
        assertEquals(gateway.state().account("1000", "01").balance().toPlainString(), balances.get(0).getRealBalance());
        // The header shows that balance (HomeRefreshObserver kind 1): masked until first shown, then the amount.
        assertEquals("******", home.binding.headerBinding.tvBalanceValue.getText().toString());
        // The eye button (click2.ClickHandler kind 6) shows it, and hides it again.
        home.binding.headerBinding.ivBalanceEye.performClick();
        assertEquals(balances.get(0).getRealBalance(), home.binding.headerBinding.tvBalanceValue.getText().toString());
        home.binding.headerBinding.ivBalanceEye.performClick();
        assertEquals("******", home.binding.headerBinding.tvBalanceValue.getText().toString());
        // The commission panel shows the commission earned once its label's eye is tapped.
        android.text.Spanned label = (android.text.Spanned) home.binding.headerBinding.tvCommission.getText();
        for (android.text.style.ClickableSpan span : label.getSpans(0, label.length(), android.text.style.ClickableSpan.class)) {
            if (label.getSpanStart(span) == label.length() - 1) {
                span.onClick(home.binding.headerBinding.tvCommission);
            }
        }
        assertEquals("12.50", home.binding.headerBinding.tvCommissionValue.getText().toString());
        // The footer under the header reads Scan; touched, it opens the scanner.
        assertEquals("Scan", ((android.widget.TextView) home.binding.footerBinding.getRoot()
            .findViewById(com.huawei.digitalpayment.partner.homev3.R.id.tvFooter)).getText().toString());
        CashInJobTest.tap(home.binding.footerBinding.getRoot());
        assertEquals(com.huawei.allmodules.ui.scan.ScanActivity.class.getName(), CashInJobTest.nextStarted().getComponent().getClassName());

        // The config's dynamic menus are the tab's groups: the top functions' panel lists them by
        // name, and a tap on Cash In starts its route's screen.
        RecyclerView[] panel = new RecyclerView[1];
        CashInJobTest.await(() -> {
            for (int i = 0; i < home.binding.homeRecycler.getChildCount(); i++) {
                if (home.binding.homeRecycler.getChildAt(i) instanceof RoundRecyclerView) {
                    panel[0] = (RecyclerView) home.binding.homeRecycler.getChildAt(i);
                }
            }
            return panel[0] != null && panel[0].getChildCount() == 3;
        });
        RecyclerView top = panel[0];
        String[] names = {"Cash In", "Fuel", "History"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((android.widget.TextView) top.getChildAt(i)
                .findViewById(com.huawei.digitalpayment.partner.homev3.R.id.tvFunctionName)).getText().toString());
        }
        top.getChildAt(0).performClick();
        assertEquals(CashInFilterActivity.class.getName(), CashInJobTest.nextStarted().getComponent().getClassName());
        // Its banner group shows the banners the gateway gives for now, in their order.
        // (the banners' answer may come in after the request was seen)
        java.util.function.Supplier<java.util.List<com.huawei.digitalpayment.partner.homev3.entity.HomeFunction>> banners = () ->
            HomeViewModel.getInstance().pendingGroupsLiveData.getValue().stream()
                .filter(group -> "lifeBanner".equals(group.getGroupId())).findFirst().get().getList();
        CashInJobTest.await(() -> banners.get().size() == 2);
        assertEquals("native://app/finance/savingHome", banners.get().get(0).getExecute());
    }
}
