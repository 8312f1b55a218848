/*
 * Handles the reply to a version-config request. Failures are only logged, while a successful
 * reply's config list is stored in ConfigCache under a key built from app id and version.
 */
package com.huawei.astp.garsarex.manager

import android.util.Log
import com.huawei.astp.garsarex.model.CallbackCodeEnum
import com.huawei.astp.garsarex.model.CallbackInfo
import app.file.ConfigCache
import org.json.JSONArray
import org.json.JSONObject
import app.garsarex.bridge.AuthResultCallback

class VersionConfigCallback (
    val mappId: String,
    val mappVersion: String
) : AuthResultCallback{

    override fun onFail(errorCode: Int, errorMsg: String) {
        when (errorCode) {
            CallbackCodeEnum.HOST_APP_UNAVAILABLE.value -> {
                //宿主App不可用时只输出自定义错误信息
                val callbackInfo = CallbackInfo(errorCode, errorMsg)
                Log.e("ServiceConfigManager", callbackInfo.toString())
            }
            else -> Log.e(
                "ServiceConfigManager",
                "getVersionConfig fail, errorCode = $errorCode, errorMsg = $errorMsg"
            )
        }
    }

    /**
     * The reply's "data" field is itself a JSON string that holds another "data" object. An empty
     * string or a missing inner object ends without caching. Ids absent from the reply fall back
     * to the constructor values, so mappId "a1" and mappVersionId "v3" give the key "a1_v3".
     * Malformed JSON throws from the JSONObject constructor.
     */
    override fun onSuccess(response: String) {
        val jsonObject = JSONObject(response)
        val dataInfo = jsonObject.optString("data")
        if(dataInfo.isEmpty()) return;
        val data  = JSONObject(dataInfo).optJSONObject("data")
        if(data == null) return
        val mappId = data.optString("mappId", mappId)
        val mappVersion = data.optString("mappVersionId", mappVersion)
        val configInfos: JSONArray = data.optJSONArray("configInfos") ?: return
        ConfigCache.configs["${mappId}_${mappVersion}"] = configInfos
    }
}
