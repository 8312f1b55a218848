/*
 * Drives loan repayment end to end under Robolectric, against a gateway whose state the tests read
 * and change directly. Each test starts a fresh gateway, opens a session for the operator account
 * and grants a 300.00 loan. query() then routes to the repayment screen, fills its three inputs
 * and waits for the contract lookup. nextStarted and settle pump the main looper in a polling
 * loop, because routing and network replies arrive off the main thread. key walks a view tree to
 * find the PIN keyboard's digit buttons.
 */
package com.huawei.ethiopia.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.allmodules.ui.common.CommonSuccessActivity;
import com.huawei.baselibs2.bean.PinKeyBean;
import com.huawei.ethiopia.finance.repayment.activity.FinanceRepaymentActivity;
import com.huawei.ethiopia.finance.repayment.activity.FinanceRepaymentConfirmationActivity;
import com.huawei.ethiopia.finance.repayment.dialog.LoanContractDialog;
import com.huawei.ethiopia.finance.repayment.resp.ContractResp;
import com.huawei.payment.cash.CashInJobTest;
import com.huawei.payment.checkout.launchpin.LaunchPinPayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

import app.mvvm.ui.Resource;
import pin.PinKeyManager;
import standin.gateway.FinancePaths;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;

/**
 * Repaying a loan from the repayment screen (/finance/repayment): the loan type, the borrower's
 * phone number and the contract number find the contract (v1/ethiopia/queryContract), its dialog's
 * Repay opens the confirmation, whose confirm opens the PIN pay screen; the PIN repays what is
 * owed from the wallet and the result shows the amount repaid. A contract number that is not the borrower's is not found.
 */
