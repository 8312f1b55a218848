/*
 * Robolectric tests for collecting from a bound customer, each against a fresh gateway server in
 * which agent account 1000/01 is the operator. setUp serves that account's session, provides the
 * AppService and seeds Sara Tesfaye at 251911000002 as the bound customer, so no binding step is
 * needed. Each flow goes C2BTransferActivity, then confirmation, then C2BTransferResultActivity,
 * each built from the intent the previous screen started. Balances are read just before Pay and
 * compared after the result arrives. One test checks the amount field's edit filter, and one wraps
 * the status handler so that its first answer fails.
 */
package com.huawei.module_transfer.ui.c2b;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.allmodules.ui.common.C2BTransferResultActivity;
import com.huawei.ethiopia.componentlib.service.AppService;
import com.huawei.ethiopia.login.PinLoginJobTest;
import com.huawei.payment.cash.CashInJobTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.concurrent.atomic.AtomicBoolean;

import standin.gateway.GatewayException;
import standin.gateway.GatewayHandler;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;
import standin.gateway.MoneyPaths;

/**
 * Collecting from a bound customer (/transferModule/c2bTransfer): the bound customer loads
 * (c2bTransfer/queryBindCustomer), the amount typed goes to the confirmation (naming the organisation,
 * short code and operator the customer is bound to), whose button asks
 * the customer to pay (c2bTransfer/pay); the result screen polls c2bTransfer/asyResult until the
 * payment succeeded, and the money has moved from the customer's wallet to the operator's.
 */
