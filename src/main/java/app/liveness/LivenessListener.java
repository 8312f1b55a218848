package app.liveness;

import android.os.Bundle;

/**
 * State changes of a liveness capture: 1 when face detection starts, 2 when liveness capture
 * starts.
 */
public interface LivenessListener {
    void onStateChange(int state, Bundle bundle);
}
