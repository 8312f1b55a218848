package app.liveness;

import android.graphics.Bitmap;

import com.huawei.hms.mlsdk.internal.client.Objects;

/**
 * Liveness detection result.
 */
public final class LivenessResult {

    /**
     * Whether the detected object is alive.
     */
    public boolean isLive;

    /**
     * Liveness detection result bitmap
     */
    public Bitmap bitmap;

    /**
     * Confidence of the detection result.
     */
    public float score;

    /**
     * Liveness detection result face yaw value
     */
    public float yaw;

    /**
     * Liveness detection result face pitch value
     */
    public float pitch;

    /**
     * Liveness detection result face roll value
     */
    public float roll;

    /**
     * Whether the video frame currently detected completes the analysis process and has
     * the detection result
     */
    public boolean isEnd;

    /**
     * Whether a face is detected.
     */
    public boolean hasFace;

    /**
     * Both constructors leave every field at its default. The int argument is ignored.
     */
    public LivenessResult() {
    }

    public LivenessResult(int i) {
    }

    /**
     * Equality and hash use only isLive, so two results that differ in score, angles or bitmap are
     * equal when isLive matches.
     */
    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof LivenessResult)) {
            return false;
        }
        LivenessResult otherObj = (LivenessResult) object;
        return Objects.equal(isLive, otherObj.isLive);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(new Object[] {isLive});
    }

    @Override
    public String toString() {
        return "MLLivenessDetection{" + "isLive=" + isLive + ", score=" + score + ", yaw=" + yaw + ", pitch=" + pitch
            + ", roll=" + roll + ", isEnd=" + isEnd + ", hasFace=" + hasFace + '}';
    }
}
