package com.huawei.digitalpayment.partner.webview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.huawei.allmodules.base.AppRetrofitConfig;
import com.huawei.baselibs2.bean.SignKeyBean;
import com.huawei.baselibs2.service.ServerTimeServiceIml;
import com.huawei.digitalpayment.partner.webview.ui.MerchantDispatcherActivity;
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

import app.context.AppContext;
import app.route.Router;
import app.router2.MerchantSchemeHandler;
import app.router2.WebSchemeHandler;
import config.AppConfig2;
import network.BaseApiClient;
import pin.PinKeyManager;
import scheme.RouteHandler;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;
import standin.gateway.HostWebPaths;

/**
 * A merchant's H5 page (merchant://<appId>): the dispatcher asks the gateway for an access token
 * for the page named by the link's host and opens the address the gateway gives in the web screen,
 * with the app id and the token. An h5://<path> route opens that path on the gateway's host.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantPageJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private GatewayServer gateway;
    /**
     * The account the session is opened for; the merchant test checks that the page token was
     * granted to it.
     */
    private GatewayState.Account operator;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        GatewayState state = gateway.state();
        AppContext.getInstance().context = app;
        CashInJobTest.restartRouter(app);
        // Registers ServerTimeServiceIml as the ServerTimeService under the given route, for code
        // that looks that service up through the router.
        CashInJobTest.provide(ServerTimeService.class, ServerTimeServiceIml.class, "/baseLibs/ServerTimeService");
        // The property holds this test's gateway URL and is set before BaseApiClient's config is
        // created; tearDown clears it.
        System.setProperty(AppRetrofitConfig.BASE_URL_PROPERTY, gateway.baseUrl());
        BaseApiClient.config = new AppRetrofitConfig(false);
        PinKeyManager.signKeyBean = new SignKeyBean(state.keys().signKeyVersion, state.keys().signPublicKey());
        operator = state.account("1000", "01");
        // The session token is stored on AppConfig2 and cleared in tearDown.
        AppConfig2.instance.token = state.openSession(operator);
        boolean merchant = false;
        boolean web = false;
        // Walks Router's linked handler chain from head through next and notes whether each scheme
        // handler is already present.
        for (Object h = Router.head; h != null; h = ((RouteHandler) h).next) {
            merchant |= h instanceof MerchantSchemeHandler;
            web |= h instanceof WebSchemeHandler;
        }
        // Handlers are added only when absent, so repeated setups in one process do not stack
        // duplicate handlers on the chain.
        if (!merchant) {
            Router.addInterceptor(new MerchantSchemeHandler());
        }
        if (!web) {
            Router.addInterceptor(new WebSchemeHandler());
        }
    }

    @After
    public void tearDown() {
        // Static sign key and token are reset so a later test does not inherit this session.
        PinKeyManager.signKeyBean = null;
        AppConfig2.instance.token = null;
        System.clearProperty(AppRetrofitConfig.BASE_URL_PROPERTY);
        gateway.close();
    }

    @Test
    public void merchantLinkOpensTheGatewaysPageWithItsToken() throws Exception {
        // Registers, on the gateway, the page address it returns for host "shop.example".
        HostWebPaths.addPage(gateway.state(), "shop.example", "https://shop.example/pay/index.html");
        // The link's host "shop.example" names the page; the "/pay" path does not appear in the
        // checked result.
        Router.route(null, "merchant://shop.example/pay", null, null);
        Intent dispatch = CashInJobTest.nextStarted();
        assertEquals(MerchantDispatcherActivity.class.getName(), dispatch.getComponent().getClassName());
        // setup() runs the dispatcher's lifecycle, which asks the gateway for the token and starts
        // the web screen read below.
        Robolectric.buildActivity(MerchantDispatcherActivity.class, dispatch).setup();

        Intent page = CashInJobTest.nextStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        Uri url = Uri.parse(page.getStringExtra("url"));
        // The path comes from the address the gateway registered, not from the link.
        assertEquals("/pay/index.html", url.getPath());
        assertEquals("shop.example", url.getQueryParameter("appId"));
        // The token query parameter must be a key in the gateway's token table, and its grant must
        // belong to the session's operator.
        HostWebPaths.Grant grant = HostWebPaths.pages(gateway.state()).tokens.get(url.getQueryParameter("token"));
        assertEquals(operator, grant.account);
    }

    @Test
    public void h5RouteOpensThePathOnTheGatewaysHost() throws Exception {
        Router.route(null, "h5://promo/index.html", null, null);
        Intent page = CashInJobTest.nextStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        Uri url = Uri.parse(page.getStringExtra("url"));
        Uri gatewayUrl = Uri.parse(gateway.baseUrl());
        // Only the authority is compared, so the scheme and port come from the gateway's base URL.
        assertEquals(gatewayUrl.getAuthority(), url.getAuthority());
        assertEquals("/promo/index.html", url.getPath());
    }
}
