package com.huawei.allmodules.ui.cashin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import com.blankj.utilcode.util.SPUtils;
import com.huawei.allmodules.base.AppRetrofitConfig;
import com.huawei.baselibs2.service.ServerTimeServiceIml;
import com.huawei.ethiopia.componentlib.service.ServerTimeService;
import com.huawei.payment.allmodules.R;
import com.huawei.payment.cash.CashInJobTest;
import com.huawei.allmodules.service.AppServiceIml;
import com.huawei.allmodules.service.RetrofitProviderServiceIml;
import com.huawei.allmodules.ui.common.CommonSuccessActivity;
import com.huawei.ethiopia.componentlib.service.AppService;
import com.huawei.http.RetrofitProviderService;
import com.huawei.module_transfer.ui.pocket_money.B2CPocketMoneyJobTest;
import com.huawei.payment.cash.cashin.activity.CashInConfirmAmountActivity;
import com.huawei.payment.cash.cashin.checkstand.CashInCheckStandActivity;
import com.huawei.payment.checkout.base.CheckStandFragment;
import com.huawei.payment.checkout.base.InputPinFragment;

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
 * Cash in, older entry: /partner/cashIn picks the number screen (or the scan guide until its
 * "don't show again" box is ticked); the number screen checks the number against the config's
 * phone pattern and looks the customer up with v1/verifyRemittance; the amount screen checks the
 * cash in out (v1/preCashIn) and the check stand pays it with the PIN (v1/cashIn), ending on the
 * success screen, whose OK goes back to the home; an unknown number is refused with the gateway's
 * message, and the number screen's scan icon opens the scanner.
 */
