/*
 * Keeps one process-wide holder whose config starts as LivenessConfig2(0, false, false, 0).
 */
package app.liveness;

public final class LivenessConfig {
    public LivenessConfig2 config = new LivenessConfig2(0, false, false, 0);

    public static final class Holder {
        public static final LivenessConfig INSTANCE = new LivenessConfig();
    }

    public static synchronized LivenessConfig getInstance() {
        return Holder.INSTANCE;
    }
}
