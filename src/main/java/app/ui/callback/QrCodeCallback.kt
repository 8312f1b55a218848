/*
 * Reuses BackgroundUpdateCallback for QR code opening but skips registry recording and update
 * checks, only logging.
 */
package app.ui.callback

import android.util.Log
import com.huawei.astp.garsarex.model.RsMiniAppInfo
import com.huawei.astp.macle.ui.OpenUIOperation

class QrCodeCallback(operation: OpenUIOperation) : BackgroundUpdateCallback(operation) {
    override fun updateOnInstanceChange(oldInstanceId: String, data: RsMiniAppInfo) {
        Log.i(tag, "QRCODE no update")
    }
}