@RunWith(RobolectricTestRunner.class)
public class RepaymentJobTest {
    /**
     * Started in setUp and closed in tearDown, so no account or loan carries over between tests.
     */
    private GatewayServer gateway;
    private GatewayState.Account operator;
    private FinancePaths.LoanContract loan;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        GatewayState state = gateway.state();
        // The account that owns the session, the loan and the PIN payment; its balance is read
        // before and after repaying.
        operator = state.account("1000", "01");
        CashInJobTest.restartRouter(RuntimeEnvironment.getApplication());
        CashInJobTest.serveSession(gateway, state.openSession(operator));
        // Sets the static PIN key from the gateway's own key version and public key, so the PIN
        // the app encrypts matches what this gateway expects.
        PinKeyManager.pinKeyBean = new PinKeyBean(state.keys().pinKeyVersion, state.keys().pinPublicKey());
        // The 300.00 loan that the lookup finds; its contractId is the number typed in query().
        loan = FinancePaths.grantLoan(state, operator, "Tela", new BigDecimal("300.00"), 3);
        // the contract dialog is not shown again within a second of another screen's shown one
        app.util3.CommonUtils.INSTANCE.setLastClickTime(0L);
    }

    @After
    public void tearDown() {
        gateway.close();
    }

    /** Opens the repayment screen by its route and fills it: loan, phone number, contract number. */
    private FinanceRepaymentActivity query(String contractNo) throws Exception {
        ARouter.getInstance().build("/finance/repayment").navigation(RuntimeEnvironment.getApplication());
        Intent started = nextStarted(FinanceRepaymentActivity.class);
        FinanceRepaymentActivity screen = Robolectric.buildActivity(FinanceRepaymentActivity.class, started).setup().get();
        // Query stays disabled until the inputs are filled; this check and the one after filling
        // show that filling them is what enables it.
        assertFalse(screen.binding.lbQuery.isEnabled());
        // Taps the right-hand option of the repayment-type selector and the left-hand option of
        // the receiving-type selector before typing the phone number.
        screen.binding.inputSelectRepaymentType.getTvRight().performClick();
        screen.binding.inputReceivingType.getTvLeft().performClick();
        screen.et_receiving_input.setText("911100001");
        screen.binding.clContractNo.getEditText().setText(contractNo);
        assertTrue(screen.binding.lbQuery.isEnabled());
        screen.binding.lbQuery.performClick();
        // Waits until the lookup leaves the loading state or 20 seconds pass, so callers read a
        // finished result, or whatever is there on timeout.
        settle(screen.viewModel.result);
        return screen;
    }

    @Test
    public void contractFoundIsRepaidWithThePin() throws Exception {
        FinanceRepaymentActivity screen = query(loan.contractId);
        assertTrue(screen.viewModel.result.getValue().isSuccess());
        LoanContractDialog dialog = null;
        // Scans every attached fragment; if more than one contract dialog were attached, the last
        // one found would be used.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LoanContractDialog) {
                dialog = (LoanContractDialog) fragment;
            }
        }
        assertNotNull(dialog);
        assertEquals("300.00", ((TextView) dialog.requireView().findViewById(R.id.tv_amount)).getText().toString());
        assertEquals("Close", ((TextView) dialog.requireView().findViewById(R.id.iv_cancel)).getText().toString());
        TextView repay = dialog.requireView().findViewById(R.id.lv_repay);
        assertEquals("Repay", repay.getText().toString());
        CashInJobTest.tap(repay);

        // The Repay tap starts the confirmation screen, and its intent carries the repayment type
        // the dialog chose.
        Intent confirmIntent = nextStarted(FinanceRepaymentConfirmationActivity.class);
        assertEquals("2", confirmIntent.getStringExtra("rePaymentType"));
        FinanceRepaymentConfirmationActivity confirm = Robolectric.buildActivity(FinanceRepaymentConfirmationActivity.class, confirmIntent).setup().get();
        assertEquals("300.00", confirm.binding.tvReceiveNum.getText().toString());
        confirm.binding.lbConfirm.performClick();

        Intent pinIntent = nextStarted(LaunchPinPayActivity.class);
        LaunchPinPayActivity pin = Robolectric.buildActivity(LaunchPinPayActivity.class, pinIntent).setup().get();
        // The balance is read only after the confirmation, so the subtraction below isolates the
        // PIN payment.
        BigDecimal before = operator.balance();
        // Types the PIN one digit at a time by finding the button labelled with each digit;
        // nothing else is tapped before payResult is awaited.
        for (char digit : "135790".toCharArray()) {
            key(pin.binding.keyboardView, String.valueOf(digit)).performClick();
        }
        assertTrue(settle(pin.viewModel.payResult).isSuccess());
        // The wallet loses exactly the 300.00 owed, and the loan's outstanding amount drops to
        // zero.
        assertEquals(before.subtract(new BigDecimal("300.00")), operator.balance());
        assertEquals(0, loan.owed().signum());
        CommonSuccessActivity result = Robolectric.buildActivity(CommonSuccessActivity.class,
                nextStarted(CommonSuccessActivity.class)).setup().get();
        assertEquals("300.00", result.binding.tvAmount.getText().toString());
        assertEquals("(ETB)", result.binding.tvCurrency.getText().toString());
    }

    @Test
    public void contractOfAnotherBorrowerIsNotFound() throws Exception {
        // A second borrower with their own account and a 50.00 loan; query() types its contract
        // number with the first borrower's phone number.
        GatewayState.Account other = gateway.state().addAccount("1001", "01", "Other Operator", "246810", new BigDecimal("10.00"), "ETB");
        FinancePaths.LoanContract foreign = FinancePaths.grantLoan(gateway.state(), other, "Tela", new BigDecimal("50.00"), 1);
        Resource<ContractResp> result = query(foreign.contractId).viewModel.result.getValue();
        assertTrue(result.isError());
        assertEquals(FinancePaths.CODE_NOT_FOUND, result.exception.getResponseCode());
    }

    /**
     * The next start of the screen given: the router runs its interceptors off the main thread,
     * then starts it on it; other starts recorded before it (a picker's, a result's) are passed.
     */
    static Intent nextStarted(Class<?> screen) throws InterruptedException {
        // Polls for up to 20 seconds, idling the main looper each pass so that starts posted to it
        // by the router actually run.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so starts of other screens are
            // consumed and dropped here, not left for later calls.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started == null) {
                // Nothing started yet: wait briefly for the router's background work before idling
                // again.
                Thread.sleep(10);
            } else if (started.getComponent() != null && screen.getName().equals(started.getComponent().getClassName())) {
                return started;
            }
        }
        // On timeout null is returned, which callers hand on to buildActivity or assertNotNull.
        return null;
    }

    /**
     * Idles the main looper every 10 ms until the value is neither null nor loading, or until 20
     * seconds pass; on timeout the null or loading value is returned.
     */
    static <T> Resource<T> settle(androidx.lifecycle.LiveData<Resource<T>> live) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while ((live.getValue() == null || live.getValue().isLoading()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more idle after the value settles lets observers posted for it run before the caller
        // reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return live.getValue();
    }

    /**
     * Depth-first search for the first Button whose text equals the label, visiting children in
     * index order; it returns null if none matches, so a missing digit fails at the click.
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
}
