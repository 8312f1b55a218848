package com.huawei.payment.checkout.launchpin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.huawei.allmodules.ui.common.CommonSuccessActivity;
import com.huawei.baselibs2.bean.PinKeyBean;
import com.huawei.baselibs2.http.response.TransferResp;
import com.huawei.ethiopia.finance.repayment.activity.FinanceRepaymentConfirmationActivity;
import com.huawei.payment.cash.CashInJobTest;
import com.huawei.payment.checkout.LaunchPinPayEnum;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.HashMap;

import app.finance.repayment.PinConfirmCallback;
import app.mvvm.ui.Resource;
import pin.PinKeyManager;
import standin.gateway.FinancePaths;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;

/**
 * Loan repayment with the PIN: the repayment confirmation opens LaunchPinPayActivity with the
 * FINANCE_REPAYMENT enum, the amount shown and the request params; the PIN typed on the pad sends
 * the params to v1/ethiopia/repayment, which takes the amount from the wallet and off the loan. A
 * wrong PIN is refused and moves nothing. A paid order opens the success page.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchPinPayJobTest {
    private GatewayServer gateway;
    private GatewayState.Account operator;
    private FinancePaths.LoanContract loan;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        GatewayState state = gateway.state();
        operator = state.account("1000", "01");
        // The success page is routed to on the test's Application: the router starts afresh on it.
        CashInJobTest.restartRouter(RuntimeEnvironment.getApplication());
        CashInJobTest.serveSession(gateway, state.openSession(operator));
        PinKeyManager.pinKeyBean = new PinKeyBean(state.keys().pinKeyVersion, state.keys().pinPublicKey());
        loan = FinancePaths.grantLoan(state, operator, "Tela", new BigDecimal("300.00"), 3);
    }

    @After
    public void tearDown() {
        LaunchPinManager.getInstance().callback = null;
        gateway.close();
    }

    /** Opens the PIN screen with the extras the repayment confirmation routes with, and types the PIN. */
    private LaunchPinPayActivity pay(String pin) throws InterruptedException {
        HashMap<String, Object> params = new HashMap<>();
        params.put("amount", "100.00");
        params.put("contractNo", loan.contractId);
        params.put("rePaymentType", "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LaunchPinPayActivity.class)
            .putExtra("launchPinPayEnum", LaunchPinPayEnum.FINANCE_REPAYMENT)
            .putExtra("pinAmount", "100.00")
            .putExtra("pinCurrency", "ETB")
            .putExtra("params", params);
        LaunchPinPayActivity screen = Robolectric.buildActivity(LaunchPinPayActivity.class, intent).setup().get();
        assertEquals("100.00", screen.binding.tvAmount.getText().toString());
        for (char digit : pin.toCharArray()) {
            key(screen.binding.keyboardView, String.valueOf(digit)).performClick();
        }
        CashInJobTest.await(() -> !screen.viewModel.payResult.getValue().isLoading());
        return screen;
    }

    @Test
    public void pinPaysTheInstalmentFromTheWallet() throws Exception {
        BigDecimal before = operator.balance();
        // The repayment confirmation leaves its callback before it routes to the PIN screen.
        FinanceRepaymentConfirmationActivity confirmation = Robolectric.buildActivity(FinanceRepaymentConfirmationActivity.class).get();
        LaunchPinManager.getInstance().callback = new PinConfirmCallback(confirmation);
        Resource<TransferResp> result = pay("135790").viewModel.payResult.getValue();
        assertTrue(result.isSuccess());
        // The paid order opens the success page and closes the confirmation.
        Intent started = CashInJobTest.nextStarted();
        assertEquals(CommonSuccessActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(confirmation.isFinishing());
        assertEquals("Success", result.data.getOrderStatus());
        assertEquals(before.subtract(new BigDecimal("100.00")), operator.balance());
        assertEquals(new BigDecimal("200.00"), loan.owed());
    }

    @Test
    public void wrongPinIsRefusedAndMovesNothing() throws Exception {
        BigDecimal before = operator.balance();
        Resource<TransferResp> result = pay("000000").viewModel.payResult.getValue();
        assertTrue(result.isError());
        assertEquals(GatewayState.CODE_PIN_ERROR, result.exception.getResponseCode());
        assertEquals(before, operator.balance());
        assertEquals(new BigDecimal("300.00"), loan.owed());
    }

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
