package app.camera;

import cn.bingoogolapple.qrcode.core.CameraPreview;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

/**
 * Turns the scanner's torch on once its preview runs (the scan screen posts it later when the
 * preview has not started yet), on a device that has a flash.
 */
public final class FlashTask implements Runnable {
    public final ZXingView zxingView;

    public FlashTask(ZXingView zxingView) {
        this.zxingView = zxingView;
    }

    @Override
    public void run() {
        CameraPreview cameraPreview = zxingView.b;
        if (cameraPreview.c() && cameraPreview.getContext().getPackageManager().hasSystemFeature("android.hardware.camera.flash")) {
            FlashController.setFlashlight(true, cameraPreview.a);
        }
    }
}
