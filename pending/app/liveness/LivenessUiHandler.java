/*
 * Main-thread handler that turns decode-thread messages into listener callbacks. A success message
 * becomes a `CaptureResult` passed to the surface view callback, and decoding then stops. A
 * failure message calls `camera.j()` and logs the reason. The two start messages become state
 * changes 1 and 2, and detection-info messages pass their integer code to `onDetectInfo`.
 * `stopDecoding` calls `camera.m()`, sends quit to the decode handler and waits for the thread to
 * finish before clearing its own queue. The listener is cast to `SurfaceCaptureListener`
 * throughout.
 */
package app.liveness;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.huawei.hms.ml.camera.CameraManager;
import com.huawei.hms.mlsdk.livenessdetection.R;

import java.lang.ref.WeakReference;

import nb.LivenessLog;

public final class LivenessUiHandler extends Handler {
    public static final int INVALID_WHAT = 0;

    /**
     * Held weakly, so this handler does not keep the activity alive.
     */
    public final WeakReference<Context> activityRef;

    public final LivenessListener listener;

    public final CameraManager camera;

    public final CameraHolder cameraHolder;

    /**
     * Assigned from outside; `stopDecoding` does nothing to the thread while it is null.
     */
    public LivenessDecodeThread decodeThread;

    public LivenessUiHandler(Activity activity, CameraManager camera, SurfaceCaptureListener listener) {
        super(Looper.getMainLooper());

        this.camera = camera;
        activityRef = new WeakReference<>(activity);
        this.listener = listener;
        cameraHolder = new CameraHolder(camera);
    }

    public void stopDecoding() {
        camera.m();
        if (decodeThread != null) {
            Handler decodeHandler = decodeThread.getHandler();
            // Quit is sent only when the decode handler exists and the thread is alive;
            // `getHandler` can block for up to one second first.
            if (decodeHandler != null && decodeThread.isAlive()) {
                Message quit = Message.obtain(decodeHandler, R.id.mlkit_liveness_quit);
                quit.sendToTarget();
            }
            try {
                // Blocks the main thread until the decode looper has quit and `run` has returned.
                decodeThread.join();
            } catch (InterruptedException e) {
                LivenessLog.w("x", "InterruptedException e = " + e.getMessage());
            }
        }

        removeMessages(R.id.mlkit_liveness_decode_succeeded);
        removeMessages(R.id.mlkit_liveness_decode_failed);
        removeCallbacksAndMessages(null);
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == R.id.mlkit_liveness_decode_succeeded) {
            Object results = message.obj;
            LivenessListener borrowListener = listener;
            if (borrowListener != null && results instanceof LivenessResult) {
                LivenessResult result = (LivenessResult) results;
                SurfaceCaptureListener captureListener = (SurfaceCaptureListener) borrowListener;
                LivenessLog.i("MLLivenessSurfaceView", "onCaptureCompleted : " + result.toString());
                CaptureResult captureResult = new CaptureResult();
                captureResult.isLive = result.isLive;
                captureResult.bitmap = result.bitmap;
                captureResult.score = result.score;
                captureResult.yaw = result.yaw;
                captureResult.pitch = result.pitch;
                captureResult.roll = result.roll;
                captureListener.surfaceView.callback.onResult(captureResult);
                // Stopping after the first delivered result means each session reports at most one
                // success.
                stopDecoding();
            }
        }
        if (message.what == R.id.mlkit_liveness_decode_failed) {
            camera.j();
            Object reason = message.obj;
            LivenessListener borrowListener = listener;
            if (borrowListener != null && reason instanceof String) {
                LivenessLog.i("MLLivenessSurfaceView", "onCaptureError : " + reason);
            }
        }
        if (message.what == R.id.mlkit_liveness_start_detect_face) {
            LivenessListener bollowListener = listener;
            if (bollowListener != null) {
                Bundle bundle = new Bundle();
                ((SurfaceCaptureListener) bollowListener).onStateChange(1, bundle);
            }
        }
        if (message.what == R.id.mlkit_liveness_start_detect_liveness) {
            LivenessListener bollowListener = listener;
            if (bollowListener != null) {
                Bundle bundle = new Bundle();
                ((SurfaceCaptureListener) bollowListener).onStateChange(2, bundle);
            }
        }
        if (message.what == R.id.mlkit_liveness_upload_detect_info) {
            LivenessListener bollowListener = listener;
            if (bollowListener != null) {
                // The object is unboxed as the 1, 2 or 3 code sent by `detectFace`.
                int state = (int) message.obj;
                Bundle bundle = new Bundle();
                ((SurfaceCaptureListener) bollowListener).surfaceView.callback.onDetectInfo(state);
            }
        }
    }
}
