package api

import android.util.Log
import app.garsarex.bridge.PermissionResultCallback
import app.util.PermissionUtil
import com.huawei.astp.garsarex.R

class ScanCodePermissionCallback(val activity: ScanCodeApi.ScanPermissionCallback) : PermissionResultCallback {
    override fun onRequestPermissionsResult(
        resultPermissions: Array<String>,
        grantResults: IntArray
    ) {
        // Scanning starts only when camera permission is granted. On denial the message text comes
        // from ScanCodeApi.context, not from this activity.
        if (PermissionUtil.checkPermissionResults(activity.activity,
                resultPermissions,grantResults,
                activity.activity.getString(R.string.cameraPermission))) {
            ScanCodeApi.startScan(activity.activity)
        } else {
            Log.e("[API:scanCode]", "getCameraPermission fail")
            ScanCodeApi.onScanFail("fail: " + ScanCodeApi.context.container.hostActivity.getString(R.string.scanCodePermissionDenied))
        }
    }
}
