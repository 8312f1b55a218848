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
import com.huawei.allmodules.widget.CheckOutFragment;
import com.huawei.baselibs2.bean.SignKeyBean;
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
import network.BaseApiClient;
import pin.PinKeyManager;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;
import standin.gateway.MoneyPaths;

/**
 * Float transfer, short-code screen (/partner/inputShortCode, from FloatTransferActivity): the
 * typed short code is checked with v1/verifyFloatTransfer; the operator's own code is refused
 * before anything is sent, an unknown one with the gateway's message. The amount screen
 * (/partner/transferToAgentAmount) then checks the amount out with v1/preFloatTransfer.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferToOtherAgentJobTest {
    private GatewayServer gateway;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        GatewayState state = gateway.state();
        state.addAccount("2000", "01", "Abay Agency", "246800", new BigDecimal("100.00"), "ETB");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
            .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.0.0";
        app.context.AppContext.getInstance().context = RuntimeEnvironment.getApplication();
        ARouter.init(RuntimeEnvironment.getApplication());
        CashInJobTest.provide(ServerTimeService.class, ServerTimeServiceIml.class, "/baseLibs/ServerTimeService");
        CashInJobTest.provide(LoginService.class, LoginServiceIml.class, "/loginModule/loginService");
        System.setProperty(AppRetrofitConfig.BASE_URL_PROPERTY, gateway.baseUrl());
        BaseApiClient.config = new AppRetrofitConfig(false);
        PinKeyManager.signKeyBean = new SignKeyBean(state.keys().signKeyVersion, state.keys().signPublicKey());
        AppConfig2.instance.token = state.openSession(state.account("1000", "01"));
        SPUtils.getInstance("login_sp_name").put("recent_login_short_code", "1000");
    }

    @After
    public void tearDown() {
        PinKeyManager.signKeyBean = null;
        AppConfig2.instance.token = null;
        System.clearProperty(AppRetrofitConfig.BASE_URL_PROPERTY);
        gateway.close();
    }

    private void submit(TransferToOtherAgentActivity screen, String shortCode) throws InterruptedException {
        int sent = gateway.received().size();
        screen.binding.agentInput.setText(shortCode);
        screen.findViewById(R.id.lb_start).performClick();
        long end = System.currentTimeMillis() + 20000;
        while ((gateway.received().size() == sent || gateway.lastRequest("v1/verifyFloatTransfer").reply == null)
            && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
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
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.app_can_not_transfer_money_to_yourself), ShadowToast.getTextOfLatestToast());
        assertTrue(gateway.received().isEmpty());

        submit(screen, "2000");
        assertEquals("2000", gateway.lastRequest("v1/verifyFloatTransfer").param("receiverShortCode"));
        assertEquals("Abay Agency", gateway.lastRequest("v1/verifyFloatTransfer").reply.get("publicName").getAsString());

        submit(screen, "3000");
        assertEquals(MoneyPaths.CODE_NOT_FOUND,
            gateway.lastRequest("v1/verifyFloatTransfer").reply.get("responseCode").getAsString());
        assertEquals("The organization does not exist", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void amountScreenChecksOutTheTransfer() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransferToOtherAgentConfirmActivity.class)
            .putExtra("businessType", BusinessTypeEnum.FLOAT_TRANSFER)
            .putExtra("shortCode", "2000").putExtra("orgName", "Abay Agency");
        TransferToOtherAgentConfirmActivity screen =
            Robolectric.buildActivity(TransferToOtherAgentConfirmActivity.class, intent).setup().get();
        assertEquals("Abay Agency", screen.binding.orgName.getText().toString());

        // No amount: refused here, nothing sent.
        screen.onViewClick(null);
        assertEquals(screen.getString(R.string.app_please_enter_amount), ShadowToast.getTextOfLatestToast());
        assertTrue(gateway.received().isEmpty());

        screen.binding.amount.setText("25");
        screen.onViewClick(null);
        long end = System.currentTimeMillis() + 20000;
        while (screen.getSupportFragmentManager().findFragmentByTag("FloatTransfer") == null
            && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("2000", gateway.lastRequest("v1/preFloatTransfer").param("receiverShortCode"));
        CheckOutFragment sheet = (CheckOutFragment) screen.getSupportFragmentManager().findFragmentByTag("FloatTransfer");
        assertNotNull(sheet);
        assertEquals(gateway.lastRequest("v1/preFloatTransfer").reply.get("prepayId").getAsString(), sheet.extraInfo);
    }
}
