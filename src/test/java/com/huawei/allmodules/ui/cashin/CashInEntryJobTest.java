package com.huawei.allmodules.ui.cashin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.allmodules.base.AppRetrofitConfig;
import com.huawei.baselibs2.bean.SignKeyBean;
import com.huawei.baselibs2.service.ServerTimeServiceIml;
import com.huawei.ethiopia.componentlib.service.ServerTimeService;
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

import config.AppConfig2;
import network.BaseApiClient;
import pin.PinKeyManager;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;
import standin.gateway.MoneyPaths;

/**
 * Cash in, older entry: /partner/cashIn picks the number screen (or the scan guide until its
 * "don't show again" box is ticked); the number screen looks the customer up with
 * v1/verifyRemittance; an unknown number is refused with the gateway's message.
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
        ARouter.init(RuntimeEnvironment.getApplication());
        CashInJobTest.provide(ServerTimeService.class, ServerTimeServiceIml.class, "/baseLibs/ServerTimeService");
        // No phone pattern cached by another test's basic config: SPUtils and the cache outlive a test.
        SPUtils.getInstance().clear();
        app.config.cache.BasicConfigCache.INSTANCE.parameterLimit = null;
        System.setProperty(AppRetrofitConfig.BASE_URL_PROPERTY, gateway.baseUrl());
        BaseApiClient.config = new AppRetrofitConfig(false);
        PinKeyManager.signKeyBean = new SignKeyBean(state.keys().signKeyVersion, state.keys().signPublicKey());
        AppConfig2.instance.token = state.openSession(state.account("1000", "01"));
    }

    @After
    public void tearDown() {
        PinKeyManager.signKeyBean = null;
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

    @Test
    public void customerIsLookedUpAndAnUnknownNumberRefused() throws Exception {
        CashInInputActivity screen = Robolectric.buildActivity(CashInInputActivity.class).setup().get();
        screen.binding.amountInput.setText("251911000001");
        screen.findViewById(R.id.next).performClick();
        awaitReply("v1/verifyRemittance");
        assertEquals("251911000001", gateway.lastRequest("v1/verifyRemittance").param("receiverMsisdn"));
        assertEquals("Abebe Kebede", gateway.lastRequest("v1/verifyRemittance").reply.get("publicName").getAsString());
        assertEquals(android.view.View.GONE, screen.binding.nextButton.loadingIcon.getVisibility());

        screen.binding.amountInput.setText("251900000000");
        screen.findViewById(R.id.next).performClick();
        awaitReply("v1/verifyRemittance");
        assertEquals(MoneyPaths.CODE_NOT_FOUND, gateway.lastRequest("v1/verifyRemittance").reply.get("responseCode").getAsString());
        assertEquals("The customer does not exist", ShadowToast.getTextOfLatestToast());
    }
}
