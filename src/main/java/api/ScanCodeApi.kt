/*
 * Handles the JS scanCode call. It maps the requested barcode kinds, checks the "scope.camera"
 * scope and Android's CAMERA permission, then launches ScanCodeActivity through the host
 * BaseActivity's scan launcher. The callback, context and scan options are fields of this
 * singleton, so handle() must run before startScan, onScanSuccess or onScanFail, and a newer call
 * replaces the earlier callback. The scan outcome reaches JS through the public onScanSuccess and
 * onScanFail.
 */
package api

import android.Manifest
import android.app.Activity
import android.util.Log
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.GarsarexSdk
import app.garsarex.bridge.RequiredPermissions
import app.garsarex.bridge.ResultCallback
import app.util.PermissionUtil
import api.auth.JsonFailHelper
import com.huawei.astp.garsarex.R
import com.huawei.astp.macle.ui.BaseActivity
import com.huawei.astp.macle.ui.ScanCodeActivity
import com.journeyapps.barcodescanner.ScanOptions
import org.json.JSONObject

@RequiredPermissions("scanCode")
object ScanCodeApi : JsApiHandler {

    /**
     * This is lateinit, so onScanSuccess or onScanFail before any handle() call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var callback: JsCallback

    lateinit var context: ApiContext

    private var onlyFromCamera: Boolean = false
    private val scanTypes: MutableCollection<String> = ArrayList()
    /**
     * This flag is set true when startScan begins. In this file it returns to false only when the
     * host cannot launch the scanner.
     */
    var scanStarted: Boolean = false


    fun startScan(hostActivity: Activity) {
        scanStarted = true
        // Open ScanCodeActivity
        val intentIntegrator: ScanOptions = ScanOptions()
        intentIntegrator.setCaptureActivity(ScanCodeActivity::class.java)
        // The host's class name, the camera-only flag, the disabled beep and the prompt travel as
        // intent extras to the capture activity.
        intentIntegrator.addExtra("hostActivity", hostActivity.javaClass.name)
        intentIntegrator.addExtra("onlyFromCamera", onlyFromCamera)
        intentIntegrator.addExtra("BEEP_ENABLED", false)
        val scanTips = hostActivity.getString(R.string.garsarex_scan_tips)
        if (scanTips != null) {
            intentIntegrator.addExtra("PROMPT_MESSAGE", scanTips)
        }
        // An empty list keeps the scanner's default formats. That happens when scanType is absent
        // or holds only unknown names.
        if (scanTypes.isNotEmpty()) {
            intentIntegrator.setDesiredBarcodeFormats(scanTypes)
        }

        // Only a BaseActivity has the scan launcher. For any other host, the request fails.
        if (hostActivity is BaseActivity) {
            hostActivity.scan.launch(intentIntegrator)
        } else {
            // The flag is cleared first, then the failure is reported through the stored callback
            // as "scanCode:fail host activity cannot launch scanner".
            scanStarted = false
            onScanFail("fail host activity cannot launch scanner")
        }

    }

    fun onScanSuccess(scanResult: String, scanType: String) {
        Log.d("[API:scanCode]", "scanCode success")
        val resultJson = JSONObject()
        resultJson.put("errMsg", "scanCode:ok")
        resultJson.put("result", scanResult)
        resultJson.put("scanType", scanType)
        callback.success(resultJson)
    }
    fun onScanFail(errMsg: String) {
        Log.d("[API:scanCode]", "scanCode fail:$errMsg")
        val failJson = JSONObject()
        failJson.put("errMsg", "scanCode:$errMsg")
        callback.fail(failJson)
    }


    override fun handle(context: ApiContext, params: JSONObject, callback: JsCallback) {
        ScanCodeApi.context = context
        Log.d("[API:scanCode]", "input: $params")
        this.callback = callback
        val hostActivity = context.container.hostActivity
        // optBoolean gives false when the key is missing.
        onlyFromCamera = params.optBoolean("onlyFromCamera")

        // The list is shared object state, so it is cleared on each call to keep earlier requests'
        // formats from piling up.
        scanTypes.clear()
        val scanTypeArray = params.optJSONArray("scanType")
        if (scanTypeArray != null) {
            for (i in 0..<scanTypeArray.length()) {
                // Unknown names are skipped. "barCode" adds every ScanOptions one-dimensional
                // format, and a repeated name adds its formats again.
                when (scanTypeArray[i].toString()) {
                    "barCode" -> scanTypes.addAll(ScanOptions.ONE_D_CODE_TYPES)
                    "qrCode" -> scanTypes.add("QR_CODE")
                    "datamatrix" -> scanTypes.add("DATA_MATRIX")
                    "pdf417" -> scanTypes.add("PDF_417")
                }
            }
        }
        GarsarexSdk.invokeScope(
            hostActivity,
            ScanPermissionCallback(hostActivity),
            "scope.camera"
        )
    }


    /**
     * This reads callback and context from the enclosing object, so it acts for the latest
     * handle() call.
     */
    class ScanPermissionCallback(val activity: Activity) : ResultCallback<JSONObject> {
        override fun onFail(data: JSONObject?) {
            JsonFailHelper.failWithJson(
                "errMsg",
                "scanCode permission auth fail",
                callback
            )
        }

        override fun onSuccess(data: JSONObject?) {

            val permissions = arrayOf(Manifest.permission.CAMERA)
            // The scanner starts at once only if CAMERA is already granted. Otherwise
            // ScanCodePermissionCallback receives this callback object once the bridge's
            // permission request is answered.
            if (PermissionUtil.hasPermissions(activity, permissions)) {
                startScan(activity)
            } else {
                // 请求权限
                context.bridge.eventHandler.requestPermissions(
                    activity,
                    permissions,
                    ScanCodePermissionCallback(this)
                )
            }

        }
    }


}
