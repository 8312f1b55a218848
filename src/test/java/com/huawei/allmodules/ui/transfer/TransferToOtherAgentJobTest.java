/*
 * Drives the float transfer screens against a local gateway holding two accounts: the operator
 * 1000/01, whose session token the app uses, and a second agent 2000/01. submit types a short code
 * on the first screen, taps Next and waits until the gateway has answered the verify request.
 * checkOut builds the amount screen with the extras the first screen passes, checks the
 * empty-amount refusal, submits an amount and waits for the payment sheet. pay calls the sheet's
 * callback with a PIN as its keypad would, and balances read back from the gateway state show
 * whether money moved.
 */
package com.huawei.allmodules.ui.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.allmodules.base.AppRetrofitConfig;
import com.huawei.allmodules.bean.BusinessTypeEnum;
import com.huawei.allmodules.ui.common.CommonSuccessActivity;
import com.huawei.allmodules.widget.CheckOutFragment;
import com.huawei.baselibs2.service.ServerTimeServiceIml;
import com.huawei.ethiopia.componentlib.service.LoginService;
import com.huawei.ethiopia.componentlib.service.ServerTimeService;
import com.huawei.ethiopia.login.LoginServiceIml;
import com.huawei.payment.allmodules.R;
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

import config.AppConfig2;
import pin.PinKeyManager;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;
import standin.gateway.MoneyPaths;

