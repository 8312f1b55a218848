package com.huawei.payment.cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.allmodules.ui.common.CommonSuccessActivity;
import com.huawei.baselibs2.bean.PinKeyBean;
import com.huawei.ethiopia.componentlib.service.AppService;
import com.huawei.ethiopia.login.PinLoginJobTest;
import com.huawei.module_transfer.ui.pocket_money.B2CPocketMoneyJobTest;
import com.huawei.payment.cash.cashin.activity.CashByVoucherActivity;
import com.huawei.payment.cash.cashin.activity.CashInActivity;
import com.huawei.payment.cash.cashin.activity.CashInByVoucherConfirmActivity;
import com.huawei.payment.cash.cashin.checkstand.CashInCheckStandActivity;
import com.huawei.payment.cash.cashout.activity.CashOutReceiverCodeActivity;
import com.huawei.payment.checkout.base.CheckStandFragment;
import com.huawei.payment.checkout.base.InputPinFragment;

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
 * Cash in by voucher: the cash-in screen's "by voucher code" and the Service tab's function open
 * /cashModule/cashByVoucher (tradeType cash_in); the voucher code and amount are checked out
 * (v1/preRedeemDepositVoucher), the confirm screen shows them, and the check stand pays the voucher into its owner's wallet with the operator's PIN
 * (v1/redeemDepositVoucher); the success screen follows. Cash out (/cashModule/cashOut) shows the
 * operator's receive code (v1/getQrCode), with an amount once one is set; a cash-out voucher
 * (/cashModule/cashByVoucher, tradeType cash_out) with its owner's code is paid out of the owner's
 * wallet into the operator's (v1/preVoucherCashOut, v1/voucherCashOut), and its history lists it.
 */
