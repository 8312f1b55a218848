/*
 * Drives the bank transfer flow against a local gateway. setUp matches the business-to-customer
 * test and also records one earlier bank transfer, so the recent list has an entry when the screen
 * opens. The test waits for the banks and the recent records to load, picks the second bank and
 * then the second of its organisation accounts, and moves to the amount screen. There it pays 40
 * at the check stand with the other test's static helpers, then checks the wallet balance and the
 * newest recent transfer. Finally it clears the recent transfers from the same screen after a
 * confirmation dialog.
 */
package com.huawei.payment.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.allmodules.ui.common.CommonSuccessActivity;
import com.huawei.baselibs2.bean.PinKeyBean;
import com.huawei.common.widget.dialog.TipsDialog;
import com.huawei.ethiopia.componentlib.service.AppService;
import com.huawei.ethiopia.login.PinLoginJobTest;
import com.huawei.payment.cash.CashInJobTest;
import com.huawei.payment.transfer.bank.activity.TransferToBankActivity;
import com.huawei.payment.transfer.bank.activity.TransferToBankInputAmountActivity;
import com.huawei.payment.transfer.bank.dialog.SelectAccountDialog;
import com.huawei.payment.transfer.bank.dialog.SelectBankDialog;
import com.huawei.payment.transfer.bank.resp.TransferBankAccount;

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
 * Transfer to a bank account (/bankModule/bankAccount): the banks (v1/ethiopia/getBankConfigList)
 * and the recent accounts (getRecentTransferInfo) load; a bank is picked, then one of the
 * organisation's accounts at it (queryOrganizationBankAccount), and Next opens the amount screen
 * for that account, whose Transfer key checks the amount out at the check stand; its PIN pays it
 * (the wallet gives the amount, the account becomes the newest recent one). Clearing the recent accounts (deleteRecentTransfer) empties the list.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferToBankJobTest {
    private GatewayServer gateway;
    /**
     * A money view of the gateway state: it seeds the earlier transfer and exposes
     * recentTransfers, which is read after paying and after clearing.
     */
    private MoneyPaths.Desk desk;
    private GatewayState.Account agent;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        GatewayState state = gateway.state();
        agent = state.account("1000", "01");
        CashInJobTest.restartRouter(RuntimeEnvironment.getApplication());
        CashInJobTest.serveSession(gateway, state.openSession(agent));
        CashInJobTest.provide(AppService.class, PinLoginJobTest.SessionAppService.class, "/test/appService");
        PinKeyManager.pinKeyBean = new PinKeyBean(state.keys().pinKeyVersion, state.keys().pinPublicKey());
        desk = MoneyPaths.of(state);
        // One earlier transfer makes the recent list visible on load.
        desk.recordBankTransfer("CBE", "1000999888777", "Hana Girma");
    }

    @After
    public void tearDown() {
        app.checkout.CheckoutLauncher.Holder.INSTANCE.callback = null;
        gateway.close();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anOrganisationAccountIsPickedAndTheRecentOnesCleared() throws Exception {
        ARouter.getInstance().build("/bankModule/bankAccount").navigation();
        TransferToBankActivity screen = Robolectric.buildActivity(TransferToBankActivity.class,
            CashInJobTest.nextStarted(TransferToBankActivity.class)).setup().get();
        // Both lists load asynchronously, so the test waits until neither is null.
        CashInJobTest.await(() -> screen.bankAccounts != null && screen.recentRecords != null);
        // The gateway's bank config list holds three banks.
        assertEquals(3, screen.bankAccounts.size());
        assertEquals(View.VISIBLE, screen.binding.recentList.getVisibility());
        assertEquals("Bank name", screen.binding.bankInput.getTvTitle().getText().toString());
        assertEquals("Bank account number", screen.binding.accountInput.getTvTitle().getText().toString());

        CashInJobTest.tap(screen.binding.bankInput.getEditText());
        SelectBankDialog banks = CashInJobTest.shown(screen, SelectBankDialog.class);
        assertNotNull(banks);
        // Index 1 is Awash Bank; its short code AWIB is what the account query sends later.
        TransferBankAccount awash = screen.bankAccounts.get(1);
        banks.itemClickListener.onAdapterItemClick(null, awash);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Awash Bank", screen.binding.bankInput.getEditText().getText().toString());

        CashInJobTest.tap(screen.binding.accountInput.getEditText());
        // The account dialog appears only after queryOrganizationBankAccount answers, so the test
        // waits for it; the request carries the picked bank's short code.
        CashInJobTest.await(() -> CashInJobTest.shown(screen, SelectAccountDialog.class) != null);
        assertEquals("AWIB", gateway.lastRequest("v1/ethiopia/queryOrganizationBankAccount").param("bankShortCode"));
        SelectAccountDialog accounts = CashInJobTest.shown(screen, SelectAccountDialog.class);
        // The second organisation account at that bank is picked; its number fills the field and
        // enables Next.
        accounts.itemClickListener.onAdapterItemClick(null, screen.accounts.get(1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0132000456799", screen.binding.accountInput.getEditText().getText().toString());
        assertTrue(screen.binding.nextButton.isEnabled());

        screen.binding.nextButton.performClick();
        TransferToBankInputAmountActivity amount = Robolectric.buildActivity(TransferToBankInputAmountActivity.class,
            CashInJobTest.nextStarted(TransferToBankInputAmountActivity.class)).setup().get();
        // The amount screen shows the holder and the account carried over from the picked account.
        assertEquals("Test Operator", amount.binding.holderName.getText().toString());
        assertTrue(amount.binding.bankAccount.getText().toString().contains("0132000456799"));
        BigDecimal before = agent.balance();
        amount.binding.amountInput.setText("40");
        // On this screen the keyboard's OK starts checkout; payAtCheckStand then builds the stand
        // and pays it, expecting 40.00.
        B2CTransferJobTest.confirmKey(amount.keyboardPop);
        B2CTransferJobTest.payAtCheckStand("40.00");
        assertEquals(before.subtract(new BigDecimal("40")), agent.balance());
        // The paid account is now the newest recent transfer, at index 0.
        assertEquals("0132000456799", desk.recentTransfers.get(0).get("bankAccountNo"));
        assertNotNull(CashInJobTest.nextStarted(CommonSuccessActivity.class));
        // A successful payment finishes the amount screen, while the bank screen stays open for
        // the clearing below.
        assertTrue(amount.isFinishing());

        // Clearing the recent accounts asks first; Yes deletes them at the gateway.
        screen.binding.viewAllButton.performClick();
        TipsDialog ask = CashInJobTest.shown(screen, TipsDialog.class);
        assertNotNull(ask);
        // The right button confirms the clearing.
        ask.rightClickListener.onClick(screen.binding.viewAllButton);
        // The test waits for the gateway to drop its recent transfers and for the screen to null
        // its records, after which the empty view shows.
        CashInJobTest.await(() -> desk.recentTransfers.isEmpty() && screen.recentRecords == null);
        assertEquals(View.VISIBLE, screen.binding.emptyView.getVisibility());
    }
}
