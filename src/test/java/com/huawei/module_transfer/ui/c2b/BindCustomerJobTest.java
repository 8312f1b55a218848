/*
 * Robolectric tests drive the screens that bind and unbind a C2B customer against a local gateway
 * server that each test starts and closes. setUp restarts ARouter, serves a session for agent
 * account 1000/01 and takes the desk whose boundCustomers map the tests seed and then check. Each
 * step navigates by route, builds the activity from the intent the router started
 * (CashInJobTest.nextStarted), acts on its binding views, and waits with CashInJobTest.await for
 * the gateway's answer before asserting.
 */
package com.huawei.module_transfer.ui.c2b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.baselibs2.bean.PinKeyBean;
import com.huawei.ethiopia.componentlib.service.AppService;
import com.huawei.ethiopia.login.PinLoginJobTest;
import com.huawei.module_transfer.ui.pocket_money.B2CPocketMoneyJobTest;
import com.huawei.payment.cash.CashInJobTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pin.PinKeyManager;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;
import standin.gateway.MoneyPaths;

/**
 * Binding a customer for C2B collection (/transferModule/addContact): Send OTP sends the code to
 * the customer (c2bTransfer/sendOtp); the code the customer reads confirms the binding
 * (c2bTransfer/verifyOtpAndBind), the gateway keeps the bound customer in place of the one bound
 * before, the success screen opens and the C2B screen collects from the new customer.
 * Remove on the C2B screen asks the PIN that unbinds the customer (c2bTransfer/deleteBindCustomer).
 */
@RunWith(RobolectricTestRunner.class)
public class BindCustomerJobTest {
    private GatewayServer gateway;
    /**
     * The desk over the gateway state; its boundCustomers map is what the C2B screen loads and
     * what binding and unbinding change.
     */
    private MoneyPaths.Desk desk;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        GatewayState state = gateway.state();
        // Restarted before any navigation so routes resolve against this test's application.
        CashInJobTest.restartRouter(RuntimeEnvironment.getApplication());
        // The screens' gateway calls run under the session opened for agent account 1000/01.
        CashInJobTest.serveSession(gateway, state.openSession(state.account("1000", "01")));
        desk = MoneyPaths.of(state);
    }

    @After
    public void tearDown() {
        gateway.close();
    }

    @Test
    public void aCustomerIsBoundWithTheCodeSentToThem() throws Exception {
        // A customer bound beforehand, so the test can show the new one takes its place (the later
        // size of 1).
        desk.boundCustomers.put("251911000002", "Sara Tesfaye");
        ARouter.getInstance().build("/transferModule/addContact").navigation();
        AddContactActivity screen = Robolectric.buildActivity(AddContactActivity.class,
            CashInJobTest.nextStarted(AddContactActivity.class)).setup().get();
        // Nine digits typed without a prefix; the desk records the code under 251911000003, so the
        // number reaches the gateway with 251 in front.
        screen.binding.phoneNumberInput.getEditText().setText("911000003");
        assertTrue(screen.binding.btnGetCode.isEnabled());
        screen.binding.btnGetCode.performClick();
        // The code is sent asynchronously, so the test waits until the desk has one for that
        // number.
        CashInJobTest.await(() -> desk.otpSentTo("251911000003") != null);

        screen.binding.otpInput.getEditText().setText(desk.otpSentTo("251911000003"));
        assertTrue(screen.binding.nextButton.isEnabled());
        screen.binding.nextButton.performClick();
        assertNotNull(CashInJobTest.nextStarted(BindCustomerSuccessActivity.class));
        // The test never seeds this name; it is the name the gateway keeps for 251911000003.
        assertEquals("Dawit Alemu", desk.boundCustomers.get("251911000003"));
        // The new customer takes the place of the one bound before: the C2B screen collects from them.
        assertEquals(1, desk.boundCustomers.size());
        ARouter.getInstance().build("/transferModule/c2bTransfer").navigation();
        C2BTransferActivity c2b = Robolectric.buildActivity(C2BTransferActivity.class,
            CashInJobTest.nextStarted(C2BTransferActivity.class)).setup().get();
        // The C2B screen loads the bound customer asynchronously, so the test waits for the name
        // rather than reading it once.
        CashInJobTest.await(() -> "Dawit Alemu".equals(c2b.binding.tvUsername.getText().toString()));
    }

    @Test
    public void removeUnbindsTheCustomerWithThePin() throws Exception {
        desk.boundCustomers.put("251911000002", "Sara Tesfaye");
        // Only the unbind path asks a PIN, so only this test binds AppService to
        // PinLoginJobTest.SessionAppService.
        CashInJobTest.provide(AppService.class, PinLoginJobTest.SessionAppService.class, "/test/appService");
        GatewayState state = gateway.state();
        // The PIN is prepared with the gateway's own key version and public key, so the gateway
        // can read it.
        PinKeyManager.pinKeyBean = new PinKeyBean(state.keys().pinKeyVersion, state.keys().pinPublicKey());
        ARouter.getInstance().build("/transferModule/c2bTransfer").navigation();
        C2BTransferActivity screen = Robolectric.buildActivity(C2BTransferActivity.class,
            CashInJobTest.nextStarted(C2BTransferActivity.class)).setup().get();
        CashInJobTest.await(() -> "Sara Tesfaye".equals(screen.binding.tvUsername.getText().toString()));
        screen.binding.tvRemove.performClick();

        UnBindCustomerRequestPinActivity pin = Robolectric.buildActivity(UnBindCustomerRequestPinActivity.class,
            CashInJobTest.nextStarted(UnBindCustomerRequestPinActivity.class)).setup().get();
        // Each digit is clicked on the keypad button that B2CPocketMoneyJobTest.key finds by its
        // text.
        for (char digit : "135790".toCharArray()) {
            B2CPocketMoneyJobTest.key(pin.binding.keyboardView, String.valueOf(digit)).performClick();
        }
        // The PIN screen finishes after the unbind call answers; checking the map earlier could
        // still find the customer.
        CashInJobTest.await(pin::isFinishing);
        assertFalse(desk.boundCustomers.containsKey("251911000002"));
    }
}
