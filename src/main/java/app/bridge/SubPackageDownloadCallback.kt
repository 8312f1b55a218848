/*
 * Receives the result of a sub package download. Both outcomes hide the loading indicator, log the
 * package root and post follow-up work to the owner's main handler. On success, SubPackageLoadTask
 * loads the package's app service, or fails the JS callback if the package is not marked loaded.
 */
package app.bridge

import android.util.Log
import androidx.room.CallbackDispatcher
import app.garsarex.bridge.JsCallback
import org.json.JSONObject

/**
 * download callback
 */
class SubPackageDownloadCallback(
    private val owner: MiniProgramPage,
    private val subPackage: SubPackage2,
    private val callback: JsCallback
) : JsCallback {

    override fun success(outputParams: JSONObject) {
        owner.miniAppEngine.pageNavigator.hideLoading2()
        Log.i(
            "MiniProgramPage", "download subpackage["
                    + subPackage.root
                    + "] success"
        )
        // The load is posted to the owner's main handler instead of running directly inside this
        // download callback.
        owner.mainHandler.post(SubPackageLoadTask(owner, subPackage, callback))
    }

    override fun fail(outputParams: JSONObject) {
        owner.miniAppEngine.pageNavigator.hideLoading2()
        Log.e(
            "MiniProgramPage", "download subpackage["
                    + subPackage.root
                    + "] false"
        )
        // Failure is posted to mainHandler as CallbackDispatcher with the callback and mode 1.
        owner.mainHandler.post(CallbackDispatcher(callback, 1))
    }
}
