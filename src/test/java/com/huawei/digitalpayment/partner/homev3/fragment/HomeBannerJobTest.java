package com.huawei.digitalpayment.partner.homev3.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.allmodules.base.AppRetrofitConfig;
import com.huawei.baselibs2.service.ServerTimeServiceIml;
import com.huawei.digitalpayment.partner.homev3.viewmodel.MainFunctionModel;
import com.huawei.digitalpayment.partner.homev3.viewmodel.MainFunctionViewModelFactory;
import com.huawei.ethiopia.componentlib.service.LoginService;
import com.huawei.ethiopia.componentlib.service.ServerTimeService;
import com.huawei.ethiopia.login.LoginServiceIml;
import com.huawei.payment.cash.CashInJobTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import config.AppConfig2;
import pin.PinKeyManager;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;

/**
 * The home banner carousel (HomeBannerV3Fragment): the banners valid now come from v1/queryBanners
 * in their order, and each shows for its own seconds before the pager moves on to the next one.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeBannerJobTest {
    private GatewayServer gateway;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        GatewayState state = gateway.state();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
            .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.0.0";
        app.context.AppContext.getInstance().context = RuntimeEnvironment.getApplication();
        ARouter.init(RuntimeEnvironment.getApplication());
        CashInJobTest.provide(ServerTimeService.class, ServerTimeServiceIml.class, "/baseLibs/ServerTimeService");
        CashInJobTest.provide(LoginService.class, LoginServiceIml.class, "/loginModule/loginService");
        CashInJobTest.serveApp(gateway);
        // The main thread's animation clock keeps the time an earlier test last read, minutes ahead of
        // this test's clock when that test idled long: read afresh, the pager scrolls on this clock.
        android.view.animation.AnimationUtils.currentAnimationTimeMillis();
        AppConfig2.instance.token = state.openSession(state.account("1000", "01"));
    }

    @After
    public void tearDown() {
        AppConfig2.instance.token = null;
        PinKeyManager.signKeyBean = null;
        PinKeyManager.pinKeyBean = null;
        System.clearProperty(AppRetrofitConfig.BASE_URL_PROPERTY);
        gateway.close();
    }

    private static String shown(HomeBannerV3Fragment banner) {
        int at = banner.binding.viewPager.getCurrentItem() % banner.adapter.items.size();
        return banner.adapter.items.get(at).getImageUrl();
    }

    /** How long (ms of the main looper's clock) the pager stays on its page before it moves on. */
    private static long dwell(HomeBannerV3Fragment banner) {
        int page = banner.binding.viewPager.getCurrentItem();
        long start = SystemClock.uptimeMillis();
        while (banner.binding.viewPager.getCurrentItem() == page && SystemClock.uptimeMillis() - start < 20000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return SystemClock.uptimeMillis() - start;
    }

    @Test
    public void bannersPageOnByTheirOwnSeconds() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new ViewModelProvider(host, new MainFunctionViewModelFactory()).get(MainFunctionModel.class);
        HomeBannerV3Fragment banner = new HomeBannerV3Fragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, banner).commitNow();
        CashInJobTest.await(() -> !(banner.adapter == null || banner.adapter.items.size() != 2));
        assertTrue("no banners in time", banner.adapter != null && banner.adapter.items.size() == 2);
        assertEquals(View.VISIBLE, banner.binding.rootContainer.getVisibility());

        // The saving banner (order 1, 3 s) first, then the fuel banner (order 2, 5 s), then the
        // saving one again; the expired banner is left out.
        assertTrue(shown(banner).endsWith("saving.png"));
        long savingShown = dwell(banner);
        assertTrue(shown(banner).endsWith("fuel.png"));
        long fuelShown = dwell(banner);
        assertTrue(shown(banner).endsWith("saving.png"));
        assertTrue("saving shown " + savingShown, savingShown >= 2700 && savingShown <= 3700);
        assertTrue("fuel shown " + fuelShown, fuelShown >= 4700 && fuelShown <= 5700);
    }
}
