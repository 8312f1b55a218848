/*
 * Grants contracts on the gateway directly and asks for their statement through
 * QueryStatementRepository in the operator's session. No screen or PIN is involved, so setUp only
 * initialises ARouter and serves the session.
 */
package com.huawei.ethiopia.finance;

import static org.junit.Assert.assertEquals;
import static com.huawei.payment.cash.CashInJobTest.Outcome.send;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.ethiopia.finance.loan.repository.QueryStatementRepository;
import com.huawei.ethiopia.finance.resp.LoanStatementResp;
import com.huawei.payment.cash.CashInJobTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

import standin.gateway.FinancePaths;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;

/**
 * The statement a loan is repaid against (v1/ethiopia/queryStatement, as QueryStatementRepository
 * sends it): the next instalment of the operator's own contract; another account's contract is
 * not found.
 */
@RunWith(RobolectricTestRunner.class)
public class LoanStatementJobTest {
    private GatewayServer gateway;
    private GatewayState.Account operator;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        GatewayState state = gateway.state();
        operator = state.account("1000", "01");
        ARouter.init(RuntimeEnvironment.getApplication());
        CashInJobTest.serveSession(gateway, state.openSession(operator));
    }

    @After
    public void tearDown() {
        gateway.close();
    }

    @Test
    public void statementIsTheNextInstalmentOfOwnContract() throws Exception {
        // 1000.00 over 3 instalments is 333.33 with 0.01 left over; the first instalment carries
        // that cent, giving 333.34.
        FinancePaths.LoanContract loan = FinancePaths.grantLoan(gateway.state(), operator, "Tela", new BigDecimal("1000.00"), 3);
        // The contract id is passed as both arguments.
        LoanStatementResp statement = (LoanStatementResp) send(new QueryStatementRepository(loan.contractId, loan.contractId)).success;
        assertEquals("333.34", statement.getRepaymentAmount());
        // The first statement's id is the contract id with -ST01 appended.
        assertEquals(loan.contractId + "-ST01", statement.getStatementId());

        // A second account with its own contract; the query still runs in the operator's session,
        // so that contract isn't found for it.
        GatewayState.Account other = gateway.state().addAccount("1001", "01", "Other Operator", "246810", new BigDecimal("10.00"), "ETB");
        FinancePaths.LoanContract foreign = FinancePaths.grantLoan(gateway.state(), other, "Tela", new BigDecimal("50.00"), 1);
        assertEquals(FinancePaths.CODE_NOT_FOUND, send(new QueryStatementRepository(foreign.contractId, foreign.contractId)).error.getResponseCode());
    }
}
