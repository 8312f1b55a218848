package app.util

import android.text.TextUtils
import android.util.Log
import app.file.BlockingStringLoader
import app.garsarex.bridge.AuthResultCallback
import app.garsarex.bridge.GarsarexSdk
import app.garsarex.core.GarsarexLauncher
import app.ui.callback.MiniAppInfoCallback
import com.huawei.astp.garsarex.model.GarsarexAppletVersionConfig
import com.huawei.astp.garsarex.util.RequestUtil
import org.json.JSONArray
import org.json.JSONObject
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.Base64

/**
 * Access to cloud-management endpoints for mini-app version, trial-app and client-id
 * queries. Centralizes the common-header / language / gray-version boilerplate
 * so the rest of the file (and other code) can focus on per-endpoint bodies.
 */
object AppletCloudApi {
    /**
     * Builds the cloud API path. The caller passes a template containing a `%s`
     * placeholder for the version token (e.g. `"/garsarex-cloud/api/.../%s/queryByVersion"`),
     * which is filled with `v1` when [useV1] is set and with `v2` otherwise.
     */
    private fun buildPath(template: String, useV1: Boolean): String {
        // Both branches call prepareLaunch() first. With useV1 false, "/x/%s/query" becomes
        // "/x/v2/query".
        val cloudApiVersion = if (useV1) {
            GarsarexLauncher.currentInstance.eventHandler.prepareLaunch()
            "v1"
        } else {
            GarsarexLauncher.currentInstance.eventHandler.prepareLaunch()
            "v2"
        }
        return "" + template.format(cloudApiVersion)
    }

    /**
     * Builds the `grayVersionRequest` array for cloud API. Values of configs flagged
     * `needHash` are replaced in place by their Base64-encoded SHA-256 digest.
     */
    private fun buildGrayVersionConfigs(): JSONArray {
        val garsarexAppletVersionConfigs: List<GarsarexAppletVersionConfig>? =
            GarsarexSdk.currentInstance.eventHandler.versionConfigs
        val grayVersionRequests = JSONArray()
        // A null or empty list yields an empty array, which callers read as "no gray configs" and
        // use to pick the v1 path and the bare request body.
        if (garsarexAppletVersionConfigs.isNullOrEmpty()){
            Log.i("InternalRequestUtil","gray appletVersionConfigs is empty")
            return grayVersionRequests
        }
        for (garsarexAppletVersionConfig in garsarexAppletVersionConfigs) {
            if (garsarexAppletVersionConfig.needHash) {
                // A fresh digest per config, so no hashing state carries over between values.
                val digest = MessageDigest.getInstance("SHA-256")
                val hashBytes = digest.digest(garsarexAppletVersionConfig.value.toByteArray(StandardCharsets.UTF_8))
                // This overwrites the config object's own value with the Base64 digest of its
                // UTF-8 bytes.
                garsarexAppletVersionConfig.value =
                    Base64.getEncoder().encodeToString(hashBytes)
            }
            val obj = JSONObject()
            obj.put("key", garsarexAppletVersionConfig.key)
            obj.put("value", garsarexAppletVersionConfig.value)
            // needHash is still sent as true next to the value that is already hashed.
            obj.put("needHash", garsarexAppletVersionConfig.needHash)
            grayVersionRequests.put(obj)
        }
        return grayVersionRequests
    }

    /**
     * Builds the common headers shared by all cloud API calls.
     */
    fun buildCommonHeaders(token: Boolean = true): JSONObject {
        // The session is ensured before the access token is read below.
        GarsarexLauncher.currentInstance.eventHandler.restart()
        val headers = JSONObject()
        if (token) {
            // An empty access token falls back to BlockingStringLoader.load(false). With token set
            // to false, no access-token header is added, but every caller in this file uses the
            // default.
            headers.put("access-token", if (!TextUtils.isEmpty(GarsarexLauncher.currentInstance.eventHandler.getAppId())) {
                GarsarexLauncher.currentInstance.eventHandler.getAppId()
            } else {
                BlockingStringLoader.load(false)
            })
        }
        headers.put("Content-Type", "application/json")
        headers.put("bundle-id", GarsarexSdk.currentInstance.appContext.packageName)
        headers.put("platform-id", "Android")
        headers.put("device-id", getDeviceId(GarsarexSdk.currentInstance.appContext))
        return headers
    }

