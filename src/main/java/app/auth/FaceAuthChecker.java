package app.auth;

import android.content.pm.PackageManager;

import androidx.biometric.BiometricManager;

import com.blankj.utilcode.util.Utils;

/**
 * Face support and enrolment for the biometric switch screens. faceEnrolled and is3D hold the
 * results of the last checkFaceEnrolled call.
 */
public final class FaceAuthChecker {

    public static boolean faceEnrolled;

    /**
     * An enrolled face that passes as a strong (class 3) biometric, which a 2D camera face does
     * not.
     */
    public static boolean is3D;

    private FaceAuthChecker() {
    }

    /**
     * The device has a face sensor. The platform does not tell a 3D sensor from a 2D one, so the
     * argument does not narrow the answer.
     */
    public static boolean isFaceSupported(boolean only3D) {
        return Utils.getApp().getPackageManager().hasSystemFeature(PackageManager.FEATURE_FACE);
    }

    public static void checkFaceEnrolled() {
        faceEnrolled = isFaceSupported(true)
                && BiometricManager.from(Utils.getApp()).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
                == BiometricManager.BIOMETRIC_SUCCESS;
        is3D = faceEnrolled
                && BiometricManager.from(Utils.getApp()).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                == BiometricManager.BIOMETRIC_SUCCESS;
    }
}