/**
 * Float transfer, short-code screen (/partner/inputShortCode, from FloatTransferActivity): the
 * typed short code is checked with v1/verifyFloatTransfer; the operator's own code is refused
 * before anything is sent, an unknown one with the gateway's message. The amount screen
 * (/partner/transferToAgentAmount) then checks the amount out with v1/preFloatTransfer, and the
 * payment sheet's PIN pays it (v1/floatTransfer): the float moves to the other agent.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferToOtherAgentJobTest {
    /**
     * Started per test; its state holds both accounts, the session and the balances the last test
     * reads.
     */
    private GatewayServer gateway;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        GatewayState state = gateway.state();
        // The receiver, public name "Abay Agency", starts with 100.00 ETB; the final balances are
        // checked against this.
        state.addAccount("2000", "01", "Abay Agency", "246800", new BigDecimal("100.00"), "ETB");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
            .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.0.0";
        app.context.AppContext.getInstance().context = RuntimeEnvironment.getApplication();
        // The router keeps the first Application it was started with: start it afresh for this
        // test's Application, which the success screen is started on.
        CashInJobTest.restartRouter(RuntimeEnvironment.getApplication());
        CashInJobTest.provide(ServerTimeService.class, ServerTimeServiceIml.class, "/baseLibs/ServerTimeService");
        CashInJobTest.provide(LoginService.class, LoginServiceIml.class, "/loginModule/loginService");
        CashInJobTest.serveApp(gateway);
        AppConfig2.instance.token = state.openSession(state.account("1000", "01"));
        // The screen treats the recent login short code as the operator's own, which makes "1000"
        // the code refused below.
        SPUtils.getInstance("login_sp_name").put("recent_login_short_code", "1000");
    }

    @After
    public void tearDown() {
        // Statics outlive the test; these are cleared so the next setUp starts without a key,
        // session or URL.
        PinKeyManager.signKeyBean = null;
        AppConfig2.instance.token = null;
        System.clearProperty(AppRetrofitConfig.BASE_URL_PROPERTY);
        gateway.close();
    }

    private void submit(TransferToOtherAgentActivity screen, String shortCode) throws InterruptedException {
        // Requests logged before the tap, so the wait can tell when a new one arrives.
        int sent = gateway.received().size();
        screen.binding.agentInput.setText(shortCode);
        screen.findViewById(R.id.lb_start).performClick();
        // Waits until a new request was logged and the verify request has a reply; the negated or
        // is that same and.
        CashInJobTest.await(() -> !(gateway.received().size() == sent || gateway.lastRequest("v1/verifyFloatTransfer").reply == null));
        // Then idles the main looper about 20 rounds so the reply's screen work, such as a toast,
        // runs.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void shortCodeIsCheckedAndOwnOrUnknownCodesRefused() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransferToOtherAgentActivity.class)
            .putExtra("businessType", BusinessTypeEnum.FLOAT_TRANSFER);
        TransferToOtherAgentActivity screen = Robolectric.buildActivity(TransferToOtherAgentActivity.class, intent).setup().get();

        // The operator's own short code: refused here, nothing sent.
        screen.binding.agentInput.setText("1000");
        screen.findViewById(R.id.lb_start).performClick();
        // Runs the posted toast so its text can be read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.app_can_not_transfer_money_to_yourself), ShadowToast.getTextOfLatestToast());
        // The check is made on the screen; the gateway logged nothing.
        assertTrue(gateway.received().isEmpty());

        // A known code: the request carries it and the reply names the agent.
        submit(screen, "2000");
        assertEquals("2000", gateway.lastRequest("v1/verifyFloatTransfer").param("receiverShortCode"));
        assertEquals("Abay Agency", gateway.lastRequest("v1/verifyFloatTransfer").reply.get("publicName").getAsString());

        // An unknown code: the gateway replies CODE_NOT_FOUND and the screen shows the gateway's
        // message as a toast.
        submit(screen, "3000");
        assertEquals(MoneyPaths.CODE_NOT_FOUND,
            gateway.lastRequest("v1/verifyFloatTransfer").reply.get("responseCode").getAsString());
        assertEquals("The organization does not exist", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the amount screen as the short-code screen does and checks out the typed amount. */
    private TransferToOtherAgentConfirmActivity checkOut(String amount) throws InterruptedException {
        // The same extras the short-code screen passes on: business type, the receiver's short
        // code and its organisation name.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransferToOtherAgentConfirmActivity.class)
            .putExtra("businessType", BusinessTypeEnum.FLOAT_TRANSFER)
            .putExtra("shortCode", "2000").putExtra("orgName", "Abay Agency");
        TransferToOtherAgentConfirmActivity screen =
            Robolectric.buildActivity(TransferToOtherAgentConfirmActivity.class, intent).setup().get();
        assertEquals("Abay Agency", screen.binding.orgName.getText().toString());
        // The title is built from the short code in the extras.
        assertEquals("Transfer to 2000", screen.binding.transferTo.getText().toString());

        // No amount: refused here, nothing sent.
        screen.onViewClick(null);
        assertEquals(screen.getString(R.string.app_please_enter_amount), ShadowToast.getTextOfLatestToast());
        // An empty amount is stopped before any request, so the log stays empty.
        assertTrue(gateway.received().isEmpty());

        screen.binding.amount.setText(amount);
        screen.onViewClick(null);
        // The sheet is tagged "FloatTransfer" and shows once the pre-transfer call answers; await
        // polls for it.
        CashInJobTest.await(() -> screen.getSupportFragmentManager().findFragmentByTag("FloatTransfer") != null);
        return screen;
    }

    @Test
    public void amountScreenChecksOutTheTransfer() throws Exception {
        TransferToOtherAgentConfirmActivity screen = checkOut("25");
        assertEquals("2000", gateway.lastRequest("v1/preFloatTransfer").param("receiverShortCode"));
        CheckOutFragment sheet = (CheckOutFragment) screen.getSupportFragmentManager().findFragmentByTag("FloatTransfer");
        assertNotNull(sheet);
        // The sheet's extraInfo is the prepayId from the pre-transfer reply, which pay hands back
        // with the PIN.
        assertEquals(gateway.lastRequest("v1/preFloatTransfer").reply.get("prepayId").getAsString(), sheet.extraInfo);
    }

    /** What the sheet's PIN field does on the last digit: it hands the PIN and its prepay id on. */
    private void pay(CheckOutFragment sheet, String pin) throws InterruptedException {
        int sent = gateway.received().size();
        // Calls the sheet's callback directly with the PIN and the prepay id, without the keypad.
        sheet.callback.onComplete(pin, sheet.extraInfo);
        // The same wait as submit, here for the float transfer reply, followed by about 30 looper
        // rounds.
        CashInJobTest.await(() -> !(gateway.received().size() == sent || gateway.lastRequest("v1/floatTransfer").reply == null));
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void pinPaysTheTransferAndTheFloatMoves() throws Exception {
        GatewayState state = gateway.state();
        // One checkout of 25 serves both payments below.
        CheckOutFragment sheet = checkOut("25").checkOutFragment;

        // A wrong PIN is refused and nothing moves.
        pay(sheet, "000000");
        // A wrong PIN gets CODE_PIN_ERROR, and the operator's 5000.00 is unchanged.
        assertEquals(GatewayState.CODE_PIN_ERROR, gateway.lastRequest("v1/floatTransfer").reply.get("responseCode").getAsString());
        // compareTo compares values whatever their scale, so 5000 and 5000.00 are equal where
        // equals would not be.
        assertEquals(0, new BigDecimal("5000.00").compareTo(state.account("1000", "01").balance()));

        pay(sheet, "135790");
        // The retry reuses the same prepay id, so a wrong PIN does not need a new checkout.
        assertEquals(sheet.extraInfo, gateway.lastRequest("v1/floatTransfer").param("prepayId"));
        assertEquals("Success", gateway.lastRequest("v1/floatTransfer").reply.get("orderStatus").getAsString());
        // 5000.00 − 25 = 4975.00 for the sender and 100.00 + 25 = 125.00 for the receiver: the
        // whole 25 moves, with no fee taken.
        assertEquals(0, new BigDecimal("4975.00").compareTo(state.account("1000", "01").balance()));
        assertEquals(0, new BigDecimal("125.00").compareTo(state.account("2000", "01").balance()));
        // The router runs its interceptors off the main thread, then starts the success screen on it.
        Intent next = CashInJobTest.nextStarted();
        // The routed start must be the shared success screen.
        assertEquals(CommonSuccessActivity.class.getName(), next.getComponent().getClassName());
    }
}
