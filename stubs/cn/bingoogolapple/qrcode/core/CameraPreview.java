// Stand-in for cn.bingoogolapple.qrcode.core.CameraPreview of BGAQRCode-Android (not served): the
// preview surface of the camera. There is no camera here, so `a` (mCamera) stays null and c()
// (isPreviewing) is false. Only the members the app uses, under the names it uses.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.hardware.Camera;
import android.view.View;

public class CameraPreview extends View {
    /** The open camera (mCamera); none without a device. */
    public Camera a;

    public CameraPreview(Context context) {
        super(context);
    }

    /** isPreviewing(): a preview runs only on an open camera. */
    public boolean c() {
        return a != null;
    }
}
