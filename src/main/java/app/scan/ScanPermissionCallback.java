/*
 * Handles the camera permission result for a ScanActivity. On grant it starts the camera preview.
 * On denial it shows a long toast saying the camera permission is needed to scan a QR code, then
 * finishes the activity. onDenied ignores both lists, so denying even one requested permission
 * ends the scan.
 */
package app.scan;

import android.widget.Toast;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PermissionUtils;
import com.huawei.allmodules.ui.scan.ScanActivity;
import com.huawei.payment.allmodules.R;

import toast.ToastUtils2;

import java.util.List;

public final class ScanPermissionCallback implements PermissionUtils.FullCallback {

    public final ScanActivity activity;

    public ScanPermissionCallback(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted(@NonNull List<String> permissionsGranted) {
        int initialCode = ScanActivity.initialCode;
        this.activity.startCameraPreview();
    }

    @Override
    public final void onDenied(@NonNull List<String> list, @NonNull List<String> permissionsDenied) {
        ToastUtils2.show(Toast.LENGTH_LONG, this.activity.getString(R.string.app_camera_permission_required_to_scan_qr_code));
        this.activity.finish();
    }
}
