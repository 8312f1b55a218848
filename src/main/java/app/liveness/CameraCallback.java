/*
 * Implements the camera manager's callback type and keeps the liveness view it was built for.
 */
package app.liveness;

import com.huawei.hms.ml.camera.CameraManager;
import com.huawei.hms.mlsdk.livenessdetection.MLLivenessDetectView;

public final class CameraCallback implements CameraManager.a_2 {

    public final MLLivenessDetectView view;

    public CameraCallback(MLLivenessDetectView view) {
        this.view = view;
    }
}
