/*
 * Receives results from a liveness capture session. A live result with an image forwards the
 * operation token, customer info and phone number to the personal profile screen and closes the
 * capture screen. A result that is not live, or any failure, shows the activity's dialog instead.
 * Progress updates are ignored and status changes are only logged.
 */
package app.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import app.liveness.CaptureListener;
import app.liveness.CaptureResult;
import logging.Logger2;
import toast.ToastUtils2;

import com.huawei.allmodules.ui.registercustomer.LiveCaptureActivity;
import com.huawei.allmodules.ui.registercustomer.PersonalProfileActivity;

/** 采集回调:成功时跳转到个人资料页，否则显示提示弹窗 */
public final class LiveCaptureCallback implements CaptureListener {
    private final LiveCaptureActivity activity;

    public LiveCaptureCallback(LiveCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(CaptureResult result) {
        LiveCaptureActivity activity = this.activity;
        if (result.isLive) {
            // The bundle is created lazily, so an existing one is kept.
            if (activity.savedBundle == null) {
                activity.savedBundle = new Bundle();
            }
            // isLive is already true here, so only the bitmap decides; with no bitmap nothing
            // opens and only the log line below runs.
            if (result.isLive && result.bitmap != null) {
                Intent intent = new Intent(activity, PersonalProfileActivity.class);
                intent.putExtra("operationToken", activity.operationToken);
                intent.putExtra("customerInfo", activity.customerInfo);
                intent.putExtra("phoneNumber", activity.phoneNumber);
                activity.startActivity(intent);
                // Finishing removes the capture screen from the back stack.
                activity.finish();
            }
        } else {
            activity.showLocationDialog();
        }
        Logger2.log("==========onCompleted==========");
    }

    @Override
    public final void onProgress(int progress) {}

    @Override
    public final void onFailure(int errCode) {
        // The error code is not used; every failure gets the same toast and dialog.
        ToastUtils2.show(Toast.LENGTH_LONG, "onFailure");
        activity.showLocationDialog();
    }

    @Override
    public final void onStatus(int status) {
        Logger2.log("==========onStateChange==========");
    }
}
