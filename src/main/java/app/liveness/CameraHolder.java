/*
 * Holds the camera manager that the decode handler reads the preview size from.
 */
package app.liveness;

import com.huawei.hms.ml.camera.CameraManager;

public final class CameraHolder {

    public final CameraManager camera;

    public CameraHolder(CameraManager camera) {
        this.camera = camera;
    }
}
