package com.huawei.allmodules.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.allmodules.base.AppRetrofitConfig;
import com.huawei.allmodules.service.RetrofitProviderServiceIml;
import com.huawei.allmodules.ui.splash.activity.SplashActivity;
import com.huawei.baselibs2.bean.PinKeyBean;
import com.huawei.baselibs2.bean.SignKeyBean;
import com.huawei.ethiopia.login.activity.LoginFirstActivity;
import com.huawei.http.RetrofitProviderService;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.cash.CashInJobTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.context.AppContext;
import keys.DefaultKeyProvider;
import network.BaseApiClient;
import pin.PinKeyManager;
import standin.gateway.GatewayRequest;
import standin.gateway.GatewayServer;

/**
 * The launcher: the guide on first open (paged to its end, its start button ends it for good),
 * afterwards the splash with its skip button counting down and going on by itself or when tapped;
 * both go on to the login screen through the route tables.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    private GatewayServer gateway;

    @Before
    public void setUp() throws Exception {
        // What the start sequence has done before any screen shows: the gateway config, the
        // router with its Retrofit provider, and the keys.
        gateway = GatewayServer.start();
        // A fresh install: SPUtils keeps its preferences across tests in one process.
        SPUtils.getInstance().clear();
        System.setProperty(AppRetrofitConfig.BASE_URL_PROPERTY, gateway.baseUrl());
        BaseApiClient.config = new AppRetrofitConfig(false);
        AppContext.getInstance().context = RuntimeEnvironment.getApplication();
        // The router keeps the first Application it was started with (and a handler on that
        // test's main looper) in statics; the app starts it once per process, so each test here
        // starts it afresh for its own Application.
        CashInJobTest.restartRouter(RuntimeEnvironment.getApplication());
        CashInJobTest.provide(RetrofitProviderService.class, RetrofitProviderServiceIml.class, "/baseLib/retrofitProviderService");
        DefaultKeyProvider keys = new DefaultKeyProvider();
        PinKeyManager.signKeyBean = new SignKeyBean((String) keys.signKeyFirst, (String) keys.signKeySecond);
        PinKeyManager.pinKeyBean = new PinKeyBean((String) keys.pinKeyFirst, (String) keys.pinKeySecond);
    }

    @After
    public void tearDown() {
        gateway.close();
        System.clearProperty(AppRetrofitConfig.BASE_URL_PROPERTY);
    }

    @Test
    public void firstOpenAsksTheConfigAndShowsTheGuideWhoseStartButtonEndsIt() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        GatewayRequest verify = awaitRequest("v1/configVerify");
        GatewayRequest config = awaitRequest("v1/basicConfig");
        assertNotNull(verify.header("Sign"));
        assertEquals("01", verify.param("signKeyVersion"));
        assertTrue(config.body.get("configTypes").toString().contains("OpenPageConfig"));
        // The next start takes the gateway's newer sign key and keeps the built-in PIN key: the
        // gateway's is the same, 01, the version the set-PIN and staff screens send.
        CashInJobTest.await(() -> !SPUtils.getInstance().getString("SIGN_KEY").isEmpty());
        assertEquals("", SPUtils.getInstance().getString("PIN_KEY"));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        TextView skip = guide.findViewById(R.id.tv_skip);
        TextView start = guide.findViewById(R.id.tv_start);
        assertEquals(View.VISIBLE, skip.getVisibility());
        assertEquals(View.GONE, start.getVisibility());
        assertEquals(3, guide.binding.pager.getAdapter().getCount());

        guide.binding.pager.setCurrentItem(2);
        assertEquals(View.VISIBLE, start.getVisibility());
        assertEquals(View.GONE, skip.getVisibility());
        start.performClick();
        assertFalse(SPUtils.getInstance().getBoolean("isFirstOpen", true));
        assertTrue(guide.isFinishing());
        // /partner/login is replaced by /loginModule/login, which the loginModule table holds.
        assertStartedLogin();
    }

    private static void assertStartedLogin() throws InterruptedException {
        // The router's interceptors run on its worker thread, which then posts the start.
        Intent login = CashInJobTest.nextStarted();
        assertEquals(LoginFirstActivity.class.getName(), login.getComponent().getClassName());
    }

    private GatewayRequest awaitRequest(String path) throws InterruptedException {
        CashInJobTest.await(() -> gateway.lastRequest(path) != null);
        return gateway.lastRequest(path);
    }

    @Test
    public void laterOpensCountDownOnTheSkipButtonAndGoOn() throws Exception {
        SPUtils.getInstance().put("isFirstOpen", false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        TextView skip = splash.findViewById(R.id.btn_skip);
        assertEquals(View.VISIBLE, skip.getVisibility());
        // Three seconds without a configured page image; whole seconds left, rounded down.
        assertEquals("Skip 2 s", skip.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("Skip 1 s", skip.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("Skip 0 s", skip.getText().toString());
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(splash.isFinishing());
        assertStartedLogin();

        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        again.findViewById(R.id.btn_skip).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        assertTrue(again.isFinishing());
    }

    @Test
    public void skipTappedTwiceOpensTheLoginOnce() throws Exception {
        SPUtils.getInstance().put("isFirstOpen", false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View skip = splash.findViewById(R.id.btn_skip);
        skip.performClick();
        skip.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        assertTrue(splash.isFinishing());
        assertStartedLogin();
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}
