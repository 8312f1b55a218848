package com.huawei.allmodules.ui.setpin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.payment.allmodules.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.huawei.allmodules.base.AppRetrofitConfig;
import com.huawei.baselibs2.bean.PinKeyBean;
import com.huawei.baselibs2.service.ServerTimeServiceIml;
import com.huawei.ethiopia.componentlib.service.ServerTimeService;
import com.huawei.payment.cash.CashInJobTest;

import config.AppConfig2;
import keys.DefaultKeyProvider;
import pin.PinKeyManager;
import standin.gateway.GatewayServer;
import standin.gateway.GatewayState;

/**
 * The set-PIN screen (/app/setPin) in its two stages: typing the PIN moves on to entering it again
 * with the confirm button off until the second entry is complete; back from there clears only the
 * second entry and returns to the first stage, and back again closes the screen. The PIN typed
 * twice goes to v1/setPin, under the start's PIN key, and becomes the account's PIN; with no login
 * held for the session, the screen then sends the user to log in and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class SetPinScreenTest {

    @Before
    public void setUp() {
        Application application = RuntimeEnvironment.getApplication();
        app.context.AppContext.getInstance().context = application;
        ARouter.init(application);
        AppConfig2.instance.loginResp = null;
    }

    @After
    public void tearDown() {
        AppConfig2.instance.loginResp = null;
    }

    private static SetPinActivity open() {
        Postcard route = ARouter.getInstance().build("/app/setPin");
        LogisticsCenter.completion(route);
        assertEquals(SetPinActivity.class, route.getDestination());
        return Robolectric.buildActivity(SetPinActivity.class,
            new Intent(RuntimeEnvironment.getApplication(), route.getDestination())).setup().get();
    }

    @Test
    public void secondEntryAndBackGoBetweenTheStages() {
        SetPinActivity screen = open();
        assertFalse(screen.binding.confirmButton.isEnabled());
        screen.binding.pinInput.setText("135790");
        assertTrue(screen.isConfirming);
        assertEquals(View.VISIBLE, screen.binding.confirmPinInput.getVisibility());
        assertEquals(View.INVISIBLE, screen.binding.pinInput.getVisibility());
        assertEquals(screen.getString(R.string.app_re_enter_pin), screen.binding.titleText.getText().toString());
        assertFalse(screen.binding.confirmButton.isEnabled());
        screen.binding.confirmPinInput.setText("135");
        assertFalse(screen.binding.confirmButton.isEnabled());

        screen.onBackPressed();
        assertFalse(screen.isConfirming);
        assertEquals("", screen.binding.confirmPinInput.getText().toString());
        assertEquals("135790", screen.binding.pinInput.getText().toString());
        assertEquals(View.VISIBLE, screen.binding.pinInput.getVisibility());
        assertEquals(screen.getString(R.string.app_set_your_pin), screen.binding.titleText.getText().toString());
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    private static void type(android.widget.EditText field, String digits) {
        for (char digit : digits.toCharArray()) {
            field.append(String.valueOf(digit));
        }
    }

    @Test
    public void pinTypedTwiceIsSetAndWithoutALoginGoesToLogin() throws Exception {
        GatewayServer gateway = GatewayServer.start();
        try {
            Application application = RuntimeEnvironment.getApplication();
            shadowOf(application.getPackageManager()).getInternalMutablePackageInfo(application.getPackageName()).versionName = "1.0.0";
            CashInJobTest.provide(ServerTimeService.class, ServerTimeServiceIml.class, "/baseLibs/ServerTimeService");
            CashInJobTest.serveApp(gateway);
            // The PIN key the start holds, the built-in one (configVerify hands out none newer):
            // the screen sends the PIN under the version "01" that names it.
            DefaultKeyProvider keys = new DefaultKeyProvider();
            PinKeyManager.pinKeyBean = new PinKeyBean((String) keys.pinKeyFirst, (String) keys.pinKeySecond);
            GatewayState state = gateway.state();
            AppConfig2.instance.token = state.openSession(state.account("1000", "01"));
            SetPinActivity screen = open();
            type(screen.binding.pinInput, "2468");
            assertFalse(screen.isConfirming);
            type(screen.binding.pinInput, "13");
            assertTrue(screen.isConfirming);
            type(screen.binding.confirmPinInput, "24681");
            assertFalse(screen.binding.confirmButton.isEnabled());
            type(screen.binding.confirmPinInput, "3");
            assertTrue(screen.binding.confirmButton.isEnabled());
            screen.binding.confirmButton.performClick();
            CashInJobTest.await(screen::isFinishing);
            state.checkPin(state.account("1000", "01"), PinKeyManager.encryptPin("246813"));
        } finally {
            AppConfig2.instance.token = null;
            PinKeyManager.signKeyBean = null;
            PinKeyManager.pinKeyBean = null;
            System.clearProperty(AppRetrofitConfig.BASE_URL_PROPERTY);
            gateway.close();
        }
    }
}
