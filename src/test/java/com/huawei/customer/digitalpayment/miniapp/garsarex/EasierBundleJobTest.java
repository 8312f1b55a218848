package com.huawei.customer.digitalpayment.miniapp.garsarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.huawei.astp.macle.sdkimpl.GarsarexSettingsImpl;
import com.huawei.astp.macle.ui.MaBaseActivity;
import com.huawei.payment.cash.CashInJobTest;
import com.huawei.allmodules.ui.splash.repository.BasicConfigRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

import api.MiniAppBridgeJobTest;
import app.file.ActivityRegistry;
import app.garsarex.bridge.GarsarexSdk;
import app.garsarex.core.GarsarexLauncher;
import app.route.Router;
import app.router.EasierSchemeHandler;
import app.util4.CommonUtils;
import miniapp.host.HostEnvironment;
import scheme.RouteHandler;
import standin.gateway.GatewayServer;

/**
 * The partner web-app bundle (easier://): the dispatcher downloads the bundle from the URL its
 * setting gives (easierDownloadUrl, from the gateway's basicConfig, as the splash asks it), here the
 * stand-in platform's; it unpacks it in the easier app's folder and starts it in a mini-app host
 * screen, whose engine opens the page the link names; the page's getSystemInfo is answered.
 */
@RunWith(RobolectricTestRunner.class)
public class EasierBundleJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private GatewayServer gateway;
    private String environment;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        environment = CommonUtils.environment;
        CommonUtils.environment = "prod";

        // The engine starts as GarsarexInitializer starts it: its framework comes from the bundled asset.
        GarsarexLauncher.INSTANCE.init(app, new HostEnvironment(), new GarsarexSettingsImpl());
        CashInJobTest.restartRouter(app);
        CashInJobTest.serveSession(gateway, gateway.state().openSession(gateway.state().account("1000", "01")));
        Utils.init(app);
        for (Object h = Router.head; h != null; h = ((RouteHandler) h).next) {
            if (h instanceof EasierSchemeHandler) {
                return;
            }
        }
        Router.addInterceptor(new EasierSchemeHandler());
    }

    @After
    public void tearDown() {
        gateway.close();
        CommonUtils.environment = environment;
        SPUtils.getInstance().remove("easierDownloadUrl", true);
    }

    @Test
    public void bundleIsDownloadedUnpackedAndStartedOnItsPage() throws Exception {
        // the splash's basicConfig request keeps the bundle's URL
        assertNull(CashInJobTest.Outcome.send(new BasicConfigRepository(List.of("easierDownloadConfig"))).error);
        // the side menu's profile area (ProfileClickListener)
        Router.route(null, "easier://app/pages/my/profileManagement/profileManagement", null, null);
        Intent dispatch = CashInJobTest.nextStarted();
        assertEquals(EasierDispatcherActivity.class.getName(), dispatch.getComponent().getClassName());
        Robolectric.buildActivity(EasierDispatcherActivity.class, dispatch).setup();

        Intent host = CashInJobTest.nextStarted();
        assertTrue(host.getComponent().getClassName(), host.getComponent().getClassName().contains("ProcessActivity"));
        assertTrue(host.getStringExtra("pageUrl"), host.getStringExtra("pageUrl").startsWith("pages/my/profileManagement/profileManagement?language="));
        String appDir = GarsarexSdk.createAppInfo("easier", "easierInstance", "0", "easier").getAppDiskPath();
        assertTrue(new File(appDir, "app/pages/my/profileManagement/profileManagement.html").isFile());
        // The host starts the engine on the bundle and shows the page the link names.
        try {
            MaBaseActivity app = MiniAppBridgeJobTest.openHost(host);
            assertEquals("pages/my/profileManagement/profileManagement", app.currentPage().getPath());
            // Its page asks for the system info and gets the device's.
            String answer = MiniAppBridgeJobTest.answer(app, MiniAppBridgeJobTest.invoke(app, "getSystemInfo", "{}"));
            assertEquals(android.os.Build.MODEL, MiniAppBridgeJobTest.result(answer, 0).getString("model"));
        } finally {
            // The host slot is free again for the other tests.
            ActivityRegistry.INSTANCE.registerAppId(host.getComponent().getClassName(), "");
        }
    }
}
