package com.huawei.ethiopia.biometric.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.ethiopia.biometric.model.BiometricPayWay;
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
import org.robolectric.shadows.ShadowFingerprintManager;

import common.BiometricPayStore;

/**
 * Biometric payment switch (/biometricModule/biometricPaySwitch), opened by the biometric settings'
 * pay row, on a phone with a fingerprint reader but no fingerprint enrolled: the list offers PIN
 * and fingerprint; picking fingerprint asks to enrol one first and keeps PIN payment; a stored
 * fingerprint way is reset to PIN when the screen comes back, because the fingerprint is gone.
 */
@RunWith(RobolectricTestRunner.class)
public class BiometricPaySwitchTest {
    private static final String WAY_KEY = "key_biometric_pay_way";

    @Before
    public void setUp() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        CashInJobTest.provide(AppService.class, PinLoginJobTest.SessionAppService.class, "/test/appService");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager reader = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        reader.setIsHardwareDetected(true);
    }

    @Test
    public void settingsPayRowOpensThePaySwitch() throws Exception {
        // Nothing drawn leads to the biometric settings: reached by their route.
        CashInJobTest.restartRouter(RuntimeEnvironment.getApplication());
        ARouter.getInstance().build("/biometricModule/biometricSwitch").navigation();
        BiometricSwitchActivity settings = Robolectric.buildActivity(BiometricSwitchActivity.class,
            CashInJobTest.nextStarted(BiometricSwitchActivity.class)).setup().get();
        CashInJobTest.tap(settings.binding.biometricPayLayout);
        CashInJobTest.nextStarted(BiometricPaySwitchActivity.class);
    }

    @Test
    public void fingerprintNeedsAnEnrolledFinger() {
        BiometricPaySwitchActivity screen = Robolectric.buildActivity(BiometricPaySwitchActivity.class).setup().get();
        assertEquals(2, screen.adapter.getData().size());
        assertEquals(BiometricPayWay.FINGERPRINT, screen.adapter.getData().get(1));

        // Its drawn row, tapped.
        android.view.View row = screen.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(BiometricPayWay.FINGERPRINT.getSelectWayDisplayText(),
            ((android.widget.TextView) row.findViewById(com.huawei.ethiopia.biometric.R.id.tv_way)).getText().toString());
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("tipsDialog"));
        assertEquals(0, BiometricPayStore.getPayWay());
    }

    @Test
    public void removedFingerprintFallsBackToPin() {
        SPUtils.getInstance("biometric_sp_name").put(WAY_KEY + BiometricPayStore.getUserSuffix(), 2);
        assertEquals(2, BiometricPayStore.getPayWay());
        BiometricPaySwitchActivity screen = Robolectric.buildActivity(BiometricPaySwitchActivity.class).setup().get();
        assertEquals(0, BiometricPayStore.getPayWay());
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("tipsDialog"));
    }
}
