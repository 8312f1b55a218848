/*
 * Checks the H5 PIN screen directly against a gateway server. Setup starts the server, initialises
 * ARouter, serves a session for account "1000"/"01" and gives PinKeyManager the gateway's PIN key.
 * enterPin builds H5RequestPinActivity without extras, taps each digit on its pad, waits until the
 * view model's pinResult is no longer loading, and returns that resource. The right PIN yields a
 * token the gateway has stored; a wrong one yields CODE_PIN_ERROR and leaves the gateway's
 * credentials empty.
 */
package com.huawei.digitalpayment.partner.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.baselibs2.bean.PinKeyBean;
import com.huawei.customer.digitalpayment.miniapp.macle.network.bean.VerifyTransCredentialResp;
import com.huawei.digitalpayment.partner.webview.ui.requestpin.activity.H5RequestPinActivity;
import com.huawei.payment.cash.CashInJobTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.mvvm.ui.Resource;
import pin.PinKeyManager;
import standin.gateway.BasePaths;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;

/**
 * PIN inside an H5 page (js_fun_openPin opens /webViewModule/h5RequestPinToken): the PIN typed on
 * the pad is checked by v1/ethiopia/verifyTransCredential and the gateway's token is the result;
 * a wrong PIN ends in the gateway's PIN error and no token.
 */
@RunWith(RobolectricTestRunner.class)
public class H5RequestPinJobTest {
    private GatewayServer gateway;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        GatewayState state = gateway.state();
        // ARouter.init is called on the application here instead of rebuilding the router through
        // CashInJobTest.
        ARouter.init(RuntimeEnvironment.getApplication());
        CashInJobTest.serveSession(gateway, state.openSession(state.account("1000", "01")));
        // The screen encrypts the PIN under this key, so it must match the running gateway's key
        // and version.
        PinKeyManager.pinKeyBean = new PinKeyBean(state.keys().pinKeyVersion, state.keys().pinPublicKey());
    }

    @After
    public void tearDown() {
        gateway.close();
    }

    /**
     * The screen is built with no intent extras, so it runs with its defaults.
     */
    private static Resource<VerifyTransCredentialResp> enterPin(String pin) throws InterruptedException {
        H5RequestPinActivity screen = Robolectric.buildActivity(H5RequestPinActivity.class).setup().get();
        for (char digit : pin.toCharArray()) {
            key(screen.binding.keyboardView, String.valueOf(digit)).performClick();
        }
        // The gateway call runs off the main thread, so the helper polls until the result settles.
        CashInJobTest.await(() -> !screen.viewModel.pinResult.getValue().isLoading());
        return screen.viewModel.pinResult.getValue();
    }

    /**
     * Finds a pad key by its label through a depth-first walk of the view tree, returning null
     * when no Button matches.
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
    public void rightPinGivesTheGatewaysToken() throws Exception {
        Resource<VerifyTransCredentialResp> result = enterPin("135790");
        assertTrue(result.isSuccess());
        // The returned token must be a key in the gateway's credential table, which ties the
        // screen's result to the gateway's reply.
        assertTrue(BasePaths.credentials(gateway.state()).containsKey(result.data.getToken()));
    }

    @Test
    public void wrongPinIsRefused() throws Exception {
        Resource<VerifyTransCredentialResp> result = enterPin("000000");
        assertTrue(result.isError());
        // The error carries the gateway's own PIN error code.
        assertEquals(GatewayState.CODE_PIN_ERROR, result.exception.getResponseCode());
        // A refused PIN leaves no credential behind.
        assertTrue(BasePaths.credentials(gateway.state()).isEmpty());
    }
}
