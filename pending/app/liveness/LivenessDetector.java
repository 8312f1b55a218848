/*
 * Performs the liveness stage for one frame through the shared remote on-device detector. It
 * builds an options parcel from the engine bundle and converts the frame with `toFrameParcel`,
 * which `detectFace` also uses. It then initialises the remote lazily under its lock, calls the
 * delegate's `detectLiveness`, and copies the parcel into a `LivenessResult` stored at key 0 of
 * the returned array. Instances are shared through the static cache, which the decode handler's
 * constructor fills and reuses.
 */
package app.liveness;

import android.os.Bundle;
import android.util.SparseArray;

import com.huawei.hms.mlkit.livenessdetection.common.LivenessDetectionFrameParcel;
import com.huawei.hms.mlkit.livenessdetection.common.LivenessDetectionOptionsParcel;
import com.huawei.hms.mlkit.livenessdetection.common.LivenessDetectionParcel;

import java.util.HashMap;

import nb.LivenessLog;
import pb.LivenessDelegate;
import rb.CacheKey;
import rb.Detector;
import rb.Frame;
import rb.ModelEngine;

/**
 * On-device liveness detector.
 */
public final class LivenessDetector extends Detector<LivenessResult> {
    /**
     * Keyed by engine name plus `DetectorKey`. It is read and written only inside `synchronized
     * (LivenessDetector.class)` in the decode handler's constructor.
     */
    public static final HashMap<CacheKey<DetectorKey>, LivenessDetector> cache = new HashMap<>();

    public final ModelEngine engine;

    /**
     * Not final because a reused cached detector gets the caller's current key assigned here.
     */
    public DetectorKey config;

    public LivenessDetector(ModelEngine engine, DetectorKey config) {
        this.engine = engine;
        this.config = config;
    }

    @Override
    public SparseArray<LivenessResult> detect(Frame frame) {
        frame.prepare();
        SparseArray<LivenessResult> sparseArray = new SparseArray<>();

        Bundle bundle = engine.getBundle();
        bundle.putString("com.huawei.hms.client.service.name:ml-computer-vision",
                "ml-computer-vision-livenessdetection:2.1.0.300");
        LivenessDetectionOptionsParcel livenessDetectionOptionsParcel = new LivenessDetectionOptionsParcel(bundle);
        RemoteOnDeviceLivenessDetection remote = RemoteOnDeviceLivenessDetection.Holder.INSTANCE;
        LivenessDetectionFrameParcel frameParcel = toFrameParcel(frame);
        LivenessDetectionParcel livenessDetectionParcel;
        // Same lock as face detection and release, so the lazy `initial` call happens at most once
        // until a release.
        synchronized (remote) {
            // Stays an empty parcel when initialisation fails or the delegate throws, so the
            // copied result then holds that parcel's defaults.
            livenessDetectionParcel = new LivenessDetectionParcel();
            if (!remote.initialized && remote.initial(livenessDetectionOptionsParcel) >= 0) {
                remote.initialized = true;
            }
            if (remote.initialized) {
                try {
                    LivenessLog.i("remoteOnDeviceLivenessDetection", "detect IS_REMOVED_DYNAMIC is true");
                    livenessDetectionParcel = LivenessDelegate.Holder.INSTANCE.detectLiveness(frameParcel,
                            livenessDetectionOptionsParcel);
                } catch (Exception e) {
                    LivenessLog.w("remoteOnDeviceLivenessDetection", "detect Exception e: " + e);
                }
            }
        }

        LivenessResult detectionResult;

        detectionResult = new LivenessResult();
        detectionResult.isLive = livenessDetectionParcel.isLive;
        detectionResult.bitmap = livenessDetectionParcel.bitmap;
        detectionResult.score = livenessDetectionParcel.score;
        detectionResult.yaw = livenessDetectionParcel.yaw;
        detectionResult.pitch = livenessDetectionParcel.pitch;
        detectionResult.roll = livenessDetectionParcel.roll;
        detectionResult.isEnd = livenessDetectionParcel.isEnd;
        // The parcel's `isFace` maps to `hasFace`.
        detectionResult.hasFace = livenessDetectionParcel.isFace;

        // The decode handler reads the result only from key 0.
        sparseArray.put(0, detectionResult);

        return sparseArray;
    }

    /**
     * Wraps a frame's bytes, size, rotation, format and bitmap in the parcel type the remote calls
     * accept. The constructor arguments are then assigned again field by field.
     */
    public static LivenessDetectionFrameParcel toFrameParcel(Frame frame) {

        final Frame.FrameMetadata metadata = frame.metadata;
        LivenessDetectionFrameParcel livenessDetectionFrameParcel
            = new LivenessDetectionFrameParcel(frame.data.array(), metadata.width, metadata.height,
            metadata.rotation, metadata.format, frame.bitmap);
        livenessDetectionFrameParcel.width = metadata.width;
        livenessDetectionFrameParcel.height = metadata.height;
        livenessDetectionFrameParcel.format = metadata.format;
        livenessDetectionFrameParcel.rotation = metadata.rotation;
        if (frame.data != null) {
            livenessDetectionFrameParcel.bytes = frame.data.array();
        }
        if (frame.bitmap == null) {
            livenessDetectionFrameParcel.bitmap = null;
        } else {
            livenessDetectionFrameParcel.bitmap = frame.bitmap;
        }
        return livenessDetectionFrameParcel;
    }
}
