/*
 * Receives camera preview frames and passes each one to the decode thread's handler as a decode
 * message. It logs the first frame's arrival once, drops two of every three frames in low-power
 * mode, and posts nothing while a decode is still running, so frames do not queue up behind slow
 * detection.
 */
package app.liveness;

import com.huawei.hms.ml.camera.CameraManager;
import com.huawei.hms.mlsdk.livenessdetection.R;

import nb.LivenessLog;

public final class FramePreviewCallback implements CameraManager.b_2 {

    public final LivenessDecodeThread decodeThread;

    /**
     * Set on the first frame so the "Camera Ready" timestamp is logged only once.
     */
    public boolean cameraReady;

    public FramePreviewCallback(LivenessDecodeThread decodeThread) {
        this.decodeThread = decodeThread;
    }

    @Override
    public void a(byte[] bytes) {
        if (decodeThread != null) {
            if (!cameraReady) {
                cameraReady = true;
                LivenessLog.i("TimeDelay", "Camera Ready: " + System.currentTimeMillis());
            }
            LivenessDecodeHandler decodeHandler = decodeThread.getHandler();
            if (decodeHandler instanceof LivenessDecodeHandler) {
                // 低功耗模式下每三帧只处理一帧
                if (decodeHandler.lowPower) {
                    // The counter cycles through 0, 1 and 2: frames seen at 0 and 1 are dropped,
                    // and the frame at 2 resets it and goes through, so one frame in three is
                    // processed.
                    if (decodeHandler.frameSkipCount != 2) {
                        decodeHandler.frameSkipCount++;
                        return;
                    }
                    decodeHandler.frameSkipCount = 0;
                }
                // Frames arriving while the handler is decoding are discarded rather than queued.
                if (!decodeHandler.decoding) {
                    decodeHandler.obtainMessage(R.id.mlkit_liveness_decode, bytes).sendToTarget();
                }
            }
        }
    }
}
