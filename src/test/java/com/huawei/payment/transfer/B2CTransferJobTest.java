/*
 * Drives the business-to-customer transfer screen end to end against a local gateway server that
 * holds the accounts, sessions and keys. setUp starts the gateway, opens a session for account
 * 1000/01, rebuilds the router, registers the session-backed app service and installs the
 * gateway's PIN key. tearDown clears the checkout callback and closes the gateway. The test types
 * an amount, picks a service number and confirms, then pays through payAtCheckStand and checks
 * that both balances moved by the amount. confirmKey and payAtCheckStand are static so the bank
 * transfer test can reuse them.
 */
package com.huawei.payment.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.allmodules.ui.common.CommonSuccessActivity;
import com.huawei.baselibs2.bean.PinKeyBean;
import com.huawei.common.widget.keyboard.CustomKeyBroadPop;
import com.huawei.common.widget.keyboard.KeyBroadItemEntry;
import com.huawei.ethiopia.componentlib.service.AppService;
import com.huawei.ethiopia.login.PinLoginJobTest;
import com.huawei.module_transfer.ui.pocket_money.B2CPocketMoneyJobTest;
import com.huawei.payment.cash.CashInJobTest;
import com.huawei.payment.checkout.base.CheckStandFragment;
import com.huawei.payment.checkout.base.InputPinFragment;
import com.huawei.payment.checkout.common.CommonCheckStandActivity;
import com.huawei.payment.transfer.bank.activity.B2CTransferActivity;
import com.huawei.payment.transfer.bank.dialog.SelectServiceNumberDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

import pin.PinKeyManager;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;
import standin.gateway.MoneyPaths;

/**
 * Business-to-customer transfer (/bankModule/b2cTransfer): the amount is typed and its keyboard's
 * OK closes it, the service number field lists the organisation's numbers
 * (v1/ethiopia/queryOrgServiceNumber) and one is picked; Confirm checks the transfer out at the
 * check stand (v1/h5Checkout), whose PIN pays it (v1/h5PayOrder): the operator's wallet pays the
 * customer's, and the success screen follows.
 */
