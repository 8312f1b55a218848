/*
 * Checks, under Robolectric, what the home dashboard's repositories fetch from a gateway server
 * started for each test, and where their routes lead through ARouter. setUp starts the gateway,
 * initialises ARouter on the test Application and serves a session for account 1000/01, and
 * tearDown closes the gateway. The tests parse the function config, resolve routes and read
 * banners from both the gateway and local storage.
 */
package com.huawei.digitalpayment.partner.homev3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static com.huawei.payment.cash.CashInJobTest.Outcome.send;

import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.allmodules.ui.main.MoreActivity;
import com.blankj.utilcode.util.GsonUtils;
import com.huawei.digitalpayment.partner.homev3.entity.HomeConfig;
import com.huawei.digitalpayment.partner.homev3.entity.HomeFunction;
import com.huawei.digitalpayment.partner.homev3.repository.BannerRepository;
import com.huawei.digitalpayment.partner.homev3.repository.HomeBasicConfigRepository;
import com.huawei.payment.cash.CashInJobTest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import app.route.Router;
import standin.gateway.GatewayServer;

/**
 * What the dashboard loads, through the app's repositories against the stand-in gateway: the
 * functionConfig gives the tabs and the function definitions (read into HomeConfig as the home
 * config task reads it); the banners valid now come in their order, are kept, and a new
 * repository finds them kept. Each defined function's route reaches a screen, and all functions
 * (/partner/more) open through the app's router chain.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {
    /**
     * Started anew in each setUp and closed in tearDown, so no test sees another's requests.
     */
    private GatewayServer gateway;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        // ARouter must be initialised before the build and completion calls below can look up
        // route tables.
        ARouter.init(RuntimeEnvironment.getApplication());
        // Opens a session for account 1000/01 and passes it to serveSession before any repository
        // sends a request.
        CashInJobTest.serveSession(gateway, gateway.state().openSession(gateway.state().account("1000", "01")));
    }

    @After
    public void tearDown() {
        gateway.close();
    }

    @Test
    public void functionConfigGivesTheTabsAndDefinitions() throws Exception {
        // send runs the repository and returns an Outcome whose error is null on success and whose
        // success holds the reply.
        CashInJobTest.Outcome config = send(new HomeBasicConfigRepository());
        assertNull(config.error);
        String functionConfig = new JSONObject((String) config.success).optString("functionConfig");
        HomeConfig home = GsonUtils.fromJson(functionConfig, HomeConfig.class);
        assertEquals(5, home.getNavigation().size());
        assertEquals("apps", home.getNavigation().get(2).getFuncId());
        HomeFunction fuel = home.getFunctionDefine().get("fuel");
        HomeFunction top = home.getTopFunction().get(1);
        // The top entry is merged with the fuel definition; the asserts expect the fuel route as
        // execute, while order stays "2".
        top.fillEmptyWithOther(fuel);
        assertEquals("native://app/offinceModule/offinceHome", top.getExecute());
        assertEquals("2", top.getOrder());
        // Each defined function's execute, tapped, reaches a screen of the route tables.
        for (HomeFunction function : home.getFunctionDefine().values()) {
            Postcard postcard = ARouter.getInstance().build(Uri.parse(function.getExecute()));
            // completion fills the postcard's destination from the route tables, and the execute
            // string labels any failure with the route that did not resolve.
            LogisticsCenter.completion(postcard);
            assertNotNull(function.getExecute(), postcard.getDestination());
        }
    }

    @Test
    public void moreOpensThroughTheRouterChain() throws Exception {
        // Rebinds the router to this test's Application before routing, so the started Intent can
        // be read back.
        CashInJobTest.restartRouter(RuntimeEnvironment.getApplication());
        Router.route(null, "native://app/partner/more", null, null);
        Intent started = CashInJobTest.nextStarted();
        assertEquals(MoreActivity.class.getName(), started.getComponent().getClassName());
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class, started).setup().get();
        assertEquals(more.getString(com.huawei.payment.allmodules.R.string.app_more), more.titleView.getText().toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void bannersValidNowComeInOrderAndAreKept() throws Exception {
        // The unchecked cast is why the method suppresses warnings.
        ArrayList<HomeFunction> banners = (ArrayList<HomeFunction>) send(new BannerRepository()).success;
        assertEquals(2, banners.size());
        assertEquals("native://app/finance/savingHome", banners.get(0).getExecute());
        assertEquals("5", banners.get(1).getDelayTime());
        // A fresh repository reads from local storage the two banners that the send above kept.
        assertEquals(2, new BannerRepository().loadFromLocal().size());
    }
}
