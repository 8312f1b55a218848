/*
 * Runs on the decode thread's looper and turns preview frames into a liveness result for the UI
 * handler. Each decode message builds a frame with the camera's rotation and first runs face
 * detection. After two frames pass face detection, later frames go straight to liveness detection,
 * and a finished result is rotated and posted as success. The handler shares `decoding`,
 * `lowPower` and `frameSkipCount` with the preview callback thread. A 20-second delayed message
 * switches on low power, and every passing face check restarts that timer. A quit message releases
 * the remote detector and ends the looper.
 */
package app.liveness;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;

import com.huawei.hms.mlkit.livenessdetection.common.LivenessDetectionFaceInfoParcel;
import com.huawei.hms.mlkit.livenessdetection.common.LivenessDetectionFrameParcel;
import com.huawei.hms.mlkit.livenessdetection.common.LivenessDetectionOptionsParcel;
import com.huawei.hms.mlsdk.livenessdetection.R;

import nb.LivenessLog;
import pb.LivenessDelegate;
import rb.CacheKey;
import rb.Frame;
import rb.ModelEngine;

public final class LivenessDecodeHandler extends Handler {

    private static final String TAG = "l";

    public final Handler uiHandler;

    public final CameraHolder cameraHolder;

    public final LivenessConfig2 config;

    public final LivenessDetector detector;

    /**
     * Guards the one-time "start detect face" notification to the UI.
     */
    public boolean faceDetectStarted;

    /**
     * Set at the first passing face check so that `startTime` records only that first pass.
     */
    public boolean livenessStarted;

    /**
     * Most recent face that passed the check; its rotation values decide how the final bitmap is
     * turned.
     */
    public FaceInfo lastFaceInfo;

    public long startTime;

    public long endTime;

    /**
     * Cleared on quit so that decode messages still in flight are ignored.
     */
    public volatile boolean running = true;

    /**
     * Volatile because the preview callback thread reads it to decide whether to post a frame.
     */
    public volatile boolean decoding = false;

    public volatile boolean lowPower = false;

    /**
     * Advanced by the preview callback thread in low-power mode; it is not reset here when low
     * power ends.
     */
    public int frameSkipCount = 0;

    /**
     * Counts frames that entered the liveness stage; once it reaches 2, the face check before
     * liveness detection is skipped.
     */
    public int detectCount = 0;

    /**
     * Counts finished liveness results whose follow-up face check failed; after two of these, a
     * finished result is accepted without the face check.
     */
    public int livenessCount = 0;

    public boolean livenessStartSent;

    public LivenessDecodeHandler(Handler handler, CameraHolder cameraHolder) {
        this.uiHandler = handler;
        this.cameraHolder = cameraHolder;
        this.config = LivenessConfig.getInstance().config;
        // Built from the shared config, so every handler uses the detector id and mask and
        // sunglass switches of the current settings.
        DetectorKey detectorKey = new DetectorKey(config.detectorId, config.switchMask, config.switchSunglass);
        ModelEngine engine = ModelEngine.getInstance();
        LivenessDetector cachedDetector;
        // 按引擎名与检测参数复用检测器实例，并初始化远端检测
        synchronized (LivenessDetector.class) {
            LivenessLog.i("s", "create");
            CacheKey<DetectorKey> key = new CacheKey<>(engine.getName(), detectorKey);
            // `DetectorKey` compares only `detectorId`, so a hit can return a detector built with
            // other mask or sunglass flags; those flags are overwritten below.
            cachedDetector = LivenessDetector.cache.get(key);
            if (cachedDetector == null) {
                cachedDetector = new LivenessDetector(engine, detectorKey);
                LivenessDetector.cache.put(key, cachedDetector);
            } else {
                cachedDetector.config = detectorKey;
            }
            RemoteOnDeviceLivenessDetection remote = RemoteOnDeviceLivenessDetection.Holder.INSTANCE;
            remote.prepare();
            Bundle bundle = engine.getBundle();
            bundle.putString("com.huawei.hms.client.service.name:ml-computer-vision",
                    "ml-computer-vision-livenessdetection:2.1.0.300");
            // A negative result is only logged. The `initialized` flag is not set here, so the
            // first detection call runs `initial` again under the remote's lock.
            if (remote.initial(new LivenessDetectionOptionsParcel(bundle)) < 0) {
                LivenessLog.e("s", "Initial failed.");
            }
        }
        this.detector = cachedDetector;
        // Clears any earlier timer so that only one low-power message is pending, then starts the
        // 20-second countdown.
        removeMessages(R.id.mlkit_liveness_decode_low_power);
        sendMessageDelayed(obtainMessage(R.id.mlkit_liveness_decode_low_power, null), 20000L);
    }

