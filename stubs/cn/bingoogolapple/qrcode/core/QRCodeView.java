// Stand-in for cn.bingoogolapple.qrcode.core.QRCodeView of BGAQRCode-Android (not served): the
// scanner view. It opens no camera and decodes nothing; a scan result reaches the screen the way the
// library hands it, through the delegate d_4 (b_2). Only the members the app uses, under the names it
// uses: a = mCamera, b = mCameraPreview, c = mScanBoxView, d_4 = mDelegate, e_4 = mSpotAble; the
// methods bear the library's names.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout implements Camera.PreviewCallback {
    /** The delegate that receives each decoded text. */
    public interface b_2 {
        void handleScanResult(String result);
    }

    public Camera a;
    public CameraPreview b;
    public View c;
    public b_2 d_4;
    public boolean e_4;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        b = new CameraPreview(context);
        c = new View(context);
        addView(b);
        addView(c);
    }

    public void setDelegate(b_2 delegate) {
        d_4 = delegate;
    }

    /** There is no camera to open. */
    public void startCamera() {
    }

    /** Stops spotting and lets the camera go. */
    public void stopCamera() {
        stopSpot();
        a = null;
        b.a = null;
    }

    /** No more frames are decoded. */
    public void stopSpot() {
        e_4 = false;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
    }
}
