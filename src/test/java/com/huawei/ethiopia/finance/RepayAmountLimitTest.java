/*
 * Each test grants a 1000.00 loan in three instalments on the gateway, opens its detail screen
 * from a hand-built contract, and then drives the repay dialog or the repay-all button. The dialog
 * is built over the statement fetched through QueryStatementRepository, so its amount is the first
 * instalment, 333.34. Screens started for a result are taken with ApplyLoanJobTest.nextForResult
 * and built from their intents, and the PIN screen's reply is fed back directly. The repay's
 * outcome is then awaited with RepaymentJobTest.settle and checked against the loan and the
 * wallet.
 */
package com.huawei.ethiopia.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.huawei.payment.cash.CashInJobTest.Outcome.send;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import com.blankj.utilcode.util.Utils;
import com.huawei.baselibs2.bean.PinKeyBean;
import com.huawei.ethiopia.basepin.activity.IdentifyPinActivity;
import com.huawei.ethiopia.finance.loan.activity.ContractDetailActivity;
import com.huawei.ethiopia.finance.loan.activity.FinanceLoanRepayActivity;
import com.huawei.ethiopia.finance.loan.activity.LoanContractDetailActivity;
import com.huawei.ethiopia.finance.loan.repository.QueryStatementRepository;
import com.huawei.ethiopia.finance.resp.LoanContractsInfo;
import com.huawei.ethiopia.finance.resp.LoanStatementResp;
import com.huawei.payment.cash.CashInJobTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;

import app.finance.repay.RepayAmountDialog;
import pin.PinKeyManager;
import standin.gateway.FinancePaths;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;

/**
 * The repay amount dialog on a contract's detail screen, over the stand-in's statement: Enter with
 * the statement's amount opens the repay screen (/finance/repayLoan), whose confirm and PIN repay
 * it from the wallet (a wrong PIN repays nothing and clears the amount); Enter with more than the statement's amount is refused with the limit, and
 * the dialog stays open. Repay-all opens the early repayment (/finance/contractDetail) with the
 * whole amount and its fee, whose Confirm opens the repay screen for the whole.
 */
