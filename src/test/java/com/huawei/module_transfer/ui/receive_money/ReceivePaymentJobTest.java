package com.huawei.module_transfer.ui.receive_money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.baselibs2.bean.user.OperatorInfoBean;
import com.huawei.payment.cash.CashInJobTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import config.AppConfig2;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;

/**
 * Receiving money by QR: the screen asks v1/getQrCode (entrance "04") and draws the code; an
 * amount typed on the amount popup goes into a new code and shows on the screen; a refused
 * request draws nothing and leaves the screen usable.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceivePaymentJobTest {
    private GatewayServer gateway;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        GatewayState state = gateway.state();
        ARouter.init(RuntimeEnvironment.getApplication());
        CashInJobTest.serveSession(gateway, state.openSession(state.account("1000", "01")));
        OperatorInfoBean operator = new OperatorInfoBean();
        operator.setNickName("Test Operator");
        operator.setShortCode("1000");
        operator.setOperatorCode("01");
        AppConfig2.instance.operatorInfo = operator;
        AppConfig2.instance.currency = "ETB";
    }

    @After
    public void tearDown() {
        AppConfig2.instance.operatorInfo = null;
        AppConfig2.instance.currency = null;
        gateway.close();
    }

    private void awaitRequests(ReceivePaymentActivity screen, int count) throws InterruptedException {
        CashInJobTest.await(() -> !(gateway.received().stream().filter(r -> "v1/getQrCode".equals(r.path) && r.reply != null).count() < count
                || screen.isBusy()));
        assertFalse("no answer in time", screen.isBusy());
    }

    @Test
    public void codeIsDrawnThenAnAmountGoesIntoANewCode() throws Exception {
        ReceivePaymentActivity screen = Robolectric.buildActivity(ReceivePaymentActivity.class).setup().get();
        awaitRequests(screen, 1);
        assertEquals("04", gateway.lastRequest("v1/getQrCode").param("entrance"));
        assertNotNull(screen.binding.ivQr.getDrawable());
        assertEquals("Test Operator (1000/01)", screen.binding.tvName.getText().toString());
        assertEquals(View.GONE, screen.binding.llAmount.getVisibility());

        // Set amount opens the amount popup; the keypad's key marks the amount as set and closing
        // the popup asks for a code with it (the pad counts in cents: 1200 is 12).
        screen.binding.tvSetAmount.performClick();
        assertTrue(screen.amountPop.isShowing());
        screen.amountPop.binding.inputEdit.setText("1200");
        screen.amountPop.keyEventDispatcher.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        screen.amountPop.dismiss();
        awaitRequests(screen, 2);
        assertEquals("12", gateway.lastRequest("v1/getQrCode").param("amount"));
        assertEquals("12 ETB", screen.binding.tvReceiveNum.getText().toString());
        assertEquals(View.VISIBLE, screen.binding.llAmount.getVisibility());

        // A second tap clears the amount and asks for a plain code again.
        screen.binding.tvSetAmount.performClick();
        awaitRequests(screen, 3);
        assertEquals("", gateway.lastRequest("v1/getQrCode").param("amount"));
        assertEquals(View.GONE, screen.binding.llAmount.getVisibility());
    }

    @Test
    public void centsGoIntoTheCodeAndAnUntypedPopupSetsNothing() throws Exception {
        ReceivePaymentActivity screen = Robolectric.buildActivity(ReceivePaymentActivity.class).setup().get();
        awaitRequests(screen, 1);
        screen.binding.tvSetAmount.performClick();
        screen.amountPop.binding.inputEdit.setText("1250");
        screen.amountPop.keyEventDispatcher.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        screen.amountPop.dismiss();
        awaitRequests(screen, 2);
        assertEquals("12.5", gateway.lastRequest("v1/getQrCode").param("amount"));
        assertEquals("12.5 ETB", screen.binding.tvReceiveNum.getText().toString());

        // Cleared, then the popup opened again and closed with nothing typed: the code stays plain.
        screen.binding.tvSetAmount.performClick();
        awaitRequests(screen, 3);
        screen.binding.tvSetAmount.performClick();
        screen.amountPop.dismiss();
        assertEquals(View.GONE, screen.binding.llAmount.getVisibility());
        assertEquals(3, gateway.received().stream().filter(r -> "v1/getQrCode".equals(r.path)).count());
    }

    @Test
    public void refusedRequestDrawsNoCode() throws Exception {
        CashInJobTest.SessionProvider.token = "expired";
        ReceivePaymentActivity screen = Robolectric.buildActivity(ReceivePaymentActivity.class).setup().get();
        awaitRequests(screen, 1);
        assertNull(screen.binding.ivQr.getDrawable());
    }
}
