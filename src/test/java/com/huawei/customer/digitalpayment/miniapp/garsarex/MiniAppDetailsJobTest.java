/*
 * Asks the mini-app store for app details through the app's own repositories, each sent with
 * CashInJobTest.Outcome.send to a local GatewayServer that setUp starts with ARouter initialized
 * and an open session served, and that tearDown closes. The tests check a published app's details
 * and package version, the refusal codes for an unknown id and for an app marked offline, and that
 * a trial version comes back only with the signature the gateway expects.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static com.huawei.payment.cash.CashInJobTest.Outcome.send;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.appserver.QueryMiniAppDetailsRepository;
import com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.appserver.QueryTrialMiniAppDetailsRepository;
import com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.entity.GarsarexAppInfo;
import com.huawei.payment.cash.CashInJobTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.gateway.GatewayServer;
import standin.gateway.MiniAppPaths;

/**
 * Opening a mini app starts by asking the store for its details (the published version, or a trial
 * version with its QR code's signature): through the app's repositories against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MiniAppDetailsJobTest {
    /**
     * Reassigned in every setUp and closed in tearDown, so each test sends to the server it
     * started.
     */
    private GatewayServer gateway;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        ARouter.init(RuntimeEnvironment.getApplication());
        // Serves an open session for the account so the repositories' requests go out with a
        // session the gateway knows.
        CashInJobTest.serveSession(gateway, gateway.state().openSession(gateway.state().account("1000", "01")));
    }

    @After
    public void tearDown() {
        gateway.close();
    }

    @Test
    public void publishedAppDetailsComeWithTheirPackage() throws Exception {
        // Outcome holds either the parsed success object or an error; a null error means the
        // details arrived.
        CashInJobTest.Outcome outcome = send(new QueryMiniAppDetailsRepository("2024010100000002"));
        assertNull(outcome.error);
        GarsarexAppInfo app = (GarsarexAppInfo) outcome.success;
        assertEquals("Bill Pay", app.getMappName());
        assertEquals("2.1.0", app.getVersion());
        // The package's version id matches the app's version, so the details come with the package
        // of that same release.
        assertEquals("2.1.0", app.getPackageInfo().getMappVersionId());
        assertEquals("v1/queryMiniAppDetails", gateway.lastRequest("v1/queryMiniAppDetails").path);
    }

    @Test
    public void unknownOrOfflineAppIsRefused() throws Exception {
        // An id the store does not hold is refused with CODE_APP_NOT_FOUND rather than answered
        // with empty details.
        assertEquals(MiniAppPaths.CODE_APP_NOT_FOUND,
            send(new QueryMiniAppDetailsRepository("9999")).error.getResponseCode());
        // Marks a known app OFFLINE directly in the gateway's app table; the same query then
        // returns CODE_APP_OFFLINE.
        MiniAppPaths.of(gateway.state()).apps.get("2024010100000003").status = "OFFLINE";
        assertEquals(MiniAppPaths.CODE_APP_OFFLINE,
            send(new QueryMiniAppDetailsRepository("2024010100000003")).error.getResponseCode());
    }

    @Test
    public void trialVersionNeedsItsSignature() throws Exception {
        // App id, trial version and signature; the reply's version is the trial 2.2.0, not the
        // published 2.1.0 seen above.
        CashInJobTest.Outcome trial = send(new QueryTrialMiniAppDetailsRepository("2024010100000002", "2.2.0", "c2lnbi1iaWxsLTIuMi4w"));
        assertNull(trial.error);
        assertEquals("2.2.0", ((GarsarexAppInfo) trial.success).getVersion());
        // Same id and version with a wrong signature is refused with CODE_TRIAL_SIGN.
        assertEquals(MiniAppPaths.CODE_TRIAL_SIGN,
            send(new QueryTrialMiniAppDetailsRepository("2024010100000002", "2.2.0", "forged")).error.getResponseCode());
    }
}