@RunWith(RobolectricTestRunner.class)
public class B2CTransferJobTest {
    /**
     * Started fresh before the test and closed after it, so gateway state never carries over
     * between tests.
     */
    private GatewayServer gateway;
    /**
     * The paying account; its balance is read before and after the payment to check that it fell
     * by the amount.
     */
    private GatewayState.Account agent;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        GatewayState state = gateway.state();
        // This is the account the session below is opened for, so the check stand pays from its
        // wallet.
        agent = state.account("1000", "01");
        // Routing is rebuilt on this test's application; the navigation in the test depends on it.
        CashInJobTest.restartRouter(RuntimeEnvironment.getApplication());
        CashInJobTest.serveSession(gateway, state.openSession(agent));
        CashInJobTest.provide(AppService.class, PinLoginJobTest.SessionAppService.class, "/test/appService");
        // The PIN key version and public key come from this gateway's own keys, so the PIN sent by
        // the check stand matches what the gateway expects.
        PinKeyManager.pinKeyBean = new PinKeyBean(state.keys().pinKeyVersion, state.keys().pinPublicKey());
    }

    @After
    public void tearDown() {
        // The checkout launcher keeps its callback in a static holder; clearing it stops one
        // test's callback from reaching the next.
        app.checkout.CheckoutLauncher.Holder.INSTANCE.callback = null;
        gateway.close();
    }

    /** Presses the keyboard's confirm key. */
    static void confirmKey(CustomKeyBroadPop keyboard) {
        // Walks every key of the keyboard layout and presses each one whose code is KEYCODE_ENTER;
        // if no key matches, nothing is pressed.
        for (KeyBroadItemEntry key : keyboard.keyBroadLayout.items) {
            if (key.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                keyboard.onKey(key);
            }
        }
    }

    /** Pays the check stand that the screen opened with the PIN; returns the stand. */
    static CommonCheckStandActivity payAtCheckStand(String amount) throws Exception {
        // The stand is built from the intent that was started last, so the caller must already
        // have triggered checkout.
        CommonCheckStandActivity stand = Robolectric.buildActivity(CommonCheckStandActivity.class,
            CashInJobTest.nextStarted(CommonCheckStandActivity.class)).setup().get();
        CheckStandFragment panel = B2CPocketMoneyJobTest.settle(stand, CheckStandFragment.class);
        // The stand shows the amount with two decimals, so a typed 25 is expected as 25.00.
        assertEquals(amount, panel.binding.tvAmount.getText().toString());
        panel.binding.btnPay.performClick();
        InputPinFragment pin = B2CPocketMoneyJobTest.settle(stand, InputPinFragment.class);
        // Typing the last PIN digit submits the payment, and the pay live data must then report
        // success.
        B2CPocketMoneyJobTest.type(stand, pin, "135790");
        assertTrue(stand.payViewModel.payLiveData.getValue().isSuccess());
        return stand;
    }

    @Test
    public void aServiceNumberIsPickedAndPaidWithThePin() throws Exception {
        // The screen is opened through its route, and the activity is built from the intent that
        // the router started.
        ARouter.getInstance().build("/bankModule/b2cTransfer").navigation();
        B2CTransferActivity screen = Robolectric.buildActivity(B2CTransferActivity.class,
            CashInJobTest.nextStarted(B2CTransferActivity.class)).setup().get();
        screen.keyboardPop.show(screen);
        screen.binding.amountInput.setText("25");
        confirmKey(screen.keyboardPop);
        // The amount's OK key closes the keyboard, but Confirm stays disabled because no service
        // number has been picked yet.
        assertFalse(screen.keyboardPop.isShowing());
        assertFalse(screen.binding.confirmButton.isEnabled());

        // Tapping the field queries the organisation's service numbers, and the dialog is added
        // only once they arrive.
        CashInJobTest.tap(screen.binding.serviceNumberInput.getEditText());
        // A one-element array lets the lambda store the dialog it finds.
        SelectServiceNumberDialog[] dialog = new SelectServiceNumberDialog[1];
        // Each poll idles the main looper and then scans the fragments until an added
        // SelectServiceNumberDialog appears.
        CashInJobTest.await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof SelectServiceNumberDialog && fragment.isAdded()) {
                    dialog[0] = (SelectServiceNumberDialog) fragment;
                }
            }
            return dialog[0] != null;
        });
        // The gateway holds two numbers for this organisation; the second, 251911000002, is
        // picked.
        assertEquals(2, dialog[0].serviceNumbers.size());
        dialog[0].itemClickListener.onAdapterItemClick(null, dialog[0].serviceNumbers.get(1));
        // Idling the looper lets the pick reach the field before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("251911000002", screen.binding.serviceNumberInput.getEditText().getText().toString());
        screen.binding.remarkInput.setText("Refund");
        // With the amount, the service number and the remark filled, Confirm is now enabled.
        assertTrue(screen.binding.confirmButton.isEnabled());

        // The customer's wallet is looked up by the picked number, so its balance can be compared
        // after the payment.
        MoneyPaths.Wallet customer = MoneyPaths.of(gateway.state()).wallet("251911000002");
        BigDecimal before = agent.balance();
        BigDecimal customerBefore = customer.balance();
        screen.binding.confirmButton.performClick();
        CommonCheckStandActivity stand = payAtCheckStand("25.00");
        // The remark reaches checkout as the reason parameter.
        assertEquals("Refund", gateway.lastRequest("v1/h5Checkout").param("reason"));
        // The same 25 leaves the agent's wallet and arrives in the customer's.
        assertEquals(before.subtract(new BigDecimal("25")), agent.balance());
        assertEquals(customerBefore.add(new BigDecimal("25")), customer.balance());
        assertNotNull(CashInJobTest.nextStarted(CommonSuccessActivity.class));
        // A successful payment finishes both the check stand and the transfer screen.
        assertTrue(stand.isFinishing());
        assertTrue(screen.isFinishing());
    }
}
