package com.huawei.allmodules.ui.bankaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.allmodules.base.AppRetrofitConfig;
import com.huawei.allmodules.widget.CheckOutFragment;
import com.huawei.baselibs2.service.ServerTimeServiceIml;
import com.huawei.ethiopia.componentlib.service.ServerTimeService;
import com.huawei.ethiopia.transaction.activity.TransactionRecordsFragment;
import com.huawei.ethiopia.transaction.activity.TransactionRecordsFragmentActivity;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.cash.CashInJobTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.Map;

import config.AppConfig2;
import pin.PinKeyManager;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;
import standin.gateway.MoneyPaths;

/**
 * Deposit from a linked bank card (/partner/bankDeposit): the amount is prepared
 * (v1/preDepositFromBankCard), the check-out takes the PIN and pays (v1/depositFromBankCard), the
 * wallet goes up, the success screen follows and the history lists the deposit; a wrong PIN pays nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class DepositJobTest {
    private GatewayServer gateway;
    private GatewayState.Account operator;
    private Map<String, Object> card;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        GatewayState state = gateway.state();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
            .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.0.0";
        app.context.AppContext.getInstance().context = RuntimeEnvironment.getApplication();
        // The router keeps the first Application it was started with in statics: start it afresh
        // for this test's Application, which the success screen is started on.
        CashInJobTest.restartRouter(RuntimeEnvironment.getApplication());
        CashInJobTest.provide(ServerTimeService.class, ServerTimeServiceIml.class, "/baseLibs/ServerTimeService");
        CashInJobTest.serveApp(gateway);
        operator = state.account("1000", "01");
        AppConfig2.instance.token = state.openSession(operator);
        card = MoneyPaths.of(state).addBankCard(operator, "CBE", "1000987654321", "Test Operator");
    }

    @After
    public void tearDown() {
        PinKeyManager.signKeyBean = null;
        AppConfig2.instance.token = null;
        System.clearProperty(AppRetrofitConfig.BASE_URL_PROPERTY);
        gateway.close();
    }

    private void awaitReply(String path, int sentBefore) throws InterruptedException {
        CashInJobTest.await(() -> !(gateway.received().size() <= sentBefore || gateway.lastRequest(path) == null
            || gateway.lastRequest(path).reply == null));
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no answer to " + path, gateway.lastRequest(path).reply);
    }

    /** Opens the screen as the wallet's card list does and asks for the amount's check-out. */
    private DepositActivity prepare(String amount) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DepositActivity.class)
            .putExtra("bankCardId", (String) card.get("bankCardId"))
            .putExtra("accountNumber", "1000987654321");
        DepositActivity screen = Robolectric.buildActivity(DepositActivity.class, intent).setup().get();
        assertEquals("1000987654321", screen.binding.bankCardLayout.tvCardNumber.getText().toString());
        screen.binding.amountInput.setText(amount);
        int sent = gateway.received().size();
        screen.findViewById(R.id.btn_confirm).performClick();
        awaitReply("v1/preDepositFromBankCard", sent);
        return screen;
    }

    /** What the PIN field's submit does: the check-out hands the PIN and its prepay id on. */
    private void submitPin(CheckOutFragment checkOut, String pin) throws InterruptedException {
        int sent = gateway.received().size();
        checkOut.callback.onComplete(pin, checkOut.extraInfo);
        awaitReply("v1/depositFromBankCard", sent);
    }

    @Test
    public void depositPaysIntoTheWalletAndShowsSuccess() throws Exception {
        DepositActivity screen = prepare("250");
        CheckOutFragment checkOut = screen.checkOutFragment;
        assertNotNull(checkOut);
        assertEquals("250.00", checkOut.binding.tvAmount.getText().toString());
        assertEquals("250", gateway.lastRequest("v1/preDepositFromBankCard").param("amount"));

        submitPin(checkOut, "135790");
        assertEquals("Success", gateway.lastRequest("v1/depositFromBankCard").reply.get("orderStatus").getAsString());
        assertEquals(card.get("bankCardId"), gateway.lastRequest("v1/depositFromBankCard").param("bankCardId"));
        assertEquals(0, new BigDecimal("5250.00").compareTo(operator.balance()));
        // The router runs its interceptors off the main thread, then starts the screen on it.
        Intent next = CashInJobTest.nextStarted();
        assertTrue(next.getStringExtra("transferResp").contains("Success"));
        assertEquals(com.huawei.allmodules.ui.common.CommonSuccessActivity.class.getName(), next.getComponent().getClassName());

        // The history (whose records the Report tab shows too) lists the deposit, received into the wallet.
        ARouter.getInstance().build("/transactionModule/transactionHistory").navigation();
        TransactionRecordsFragment records = CashInJobTest.history(CashInJobTest.nextStarted(TransactionRecordsFragmentActivity.class));
        assertEquals("Deposit from Bank Card +250", CashInJobTest.firstRecord(records));
        assertEquals(1, records.adapter.getItemCount());
        assertEquals(" 250.00", records.binding.tvIncomeValue.getText().toString());
    }

    @Test
    public void wrongPinPaysNothing() throws Exception {
        DepositActivity screen = prepare("100");
        submitPin(screen.checkOutFragment, "000000");
        assertEquals(GatewayState.CODE_PIN_ERROR,
            gateway.lastRequest("v1/depositFromBankCard").reply.get("responseCode").getAsString());
        assertEquals(0, new BigDecimal("5000.00").compareTo(operator.balance()));
    }

    /** The withdraw screen, opened as the wallet's card list does, shows the balance, which a tap puts in as the amount. */
    @Test
    public void withdrawShowsTheBalanceToTakeWhole() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithdrawActivity.class)
            .putExtra("bankCardId", (String) card.get("bankCardId"))
            .putExtra("accountNumber", "1000987654321");
        WithdrawActivity screen = Robolectric.buildActivity(WithdrawActivity.class, intent).setup().get();
        CashInJobTest.await(() -> screen.balanceAmount != null);
        assertEquals("Balance 5000.00", screen.binding.titleText.getText().toString());
        screen.binding.titleText.performClick();
        assertEquals("5000.00", screen.binding.amountInput.getText().toString());
    }
}