@RunWith(RobolectricTestRunner.class)
public class C2BTransferJobTest {
    private GatewayServer gateway;
    /**
     * The operator account that receives the collected money; its balance is checked after paying.
     */
    private GatewayState.Account agent;
    private MoneyPaths.Desk desk;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        GatewayState state = gateway.state();
        agent = state.account("1000", "01");
        CashInJobTest.restartRouter(RuntimeEnvironment.getApplication());
        CashInJobTest.serveSession(gateway, state.openSession(agent));
        CashInJobTest.provide(AppService.class, PinLoginJobTest.SessionAppService.class, "/test/appService");
        desk = MoneyPaths.of(state);
        desk.boundCustomers.put("251911000002", "Sara Tesfaye");
    }

    @After
    public void tearDown() {
        gateway.close();
    }

    @Test
    public void theBoundCustomerPaysTheAmountTyped() throws Exception {
        ARouter.getInstance().build("/transferModule/c2bTransfer").navigation();
        C2BTransferActivity screen = Robolectric.buildActivity(C2BTransferActivity.class,
            CashInJobTest.nextStarted(C2BTransferActivity.class)).setup().get();
        CashInJobTest.await(() -> "Sara Tesfaye".equals(screen.binding.tvUsername.getText().toString()));
        // clInvalid stays gone once a bound customer has loaded.
        assertEquals(View.GONE, screen.binding.clInvalid.getVisibility());
        screen.binding.inputAmount.getEditText().setText("30");
        screen.binding.nextButton.performClick();

        C2BTransferConfirmationActivity confirm = Robolectric.buildActivity(C2BTransferConfirmationActivity.class,
            CashInJobTest.nextStarted(C2BTransferConfirmationActivity.class)).setup().get();
        // The typed 30 comes back formatted to two decimals as 30.00.
        assertEquals("30.00", confirm.binding.tvReceiveNum.getText().toString());
        // Its rows name the organisation, short code and operator ID the customer is bound to.
        String[] bound = new String[3];
        // Rows 2, 3 and 4 of the confirmation list hold the bound organisation, short code and
        // operator; the two rows before them are not checked.
        for (int i = 0; i < 3; i++) {
            bound[i] = ((TextView) confirm.binding.recyclerview.getChildAt(2 + i).findViewById(com.huawei.module_transfer.R.id.tv_value)).getText().toString();
        }
        // 1000 and 01 match the agent account the session was opened for.
        assertArrayEquals(new String[] {"Test Operator", "1000", "01"}, bound);
        // Both balances are read just before Pay so the checks below measure only this payment.
        BigDecimal before = agent.balance();
        BigDecimal customerBefore = desk.wallet("251911000002").balance();
        confirm.binding.btnNext.performClick();

        C2BTransferResultActivity result = Robolectric.buildActivity(C2BTransferResultActivity.class,
            CashInJobTest.nextStarted(C2BTransferResultActivity.class)).setup().get();
        // detailResp is set only once polling gets the payment's answer, so the balances are final
        // by then.
        CashInJobTest.await(() -> result.detailResp != null);
        assertEquals("C2B Transfer", result.binding.tvResultTitle.getText().toString());
        // The operator gains exactly what the customer loses: 30 moves from one wallet to the
        // other.
        assertEquals(before.add(new BigDecimal("30")), agent.balance());
        assertEquals(customerBefore.subtract(new BigDecimal("30")), desk.wallet("251911000002").balance());
    }

    /** A digit typed over a selected one takes its place; a paste with two dots is refused. */
    @Test
    public void amountEditsReplaceTheSelectionAndRefuseTwoDots() throws Exception {
        ARouter.getInstance().build("/transferModule/c2bTransfer").navigation();
        C2BTransferActivity screen = Robolectric.buildActivity(C2BTransferActivity.class,
            CashInJobTest.nextStarted(C2BTransferActivity.class)).setup().get();
        EditText amount = screen.binding.inputAmount.getEditText();
        amount.setText("150");
        // Replacing index 1 to 2 swaps the 5 for a 2: 150 becomes 120.
        amount.getText().replace(1, 2, "2");
        assertEquals("120", amount.getText().toString());
        // 1.500.25 holds two dots, so the whole append is refused and the text stays 120.
        amount.getText().append("1.500.25");
        assertEquals("120", amount.getText().toString());
    }

    @Test
    public void aFailedStatusQueryIsAskedAgain() throws Exception {
        // The first asyResult the result screen asks fails (a server error), the next answers.
        GatewayHandler asyResult = gateway.handler("v1/ethiopia/c2bTransfer/asyResult");
        AtomicBoolean failed = new AtomicBoolean();
        gateway.register("v1/ethiopia/c2bTransfer/asyResult", (request, s) -> {
            // compareAndSet lets only the first query fail; the flag also proves later that the
            // failure happened.
            if (failed.compareAndSet(false, true)) {
                // A server error, which the result screen must answer by asking again rather than
                // showing a failure.
                throw new GatewayException("SYS00001", "System busy");
            }
            return asyResult.handle(request, s);
        });
        ARouter.getInstance().build("/transferModule/c2bTransfer").navigation();
        C2BTransferActivity screen = Robolectric.buildActivity(C2BTransferActivity.class,
            CashInJobTest.nextStarted(C2BTransferActivity.class)).setup().get();
        CashInJobTest.await(() -> "Sara Tesfaye".equals(screen.binding.tvUsername.getText().toString()));
        screen.binding.inputAmount.getEditText().setText("30");
        screen.binding.nextButton.performClick();
        Robolectric.buildActivity(C2BTransferConfirmationActivity.class,
            CashInJobTest.nextStarted(C2BTransferConfirmationActivity.class)).setup().get().binding.btnNext.performClick();

        C2BTransferResultActivity result = Robolectric.buildActivity(C2BTransferResultActivity.class,
            CashInJobTest.nextStarted(C2BTransferResultActivity.class)).setup().get();
        // The answer comes only from the second query, after the failed first one; awaitAdvancing
        // waits for it here instead of await.
        CashInJobTest.awaitAdvancing(() -> result.detailResp != null);
        // Shows that the title below was reached through the retried query, not a first answer.
        assertTrue(failed.get());
        assertEquals("C2B Transfer", result.binding.tvResultTitle.getText().toString());
    }
}
