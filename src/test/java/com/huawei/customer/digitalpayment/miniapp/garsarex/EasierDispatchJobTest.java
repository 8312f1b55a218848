package com.huawei.customer.digitalpayment.miniapp.garsarex;

import static org.junit.Assert.assertEquals;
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
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.garsarex.bridge.GarsarexSdk;
import app.garsarex.core.GarsarexLauncher;
import app.miniapp.download.DefaultEventHandler;
import app.route.Router;
import app.router.EasierSchemeHandler;
import app.util4.CommonUtils;
import scheme.RouteHandler;

/**
 * The partner web app (easier://): the link opens EasierDispatcherActivity
 * (/garsarexModule/easierDispatcher) with the page asked for, which fetches the app's bundle from
 * the URL its setting names (a prod build's easierDownloadUrl) and unpacks it in the app's folder.
 */
@RunWith(RobolectricTestRunner.class)
public class EasierDispatchJobTest {
    private HttpServer platform;
    private final AtomicInteger fetched = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("app/app-config.json"));
            zip.write("{\"pages\":[\"pages/my/profileManagement/profileManagement\"]}".getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        byte[] bundle = bytes.toByteArray();
        platform = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        platform.createContext("/superapp/partnerapp.zip", exchange -> {
            fetched.incrementAndGet();
            exchange.sendResponseHeaders(200, bundle.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bundle);
            }
            exchange.close();
        });
        platform.start();
        Application application = RuntimeEnvironment.getApplication();
        Utils.init(application);
        GarsarexLauncher.INSTANCE.init(application, new DefaultEventHandler(), new GarsarexSettingsImpl());
        CashInJobTest.restartRouter(application);
        // The engine's start (GarsarexInitializer) puts the easier scheme on the router's chain.
        for (Object h = Router.head; h != null; h = ((RouteHandler) h).next) {
            if (h instanceof EasierSchemeHandler) {
                return;
            }
        }
        Router.addInterceptor(new EasierSchemeHandler());
    }

    @After
    public void tearDown() {
        CommonUtils.environment = null;
        platform.stop(0);
    }

    @Test
    public void easierLinkUnpacksTheBundleFromTheSettingsUrl() throws Exception {
        CommonUtils.environment = "prod";
        SPUtils.getInstance().put("easierDownloadUrl", "http://127.0.0.1:" + platform.getAddress().getPort() + "/superapp/partnerapp.zip");
        Application application = RuntimeEnvironment.getApplication();
        Router.route(null, "easier://app/pages/my/profileManagement/profileManagement", null, null);
        CashInJobTest.await(() -> shadowOf(application).peekNextStartedActivity() != null);
        Intent dispatch = shadowOf(application).getNextStartedActivity();
        assertEquals(EasierDispatcherActivity.class.getName(), dispatch.getComponent().getClassName());
        assertEquals("easier://app/pages/my/profileManagement/profileManagement", dispatch.getStringExtra("scheme_execute_key"));

        Robolectric.buildActivity(EasierDispatcherActivity.class, dispatch).setup();
        File folder = new File(GarsarexSdk.createAppInfo("easier", "easierInstance", "0", "easier").getAppDiskPath());
        CashInJobTest.await(() -> new File(folder, "app/app-config.json").isFile());
        assertEquals(1, fetched.get());
    }
}