    /**
     * Adds `appLanguage` to the given JSON object if a language is configured.
     */
    private fun addLanguage(json: JSONObject) {
        GarsarexLauncher.currentInstance.eventHandler.getAppPath()
        val language = ""
        if (!TextUtils.isEmpty(language)) {
            json.put("appLanguage", language)
        }
    }
    /**
     * Query app information by version via cloud API.
     */
    fun queryByVersion(appId: String, appVersion: String, sign: String?, qrCodeType: String, callback: MiniAppInfoCallback) {
        val grayVersionRequests = buildGrayVersionConfigs()
        // Gray configs are built first because their count picks the path version: none gives v1,
        // any gives v2.
        val path = buildPath("/garsarex-cloud/api/app/miniapp-management/%s/queryByVersion", grayVersionRequests.length() == 0)

        val body = JSONObject()
        val qrCodeRequest = JSONObject()
        qrCodeRequest.put("mappId", appId)
        // Empty version or sign is left out of the request instead of being sent blank.
        if (!TextUtils.isEmpty(appVersion)) {
            qrCodeRequest.put("version", appVersion)
        }
        if (!TextUtils.isEmpty(sign)) {
            qrCodeRequest.put("sign", sign)
        }
        qrCodeRequest.put("qrCodeType", qrCodeType)
        addLanguage(qrCodeRequest)
        body.put("qrCodeRequest", qrCodeRequest)
        body.put("grayVersionRequest", grayVersionRequests)

        // v1 receives the bare qrCodeRequest, and v2 receives the wrapper that also holds
        // grayVersionRequest.
        RequestUtil.request(path, (if (grayVersionRequests.length() == 0) qrCodeRequest.toString() else body.toString()), "POST", buildCommonHeaders(), 20000, callback)
    }

    /**
     * Posts an arbitrary JSON array body to the given path.
     */
    fun postJson(path: String?, data: JSONArray, callback: AuthResultCallback) {
        GarsarexLauncher.currentInstance.eventHandler.prepareLaunch()
        RequestUtil.request("" + path, data.toString(), "POST", buildCommonHeaders(), 20000, callback)
    }

    /**
     * Query the mini program clientId by mappId.
     */
    fun queryClientId(appId: String, callback: AuthResultCallback) {
        GarsarexLauncher.currentInstance.eventHandler.prepareLaunch()
        // The path is fixed to v1 and is not affected by gray configs.
        val path = "" + "/garsarex-cloud/api/app/miniapp-management/v1/clientId/query"
        val body = JSONObject()
        body.put("mappId", appId)
        RequestUtil.request(path, body.toString(), "POST", buildCommonHeaders(), 20000, callback)
    }

    /**
     * Query the latest version of a mini-app. It picks v1 or v2 the same way as queryByVersion.
     */
    fun queryLatestVersion(appId: String, callback: AuthResultCallback) {
        val grayVersionRequests = buildGrayVersionConfigs()
        val path = buildPath("/garsarex-cloud/api/app/miniapp-management/%s/latestVersion/query", grayVersionRequests.length() == 0)

        val body = JSONObject()
        val latestVersionRequest = JSONObject()
        latestVersionRequest.put("mappId", appId)
        addLanguage(latestVersionRequest)
        body.put("latestVersionRequest", latestVersionRequest)
        body.put("grayVersionRequest", grayVersionRequests)

        // The body follows the same rule: bare request for v1, wrapper with grayVersionRequest for
        // v2.
        RequestUtil.request(path, (if (grayVersionRequests.length() == 0) latestVersionRequest.toString() else body.toString()), "POST", buildCommonHeaders(), 20000, callback)
    }

    /**
     * Query trial app via cloud API.
     */
    fun queryTrialApp(appId: String, version: String, sign: String?, callback: AuthResultCallback) {
        GarsarexLauncher.currentInstance.eventHandler.prepareLaunch()
        val path = "" + "/garsarex-cloud/api/app/miniapp-management/v1/trialApp/query"
        val body = JSONObject()
        body.put("mappId", appId)
        body.put("version", version)
        // org.json drops the key when the value is null, so a null sign is not sent.
        body.put("sign", sign)
        addLanguage(body)
        RequestUtil.request(path, body.toString(), "POST", buildCommonHeaders(), 20000, callback)
    }

}