@RunWith(RobolectricTestRunner.class)
public class RepayAmountLimitTest {
    private GatewayServer gateway;
    /**
     * Account whose wallet repays the loan and whose balance is compared.
     */
    private GatewayState.Account operator;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        GatewayState state = gateway.state();
        operator = state.account("1000", "01");
        CashInJobTest.restartRouter(RuntimeEnvironment.getApplication());
        CashInJobTest.serveSession(gateway, state.openSession(operator));
        // PINs are prepared with the gateway's key version and public key so it can check them.
        PinKeyManager.pinKeyBean = new PinKeyBean(state.keys().pinKeyVersion, state.keys().pinPublicKey());
        // The dialog's Enter reports the amount with the top screen, which utilcode tracks.
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        gateway.close();
    }

    @Test
    public void statementAmountIsRepaidThroughTheRepayScreen() throws Exception {
        FinancePaths.LoanContract loan = FinancePaths.grantLoan(gateway.state(), operator, "Tela", new BigDecimal("1000.00"), 3);
        BigDecimal before = operator.balance();
        // The accepted PIN; the repay is settled below.
        FinanceLoanRepayActivity repay = repayWithPin(loan, "135790");

        assertTrue(RepaymentJobTest.settle(repay.viewModel.loanRepayMutableLiveData).isSuccess());
        // 1000.00 less the 333.34 instalment leaves 666.66 owed, and the same 333.34 leaves the
        // wallet.
        assertEquals(new BigDecimal("666.66"), loan.owed());
        assertEquals(before.subtract(new BigDecimal("333.34")), operator.balance());
        // The repay screen hands RESULT_OK back to the detail screen and closes.
        assertEquals(Activity.RESULT_OK, shadowOf(repay).getResultCode());
        assertTrue(repay.isFinishing());
    }

    @Test
    public void wrongPinRepaysNothingAndClearsTheAmount() throws Exception {
        FinancePaths.LoanContract loan = FinancePaths.grantLoan(gateway.state(), operator, "Tela", new BigDecimal("1000.00"), 3);
        // A PIN the gateway refuses.
        FinanceLoanRepayActivity repay = repayWithPin(loan, "111111");

        assertTrue(RepaymentJobTest.settle(repay.viewModel.loanRepayMutableLiveData).isError());
        // The refused repay empties the amount field, and the loan stays at 1000.00 owed.
        assertEquals("", repay.binding.amountInput.getText().toString());
        assertEquals(new BigDecimal("1000.00"), loan.owed());
    }

    /** Enter on the repay dialog with the statement's amount, then the repay screen's confirm and the PIN. */
    private FinanceLoanRepayActivity repayWithPin(FinancePaths.LoanContract loan, String pinTyped) throws Exception {
        LoanContractDetailActivity screen = detailScreen(loan);
        RepayAmountDialog dialog = dialog(screen, loan);
        // Enter is sent as a key-up through the dialog's dispatcher, with the prefilled 333.34
        // left as it is.
        dialog.keyEventDispatcher.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));

        // The detail screen starts the repay screen for a result, carrying the amount in its
        // intent.
        ShadowActivity.IntentForResult started = ApplyLoanJobTest.nextForResult(screen);
        assertEquals(FinanceLoanRepayActivity.class.getName(), started.intent.getComponent().getClassName());
        FinanceLoanRepayActivity repay = Robolectric.buildActivity(FinanceLoanRepayActivity.class, started.intent).setup().get();
        assertEquals("333.34", repay.binding.amountInput.getText().toString());
        repay.binding.lbConfirm.performClick();
        ShadowActivity.IntentForResult pin = ApplyLoanJobTest.nextForResult(repay);
        assertEquals(IdentifyPinActivity.class.getName(), pin.intent.getComponent().getClassName());
        shadowOf(repay).receiveResult(pin.intent, Activity.RESULT_OK,
                new Intent().putExtra("pin", pinTyped.getBytes(StandardCharsets.UTF_8)));
        // Returned before the repay settles, so each caller waits for and checks its own outcome.
        return repay;
    }

    @Test
    public void repayAllShowsTheEarlyRepaymentFeeAndOpensTheRepayScreenForTheWhole() throws Exception {
        FinancePaths.LoanContract loan = FinancePaths.grantLoan(gateway.state(), operator, "Tela", new BigDecimal("1000.00"), 3);
        LoanContractDetailActivity screen = detailScreen(loan);
        // Repay-all starts the early-repayment screen for a result.
        screen.scheduleBinding.btnRepayAll.performClick();

        ShadowActivity.IntentForResult started = ApplyLoanJobTest.nextForResult(screen);
        assertEquals(ContractDetailActivity.class.getName(), started.intent.getComponent().getClassName());
        ContractDetailActivity early = Robolectric.buildActivity(ContractDetailActivity.class, started.intent).setup().get();
        assertTrue(RepaymentJobTest.settle(early.viewModel.advancedRepayLiveData).isSuccess());
        // 666.66 of the 1000.00 is repaid ahead of the 333.34 due, at 2%.
        assertEquals("1013.33", early.binding.tvAmountValue.getText().toString());
        // The fee is the last detail row: 666.66 at 2% is 13.3332, shown as 13.33, and 1000.00
        // plus that fee gives the 1013.33 total.
        assertEquals("13.33", early.detailAdapter.getData().get(early.detailAdapter.getData().size() - 1).getContent());

        early.binding.lbConfirm.performClick();
        ShadowActivity.IntentForResult repay = ApplyLoanJobTest.nextForResult(early);
        assertEquals(FinanceLoanRepayActivity.class.getName(), repay.intent.getComponent().getClassName());
        // The repay intent carries the outstanding 1000.00 without the fee, flagged Y as a full
        // repayment, for the same contract.
        assertEquals("1000.00", repay.intent.getStringExtra("repaymentAmount"));
        assertEquals("Y", repay.intent.getStringExtra("isFullRepayment"));
        assertEquals(loan.contractId, repay.intent.getStringExtra("contractId"));
    }

    @Test
    public void amountAboveStatementIsRefused() throws Exception {
        FinancePaths.LoanContract loan = FinancePaths.grantLoan(gateway.state(), operator, "Tela", new BigDecimal("1000.00"), 3);
        LoanContractDetailActivity screen = detailScreen(loan);
        RepayAmountDialog dialog = dialog(screen, loan);
        // 400 is above the 333.34 statement amount.
        dialog.binding.inputEdit.setText("400");
        dialog.keyEventDispatcher.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));

        // The refusal's toast names the statement amount as the limit, and the dialog isn't
        // dismissed.
        assertEquals(screen.getString(R.string.sorry_the_request_amount_shoud_not_exceed_s_etb, "333.34"),
                ShadowToast.getTextOfLatestToast());
        assertEquals(true, dialog.isShowing());
    }

    /**
     * The screen gets the contract as an extra: its id ties it to the granted loan, and its
     * 1000.00 outstanding matches what the gateway holds.
     */
    private static LoanContractDetailActivity detailScreen(FinancePaths.LoanContract loan) {
        LoanContractsInfo contract = new LoanContractsInfo();
        contract.setContractId(loan.contractId);
        contract.setProductId("P1");
        contract.setProductName("Tela");
        contract.setOutstandingAmount("1000.00");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoanContractDetailActivity.class)
                .putExtra("contractsInfo", contract).putExtra("bankCode", "CBE");
        return Robolectric.buildActivity(LoanContractDetailActivity.class, intent).setup().get();
    }

    /** The repay dialog over the loan's statement, shown prefilled with its amount. */
    private static RepayAmountDialog dialog(LoanContractDetailActivity screen, FinancePaths.LoanContract loan) throws Exception {
        // The statement comes from the gateway through the app's repository, so the dialog's limit
        // is the first instalment the gateway computed.
        LoanStatementResp statement = (LoanStatementResp) send(new QueryStatementRepository(loan.contractId, loan.contractId)).success;
        RepayAmountDialog dialog = new RepayAmountDialog(screen, statement.getRepaymentAmount(), statement, 1111, screen.contractInfo);
        // The bank code is set directly on the dialog before it is shown.
        dialog.bankCode = "CBE";
        assertEquals("333.34", dialog.binding.inputEdit.getText().toString());
        dialog.showAtBottom(screen);
        return dialog;
    }
}