@RunWith(RobolectricTestRunner.class)
public class CashByVoucherJobTest {
    private GatewayServer gateway;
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
        PinKeyManager.pinKeyBean = new PinKeyBean(state.keys().pinKeyVersion, state.keys().pinPublicKey());
        desk = MoneyPaths.of(state);
        // The start's basic config leaves the parameter limits that the voucher form reads (no note limit).
        app.config.cache.BasicConfigCache.INSTANCE.parameterLimit = new com.huawei.payment.bean.ParameterLimitBean();
        com.huawei.baselibs2.bean.user.OperatorInfoBean info = new com.huawei.baselibs2.bean.user.OperatorInfoBean();
        info.setNickName("Test Operator");
        info.setShortCode("1000");
        info.setOperatorCode("01");
        config.AppConfig2.INSTANCE.operatorInfo = info;
        // The home's config leaves the currency, shown beside the amount.
        config.AppConfig2.INSTANCE.currency = "ETB";
    }

    @After
    public void tearDown() {
        app.checkout.CheckoutLauncher.Holder.INSTANCE.callback = null;
        app.config.cache.BasicConfigCache.INSTANCE.parameterLimit = null;
        config.AppConfig2.INSTANCE.operatorInfo = null;
        config.AppConfig2.INSTANCE.currency = null;
        gateway.close();
    }

    /** Pays the confirm screen's order at the cash check stand with the PIN given; returns the stand. */
    public static CashInCheckStandActivity pay(CashInByVoucherConfirmActivity confirm, String pin) throws InterruptedException {
        confirm.binding.btnNext.performClick();
        CashInCheckStandActivity stand = Robolectric.buildActivity(CashInCheckStandActivity.class,
            CashInJobTest.nextStarted(CashInCheckStandActivity.class)).setup().get();
        CheckStandFragment panel = B2CPocketMoneyJobTest.settle(stand, CheckStandFragment.class);
        assertEquals(confirm.checkoutResp.getActualAmount(), panel.binding.tvAmount.getText().toString());
        panel.binding.btnPay.performClick();
        InputPinFragment input = B2CPocketMoneyJobTest.settle(stand, InputPinFragment.class);
        for (char digit : pin.toCharArray()) {
            B2CPocketMoneyJobTest.key(input.binding.keyboardView, String.valueOf(digit)).performClick();
        }
        CashInJobTest.await(() -> stand.cashInViewModel.resultLiveData.getValue() != null
            && !stand.cashInViewModel.resultLiveData.getValue().isLoading());
        return stand;
    }

    /** Fills the voucher form and sends it. */
    public static void submit(CashByVoucherActivity form, String code, String validation, String amount) {
        form.binding.etVoucherCode.setText(code);
        form.binding.etPhone.setText(validation);
        form.binding.etSetAmount.setText(amount);
        assertTrue(form.binding.btnNext.isEnabled());
        form.binding.btnNext.performClick();
    }

    @Test
    public void aVoucherIsPaidIntoItsOwnersWallet() throws Exception {
        ARouter.getInstance().build("/cashModule/cashIn").navigation();
        CashInActivity cashIn = Robolectric.buildActivity(CashInActivity.class, CashInJobTest.nextStarted(CashInActivity.class)).setup().get();
        cashIn.binding.btnByVoucherCode.performClick();
        String byButton = CashInJobTest.nextStarted(CashByVoucherActivity.class).getStringExtra("tradeType");
        // The Service tab's function routes its execute to the same form, in the same mode.
        app.route.Router.route(null, gateway.state().basicConfig().getAsJsonObject("functionConfig").getAsJsonObject("functionDefine")
            .getAsJsonObject("cash_in_voucher").get("execute").getAsString(), null, null);
        Intent byFunction = CashInJobTest.nextStarted(CashByVoucherActivity.class);
        assertEquals(byButton, byFunction.getStringExtra("tradeType"));
        CashByVoucherActivity form = Robolectric.buildActivity(CashByVoucherActivity.class, byFunction).setup().get();
        // Cash in asks no validation code; a note goes with it.
        assertEquals(android.view.View.GONE, form.binding.etPhone.getVisibility());
        form.binding.etNode.setText("school fees");
        submit(form, "1234567890", "", "150");

        CashInByVoucherConfirmActivity confirm = Robolectric.buildActivity(CashInByVoucherConfirmActivity.class,
            CashInJobTest.nextStarted(CashInByVoucherConfirmActivity.class)).setup().get();
        assertEquals("150", confirm.binding.tvAmount.getText().toString());
        assertEquals("1234567890", confirm.binding.tvVoucherCodeValue.getText().toString());
        assertEquals("school fees", gateway.lastRequest("v1/preRedeemDepositVoucher").param("note"));
        assertFalse(desk.voucherUsed("1234567890"));

        CashInCheckStandActivity stand = pay(confirm, "135790");
        assertTrue(stand.cashInViewModel.resultLiveData.getValue().isSuccess());
        assertEquals(0, new BigDecimal("1350.00").compareTo(desk.wallet("251911000002").balance()));
        assertEquals(0, new BigDecimal("4850.00").compareTo(agent.balance()));
        assertTrue(desk.voucherUsed("1234567890"));
        Intent success = CashInJobTest.nextStarted(CommonSuccessActivity.class);
        assertEquals("1234567890", success.getStringExtra("voucherCode"));
        assertTrue(stand.isFinishing());
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void cashOutShowsTheCodeAndPaysAVoucherOut() throws Exception {
        ARouter.getInstance().build("/cashModule/cashOut").navigation();
        CashOutReceiverCodeActivity code = Robolectric.buildActivity(CashOutReceiverCodeActivity.class,
            CashInJobTest.nextStarted(CashOutReceiverCodeActivity.class)).setup().get();
        CashInJobTest.await(() -> code.qrBitmap != null);
        assertEquals("Test Operator (1000/01)", code.binding.tvName.getText().toString());
        assertEquals(android.view.View.GONE, code.binding.llAmount.getVisibility());
        // Set amount: the popup's OK asks a code for that amount.
        code.binding.tvSetAmount.performClick();
        code.amountPop.binding.inputEdit.setText("50");
        code.amountPop.keyEventDispatcher.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_ENTER));
        // The request is kept before its reply: wait for the reply too.
        CashInJobTest.await(() -> gateway.lastRequest("v1/getQrCode").reply != null
            && "PARTNER|1000|01|50.00".equals(gateway.lastRequest("v1/getQrCode").reply.get("qrCode").getAsString()));
        assertEquals(android.view.View.VISIBLE, code.binding.llAmount.getVisibility());

        ARouter.getInstance().build("/cashModule/cashByVoucher").withString("tradeType", "cash_out").navigation();
        CashByVoucherActivity form = Robolectric.buildActivity(CashByVoucherActivity.class, CashInJobTest.nextStarted(CashByVoucherActivity.class)).setup().get();
        submit(form, "9876543210", "1111", "200");
        CashInByVoucherConfirmActivity confirm = Robolectric.buildActivity(CashInByVoucherConfirmActivity.class,
            CashInJobTest.nextStarted(CashInByVoucherConfirmActivity.class)).setup().get();
        assertEquals("1111", confirm.binding.tvPhoneValue.getText().toString());
        CashInCheckStandActivity stand = pay(confirm, "135790");
        assertTrue(stand.cashInViewModel.resultLiveData.getValue().isSuccess());
        assertEquals(0, new BigDecimal("300.00").compareTo(desk.wallet("251911000001").balance()));
        assertEquals(0, new BigDecimal("5200.00").compareTo(agent.balance()));
        assertTrue(desk.voucherUsed("9876543210"));
        assertEquals("09******1111", CashInJobTest.nextStarted(CommonSuccessActivity.class).getStringExtra("transactionTo"));
        // The operator's history lists the cash out, received into its wallet.
        ARouter.getInstance().build("/transactionModule/transactionHistory").navigation();
        assertEquals("Cash Out +200", CashInJobTest.firstRecord(CashInJobTest.history(
            CashInJobTest.nextStarted(com.huawei.ethiopia.transaction.activity.TransactionRecordsFragmentActivity.class))));
    }
}
