/*
 * Checks the PIN confirmation screen against a gateway server. Setup sets the gateway's PIN key,
 * initialises ARouter, serves a session for account "1000"/"01" and registers PinLoginJobTest's
 * AppService under "/test/appService". confirm opens the screen in verify mode, passes the PIN as
 * UTF-8 bytes to onInputFinish and waits for verifyResult to settle. In non-verify mode the
 * keyboard is tapped, and the screen returns the PIN to its caller and finishes without contacting
 * v1/authSensitiveOperation.
 */
package com.huawei.ethiopia.basepin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.huawei.baselibs2.bean.PinKeyBean;
import com.huawei.ethiopia.basepin.activity.IdentifyPinActivity;
import com.huawei.ethiopia.componentlib.service.AppService;
import com.huawei.ethiopia.login.PinLoginJobTest;
import com.huawei.payment.cash.CashInJobTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.nio.charset.StandardCharsets;

import app.mvvm.ui.Resource;
import pin.PinKeyManager;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;

/**
 * Confirm a sensitive action with the PIN: IdentifyPinActivity (/basePin/identify_pin) sends the
 * typed PIN, encrypted under the gateway's PIN key, to v1/authSensitiveOperation for the session's
 * operator; with isVerify false it hands the PIN back to the caller without asking the gateway.
 */
@RunWith(RobolectricTestRunner.class)
public class IdentifyPinJobTest {
    private GatewayServer gateway;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        GatewayState state = gateway.state();
        PinKeyManager.pinKeyBean = new PinKeyBean(state.keys().pinKeyVersion, state.keys().pinPublicKey());
        ARouter.init(RuntimeEnvironment.getApplication());
        CashInJobTest.serveSession(gateway, state.openSession(state.account("1000", "01")));
        // Registers the AppService implementation from PinLoginJobTest under a test route so the
        // screen can look the service up through the router.
        CashInJobTest.provide(AppService.class, PinLoginJobTest.SessionAppService.class, "/test/appService");
    }

    @After
    public void tearDown() {
        // Clears the static PIN key so it does not reach other test classes.
        PinKeyManager.pinKeyBean = null;
        gateway.close();
    }

    private static IdentifyPinActivity open(boolean verify) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IdentifyPinActivity.class);
        // The extra is added only for the non-verify case, so verify mode relies on the screen's
        // default when the extra is absent.
        if (!verify) {
            intent.putExtra("isVerify", false);
        }
        return Robolectric.buildActivity(IdentifyPinActivity.class, intent).setup().get();
    }

    private static Resource<JsonObject> confirm(String pin) throws InterruptedException {
        IdentifyPinActivity screen = open(true);
        // Hands the PIN straight to the input callback, skipping the keyboard.
        screen.onInputFinish(pin.getBytes(StandardCharsets.UTF_8));
        // Verification runs asynchronously; the helper polls until verifyResult leaves its loading
        // state.
        CashInJobTest.await(() -> !screen.viewModel.verifyResult.getValue().isLoading());
        return screen.viewModel.verifyResult.getValue();
    }

    @Test
    public void rightPinIsConfirmed() throws Exception {
        Resource<JsonObject> result = confirm("135790");
        // On failure the message shows the exception the resource carries.
        assertTrue(String.valueOf(result.exception), result.isSuccess());
        // A successful confirmation carries an authToken in the JSON returned.
        assertNotNull(result.data.get("authToken").getAsString());
    }

    @Test
    public void wrongPinIsRefused() throws Exception {
        Resource<JsonObject> result = confirm("111111");
        assertTrue(result.isError());
        // A wrong PIN fails with the gateway's PIN error code.
        assertEquals(GatewayState.CODE_PIN_ERROR, result.exception.getResponseCode());
    }

    @Test
    public void withoutVerifyThePinGoesBackToTheCaller() {
        IdentifyPinActivity screen = open(false);
        // Typed on the screen's keyboard: a wrong first digit, the delete key, then the PIN.
        int[] keys = {R.id.tv_input_2, R.id.tv_input_back, R.id.tv_input_1, R.id.tv_input_3,
            R.id.tv_input_5, R.id.tv_input_7, R.id.tv_input_9, R.id.tv_input_0};
        for (int key : keys) {
            // Trace: 2 is typed, the back key removes it, then 1, 3, 5, 7, 9 and 0 leave "135790",
            // and the sixth digit completes the input.
            screen.findViewById(key).performClick();
        }
        ShadowActivity shadow = shadowOf(screen);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The result intent carries the PIN as a UTF-8 byte array under "pin".
        assertEquals("135790", new String(shadow.getResultIntent().getByteArrayExtra("pin"), StandardCharsets.UTF_8));
        assertTrue(screen.isFinishing());
        // No request reached the sensitive-operation endpoint in this mode.
        assertNull(gateway.lastRequest("v1/authSensitiveOperation"));
    }
}
