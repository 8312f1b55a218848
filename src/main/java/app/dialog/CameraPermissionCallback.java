/*
 * Reacts to the result of a camera permission request on the code-entry screen. When granted, it
 * passes the phone number and customer info it was built with on to the liveness capture step.
 * When denied, it shows a long toast asking for the permission and closes the screen.
 */
package app.dialog;

import android.widget.Toast;
import androidx.annotation.NonNull;

import toast.ToastUtils2;

import com.blankj.utilcode.util.PermissionUtils;
import com.huawei.allmodules.ui.registercustomer.EnterCodeActivity;
import com.huawei.baselibs2.http.response.VerifyCodeResp;
import com.huawei.payment.allmodules.R;

import java.util.List;

/**
 * 相机权限申请回调:权限通过后继续下一步，拒绝后提示并退出页面
 */
public final class CameraPermissionCallback implements PermissionUtils.FullCallback {
    private final EnterCodeActivity activity;
    private final String phoneNumber;
    private final VerifyCodeResp.CustomerInfoBean customerInfo;

    public CameraPermissionCallback(EnterCodeActivity activity,
            String phoneNumber, VerifyCodeResp.CustomerInfoBean customerInfo) {
        this.activity = activity;
        this.phoneNumber = phoneNumber;
        this.customerInfo = customerInfo;
    }

    @Override
    public final void onGranted(@NonNull List<String> granted) {
        int NO_FLAG = EnterCodeActivity.NO_FLAG;
        // The phone number and customer info captured at construction are passed through
        // unchanged.
        activity.startLivenessCapture(phoneNumber, customerInfo);
    }

    @Override
    public final void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
        int app_camera_permission_required_to_scan_qr_code =
                R.string.app_camera_permission_required_to_scan_qr_code;
        ToastUtils2.show(Toast.LENGTH_LONG,
                activity.getString(app_camera_permission_required_to_scan_qr_code));
        // Closing the activity ends the flow, so the user must start over to grant the permission.
        activity.finish();
    }
}
