package com.huawei.allmodules.ui.setpin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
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

import app.setpin.SetPinPresenter;
import config.AppConfig2;

/**
 * The set-PIN screen (/app/setPin) in its two stages: typing the PIN moves on to entering it again
 * with the confirm button off until the second field has text; back from there clears only the
 * second entry and returns to the first stage, and back again closes the screen. With the PIN set
 * and no login held for the session, the screen sends the user to log in and closes.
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
        assertTrue(screen.binding.confirmButton.isEnabled());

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

    @Test
    public void pinSetWithoutALoginGoesToLogin() {
        SetPinActivity screen = open();
        ((SetPinPresenter) screen.presenter).submitPin();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }
}
