package app.liveness;

/**
 * Options of one liveness capture: the detector id, whether a mask or sunglasses fail the face
 * check, and the raw flag they were read from (bit 0 mask, bit 1 sunglasses).
 */
public final class LivenessConfig2 {
    public final int detectorId;
    public final boolean switchMask;
    public final boolean switchSunglass;
    public final int flag;

    public LivenessConfig2(int detectorId, boolean switchMask, boolean switchSunglass, int flag) {
        this.detectorId = detectorId;
        this.switchMask = switchMask;
        this.switchSunglass = switchSunglass;
        this.flag = flag;
    }
}
