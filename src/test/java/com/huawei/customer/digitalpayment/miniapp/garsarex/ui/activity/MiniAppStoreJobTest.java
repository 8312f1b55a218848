package com.huawei.customer.digitalpayment.miniapp.garsarex.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.huawei.astp.garsarex.ui.GarsarexMiniAppDetailActivity;
import com.huawei.astp.macle.sdkimpl.GarsarexSettingsImpl;
import com.huawei.astp.macle.ui.MaBaseActivity;
import com.huawei.baselibs2.bean.StartPayResp;
import com.huawei.customer.digitalpayment.miniapp.garsarex.api.StartPayActivity;
import com.huawei.customer.digitalpayment.miniapp.garsarex.requestpin.VerifyPinActivity;
import com.huawei.customer.digitalpayment.miniapp.garsarex.GarsarexDispatcherActivity;
import com.huawei.customer.digitalpayment.miniapp.garsarex.R;
import com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.entity.GarsarexAppInfo;
import com.huawei.customer.digitalpayment.miniapp.garsarex.ui.adapter.SearchKeyWordAdapter;
import com.huawei.payment.cash.CashInJobTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import api.MiniAppBridgeJobTest;
import app.file.ActivityRegistry;
import app.garsarex.GarsarexManagerProxy;
import app.garsarex.core.GarsarexLauncher;
import app.garsarex.bridge.GarsarexSdk;
import app.route.Router;
import config.UserConfig;
import app.router.GarsarexSchemeHandler;
import miniapp.host.HostEnvironment;
import scheme.RouteHandler;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;

/**
 * The mini-app store (/garsarexModule/garsarexSearch): it lists the store's mini apps from
 * v1/queryMiniAppList; its search bar opens the search screen, where a keyword narrows the list and
 * is kept in the search history (the store's Room database); a tapped result opens the mini app
 * through the garsarex dispatcher, which fetches its package from the platform and starts it; the app
 * runs in its host: its page asks the PIN and pays through the bridge (the host's own kinds), and its
 * capsule menu opens its details.
 */
