/*
 * Logs each liveness state change reported for the view and forwards the state code to the view's
 * status listener c. For state 2, it first clears the view's handler f of every pending callback
 * and message.
 */
package app.liveness;

import android.os.Bundle;
import android.os.Handler;

import com.huawei.hms.mlsdk.livenessdetection.MLLivenessDetectView;

import app.log.LivenessLog;

public final class StateChangeListener implements LivenessListener {

    public final MLLivenessDetectView view;

    public StateChangeListener(MLLivenessDetectView view) {
        this.view = view;
    }

    @Override
    public final void onStateChange(int i, Bundle bundle) {
        LivenessLog.info("MLLivenessSurfaceView", "onStateChange : " + i);

        if (2 == i) {
            Handler handler = view.f;

            if (handler != null) {
                // A null token makes removeCallbacksAndMessages drop everything queued on this
                // handler, not just one kind of message.
                handler.removeCallbacksAndMessages(null);
            }
        }
        // Every state, including 2, is forwarded, and for state 2 this happens only after the
        // queue is cleared.
        view.c.onStatus(i);
    }
}
