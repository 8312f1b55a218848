package com.huawei.allmodules.ui.main.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.allmodules.base.AppRetrofitConfig;
import com.huawei.baselibs2.service.ServerTimeServiceIml;
import com.huawei.ethiopia.componentlib.service.LoginService;
import com.huawei.ethiopia.componentlib.service.ServerTimeService;
import com.huawei.ethiopia.login.LoginServiceIml;
import com.huawei.payment.cash.CashInJobTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.Charset;
import java.util.function.BooleanSupplier;

import config.AppConfig2;
import pin.PinKeyManager;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;
import standin.gateway.LoginPaths;

/**
 * Resetting a staff member's PIN from the warning screen (opened from the staff profile with the
 * staff code): the PIN the merchant confirms on the PIN screen comes back to it, is checked
 * (v1/verifyPin) and authorises v1/resetPinForStaff, after which the staff member has a new PIN
 * and the screen closes with RESULT_OK. A wrong merchant PIN leaves the staff PIN as it was.
 */
@RunWith(RobolectricTestRunner.class)
public class StaffPinResetTest {
    private GatewayServer gateway;
    /** The screen opened, stopped at the end so that it stays subscribed to no PIN event. */
    private ActivityController<WarningActivity> opened;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayServer.start();
        GatewayState state = gateway.state();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
            .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.0.0";
        app.context.AppContext.getInstance().context = RuntimeEnvironment.getApplication();
        ARouter.init(RuntimeEnvironment.getApplication());
        CashInJobTest.provide(ServerTimeService.class, ServerTimeServiceIml.class, "/baseLibs/ServerTimeService");
        CashInJobTest.provide(LoginService.class, LoginServiceIml.class, "/loginModule/loginService");
        CashInJobTest.serveApp(gateway);
        // What a PIN login leaves behind: the session token and the operator's codes.
        AppConfig2.instance.token = state.openSession(state.account("1000", "01"));
        SPUtils.getInstance("login_sp_name").put("recent_login_short_code", "1000");
        SPUtils.getInstance("login_sp_name").put("recent_login_operator_code", "01");
    }

    @After
    public void tearDown() {
        if (opened != null) {
            opened.pause().stop().destroy();
        }
        AppConfig2.instance.token = null;
        PinKeyManager.signKeyBean = null;
        PinKeyManager.pinKeyBean = null;
        System.clearProperty(AppRetrofitConfig.BASE_URL_PROPERTY);
        gateway.close();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        CashInJobTest.await(done);
    }

    private WarningActivity confirmWith(String merchantPin) {
        opened = Robolectric.buildActivity(WarningActivity.class, new Intent().putExtra("staffCode", "02")).setup();
        WarningActivity screen = opened.get();
        // What the PIN screen (/basePin/identify_pin, not verifying itself) hands back.
        Intent result = new Intent().putExtra("pin", merchantPin.getBytes(Charset.forName("GBK")));
        screen.onActivityResult(screen.requestCode, Activity.RESULT_OK, result);
        return screen;
    }

    @Test
    public void confirmedMerchantPinResetsTheStaffPin() throws Exception {
        LoginPaths.LoginBook book = LoginPaths.book(gateway.state());
        WarningActivity screen = confirmWith("135790");
        await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        String newPin = book.temporaryPins.get("1000/02");
        assertNotNull(newPin);
        gateway.state().checkPin(gateway.state().account("1000", "02"), PinKeyManager.encryptPin(newPin));
    }

    @Test
    public void wrongMerchantPinChangesNothing() throws Exception {
        WarningActivity screen = confirmWith("111111");
        await(() -> gateway.lastRequest("v1/verifyPin") != null);
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertFalse(screen.isFinishing());
        assertNull(gateway.lastRequest("v1/resetPinForStaff"));
        assertNull(LoginPaths.book(gateway.state()).temporaryPins.get("1000/02"));
    }
}