@RunWith(RobolectricTestRunner.class)
public class MiniAppStoreJobTest {
    private GatewayServer gateway;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        GatewayState state = gateway.state();
        CashInJobTest.restartRouter(RuntimeEnvironment.getApplication());
        CashInJobTest.serveSession(gateway, state.openSession(state.account("1000", "01")));
        GarsarexManagerProxy.instance = null;
        // A tapped result opens from utilcode's top activity: it must track this test's application.
        Utils.init(RuntimeEnvironment.getApplication());
        // The engine starts as GarsarexInitializer starts it: its framework comes from the bundled asset.
        GarsarexLauncher.INSTANCE.init(RuntimeEnvironment.getApplication(), new HostEnvironment(), new GarsarexSettingsImpl());
        // The engine's start (GarsarexInitializer) puts the garsarex scheme on the router's chain.
        for (Object h = Router.head; h != null; h = ((RouteHandler) h).next) {
            if (h instanceof GarsarexSchemeHandler) {
                return;
            }
        }
        Router.addInterceptor(new GarsarexSchemeHandler());
    }

    @After
    public void tearDown() {
        gateway.close();
    }

    private static List<String> names(List<GarsarexAppInfo> apps) {
        List<String> names = new ArrayList<>();
        for (GarsarexAppInfo app : apps) {
            names.add(app.getMappName());
        }
        return names;
    }

    @Test
    public void storeListsSearchNarrowsAndTapOpensTheApp() throws Exception {
        Router.route(null, "/garsarexModule/garsarexSearch", null, null);
        Intent browseIntent = CashInJobTest.nextStarted();
        assertEquals(GarsarexMiniAppActivity.class.getName(), browseIntent.getComponent().getClassName());
        GarsarexMiniAppActivity browse = Robolectric.buildActivity(GarsarexMiniAppActivity.class, browseIntent).setup().get();
        CashInJobTest.await(() -> browse.searchAdapter.getData().size() == 3);
        assertEquals("[Fuel Pay, Bill Pay, Event Tickets]", names(browse.searchAdapter.getData()).toString());
        assertEquals("", gateway.lastRequest("v1/queryMiniAppList").param("mappName"));
        // A row opens its own app (the list's title header above the rows counts for none), the last row too.
        browse.binding.recyclerView.measure(0, 0);
        browse.binding.recyclerView.layout(0, 0, 1080, 4000);
        browse.binding.recyclerView.getChildAt(3).performClick();
        Intent last = CashInJobTest.nextStarted();
        assertEquals("Event Tickets", new Gson().fromJson(last.getStringExtra("garsarexInfo"), GarsarexAppInfo.class).getMappName());

        browse.binding.rootLayout.performClick();
        Intent searchIntent = CashInJobTest.nextStarted();
        assertEquals(GarsarexMiniAppSearchActivity.class.getName(), searchIntent.getComponent().getClassName());
        GarsarexMiniAppSearchActivity search = Robolectric.buildActivity(GarsarexMiniAppSearchActivity.class, searchIntent).setup().get();
        // The screen opens on its search history.
        assertEquals(View.VISIBLE, search.binding.historyRecyclerView.getVisibility());
        search.binding.searchContent.setText(" pay ");
        search.findViewById(R.id.iv_start_search).performClick();
        CashInJobTest.await(() -> search.searchAdapter != null && search.searchAdapter.getData().size() == 2);
        assertEquals(View.VISIBLE, search.binding.recyclerView.getVisibility());
        assertEquals(View.GONE, search.binding.historyRecyclerView.getVisibility());
        assertEquals("[Fuel Pay, Bill Pay]", names(search.searchAdapter.getData()).toString());
        assertEquals("pay", gateway.lastRequest("v1/queryMiniAppList").param("mappName"));
        assertEquals("SHOW_MINI_APP_LIST", search.viewModel.keyword.getValue());
        // The keyword is kept in the search history, which the screen's history list follows.
        SearchKeyWordAdapter history = (SearchKeyWordAdapter) search.binding.historyRecyclerView.getAdapter();
        CashInJobTest.await(() -> history.getItemCount() == 1);
        assertEquals("pay", history.getItem(0).getKeyWord());

        // The delete key clears the keyword; cancel closes the screen.
        search.binding.imageView.performClick();
        assertEquals("", search.binding.searchContent.getText().toString());
        search.findViewById(R.id.tv_life_search_cancel).performClick();
        assertTrue(search.isFinishing());
        // The back arrow closes it as well.
        GarsarexMiniAppSearchActivity again = Robolectric.buildActivity(GarsarexMiniAppSearchActivity.class, searchIntent).setup().get();
        again.findViewById(R.id.iv_back).performClick();
        assertTrue(again.isFinishing());

        search.binding.recyclerView.measure(0, 0);
        search.binding.recyclerView.layout(0, 0, 1080, 4000);
        search.binding.recyclerView.getChildAt(1).performClick();
        Intent open = CashInJobTest.nextStarted();
        assertEquals(GarsarexDispatcherActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("garsarex://2024010100000002", open.getStringExtra("scheme_execute_key"));
        GarsarexAppInfo opened = new Gson().fromJson(open.getStringExtra("garsarexInfo"), GarsarexAppInfo.class);
        assertNotNull(opened);
        assertEquals("Bill Pay", opened.getMappName());

        // The dispatcher fetches the app's package from the platform, unpacks it and starts it in a host screen.
        Robolectric.buildActivity(GarsarexDispatcherActivity.class, open).setup();
        Intent host = CashInJobTest.nextStarted();
        assertTrue(host.getComponent().getClassName(), host.getComponent().getClassName().contains("ProcessActivity"));
        String appDir = GarsarexSdk.createAppInfo("2024010100000002", "2.1.0", "2.1.0", "Bill Pay").getAppDiskPath();
        assertTrue(new File(appDir, "app/pages/index/index.html").isFile());
        assertTrue(new File(appDir, "framework/index.js").isFile());
        // The host runs the app: its page asks the PIN and pays through the bridge, its capsule menu opens its details.
        MaBaseActivity app = MiniAppBridgeJobTest.openHost(host);
        try {
            MiniAppBridgeJobTest.invoke(app, "verifyPin", "{\"channels\":\"BALANCE\"}");
            assertEquals(VerifyPinActivity.class.getName(), CashInJobTest.nextStarted().getComponent().getClassName());
            MiniAppBridgeJobTest.invoke(app, "startPay", "{\"rawRequest\":\"appid=A1&prepay_id=M1\",\"business_type\":\"BuyGoods\"}");
            Intent pay = CashInJobTest.nextStarted();
            assertEquals(StartPayActivity.class.getName(), pay.getComponent().getClassName());
            assertEquals("appid=A1&prepay_id=M1", ((StartPayResp) pay.getSerializableExtra("startPayResp")).getRawRequest());
            assertNotNull(StartPayActivity.payCallback);
            app.findViewById(com.huawei.astp.macle.R.id.toolbar_menu).performClick();
            ShadowDialog.getLatestDialog().findViewById(com.huawei.astp.macle.R.id.title_layout).performClick();
            Intent details = CashInJobTest.nextStarted();
            assertEquals(GarsarexMiniAppDetailActivity.class.getName(), details.getComponent().getClassName());
            GarsarexMiniAppDetailActivity detail = Robolectric.buildActivity(GarsarexMiniAppDetailActivity.class, details).setup().get();
            assertEquals("Bill Pay", ((TextView) detail.findViewById(com.huawei.astp.garsarex.R.id.app_name)).getText().toString());
        } finally {
            StartPayActivity.payCallback = null;
            ActivityRegistry.INSTANCE.registerAppId(host.getComponent().getClassName(), "");
        }
    }

    @Test
    public void inCubeStoreAnswersWhenItsTokenIsRefused() throws Exception {
        // The InCube platform refuses the client's credentials with a bare 401.
        HttpServer inCube = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        inCube.createContext("/", exchange -> {
            exchange.sendResponseHeaders(401, -1);
            exchange.close();
        });
        inCube.start();
        UserConfig config = UserConfig.getInstance();
        config.userId = "garsarexInCube";
        config.inCubeUrl = "http://127.0.0.1:" + inCube.getAddress().getPort() + "/";
        try {
            // The store's list shows the refusal.
            Router.route(null, "/garsarexModule/garsarexSearch", null, null);
            Robolectric.buildActivity(GarsarexMiniAppActivity.class, CashInJobTest.nextStarted()).setup();
            CashInJobTest.await(() -> "Unauthorized".equals(ShadowToast.getTextOfLatestToast()));
            // Opening an app closes the dispatcher instead of leaving it loading.
            Intent open = new Intent(RuntimeEnvironment.getApplication(), GarsarexDispatcherActivity.class)
                .putExtra("scheme_execute_key", "garsarex://2024010100000002");
            GarsarexDispatcherActivity dispatcher = Robolectric.buildActivity(GarsarexDispatcherActivity.class, open).setup().get();
            CashInJobTest.await(dispatcher::isFinishing);
        } finally {
            config.userId = "app";
            config.inCubeUrl = "";
            inCube.stop(0);
        }
    }
}