    /**
     * Runs the remote face detector on a frame, reports problems to the UI, and returns true only
     * for a centred face that passes the enabled mask and sunglass checks. A pass also leaves low
     * power and restarts the timer.
     */
    public boolean detectFace(Frame frame) {
        if (!faceDetectStarted) {
            faceDetectStarted = true;
            // 通知界面开始检测人脸
            Message message = obtainMessage(R.id.mlkit_liveness_start_detect_face, null);
            uiHandler.sendMessage(message);
        }

        long faceDetectStart = System.currentTimeMillis();
        frame.prepare();
        Bundle bundle = detector.engine.getBundle();
        bundle.putString("com.huawei.hms.client.service.name:ml-computer-vision",
                "ml-computer-vision-livenessdetection:2.1.0.300");
        LivenessDetectionOptionsParcel optionsParcel = new LivenessDetectionOptionsParcel(bundle);
        optionsParcel.switchMask = detector.config.switchMask;
        optionsParcel.switchSunglass = detector.config.switchSunglass;
        // Screen scale factors from the shared `Coordinate` instance are handed to the delegate
        // together with the frame.
        float xScale = Coordinate.instance.xScale;
        float yScale = Coordinate.instance.yScale;
        LivenessLog.i("s", "ScreenScaleData: xScale: " + xScale + " yScale: " + yScale);
        RemoteOnDeviceLivenessDetection remote = RemoteOnDeviceLivenessDetection.Holder.INSTANCE;
        LivenessDetectionFrameParcel frameParcel = LivenessDetector.toFrameParcel(frame);
        LivenessDetectionFaceInfoParcel faceInfoParcel;
        // Locks the same remote object used by `LivenessDetector.detect` and by quit handling, so
        // initialisation, detection and release never overlap.
        synchronized (remote) {
            // If initialisation fails or the delegate throws, the result stays this freshly
            // constructed parcel.
            faceInfoParcel = new LivenessDetectionFaceInfoParcel();
            if (!remote.initialized && remote.initial(optionsParcel) >= 0) {
                remote.initialized = true;
            }
            if (remote.initialized) {
                try {
                    faceInfoParcel = LivenessDelegate.Holder.INSTANCE.detectFace(frameParcel, optionsParcel, xScale,
                            yScale);
                } catch (Exception e) {
                    LivenessLog.w("remoteOnDeviceLivenessDetection", "detect Exception e: " + e);
                }
            }
        }
        FaceInfo faceInfo = new FaceInfo();
        faceInfo.left = faceInfoParcel.left;
        faceInfo.top = faceInfoParcel.top;
        faceInfo.right = faceInfoParcel.right;
        faceInfo.bottom = faceInfoParcel.bottom;
        faceInfo.yaw = faceInfoParcel.yaw;
        faceInfo.pitch = faceInfoParcel.pitch;
        faceInfo.roll = faceInfoParcel.roll;
        faceInfo.width = faceInfoParcel.width;
        faceInfo.height = faceInfoParcel.height;
        faceInfo.rotation = faceInfoParcel.rotation;
        faceInfo.isMask = faceInfoParcel.isMask;
        faceInfo.isSunglass = faceInfoParcel.isSunglass;
        faceInfo.isCenter = faceInfoParcel.isCenter;
        faceInfo.faceRotation = faceInfoParcel.faceRotation;
        LivenessLog.i("TimeDelay", "analyze Face:" + (System.currentTimeMillis() - faceDetectStart));
        LivenessLog.i("faceInfo", faceInfo.toString());

        // 人脸不在中心，上报检测信息
        if (!faceInfo.isCenter) {
            Message uploadMessage = obtainMessage(R.id.mlkit_liveness_upload_detect_info, 1);
            uiHandler.sendMessage(uploadMessage);
        }
        // 检测到口罩，上报检测信息
        if (faceInfo.isMask) {
            Message uploadMessage = obtainMessage(R.id.mlkit_liveness_upload_detect_info, 2);
            uiHandler.sendMessage(uploadMessage);
        }
        // 检测到眼部遮挡，上报检测信息
        if (faceInfo.isSunglass) {
            Message uploadMessage = obtainMessage(R.id.mlkit_liveness_upload_detect_info, 3);
            uiHandler.sendMessage(uploadMessage);
        }
        boolean detectResult = false;

        // 判断结果是否通过
        if (faceInfo.isCenter) {
            if (config.switchSunglass && config.switchMask) {
                if (!faceInfo.isMask && !faceInfo.isSunglass) {
                    detectResult = true;
                }
            } else if (config.switchMask) {
                if (!faceInfo.isMask) {
                    detectResult = true;
                }
            } else if (config.switchSunglass) {
                if (!faceInfo.isSunglass) {
                    detectResult = true;
                }
            } else {
                detectResult = true;
            }
        }

        // 人脸检测通过，更新最新信息
        if (detectResult == true) {
            lastFaceInfo = faceInfo;
            lowPower = false;
            if (!livenessStarted) {
                livenessStarted = true;
                // Uses the start time of the first passing face check, so the whole-process time
                // logged on success is measured from here.
                startTime = faceDetectStart;
                LivenessLog.i("TimeDelay", "LivenessDetection StartTime: " + startTime);
                LivenessLog.i("TimeDelay", "LivenessDetection quality: " + (System.currentTimeMillis() - startTime));
            }
            // Each passing frame pushes low power back by another 20 seconds.
            removeMessages(R.id.mlkit_liveness_decode_low_power);
            sendMessageDelayed(obtainMessage(R.id.mlkit_liveness_decode_low_power, null), 20000L);

        }
        return detectResult;
    }

