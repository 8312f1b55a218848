/*
 * Runnable that hides the page navigator's loading indicator, shows msg as a short toast on
 * activity, then fails the JS callback.
 */
package app.bridge

import android.app.Activity
import android.widget.Toast
import app.garsarex.bridge.JsCallback

/**
 * <p>ErrorToastTask
 */
class ErrorToastTask(val page: MiniProgramPage, val activity: Activity, val msg: String, val callback: JsCallback) : Runnable {
    override fun run() {
        page.miniAppEngine.pageNavigator.hideLoading2()
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        callback.fail();
    }
}
