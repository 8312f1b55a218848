// Stand-in for com.huawei.hms.ml.camera.CameraManager of the HMS ML Kit liveness SDK (not served).
// Only the members the app calls. The camera is a device: this manager opens none and delivers
// no preview frames.
package com.huawei.hms.ml.camera;

import android.graphics.Point;

public class CameraManager {

    /** Camera state callback. */
    public interface a_2 {
    }

    /** Preview frame callback. */
    public interface b_2 {
        void a(byte[] bytes);
    }

    public final Point previewSize = new Point();

    /** The preview size. */
    public Point c() {
        return previewSize;
    }

    /** Stops the preview after a failed decode. */
    public void j() {
    }

    /** Stops the camera. */
    public void m() {
    }
}
