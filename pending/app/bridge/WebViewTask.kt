package app.bridge

import android.util.Log
import com.huawei.astp.garsarex.engine.WebViewForMiniApp
import kd.c_2
import kd.d_2
import kd.k_2

/**
 * Two jobs, chosen by what. webView and mParams are cast for that job, and a mismatch throws
 * ClassCastException.
 */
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
                    // No result callback here. A failure is only logged by its exception class
                    // name.
                    v.evaluateJavascript(method, null)
                } catch (e: Exception) {
                    Log.e(
                        "WebViewForMiniApp",
                        "runJavaScript failed, " + e.javaClass.simpleName
                    )
                }
            }
            else -> {
                val cameraInstance = webView as d_2
                val previewCallback = mParams as k_2
                // When f is false nothing is posted, and only a debug line is logged.
                if (!cameraInstance.f) {
                    Log.d("d", "Camera is closed, not requesting preview")
                } else {
                    val previewTask = c_2(cameraInstance, previewCallback)
                    val cameraThread = cameraInstance.a
                    cameraThread.b(previewTask)
                }
            }
        }
    }
}
