/*
 * Holds one capture's image, head angles, score and live verdict.
 */
package app.liveness;

import android.graphics.Bitmap;

public final class CaptureResult {
    public Bitmap bitmap;
    public float roll;
    public float pitch;
    public float yaw;
    public float score;
    public boolean isLive;

    @Override
    public final String toString() {
        // The bitmap is left out of the text, so logging a result prints only the numbers and the
        // verdict.
        return "MLLivenessCaptureResult{"
                + "isLive="
                + isLive
                + ", score="
                + score
                + ", yaw="
                + yaw
                + ", pitch="
                + pitch
                + ", roll="
                + roll
                + '}';
    }
}
