/*
 * Runs one of two jobs picked by what, casting its arguments to match. When what is 0, it
 * evaluates mParams as a script in a WebViewForMiniApp, ignores the result and logs any exception
 * by class name. Any other value asks a CameraInstance for a preview frame, delivered to the
 * PreviewCallback. The casts are not checked against what, so a caller that passes mismatched
 * types gets a ClassCastException.
 */
package app.bridge

import android.util.Log
import com.huawei.astp.garsarex.engine.WebViewForMiniApp
import com.journeyapps.barcodescanner.camera.CameraInstance
import com.journeyapps.barcodescanner.camera.PreviewCallback

class WebViewTask(
    private val webView: Any,
    private val mParams: Any,
    private val what: Int,
) : Runnable {
    override fun run() {
        when (what) {
            0 -> {
                val v = webView as WebViewForMiniApp
                val method = mParams as String

                try {
                    v.evaluateJavascript(method, null)
                } catch (e: Exception) {
                    Log.e(
                        "WebViewForMiniApp",
                        "runJavaScript failed, " + e.javaClass.simpleName
                    )
                }
            }
            else -> {
                val cameraInstance = webView as CameraInstance
                val previewCallback = mParams as PreviewCallback
                // A closed camera posts nothing and only logs a debug line.
                cameraInstance.requestPreview(previewCallback)
            }
        }
    }
}
