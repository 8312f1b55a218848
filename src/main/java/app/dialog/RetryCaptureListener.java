/*
 * Dialog button handler that restarts the liveness capture screen with no transition animation and
 * closes the current instance.
 */
package app.dialog;

import android.content.DialogInterface;
import android.content.Intent;

import com.huawei.allmodules.ui.registercustomer.LiveCaptureActivity;

/** 弹窗按钮回调:重新打开采集页面并关闭当前页面 */
public final class RetryCaptureListener implements DialogInterface.OnClickListener {
    private final LiveCaptureActivity activity;

    public RetryCaptureListener(LiveCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int NO_FLAG = LiveCaptureActivity.NO_FLAG;
        LiveCaptureActivity activity = this.activity;
        activity.getClass();
        // A new instance starts a fresh capture session rather than resuming the old one.
        activity.startActivity(new Intent(activity, LiveCaptureActivity.class));
        // Passing 0, 0 switches off the transition animation, so the restart looks like a reload.
        activity.overridePendingTransition(0, 0);
        // Finishing afterwards leaves only the new instance on the back stack.
        activity.finish();
    }
}
