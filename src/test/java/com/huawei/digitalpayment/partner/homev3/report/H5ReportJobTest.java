/*
 * Runs H5ReportFragment against a local gateway started for each test, so each test sees only the
 * pages it registers through HostWebPaths. setUp points the app at that gateway, registers the
 * server time service with the router and opens a session for account 1000/01, whose token the
 * fragment's signed request carries. tearDown clears that token and the sign key and closes the
 * gateway. The open helper hosts one fragment with a given url and waits for its loading dialog to
 * leave status 1, so each test checks a settled result. The token a loaded page carries is looked
 * up in the gateway's grants to check who it was issued for.
 */
package com.huawei.digitalpayment.partner.homev3.report;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.allmodules.base.AppRetrofitConfig;
import com.huawei.baselibs2.service.ServerTimeServiceIml;
import com.huawei.digitalpayment.partner.webview.ui.WebViewFragment;
import com.huawei.ethiopia.componentlib.service.ServerTimeService;
import com.huawei.payment.cash.CashInJobTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import config.AppConfig2;
import pin.PinKeyManager;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;
import standin.gateway.HostWebPaths;

/**
 * An H5 report page: H5ReportFragment asks v1/h5GetAccessToken for the host of its "url" and opens
 * the address the gateway gives, with the token and app parameters, in a WebViewFragment found by
 * its route; a page the gateway does not know shows the failed status and opens nothing. A picture
 * chosen for the page's file input reaches the page.
 */
@RunWith(RobolectricTestRunner.class)
public class H5ReportJobTest {
    private GatewayServer gateway;
    /**
     * Kept so a test can compare it with the account that a page token was granted to.
     */
    private GatewayState.Account operator;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        GatewayState state = gateway.state();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
            .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.0.0";
        app.context.AppContext.getInstance().context = RuntimeEnvironment.getApplication();
        ARouter.init(RuntimeEnvironment.getApplication());
        CashInJobTest.provide(ServerTimeService.class, ServerTimeServiceIml.class, "/baseLibs/ServerTimeService");
        CashInJobTest.serveApp(gateway);
        operator = state.account("1000", "01");
        AppConfig2.instance.token = state.openSession(operator);
    }

    @After
    public void tearDown() {
        // Cleared together with the session token, so a later test does not sign with a key from
        // this session.
        PinKeyManager.signKeyBean = null;
        AppConfig2.instance.token = null;
        // Removes the base address property, so a later test does not start with this closed
        // gateway's address.
        System.clearProperty(AppRetrofitConfig.BASE_URL_PROPERTY);
        gateway.close();
    }

    private H5ReportFragment open(String url) throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        H5ReportFragment report = new H5ReportFragment();
        Bundle arguments = new Bundle();
        arguments.putString("url", url);
        report.setArguments(arguments);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, report).commitNow();
        // The wait ends on any status other than 1. In these tests that is 2 for a known page and
        // 3 for an unknown one.
        CashInJobTest.await(() -> report.loadingDialog.status != 1);
        // Runs the main-thread work posted after the gateway's answer, such as adding and loading
        // the web view fragment, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return report;
    }

    @Test
    public void knownPageOpensWithTheGatewaysToken() throws Exception {
        // The fragment's url path is /commission but the registered page is
        // /commission/index.html, so the loaded path shows the address came from the gateway and
        // not from the argument.
        HostWebPaths.addPage(gateway.state(), "reports.example", "https://reports.example/commission/index.html");
        H5ReportFragment report = open("https://reports.example/commission");

        assertEquals(2, report.loadingDialog.status);
        WebViewFragment page = report.webViewFragment;
        Uri loaded = Uri.parse(shadowOf(page.binding.webView).getLastLoadedUrl());
        assertEquals("/commission/index.html", loaded.getPath());
        assertEquals("reports.example", loaded.getQueryParameter("appId"));
        assertEquals("android", loaded.getQueryParameter("platform"));
        // The token in the query must be one the gateway granted, bound to this session's account
        // and to the page's app id.
        HostWebPaths.Grant grant = HostWebPaths.pages(gateway.state()).tokens.get(loaded.getQueryParameter("token"));
        assertEquals(operator, grant.account);
        assertEquals("reports.example", grant.appId);
        assertTrue(gateway.lastRequest("v1/h5GetAccessToken").signatureVerified);
    }

    @Test
    public void aPictureChosenForThePagesFileInputReachesThePage() throws Exception {
        HostWebPaths.addPage(gateway.state(), "reports.example", "https://reports.example/commission/index.html");
        H5ReportFragment report = open("https://reports.example/commission");
        WebView webView = report.webViewFragment.binding.webView;

        // The page's file input asks the web view's client for a file; the user picks a picture.
        Uri[][] received = new Uri[1][];
        // Calls the chrome client directly with a callback that stores the chosen URIs, passing
        // null for the chooser parameters.
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, uris -> received[0] = uris, null);
        Activity activity = report.requireActivity();
        // The fragment answers the file request by starting a chooser for a result, which the
        // shadow activity records.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri picture = Uri.parse("content://media/external/images/media/7");
        // Returns the picked picture as the chooser's result with RESULT_OK, which should reach
        // the callback as a one-element array.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picture));
        shadowOf(Looper.getMainLooper()).idle();

        assertArrayEquals(new Uri[]{picture}, received[0]);
    }

    @Test
    public void twoPagesOnOneScreenEachOpenInTheirOwnPlace() throws Exception {
        // As the report tab holds them: the commission and the register report side by side.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        H5ReportFragment commission = new H5ReportFragment();
        commission.setArguments(new Bundle());
        // No page is registered with the gateway here. The test only waits for both web view
        // fragments and checks where each one is placed.
        commission.getArguments().putString("url", "merchant://reports.example/commission");
        H5ReportFragment register = new H5ReportFragment();
        register.setArguments(new Bundle());
        register.getArguments().putString("url", "merchant://register.reports.example/register");
        activity.getSupportFragmentManager().beginTransaction()
            .add(android.R.id.content, commission).add(android.R.id.content, register).commitNow();
        CashInJobTest.await(() -> commission.webViewFragment != null && register.webViewFragment != null);
        shadowOf(Looper.getMainLooper()).idle();

        // Both fragments inflate the same layout into one container, so the content layout's id
        // appears twice. Each web view must still be attached to its own fragment's layout.
        assertSame(commission.binding.contentLayout, commission.webViewFragment.getView().getParent());
        assertSame(register.binding.contentLayout, register.webViewFragment.getView().getParent());
    }

    @Test
    public void unknownPageShowsTheFailureAndOpensNothing() throws Exception {
        H5ReportFragment report = open("https://unknown.example/commission");

        // For a host the gateway does not know, the dialog ends at status 3, no web view fragment
        // is created and no grant is stored.
        assertEquals(3, report.loadingDialog.status);
        assertNull(report.webViewFragment);
        assertTrue(HostWebPaths.pages(gateway.state()).tokens.isEmpty());
    }
}
