package com.huawei.ethiopia.finance;

import static org.junit.Assert.assertEquals;
import static com.huawei.payment.cash.CashInJobTest.Outcome.send;

import android.content.Intent;
import android.view.KeyEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.baselibs2.service.ServerTimeServiceIml;
import com.huawei.ethiopia.componentlib.service.ServerTimeService;
import com.huawei.ethiopia.finance.loan.activity.LoanContractDetailActivity;
import com.huawei.ethiopia.finance.loan.repository.QueryStatementRepository;
import com.huawei.ethiopia.finance.resp.LoanContractsInfo;
import com.huawei.ethiopia.finance.resp.LoanStatementResp;
import com.huawei.http.RetrofitProviderService;
import com.huawei.payment.cash.CashInJobTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import app.finance.repay.RepayAmountDialog;
import standin.gateway.FinancePaths;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;

/**
 * The repay amount dialog on a contract's detail screen, over the stand-in's statement: Enter with
 * more than the statement's amount is refused with the limit, and the dialog stays open.
 */
@RunWith(RobolectricTestRunner.class)
public class RepayAmountLimitTest {
    private GatewayServer gateway;
    private GatewayState.Account operator;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        GatewayState state = gateway.state();
        operator = state.account("1000", "01");
        CashInJobTest.SessionProvider.baseUrl = gateway.baseUrl();
        CashInJobTest.SessionProvider.token = state.openSession(operator);
        ARouter.init(RuntimeEnvironment.getApplication());
        CashInJobTest.provide(RetrofitProviderService.class, CashInJobTest.SessionProvider.class, "/baseLib/retrofitProviderService");
        CashInJobTest.provide(ServerTimeService.class, ServerTimeServiceIml.class, "/baseLibs/ServerTimeService");
    }

    @After
    public void tearDown() {
        gateway.close();
    }

    @Test
    public void amountAboveStatementIsRefused() throws Exception {
        FinancePaths.LoanContract loan = FinancePaths.grantLoan(gateway.state(), operator, "Tela", new BigDecimal("1000.00"), 3);
        LoanStatementResp statement = (LoanStatementResp) send(new QueryStatementRepository(loan.contractId, loan.contractId)).success;
        LoanContractsInfo contract = new LoanContractsInfo();
        contract.setContractId(loan.contractId);
        contract.setProductId("P1");
        contract.setProductName("Tela");
        contract.setOutstandingAmount("1000.00");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoanContractDetailActivity.class)
                .putExtra("contractsInfo", contract).putExtra("bankCode", "CBE");
        LoanContractDetailActivity screen = Robolectric.buildActivity(LoanContractDetailActivity.class, intent).setup().get();

        RepayAmountDialog dialog = new RepayAmountDialog(screen, statement.getRepaymentAmount(), statement, 1111, contract);
        dialog.bankCode = "CBE";
        assertEquals("333.34", dialog.binding.inputEdit.getText().toString());
        dialog.showAtBottom(screen);
        dialog.binding.inputEdit.setText("400");
        dialog.keyEventDispatcher.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));

        assertEquals(screen.getString(R.string.sorry_the_request_amount_shoud_not_exceed_s_etb, "333.34"),
                ShadowToast.getTextOfLatestToast());
        assertEquals(true, dialog.isShowing());
    }
}
