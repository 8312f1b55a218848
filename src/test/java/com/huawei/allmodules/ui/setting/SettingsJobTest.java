package com.huawei.allmodules.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.allmodules.ui.setting.password.ForgotPinActivity;
import com.huawei.allmodules.ui.setting.password.PasswordManagementActivity;
import com.huawei.payment.allmodules.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Settings: the settings screen (/partner/setting) answers its notice entry with the "being
 * developed" note, and PIN management (/partner/pinManagement) opens the forgot-PIN screen from its
 * forget-PIN entry.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    @Before
    public void setUp() {
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void noticeEntrySaysItIsBeingDeveloped() {
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(screen.getString(R.string.app_setting), screen.titleView.getText().toString());
        screen.binding.titleText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.app_features_are_being_developed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgetPinEntryOpensForgotPin() {
        PasswordManagementActivity screen = Robolectric.buildActivity(PasswordManagementActivity.class).setup().get();
        screen.findViewById(R.id.tv_forget_pin).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ForgotPinActivity.class.getName(), next.getComponent().getClassName());
        ForgotPinActivity forgot = Robolectric.buildActivity(ForgotPinActivity.class, next).setup().get();
        assertEquals(forgot.getString(R.string.viewlibs_forgot_pin), forgot.titleView.getText().toString());
    }
}
