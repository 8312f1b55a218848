package app.scan;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.q_2;
import com.huawei.allmodules.ui.scan.ScanActivity;
import com.huawei.payment.allmodules.R;

import toast.ToastUtils2;

import java.util.List;

/**
 * Permission callback for the scan screen. A grant starts the camera preview. A denial shows a
 * toast and closes the activity.
 */
public final class ScanPermissionCallback implements q_2.a_2 {

    public final ScanActivity activity;

    public ScanPermissionCallback(ScanActivity activity) {
        this.activity = activity;
    }

    @Override // com.blankj.utilcode.util.q_2.a_2
    public final void a(@NonNull List<String> permissionsGranted) {
        int initialCode = ScanActivity.initialCode;
        this.activity.startCameraPreview();
    }

    @Override // com.blankj.utilcode.util.q_2.a_2
    public final void b(@NonNull List<String> list, @NonNull List<String> permissionsDenied) {
        ToastUtils2.show(1, this.activity.getString(R.string.app_camera_permission_required_to_scan_qr_code));
        this.activity.finish();
    }
}
