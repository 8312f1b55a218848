/*
 * Robolectric tests of the receive QR screen against a local gateway server, started fresh for
 * each test. setUp adds BouncyCastle for the app's cipher, points the HTTP config at the server,
 * installs the gateway's signing key, and puts a session token, operator info and the currency ETB
 * into AppConfig2; tearDown clears each of these and closes the server. Each test counts the
 * v1/getQrCode requests the gateway received, then runs the main looper so that the answers reach
 * the screen, and checks the request parameters and the views. An amount travels from
 * SetQrCodeAmountActivity back to the receive screen as an activity result that the test delivers
 * itself.
 */
package com.huawei.allmodules.ui.receive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.allmodules.base.AppRetrofitConfig;
import com.huawei.baselibs2.bean.SignKeyBean;
import com.huawei.baselibs2.bean.user.OperatorInfoBean;
import com.huawei.baselibs2.service.ServerTimeServiceIml;
import com.huawei.ethiopia.componentlib.service.ServerTimeService;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.cash.CashInJobTest;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.security.Security;

import config.AppConfig2;
import network.BaseApiClient;
import pin.PinKeyManager;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;

/**
 * Showing the receive QR: the screen asks v1/getQrCode for the operator's code and draws it; a set
 * amount comes back from the amount screen (encrypted, as the screen sends it), shows on the
 * receive screen and goes into a new code; a refused request leaves no code drawn.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiveCodeJobTest {
    /**
     * Started fresh for each test; it records every request, and the tests count those requests
     * and read their parameters.
     */
    private GatewayServer gateway;

    @Before
    public void setUp() throws Exception {
        // The device's crypto provider knows AES/CBC/PKCS7Padding; the JVM's needs BouncyCastle.
        Security.addProvider(new BouncyCastleProvider());
        gateway = GatewayServer.start();
        GatewayState state = gateway.state();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
            .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.0.0";
        app.context.AppContext.getInstance().context = RuntimeEnvironment.getApplication();
        // Sets up ARouter for the screens' routing; the time service is then registered under its
        // route path.
        ARouter.init(RuntimeEnvironment.getApplication());
        CashInJobTest.provide(ServerTimeService.class, ServerTimeServiceIml.class, "/baseLibs/ServerTimeService");
        System.setProperty(AppRetrofitConfig.BASE_URL_PROPERTY, gateway.baseUrl());
        BaseApiClient.config = new AppRetrofitConfig(false);
        // The app's sign key is built from the gateway's own key and key version; tearDown sets it
        // back to null.
        PinKeyManager.signKeyBean = new SignKeyBean(state.keys().signKeyVersion, state.keys().signPublicKey());
        // The session of account 1000/01 authorises the QR requests, except in the test that swaps
        // in a token the gateway never issued.
        AppConfig2.instance.token = state.openSession(state.account("1000", "01"));
        OperatorInfoBean operator = new OperatorInfoBean();
        operator.setNickName("Test Operator");
        operator.setShortCode("1000");
        // The nickname and short code make up the name line, checked as "Test Operator( 1000 )".
        AppConfig2.instance.operatorInfo = operator;
        // The currency shown next to an amount, checked as ETB.
        AppConfig2.instance.currency = "ETB";
    }

    @After
    public void tearDown() {
        PinKeyManager.signKeyBean = null;
        AppConfig2.instance.token = null;
        AppConfig2.instance.operatorInfo = null;
        AppConfig2.instance.currency = null;
        System.clearProperty(AppRetrofitConfig.BASE_URL_PROPERTY);
        gateway.close();
    }

    /**
     * Waits until at least count requests to path have arrived, so a retried or repeated call
     * still satisfies the wait.
     */
    private void awaitRequests(String path, int count) throws InterruptedException {
        CashInJobTest.await(() -> gateway.received().stream().filter(r -> path.equals(r.path)).count() >= count);
        // The answer is handed to the screen on the main thread.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void codeIsShownThenAnAmountGoesIntoANewCode() throws Exception {
        ActivityController<ReceiveCodeActivity> controller = Robolectric.buildActivity(ReceiveCodeActivity.class,
            new Intent(RuntimeEnvironment.getApplication(), ReceiveCodeActivity.class)).setup();
        ReceiveCodeActivity screen = controller.get();
        awaitRequests("v1/getQrCode", 1);
        // With no entrance extra in the intent, the screen asks with entrance 00.
        assertEquals("00", gateway.lastRequest("v1/getQrCode").param("entrance"));
        assertNotNull(screen.qrBitmap);
        assertEquals("Test Operator( 1000 )", screen.binding.nameText.getText().toString());
        // The amount block stays hidden until an amount is set.
        assertEquals(View.GONE, screen.binding.amountLayout.getVisibility());

        // "Set amount" opens the amount screen for a result.
        screen.findViewById(R.id.tv_set_amount).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SetQrCodeAmountActivity.class.getName(), next.getComponent().getClassName());
        SetQrCodeAmountActivity amountScreen = Robolectric.buildActivity(SetQrCodeAmountActivity.class, next).setup().get();
        amountScreen.binding.amountInput.setText("25");
        amountScreen.binding.remarkInput.setText("lunch");
        amountScreen.findViewById(R.id.btn_ok).performClick();
        // OK returns the amount and the note in the result intent.
        assertEquals(Activity.RESULT_OK, shadowOf(amountScreen).getResultCode());
        Intent result = shadowOf(amountScreen).getResultIntent();
        // The amount travels encrypted, the note in plain text.
        assertTrue(!"25".equals(result.getStringExtra("amount")));
        assertEquals("lunch", result.getStringExtra("notes"));

        // Delivers the amount screen's result to the receive screen, as the system would on
        // return, and this triggers a second code request.
        shadowOf(screen).receiveResult(next, Activity.RESULT_OK, result);
        awaitRequests("v1/getQrCode", 2);
        // The gateway sees the amount as plain 25, even though the result intent carried it
        // encrypted.
        assertEquals("25", gateway.lastRequest("v1/getQrCode").param("amount"));
        assertEquals("lunch", gateway.lastRequest("v1/getQrCode").param("notes"));
        assertEquals(View.VISIBLE, screen.binding.amountLayout.getVisibility());
        // The amount 25 is shown with two decimals, as 25.00.
        assertEquals("25.00", screen.binding.receiveNumText.getText().toString());
        assertEquals("ETB", screen.binding.currencyText.getText().toString());
        assertEquals("lunch", screen.binding.notesText.getText().toString());
    }

    @Test
    public void clearingTheAmountTakesItsNoteAway() throws Exception {
        ReceiveCodeActivity screen = Robolectric.buildActivity(ReceiveCodeActivity.class,
            new Intent(RuntimeEnvironment.getApplication(), ReceiveCodeActivity.class)).setup().get();
        awaitRequests("v1/getQrCode", 1);
        screen.findViewById(R.id.tv_set_amount).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        SetQrCodeAmountActivity amountScreen = Robolectric.buildActivity(SetQrCodeAmountActivity.class, next).setup().get();
        amountScreen.binding.amountInput.setText("25");
        amountScreen.binding.remarkInput.setText("lunch");
        amountScreen.findViewById(R.id.btn_ok).performClick();
        shadowOf(screen).receiveResult(next, Activity.RESULT_OK, shadowOf(amountScreen).getResultIntent());
        // Two requests by now: the plain code on opening, then the code with the amount.
        awaitRequests("v1/getQrCode", 2);

        // "Clear amount" asks for a plain code; the note goes with the amount.
        screen.findViewById(R.id.tv_set_amount).performClick();
        awaitRequests("v1/getQrCode", 3);
        assertEquals(View.GONE, screen.binding.amountLayout.getVisibility());
        // Clearing the amount also hides the note, not just the amount block.
        assertEquals(View.GONE, screen.binding.notesText.getVisibility());
    }

    @Test
    public void refusedRequestDrawsNoCode() throws Exception {
        // "expired" is not a session the gateway opened, so the QR request is refused.
        AppConfig2.instance.token = "expired";
        ReceiveCodeActivity screen = Robolectric.buildActivity(ReceiveCodeActivity.class,
            new Intent(RuntimeEnvironment.getApplication(), ReceiveCodeActivity.class).putExtra("entrance", "01")).setup().get();
        awaitRequests("v1/getQrCode", 1);
        assertEquals("01", gateway.lastRequest("v1/getQrCode").param("entrance"));
        // A refused request leaves qrBitmap null, so no code is drawn.
        assertNull(screen.qrBitmap);
        // Cash-out mode: no name and no amount button.
        assertEquals(View.GONE, screen.binding.nameText.getVisibility());
        assertEquals(View.GONE, screen.binding.setAmountText.getVisibility());
    }
}
