/*
 * Holds one shared instance that starts and stops the remote on-device liveness service.
 * initialize passes the engine context and the options parcel to the remote LivenessDetector
 * instance, and destroy unregisters the module, releases the native library and clears the
 * detector's nativeEngine. Both methods are synchronized on the single Holder instance, so a start
 * and a stop cannot overlap.
 */
package app.liveness;

import com.huawei.hms.mlkit.livenessdetection.common.LivenessDetectionOptionsParcel;

import huawei.Mliveness.Livenessing;

import app.detection.LivenessDetector;
import app.engine.ModelEngine;
import app.log.LivenessLog;
import app.module.ModuleManager;

public final class RemoteLivenessDetector {

    public boolean initialized = false;

    public synchronized void reset() {

    }

    public synchronized int initialize(LivenessDetectionOptionsParcel parcel) {
        String SOURCE = "remoteOnDeviceLivenessDetection";
        LivenessLog.info(SOURCE, "initial IS_REMOVED_DYNAMIC is true");

        try {
            int result = LivenessDetector.RemoteServiceInstance.INSTANCE.initialize(ModelEngine.getInstance().context, parcel);
            // Only a zero result sets initialized; any other result and any exception come back as
            // -1, so the caller never sees the service's own error code.
            if (result == 0) {
                initialized = true;
                return result;
            }
            return -1;
        } catch (Exception e) {
            LivenessLog.error(SOURCE, "initialize Exception e: " + e);
            return -1;
        }
    }

    public synchronized void destroy() {
        String SOURCE = "remoteOnDeviceLivenessDetection";
        try {
            LivenessDetector detector = LivenessDetector.RemoteServiceInstance.INSTANCE;
            // The module is unregistered before the native release, so the release runs even if a
            // later step throws; any exception is only logged and never rethrown.
            ModuleManager.INSTANCE.unregister("MLKitLivenessDetection");
            LivenessLog.info("MLKitLivenessDetection", "destroy...");
            Livenessing.release();
            detector.nativeEngine = null;
        } catch (Exception e) {
            LivenessLog.error(SOURCE, "destroy Exception e: " + e);
        }
    }

    public static final class Holder {
        public static final RemoteLivenessDetector INSTANCE = new RemoteLivenessDetector();
    }
}
