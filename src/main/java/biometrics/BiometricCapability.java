package biometrics;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.blankj.utilcode.util.Utils;

/**
 * What the device offers for biometric login: face support is read again on every refresh, as a
 * face can be removed while the app is in the background.
 */
public final class BiometricCapability {

    public static boolean faceSupported;

    private BiometricCapability() {
    }

    public static void refresh() {
        faceSupported = Utils.getApp().getPackageManager().hasSystemFeature(PackageManager.FEATURE_FACE);
    }

    /**
     * True when the device has no fingerprint sensor or no fingerprint enrolled, so a fingerprint
     * switch cannot be used.
     */
    @SuppressWarnings("deprecation")
    public static boolean noFingerprintEnrolled(Context context) {
        FingerprintManagerCompat manager = FingerprintManagerCompat.from(context);
        return !manager.isHardwareDetected() || !manager.hasEnrolledFingerprints();
    }
}
