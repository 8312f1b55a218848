/*
 * Decides, from the mini app info query result, whether a sub package download goes ahead. On
 * success, the response's data field is parsed with Gson and its status checked. INACTIVE posts a
 * ResultTask, any other non-ACTIVE status posts an error toast task that also gets the JS
 * callback, and only ACTIVE starts the download. A failed query still starts the download, after
 * first switching the host to the unavailable view for two error codes. Download results then go
 * to SubPackageDownloadCallback.
 */
package app.bridge

import android.text.TextUtils
import android.util.Log
import app.garsarex.bridge.AuthResultCallback
import app.garsarex.bridge.JsCallback
import com.google.gson.Gson
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.model.CallbackCodeEnum
import com.huawei.astp.garsarex.model.MiniAppResponseInfo
import org.json.JSONObject

/**
 * Handles the result of querying the mini app info before a sub package is downloaded.
 */
class SubPackageQueryCallback(
    private val owner: MiniProgramPage,
    private val subPkg: SubPackage2,
    private val callback: JsCallback
) : AuthResultCallback {
    override fun onSuccess(response: String) {
        // A response that is not valid JSON makes JSONObject throw JSONException here, before any
        // status check.
        val obj = JSONObject(response)
        val respStr = obj.optString("data", "")
        // A missing data field becomes an empty string, which Gson parses to null.
        val respInfo: MiniAppResponseInfo? = Gson().fromJson<MiniAppResponseInfo>(
            respStr,
            MiniAppResponseInfo::class.java
        )

        if (respInfo?.data == null) {
            Log.e(
                "MiniProgramPage",
                "query mini app info failed. response invalid!"
            )
            // Fails the callback without downloading.
            val activity = owner.miniAppEngine.pageNavigator.garsarexGui.hostActivity
            activity.runOnUiThread(ErrorToastTask(owner, activity, "", callback))
            return
        }
        val data = respInfo.data!!
        val activity = owner
            .miniAppEngine
            .pageNavigator
            .garsarexGui
            .hostActivity

        // INACTIVE returns before the DEPRECATED and ACTIVE checks, and the JS callback is not
        // handed to ResultTask.
        if (TextUtils.equals(data.status, "INACTIVE")) {
            activity.runOnUiThread(ResultTask(owner, activity, 0))
            return
        }

        // errMsg stays empty for every status except DEPRECATED, so an unknown status reaches the
        // toast task with an empty message.
        var errMsg = ""
        if (TextUtils.equals(data.status, "DEPRECATED")) {
            errMsg = activity.getString(R.string.garsarex_mini_program_deprecate)
        }

        if (!TextUtils.equals(data.status, "ACTIVE")) {
            activity.runOnUiThread(
                ErrorToastTask(
                    owner,
                    activity, errMsg, callback
                )
            )
            return
        }

        owner.bridge.downloadPackage(
            owner.maApp,
            subPkg.root, SubPackageDownloadCallback(owner, subPkg, callback)
        )
    }

    override fun onFail(errCode: Int, errorMsg: String) {
        Log.e("MiniProgramPage", "query app info failed.")
        // These two codes only add the host-unavailable switch on the UI thread; every failure,
        // these included, still falls through to the download below.
        if (errCode == CallbackCodeEnum.HOST_APP_UNAVAILABLE.value
            || errCode == CallbackCodeEnum.THIRD_PARTY_ID_INVALID.value
        ) {
            val activity = owner
                .miniAppEngine
                .pageNavigator
                .garsarexGui
                .hostActivity
            activity.runOnUiThread(DispatchTask(owner, activity, 0))
        }

        // query app info failed, keep download package.
        owner.bridge
            .downloadPackage(
                owner.maApp, subPkg.root,
                SubPackageDownloadCallback(owner, subPkg, callback)
            )
    }
}