    @Override
    public void handleMessage(Message message) {
        if (running) {
            if (message.what == R.id.mlkit_liveness_decode) {
                // Drops any older queued frames so that only the newest one is processed.
                removeMessages(R.id.mlkit_liveness_decode);
                if (message.obj instanceof byte[]) {
                    byte[] data = (byte[]) message.obj;
                    Point cameraPreviewSize = cameraHolder.camera.c();

                    // 根据相机方向计算帧的旋转值
                    int cameraId = 0;
                    if (Camera.getNumberOfCameras() > 1) {
                        cameraId = 1;
                    }
                    Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                    Camera.getCameraInfo(cameraId, cameraInfo);
                    int rotation;
                    switch (cameraInfo.orientation) {
                        case 90:
                            rotation = 1;
                            break;
                        case 180:
                            rotation = 2;
                            break;
                        case 270:
                            rotation = 3;
                            break;
                        default:
                            rotation = 0;
                    }

                    // 开始检测
                    Frame frame = new Frame(data,
                            new Frame.FrameMetadata(cameraPreviewSize.x, cameraPreviewSize.y, rotation,
                                    ImageFormat.NV21));
                    // While this is true, the preview callback posts no new frames.
                    decoding = true;
                    // Short-circuit: once two frames have reached the liveness stage, `detectFace`
                    // is no longer called before detection.
                    if (detectCount >= 2 || detectFace(frame)) {
                        detectCount++;
                        try {
                            // 开始捕捉活体，通知界面
                            if (!livenessStartSent && detectCount >= 2) {
                                livenessStartSent = true;
                                Message startDetectLivenessMessage =
                                        obtainMessage(R.id.mlkit_liveness_start_detect_liveness, null);
                                uiHandler.sendMessage(startDetectLivenessMessage);
                            }

                            long detectLivenessStart = System.currentTimeMillis();
                            // 分析帧
                            SparseArray<LivenessResult> results = detector.detect(frame);
                            LivenessResult result = results.get(0);

                            // 活体识别成功
                            if (uiHandler != null && result != null && result.isEnd &&
                                    (detectFace(frame) || livenessCount >= 2)) {
                                LivenessLog.i(TAG, "XXXDetect Liveness success, Liveness Success:");

                                // 记录结束时间
                                endTime = System.currentTimeMillis();
                                LivenessLog.i("TimeDelay", "analyze LivenessDetection: " + (endTime - detectLivenessStart));
                                LivenessLog.i("TimeDelay", "LivenessDetection EndTime: " + endTime);
                                LivenessLog.i("TimeDelay", "one whole process detect time: " + (endTime - startTime));
                                removeMessages(R.id.mlkit_liveness_decode);

                                // 把检测结果返回给UI
                                Message msg = Message.obtain();
                                Bitmap liveBitmap = result.bitmap;
                                if (lastFaceInfo == null) {
                                    LivenessLog.i(TAG, "lastFaceInfo is null");
                                } else {
                                    // A face rotation of exactly 270 turns the bitmap by 360 minus
                                    // the face lean, and exactly 90 turns it by 180 minus the
                                    // lean; any other value leaves the angle at 0. For example,
                                    // rotation 270 with lean 10 gives 350 degrees.
                                    float computedRotation = lastFaceInfo.rotation;
                                    float faceRotation = lastFaceInfo.faceRotation;
                                    float rotateAngle = 0;
                                    if (Math.abs(270.0F - computedRotation) == 0.0F) {
                                        rotateAngle = 360.0F - faceRotation;
                                    } else if (Math.abs(90.0F - computedRotation) == 0.0F) {
                                        rotateAngle = 180.0F - faceRotation;
                                    }
                                    if (liveBitmap != null) {
                                        Matrix matrix = new Matrix();
                                        matrix.postRotate(rotateAngle);
                                        liveBitmap = Bitmap.createBitmap(liveBitmap, 0, 0,
                                                liveBitmap.getWidth(), liveBitmap.getHeight(), matrix, true);
                                    }
                                }
                                result.bitmap = liveBitmap;
                                msg.obj = result;
                                msg.what = R.id.mlkit_liveness_decode_succeeded;
                                uiHandler.sendMessage(msg);
                                removeMessages(R.id.mlkit_liveness_decode);
                            } else if (uiHandler != null && result != null && result.isEnd) {
                                livenessCount++;
                            }

                        } catch (IllegalArgumentException e) {
                            LivenessLog.w(TAG, "localAnalyzer IllegalArgumentException" + ":" + e.getMessage());
                        }
                    }
                    // Allows the preview callback to post frames again.
                    decoding = false;
                }
                removeMessages(R.id.mlkit_liveness_decode);
            }
        }
        // Quit is handled even after `running` is false. It releases the remote under its lock,
        // stops the looper and drops all pending messages.
        if (message.what == R.id.mlkit_liveness_quit) {
            RemoteOnDeviceLivenessDetection remote = RemoteOnDeviceLivenessDetection.Holder.INSTANCE;
            synchronized (remote) {
                if (remote.initialized) {
                    remote.release();
                    remote.initialized = false;
                }
            }
            Looper.myLooper().quit();
            running = false;
            removeCallbacksAndMessages(null);
        }

        // 长时间未检测到合格人脸时进入低功耗模式
        if (message.what == R.id.mlkit_liveness_decode_low_power) {
            lowPower = true;
        }
    }
}
