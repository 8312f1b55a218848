/*
 * Posts a version-config request for one mini-program when invoked, after clearing the event
 * handler's cache. The response goes to a VersionConfigCallback that holds the same id and
 * version.
 */
package com.huawei.astp.garsarex.manager

import android.text.TextUtils
import app.util.AppletCloudApi
import com.huawei.astp.garsarex.util.RequestUtil
import org.json.JSONObject
import app.garsarex.bridge.GarsarexSdk

class FetchVersionConfigTask(
    val mappId: String,
    val mappVersion: String
) : () -> Unit {

    private fun fetchVersionConfig() {
        val callback = VersionConfigCallback(mappId, mappVersion)
        GarsarexSdk.currentInstance.eventHandler.clearCache()
        var url = ""
        url += "/garsarex-cloud/api/app/version-management/v1/getVersionConfig"

        // 请求body构建
        val body = JSONObject()
        body.put("mappId", mappId)
        // An empty version is left out of the body: mappId "a1" with version "" sends
        // {"mappId":"a1"}.
        if (!TextUtils.isEmpty(mappVersion)) {
            body.put("mappVersionId", mappVersion)
        }
        // 请求headers构建
        val headers: JSONObject = AppletCloudApi.buildCommonHeaders()
        RequestUtil.request(url, body.toString(), "POST", headers, 20000, callback)
    }

    override fun invoke() {
        fetchVersionConfig()
    }

}