@RunWith(RobolectricTestRunner.class)
public class CashInEntryJobTest {
    private GatewayServer gateway;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        GatewayState state = gateway.state();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
            .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.0.0";
        app.context.AppContext.getInstance().context = RuntimeEnvironment.getApplication();
        CashInJobTest.restartRouter(RuntimeEnvironment.getApplication());
        CashInJobTest.provide(ServerTimeService.class, ServerTimeServiceIml.class, "/baseLibs/ServerTimeService");
        CashInJobTest.provide(RetrofitProviderService.class, RetrofitProviderServiceIml.class, "/baseLib/retrofitProviderService");
        CashInJobTest.provide(AppService.class, AppServiceIml.class, "/partner/appService");
        // No phone pattern cached by another test's basic config: SPUtils and the cache outlive a test.
        SPUtils.getInstance().clear();
        app.config.cache.BasicConfigCache.INSTANCE.parameterLimit = null;
        CashInJobTest.serveApp(gateway);
        AppConfig2.instance.token = state.openSession(state.account("1000", "01"));
    }

    @After
    public void tearDown() {
        PinKeyManager.signKeyBean = null;
        PinKeyManager.pinKeyBean = null;
        app.checkout.CheckoutLauncher.Holder.INSTANCE.callback = null;
        app.config.cache.BasicConfigCache.INSTANCE.parameterLimit = null;
        AppConfig2.instance.token = null;
        System.clearProperty(AppRetrofitConfig.BASE_URL_PROPERTY);
        gateway.close();
    }

    private void awaitReply(String path) throws InterruptedException {
        CashInJobTest.await(() -> !(gateway.lastRequest(path) == null || gateway.lastRequest(path).reply == null));
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static Intent entry(String realTime) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CashInFilterActivity.class);
        return realTime == null ? intent : intent.putExtra("realTime", realTime);
    }

    @Test
    public void entryPicksTheNumberScreenOrTheScanGuide() {
        CashInFilterActivity manual = Robolectric.buildActivity(CashInFilterActivity.class, entry(null)).setup().get();
        assertEquals(CashInInputActivity.class.getName(), shadowOf(manual).getNextStartedActivity().getComponent().getClassName());
        assertTrue(manual.isFinishing());

        CashInFilterActivity scan = Robolectric.buildActivity(CashInFilterActivity.class, entry("TRUE")).setup().get();
        Intent guide = shadowOf(scan).getNextStartedActivity();
        assertEquals(CashInGuideActivity.class.getName(), guide.getComponent().getClassName());

        // Ticking "don't show again" on the guide keeps the next scan entry off the guide.
        CashInGuideActivity guideScreen = Robolectric.buildActivity(CashInGuideActivity.class, guide).setup().get();
        guideScreen.binding.agreeCheckBox.setChecked(true);
        assertTrue(SPUtils.getInstance().getBoolean("isNotShowScanTips", false));
        CashInFilterActivity again = Robolectric.buildActivity(CashInFilterActivity.class, entry("true")).setup().get();
        Intent next = shadowOf(again).getNextStartedActivity();
        assertTrue(next == null || !CashInGuideActivity.class.getName().equals(next.getComponent().getClassName()));
    }

    /** Cashes the amount in to the number typed on the number screen, through the amount screen and the check stand's PIN. */
    private CommonSuccessActivity cashIn(CashInInputActivity screen, String msisdn, String amount) throws Exception {
        screen.binding.amountInput.setText(msisdn);
        screen.findViewById(R.id.next).performClick();
        CashInConfirmAmountActivity amountScreen = Robolectric.buildActivity(CashInConfirmAmountActivity.class,
            CashInJobTest.nextStarted(CashInConfirmAmountActivity.class)).setup().get();
        amountScreen.binding.etAmount.setText(amount);
        amountScreen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        CashInCheckStandActivity stand = Robolectric.buildActivity(CashInCheckStandActivity.class,
            CashInJobTest.nextStarted(CashInCheckStandActivity.class)).setup().get();
        B2CPocketMoneyJobTest.settle(stand, CheckStandFragment.class).binding.btnPay.performClick();
        InputPinFragment pin = B2CPocketMoneyJobTest.settle(stand, InputPinFragment.class);
        for (char digit : "135790".toCharArray()) {
            B2CPocketMoneyJobTest.key(pin.binding.keyboardView, String.valueOf(digit)).performClick();
        }
        return Robolectric.buildActivity(CommonSuccessActivity.class, CashInJobTest.nextStarted(CommonSuccessActivity.class)).setup().get();
    }

    @Test
    public void twoCustomersAreCashedInAndAnUnknownNumberRefused() throws Exception {
        // The phone pattern the start caches from the gateway's basic config.
        app.config.cache.BasicConfigCache.INSTANCE.parameterLimit = new com.google.gson.Gson().fromJson(gateway.state()
            .configSections(java.util.List.of("parameterLimits")).get("parameterLimits"), com.huawei.payment.bean.ParameterLimitBean.class);
        GatewayState.Account agent = gateway.state().account("1000", "01");
        MoneyPaths.Desk desk = MoneyPaths.of(gateway.state());
        CashInInputActivity screen = Robolectric.buildActivity(CashInInputActivity.class).setup().get();
        CommonSuccessActivity first = cashIn(screen, "251911000001", "120");
        assertEquals("Success", first.status);
        // Its OK button (the layout's onClick) goes back to the home.
        first.binding.btnConfirm.performClick();
        CashInJobTest.nextStarted(com.huawei.digitalpayment.partner.homev3.MainV3Activity.class);
        assertTrue(first.isFinishing());
        assertEquals("251911000001", gateway.lastRequest("v1/verifyRemittance").param("receiverMsisdn"));
        CommonSuccessActivity second = cashIn(screen, "251911000002", "30.50");
        assertEquals("Success", second.status);
        assertEquals(0, new BigDecimal("4849.50").compareTo(agent.balance()));
        assertEquals(0, new BigDecimal("620.00").compareTo(desk.wallet("251911000001").balance()));
        assertEquals(0, new BigDecimal("1230.50").compareTo(desk.wallet("251911000002").balance()));
        // An amount beyond the agent's balance: the gateway's refusal shows on the amount screen.
        screen.binding.amountInput.setText("251911000001");
        screen.findViewById(R.id.next).performClick();
        CashInConfirmAmountActivity amountScreen = Robolectric.buildActivity(CashInConfirmAmountActivity.class,
            CashInJobTest.nextStarted(CashInConfirmAmountActivity.class)).setup().get();
        amountScreen.binding.etAmount.setText("9000");
        amountScreen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        CashInJobTest.await(() -> "Insufficient balance".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(amountScreen.isFinishing());

        // A number not of the pattern is refused on the screen; an unknown one by the gateway.
        int sent = gateway.received().size();
        screen.binding.amountInput.setText("12345");
        screen.findViewById(R.id.next).performClick();
        assertEquals(screen.getString(R.string.incorrect_phone_format), ShadowToast.getTextOfLatestToast());
        assertEquals(sent, gateway.received().size());
        screen.binding.amountInput.setText("251900000000");
        screen.findViewById(R.id.next).performClick();
        awaitReply("v1/verifyRemittance");
        assertEquals(MoneyPaths.CODE_NOT_FOUND, gateway.lastRequest("v1/verifyRemittance").reply.get("responseCode").getAsString());
        assertEquals("The customer does not exist", ShadowToast.getTextOfLatestToast());

        // The scan icon opens the scanner for a cash in.
        screen.binding.clearIcon.performClick();
        assertEquals("CashIn", CashInJobTest.nextStarted(com.huawei.allmodules.ui.scan.ScanActivity.class).getStringExtra("purpose"));
    }
}
