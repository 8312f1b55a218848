package com.huawei.customer.digitalpayment.miniapp.garsarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.huawei.astp.macle.sdkimpl.GarsarexSettingsImpl;
import com.huawei.payment.cash.CashInJobTest;
import com.sun.net.httpserver.HttpServer;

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
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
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

/**
 * The partner web-app bundle (easier://): the dispatcher downloads the bundle from the URL its
 * setting gives (easierDownloadUrl, from basicConfig), unpacks it in the easier app's folder and
 * starts it in a mini-app host screen on the page the link names.
 */
@RunWith(RobolectricTestRunner.class)
public class EasierBundleJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> asked = new ArrayList<>();
    private HttpServer platform;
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

    @Before
    public void setUp() throws Exception {
        byte[] bundle = zip("partnerapp/index.html", "<html><body>Partner</body></html>");
        platform = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        platform.createContext("/superapp/", exchange -> {
            asked.add(exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(200, bundle.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bundle);
            }
            exchange.close();
        });
        platform.start();
        environment = CommonUtils.environment;
        CommonUtils.environment = "prod";
        SPUtils.getInstance().put("easierDownloadUrl",
            "http://127.0.0.1:" + platform.getAddress().getPort() + "/superapp/partnerapp.zip", true);

        GarsarexLauncher.INSTANCE.init(app, new DefaultEventHandler(), new GarsarexSettingsImpl());
        // The mini-app framework is already in place, so the start does not fetch it.
        try (FileOutputStream out = new FileOutputStream(
                AppDiskStore.INSTANCE.getFrameworkDir().getCacheByName("framework.zip").getName())) {
            out.write(zip("framework/index.js", "// framework"));
        }
        CashInJobTest.restartRouter(app);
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
        platform.stop(0);
        CommonUtils.environment = environment;
        SPUtils.getInstance().remove("easierDownloadUrl", true);
    }

    @Test
    public void bundleIsDownloadedUnpackedAndStartedOnItsPage() throws Exception {
        Router.route(null, "easier://partner/pages/home", null, null);
        Intent dispatch = CashInJobTest.nextStarted();
        assertEquals(EasierDispatcherActivity.class.getName(), dispatch.getComponent().getClassName());
        Robolectric.buildActivity(EasierDispatcherActivity.class, dispatch).setup();

        Intent host = CashInJobTest.nextStarted();
        assertEquals(List.of("/superapp/partnerapp.zip"), asked);
        assertTrue(host.getComponent().getClassName(), host.getComponent().getClassName().contains("ProcessActivity"));
        assertTrue(host.getStringExtra("pageUrl"), host.getStringExtra("pageUrl").startsWith("pages/home?language="));
        String appDir = GarsarexSdk.createAppInfo("easier", "easierInstance", "0", "easier").getAppDiskPath();
        assertTrue(new File(appDir, "partnerapp/index.html").isFile());
        // The host slot is free again for the other tests.
        ActivityRegistry.INSTANCE.registerAppId(host.getComponent().getClassName(), "");
    }
}
