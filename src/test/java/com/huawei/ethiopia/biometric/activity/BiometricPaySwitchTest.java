/*
 * Drives the biometric settings and pay-switch screens on a device set up with a fingerprint
 * reader and no fingerprints registered. Setup initialises ARouter, registers PinLoginJobTest's
 * AppService and turns on the fingerprint feature and hardware in the shadows. The settings tests
 * open the screens through the router and follow the intents each tap starts. The pay-switch tests
 * read the adapter, tap the drawn fingerprint row, and check the stored pay way in
 * BiometricPayStore through SPUtils' "biometric_sp_name" file.
 */
package com.huawei.ethiopia.biometric.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.ethiopia.basepin.activity.IdentifyPinActivity;
import com.huawei.ethiopia.biometric.model.BiometricPayWay;
import com.huawei.ethiopia.biometric.repository.BiometricSwitchRepository;
import com.huawei.ethiopia.componentlib.service.AppService;
import com.huawei.ethiopia.login.PinLoginJobTest;
import com.huawei.payment.cash.CashInJobTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowFingerprintManager;

import common.BiometricPayStore;

/**
 * Biometric payment switch (/biometricModule/biometricPaySwitch), opened by the biometric settings'
 * pay row, on a phone with a fingerprint reader but no fingerprint enrolled: the list offers PIN
 * and fingerprint; picking fingerprint asks to enrol one first and keeps PIN payment; a stored
 * fingerprint way is reset to PIN when the screen comes back, because the fingerprint is gone.
 * With a face enrolled, the settings' face login row asks the PIN, or turns face login off.
 */
@RunWith(RobolectricTestRunner.class)
public class BiometricPaySwitchTest {
    /**
     * The preference key of the stored pay way; the user's suffix from BiometricPayStore is
     * appended to it.
     */
    private static final String WAY_KEY = "key_biometric_pay_way";

    @Before
    public void setUp() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        CashInJobTest.provide(AppService.class, PinLoginJobTest.SessionAppService.class, "/test/appService");
        // The feature flag and detected hardware are set, but no fingerprints are added to the
        // shadow, so none count as enrolled.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager reader = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        reader.setIsHardwareDetected(true);
    }

    @Test
    public void settingsPayRowOpensThePaySwitch() throws Exception {
        // Nothing drawn leads to the biometric settings: reached by their route.
        CashInJobTest.restartRouter(RuntimeEnvironment.getApplication());
        // Navigates by path so the settings screen starts from the route table; the started intent
        // is then used to build it.
        ARouter.getInstance().build("/biometricModule/biometricSwitch").navigation();
        BiometricSwitchActivity settings = Robolectric.buildActivity(BiometricSwitchActivity.class,
            CashInJobTest.nextStarted(BiometricSwitchActivity.class)).setup().get();
        // Tapping the pay row must start BiometricPaySwitchActivity, and nextStarted is checked
        // against that class.
        CashInJobTest.tap(settings.binding.biometricPayLayout);
        CashInJobTest.nextStarted(BiometricPaySwitchActivity.class);
    }

    @Test
    public void settingsFaceRowAsksThePinOrTurnsFaceLoginOff() throws Exception {
        // Face support and successful authentication are both set on the shadows before the
        // settings screen is built.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FACE, true);
        ShadowBiometricManager faces = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        faces.setCanAuthenticate(true);
        // The router is rebuilt after the device features are set.
        CashInJobTest.restartRouter(RuntimeEnvironment.getApplication());
        BiometricSwitchActivity settings = Robolectric.buildActivity(BiometricSwitchActivity.class).setup().get();
        CashInJobTest.tap(settings.binding.faceLoginLayout);
        ShadowActivity.IntentForResult[] pin = new ShadowActivity.IntentForResult[1];
        // A one-element array holds the started request because the lambda can only capture
        // effectively final variables. The loop waits for a start with request code 258, which the
        // tap sends to the PIN screen.
        CashInJobTest.await(() -> (pin[0] = shadowOf(settings).getNextStartedActivityForResult()) != null && pin[0].requestCode == 258);
        assertEquals(IdentifyPinActivity.class.getName(), pin[0].intent.getComponent().getClassName());

        // Face login on: a touch turns it off.
        SPUtils.getInstance("biometric_sp_name").put("key_open_fingerprint_login" + BiometricSwitchRepository.buildKeySuffix("00"), true);
        // A new settings screen is built after the flag is written, so it reads face login as on.
        BiometricSwitchActivity on = Robolectric.buildActivity(BiometricSwitchActivity.class).setup().get();
        assertTrue(on.binding.faceLoginCheckBox.isActivated());
        CashInJobTest.tap(on.binding.faceLoginLayout);
        assertFalse(on.binding.faceLoginCheckBox.isActivated());
        // The repository reflects the tap, so the stored flag is now off too.
        assertFalse(BiometricSwitchRepository.isFaceLoginOpened());
    }

    @Test
    public void fingerprintNeedsAnEnrolledFinger() {
        BiometricPaySwitchActivity screen = Robolectric.buildActivity(BiometricPaySwitchActivity.class).setup().get();
        // Two pay ways are offered, with fingerprint at adapter position 1.
        assertEquals(2, screen.adapter.getData().size());
        assertEquals(BiometricPayWay.FINGERPRINT, screen.adapter.getData().get(1));

        // Its drawn row, tapped.
        android.view.View row = screen.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView;
        // The row's tv_way text must be the fingerprint way's display text, which confirms the
        // tapped row is the fingerprint row.
        assertEquals(BiometricPayWay.FINGERPRINT.getSelectWayDisplayText(),
            ((android.widget.TextView) row.findViewById(com.huawei.ethiopia.biometric.R.id.tv_way)).getText().toString());
        row.performClick();
        // Idling lets the click's work, including the dialog transaction, run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        // The "tipsDialog" fragment asks for a fingerprint to be enrolled, and the stored pay way
        // stays 0.
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("tipsDialog"));
        assertEquals(0, BiometricPayStore.getPayWay());
    }

    @Test
    public void removedFingerprintFallsBackToPin() {
        // Stores the fingerprint way, value 2, directly under the per-user key before the screen
        // exists.
        SPUtils.getInstance("biometric_sp_name").put(WAY_KEY + BiometricPayStore.getUserSuffix(), 2);
        assertEquals(2, BiometricPayStore.getPayWay());
        BiometricPaySwitchActivity screen = Robolectric.buildActivity(BiometricPaySwitchActivity.class).setup().get();
        // Creating the screen resets the stored way to 0 because no fingerprint is enrolled; the
        // reset shows no dialog.
        assertEquals(0, BiometricPayStore.getPayWay());
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("tipsDialog"));
    }
}
