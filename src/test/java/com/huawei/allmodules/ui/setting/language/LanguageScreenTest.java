/*
 * Drives the language screen against a local gateway and checks both the gateway's stored choice
 * and the app's LanguageManager. setUp wires the same statics as the other screen tests, clears
 * preferences and the cached language code so each test starts on "en", and tearDown clears the
 * token and code again. pick mimics the list click by finding the language's position and sending
 * the change request through the screen's presenter; awaitAnswer waits for the gateway to log the
 * request, then runs the main looper so the observer's work is applied. Whether a session token is
 * set decides if the gateway accepts.
 */
package com.huawei.allmodules.ui.setting.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.allmodules.base.AppRetrofitConfig;
import com.huawei.baselibs2.bean.SignKeyBean;
import com.huawei.baselibs2.service.ServerTimeServiceIml;
import com.huawei.ethiopia.componentlib.service.ServerTimeService;
import com.huawei.payment.cash.CashInJobTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import app.locale.LanguageManager;
import app.login.LoginPresenter;
import app.login.LoginResultObserver;
import config.AppConfig2;
import network.ApiServiceClient;
import network.BaseApiClient;
import pin.PinKeyManager;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;
import standin.gateway.LoginPaths;

/**
 * Changing the language (/partner/change_language): the screen lists the five languages; a pick
 * goes to v1/ethiopia/changeLanguage for the session's operator (as the list's click hub does it)
 * and, once the gateway keeps it, the app switches to it. Without a session the gateway refuses and
 * the app keeps its language.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageScreenTest {
    /**
     * A new server per test; its state holds accounts, sessions and the login book where chosen
     * languages are stored.
     */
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
        System.setProperty(AppRetrofitConfig.BASE_URL_PROPERTY, gateway.baseUrl());
        BaseApiClient.config = new AppRetrofitConfig(false);
        PinKeyManager.signKeyBean = new SignKeyBean(state.keys().signKeyVersion, state.keys().signPublicKey());
        // SPUtils keeps its preferences across tests in one process.
        SPUtils.getInstance().clear();
        // With the cached code cleared, the screen opens on "en", as the first test asserts.
        LanguageManager.instance.languageCode = null;
    }

    @After
    public void tearDown() {
        // Statics outlive the test; without this the next test would start with a session and a
        // non-default language.
        AppConfig2.instance.token = null;
        LanguageManager.instance.languageCode = null;
        PinKeyManager.signKeyBean = null;
        System.clearProperty(AppRetrofitConfig.BASE_URL_PROPERTY);
        gateway.close();
    }

    /** What the list's click does for a language other than the current one. */
    private static void pick(LanguageActivity screen, String code) {
        // Stays -1 when no entry matches; if a code were listed twice, the last match wins.
        int position = -1;
        for (int i = 0; i < screen.languages.size(); i++) {
            if (code.equals(screen.languages.get(i).languageCode)) {
                position = i;
            }
        }
        // pick works only while the screen's presenter is a LoginPresenter.
        LoginPresenter presenter = (LoginPresenter) screen.presenter;
        HashMap<String, String> params = new HashMap<>();
        params.put("newLanguage", code);
        // The fixed codes "01" and "1000" name the account the session is opened for, so the
        // gateway files the choice under "1000/01".
        params.put("initiatorOperatorCode", "01");
        params.put("initiatorShortCode", "1000");
        // The observer gets the screen and the list position so that, on a successful reply, the
        // app can switch to the language at that position.
        presenter.subscribeTo(ApiServiceClient.create().changeLanguage(params), new LoginResultObserver(presenter, screen, position));
    }

    private void awaitAnswer() throws InterruptedException {
        // Polls every 10 ms for up to 20 s until the request is logged, then idles the looper
        // about one second so the posted reply handling runs.
        long end = System.currentTimeMillis() + 20000;
        while (gateway.lastRequest("v1/ethiopia/changeLanguage") == null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void pickedLanguageIsKeptAndUsed() throws Exception {
        GatewayState state = gateway.state();
        // Opening a session for 1000/01 and giving its token to the app is what lets the gateway
        // accept the change.
        AppConfig2.instance.token = state.openSession(state.account("1000", "01"));
        LanguageActivity screen = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        // One row for each of the five languages.
        assertEquals(5, screen.languageAdapter.getItemCount());
        assertEquals("en", LanguageManager.instance.getLanguageCode());

        pick(screen, "am");
        awaitAnswer();
        // The login book keys languages by short code and operator code.
        assertEquals("am", LoginPaths.book(state).languages.get("1000/01"));
        assertEquals("am", LanguageManager.instance.getLanguageCode());
        // The resources' first locale shows the switch was applied to the screen, not only stored.
        assertTrue(screen.getResources().getConfiguration().getLocales().get(0).getLanguage().startsWith("am"));
    }

    @Test
    public void refusedChangeKeepsTheLanguage() throws Exception {
        // No token is set, so the request goes out without a session and the gateway refuses it.
        LanguageActivity screen = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        pick(screen, "om");
        awaitAnswer();
        // Nothing is stored for the account, and the manager still reports "en".
        assertNull(LoginPaths.book(gateway.state()).languages.get("1000/01"));
        assertEquals("en", LanguageManager.instance.getLanguageCode());
    }
}
