/*
 * Sends a click on any view it is attached to through the liveness activity's own back handling,
 * so a tap acts exactly like pressing the system back key.
 */
package app.liveness;

import android.view.View;

import com.huawei.hms.mlsdk.livenessdetection.ui.LivenessDetectActivity;

public final class BackClickListener implements View.OnClickListener {

    public final LivenessDetectActivity livenessDetectActivity;

    public BackClickListener(LivenessDetectActivity livenessDetectActivity) {
        this.livenessDetectActivity = livenessDetectActivity;
    }

    @Override
    public final void onClick(View view) {
        livenessDetectActivity.onBackPressed();
    }
}
