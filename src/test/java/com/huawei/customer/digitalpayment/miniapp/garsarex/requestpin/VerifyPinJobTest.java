/*
 * Drives VerifyPinActivity from its pad to its result: setUp starts a gateway server, gives the
 * application a version name, context and ARouter, registers the server-time service, points the
 * app's client at the server with serveApp and puts an open session token in AppConfig2. enterPin
 * opens the screen with the BALANCE channel, clicks pad keys found by their text, then pumps the
 * main looper until the screen finishes and returns its result intent. A right PIN yields code
 * "1", the gateway's token and the channel; a wrong PIN yields code "-1" and no token. tearDown
 * resets the static sign key, token and base URL property.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.requestpin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.allmodules.base.AppRetrofitConfig;
import com.huawei.baselibs2.service.ServerTimeServiceIml;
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
import standin.gateway.BasePaths;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;

/**
 * PIN check inside a mini app: VerifyPinActivity (a BaseRequestPinActivity) takes the PIN from its
 * pad, sends it encrypted to v1/verifyPin through the app's signed client and returns the
 * gateway's token with the channel; a wrong PIN returns the failure reply and no token.
 */
@RunWith(RobolectricTestRunner.class)
public class VerifyPinJobTest {
    private GatewayServer gateway;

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
        // The session token the app's client sends with v1/verifyPin.
        AppConfig2.instance.token = state.openSession(state.account("1000", "01"));
    }

    @After
    public void tearDown() {
        // These are static, so clearing them keeps this test's key and token out of later tests.
        PinKeyManager.signKeyBean = null;
        AppConfig2.instance.token = null;
        System.clearProperty(AppRetrofitConfig.BASE_URL_PROPERTY);
        gateway.close();
    }

    /** Opens the PIN screen as VerifyPinHandler does, types the PIN on its pad and waits for the reply. */
    private Intent enterPin(String pin) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerifyPinActivity.class).putExtra("channels", "BALANCE");
        VerifyPinActivity screen = Robolectric.buildActivity(VerifyPinActivity.class, intent).setup().get();
        // One click per digit, each on the pad button whose text is that digit; "135790" takes six
        // clicks.
        for (char digit : pin.toCharArray()) {
            key(screen.binding.keyboardView, String.valueOf(digit)).performClick();
        }
        // Waits up to 20 seconds: idling the main looper runs the callbacks the reply posts, and
        // the short sleep gives the request's thread time to answer.
        long end = System.currentTimeMillis() + 20000;
        while (!screen.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Fails here if the loop ended on the deadline rather than on the screen finishing.
        assertTrue("the PIN screen closes with the reply", screen.isFinishing());
        // Both a right and a wrong PIN finish with RESULT_OK; the outcome is carried in the
        // intent's extras.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        return shadowOf(screen).getResultIntent();
    }

    /**
     * Depth-first search of the view tree for the first Button whose text equals the given text;
     * returns null if none matches, and the caller's click then fails.
     */
    private static Button key(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = key(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void rightPinReturnsTheGatewaysToken() throws Exception {
        Intent reply = enterPin("135790");
        assertEquals("1", reply.getStringExtra("code"));
        assertEquals("success", reply.getStringExtra("result"));
        assertEquals("BALANCE", reply.getStringExtra("selectChannel"));
        // The returned token is one the gateway recorded among its issued credentials.
        assertTrue(BasePaths.credentials(gateway.state()).containsKey(reply.getStringExtra("token")));
        // The request passed the gateway's signature check, so it went through the signed client.
        assertTrue(gateway.lastRequest("v1/verifyPin").signatureVerified);
    }

    @Test
    public void wrongPinReturnsTheFailureAndNoToken() throws Exception {
        Intent reply = enterPin("000000");
        assertEquals("-1", reply.getStringExtra("code"));
        assertEquals("failed", reply.getStringExtra("result"));
        assertNull(reply.getStringExtra("token"));
        // A refused PIN leaves the gateway with no issued credential.
        assertTrue(BasePaths.credentials(gateway.state()).isEmpty());
    }
}
