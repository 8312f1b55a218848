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
import com.huawei.payment.cash.CashInJobTest;
import com.huawei.allmodules.ui.splash.repository.BasicConfigRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.disk.AppDiskStore;
import app.file.ActivityRegistry;
import app.garsarex.bridge.GarsarexSdk;
import app.garsarex.core.GarsarexLauncher;
import app.miniapp.download.DefaultEventHandler;
import app.route.Router;
import app.router.EasierSchemeHandler;
import app.util4.CommonUtils;
import scheme.RouteHandler;
import standin.gateway.GatewayServer;

/**
 * The partner web-app bundle (easier://): the dispatcher downloads the bundle from the URL its
 * setting gives (easierDownloadUrl, from the gateway's basicConfig, as the splash asks it), here the
 * stand-in platform's; it unpacks it in the easier app's folder and starts it in a mini-app host
 * screen on the page the link names.
 */
@RunWith(RobolectricTestRunner.class)
public class EasierBundleJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private GatewayServer gateway;
    private String environment;

    private static byte[] zip(String name, String content) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(name));
            zip.write(content.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    /** Starts the mini-app engine with its framework already in place, so a start does not fetch it. */
    public static void placeFramework(Application app) throws IOException {
        GarsarexLauncher.INSTANCE.init(app, new DefaultEventHandler(), new GarsarexSettingsImpl());
        try (FileOutputStream out = new FileOutputStream(
                AppDiskStore.INSTANCE.getFrameworkDir().getCacheByName("framework.zip").getName())) {
            out.write(zip("framework/index.js", "// framework"));
        }
    }

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        environment = CommonUtils.environment;
        CommonUtils.environment = "prod";

        placeFramework(app);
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
        Router.route(null, "easier://partnerapp/index.html", null, null);
        Intent dispatch = CashInJobTest.nextStarted();
        assertEquals(EasierDispatcherActivity.class.getName(), dispatch.getComponent().getClassName());
        Robolectric.buildActivity(EasierDispatcherActivity.class, dispatch).setup();

        Intent host = CashInJobTest.nextStarted();
        assertTrue(host.getComponent().getClassName(), host.getComponent().getClassName().contains("ProcessActivity"));
        assertTrue(host.getStringExtra("pageUrl"), host.getStringExtra("pageUrl").startsWith("index.html?language="));
        String appDir = GarsarexSdk.createAppInfo("easier", "easierInstance", "0", "easier").getAppDiskPath();
        assertTrue(new File(appDir, "partnerapp/index.html").isFile());
        // The host slot is free again for the other tests.
        ActivityRegistry.INSTANCE.registerAppId(host.getComponent().getClassName(), "");
    }
}
