/*
 * Tests GarsarexSettingsImpl both as a settings holder and as a Parcelable. One test gives the log
 * limit a value above 50 and then one below it. The other writes a configured instance to a
 * Parcel, reads it back through CREATOR and compares the fields.
 */
package com.huawei.astp.macle.sdkimpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import com.huawei.astp.macle.sdk.CapsuleTheme;
import com.huawei.astp.macle.sdk.MiniAppExitMode;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The engine settings the host hands to a mini-app process: the operating-log limit never goes
 * under 50, and the settings survive the parcel that carries them to the mini app's activity.
 */
@RunWith(RobolectricTestRunner.class)
public class GarsarexSettingsImplTest {

    @Test
    public void operatingLogLimitUnderFiftyIsIgnored() {
        GarsarexSettingsImpl settings = new GarsarexSettingsImpl();
        // 80 is accepted; the later 20 is under 50 and must leave 80 in place.
        settings.setMaxOperatingLogNum(80);
        settings.setMaxOperatingLogNum(20);
        assertEquals(80, settings.getMaxOperatingLogNum());
    }

    @Test
    public void settingsSurviveTheParcel() {
        GarsarexSettingsImpl settings = new GarsarexSettingsImpl();
        settings.setUseMultiProcess(false);
        settings.setMiniAppMaxNumber(5);
        settings.setEnableDebug(true);
        settings.setMiniAppExitMode(MiniAppExitMode.Exit);
        settings.setCapsuleThemes(Collections.singletonList(new CapsuleTheme("dark", 1, 2, 3, 4)));

        Parcel parcel = Parcel.obtain();
        settings.writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data, so it is rewound to the start before
        // reading.
        parcel.setDataPosition(0);
        GarsarexSettingsImpl copy = GarsarexSettingsImpl.CREATOR.createFromParcel(parcel);
        // The copy is made before recycle, so freeing the parcel does not affect the fields
        // checked below.
        parcel.recycle();

        assertFalse(copy.getUseMultiProcess());
        assertEquals(5, copy.getMiniAppMaxNumber());
        assertTrue(copy.getEnableDebug());
        assertEquals(MiniAppExitMode.Exit, copy.getMiniAppExitMode());
        assertEquals(1, copy.getCapsuleThemes().size());
        assertEquals("dark", copy.getCapsuleThemes().get(0).getThemeName());
        // The second of the four numbers given to the theme comes back as its close icon id.
        assertEquals(2, copy.getCapsuleThemes().get(0).getCloseIconResId());
    }
}
