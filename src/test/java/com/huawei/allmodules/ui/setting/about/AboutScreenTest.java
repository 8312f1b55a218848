/*
 * Runs the about screen under Robolectric against a local gateway server started fresh for each
 * test, so the app's own network client does the version check. setUp sets the app context,
 * router, server-time service, base URL and sign key before any screen is built, and tearDown
 * clears those statics and closes the server. openAndWait builds the screen, polls until the
 * gateway has logged the version check, then runs the main looper so the reply's screen updates
 * are applied before any assertion. Each test sets the gateway's latest version before or after
 * opening, which decides whether the reminder dialog is added.
 */
package com.huawei.allmodules.ui.setting.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.allmodules.base.AppRetrofitConfig;
import com.huawei.baselibs2.bean.SignKeyBean;
import com.huawei.baselibs2.service.ServerTimeServiceIml;
import com.huawei.digitalpayment.partner.webview.ui.WebViewActivity;
import com.huawei.ethiopia.componentlib.service.ServerTimeService;
import com.huawei.payment.cash.CashInJobTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import network.BaseApiClient;
import pin.PinKeyManager;
import standin.gateway.GatewayServer;

/**
 * The about screen (/partner/about) shows the app version and the download-page code, and asks the
 * gateway for a newer version (v1/versionVerify) each time it opens: when one is offered the update
 * reminder shows, otherwise no reminder. Its Term of service, below the code, opens the terms page.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutScreenTest {
    /**
     * Started in setUp and closed in tearDown; its state() decides what the gateway answers, and
     * lastRequest returns what the app sent on a path.
     */
    private GatewayServer gateway;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        // Robolectric's package info has no version name of its own; 1.0.0 gives the screen a
        // version to show and compare, read back as "V1.0.0".
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
            .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.0.0";
        app.context.AppContext.getInstance().context = RuntimeEnvironment.getApplication();
        ARouter.init(RuntimeEnvironment.getApplication());
        CashInJobTest.provide(ServerTimeService.class, ServerTimeServiceIml.class, "/baseLibs/ServerTimeService");
        // The property is set before the next line builds the Retrofit config, so the new config
        // picks up this server's URL.
        System.setProperty(AppRetrofitConfig.BASE_URL_PROPERTY, gateway.baseUrl());
        BaseApiClient.config = new AppRetrofitConfig(false);
        // Hands the client the gateway's sign key version and public key; tearDown nulls it so no
        // later test inherits it.
        PinKeyManager.signKeyBean = new SignKeyBean(gateway.state().keys().signKeyVersion, gateway.state().keys().signPublicKey());
    }

    @After
    public void tearDown() {
        // These statics outlive the test, so they are reset here rather than left for the next
        // setUp.
        PinKeyManager.signKeyBean = null;
        System.clearProperty(AppRetrofitConfig.BASE_URL_PROPERTY);
        gateway.close();
    }

    private AboutActivity openAndWait() throws InterruptedException {
        // setup() runs create, start and resume, during which the screen sends its version check.
        AboutActivity screen = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The request goes out off the main thread, so poll every 10 ms for up to 20 s of wall
        // time until the gateway logs it.
        long end = System.currentTimeMillis() + 20000;
        while (gateway.lastRequest("v1/versionVerify") == null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        // Fails here, with a clear cause, when the check never reached the gateway within the
        // timeout.
        assertNotNull(gateway.lastRequest("v1/versionVerify"));
        // About one second of idling the paused main looper: the reply is posted back to it, so it
        // must be run for the dialog and views to update.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return screen;
    }

    @Test
    public void newerVersionIsOffered() throws Exception {
        // Set before opening, so the first check already sees 1.2.0, newer than the installed
        // 1.0.0.
        gateway.state().latestAppVersion = "1.2.0";
        AboutActivity screen = openAndWait();
        assertEquals("V1.0.0", screen.binding.tvVersion.getText().toString());
        // A BitmapDrawable in the image view shows the code was rendered into a bitmap.
        assertTrue(screen.binding.ivCode.getDrawable() instanceof BitmapDrawable);
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("UpdateRemindDialog"));
    }

    @Test
    public void upToDateAppGetsNoReminder() throws Exception {
        // The gateway's latest version is left at its default, so nothing newer is offered.
        AboutActivity screen = openAndWait();
        assertEquals("V1.0.0", screen.binding.tvVersion.getText().toString());
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("UpdateRemindDialog"));
    }

    @Test
    public void termOfServiceOpensByTouch() throws Exception {
        // Stored before opening so the tap handler finds it; the started page must carry this URL
        // unchanged.
        SPUtils.getInstance().put("TERMS_URL", "https://portal.example/terms.html");
        AboutActivity screen = openAndWait();
        // Starts the router afresh for this test's Application so the routed start is recorded
        // where nextStarted looks.
        CashInJobTest.restartRouter(RuntimeEnvironment.getApplication());
        // Below the download-page code, on the screen.
        CashInJobTest.tap(screen.binding.tvTermOfService);
        Intent page = CashInJobTest.nextStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://portal.example/terms.html", page.getStringExtra("url"));
    }

    @Test
    public void checkUpdateButtonAsksAgain() throws Exception {
        AboutActivity screen = openAndWait();
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("UpdateRemindDialog"));
        // Raised only after the first check came back empty, so the button's second request is the
        // one that sees a newer version.
        gateway.state().latestAppVersion = "1.2.0";
        screen.binding.btnCheckUpdate.performClick();
        // The button's request answers asynchronously, so poll up to 20 s, idling the main looper
        // each round, until the dialog is added.
        long end = System.currentTimeMillis() + 20000;
        while (screen.getSupportFragmentManager().findFragmentByTag("UpdateRemindDialog") == null
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("UpdateRemindDialog"));
    }
}
