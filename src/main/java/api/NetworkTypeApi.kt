/*
 * Answers a JS getNetworkType request with the network type string and a signal strength in dBm.
 * getNetworkInfo takes the type from NetworkTypeHelper. It then reads the Wi-Fi RSSI or, for
 * cellular types, the dBm of registered cells when fine location is granted. It returns a
 * two-element array that handle unpacks by position into sendSuccess. Any exception on this path
 * ends in a fixed "getNetworkType:fail" reply.
 */
package api

import android.Manifest
import android.app.Activity
import android.content.Context
import android.net.wifi.WifiManager
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoWcdma
import android.telephony.TelephonyManager
import android.util.Log
import androidx.core.content.PermissionChecker
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.JsBridgeUtils
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.RequiredPermissions
import app.garsarex.core.MiniAppApiContext
import org.json.JSONObject
import app.util.NetworkTypeHelper

@RequiredPermissions("getNetworkType")
object NetworkTypeApi : JsApiHandler {

    override fun handle(context: ApiContext, params: JSONObject, callback: JsCallback) {
        try {
            val activity = context.container.hostActivity
            val networkInfo = getNetworkInfo(activity)
            // Index 1 holds the Int strength and index 0 the String type, so this must match the
            // order of the array built in getNetworkInfo.
            sendSuccess(networkInfo[1] as Int, callback, networkInfo[0] as String)
        } catch (e: Exception) {
            Log.d("[API:getNetworkType]", "getNetworkType fail")
            callback.fail(JSONObject().apply {
                put("errMsg", "getNetworkType:fail")
            })
        }
    }

    override fun getPermissions(): Array<String> = JsBridgeUtils.getAnnotatedPermissions(this)

    override fun handleWithContainer(context: MiniAppApiContext, params: JSONObject, callback: JsCallback) {
        val apiContext = context
        JsBridgeUtils.invokeSafely(this, apiContext, params, callback)
    }

    @JvmStatic
    fun getNetworkInfo(activity: Activity): Array<Any> {
        val networkType = NetworkTypeHelper.getNetworkType(activity)
        // -115 is kept when the type is neither WIFI nor a cellular type, when location permission
        // is missing, or when no registered cell of the four handled kinds is found.
        var signalStrength = -115
        if (networkType == "WIFI") {
            // 获取WiFi管理器
            val wifiManager = activity.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            // 获取WiFi信息
            val wifiInfo = wifiManager.connectionInfo
            // 获取信号强度
            signalStrength = wifiInfo.rssi
        } else if (networkType.contains('G')) {
            // This branch is taken for any type string containing an uppercase 'G'.
            val telephonyManager = activity.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // Without ACCESS_FINE_LOCATION the cell list is not read, and the strength stays at
            // the default.
            if (PermissionChecker.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PermissionChecker.PERMISSION_GRANTED) {
                // A null cell list counts as empty. The loop does not stop early, so the last
                // registered match wins: a registered GSM cell at -90 followed by a registered LTE
                // cell at -100 yields -100. Other CellInfo subclasses are ignored.
                for (info in telephonyManager.allCellInfo ?: emptyList()) {
                    if (info.isRegistered) {
                        when (info) {
                            is CellInfoGsm -> signalStrength = info.cellSignalStrength.dbm
                            is CellInfoCdma -> signalStrength = info.cellSignalStrength.dbm
                            is CellInfoWcdma -> signalStrength = info.cellSignalStrength.dbm
                            is CellInfoLte -> signalStrength = info.cellSignalStrength.dbm
                        }
                    }
                }
            }
        }
        Log.d("[API:getNetworkType]", "networkInfo[networkType]: $networkType")
        Log.d("[API:getNetworkType]", "networkInfo[signalStrength]: $signalStrength")
        // The type comes first and the strength second, which is the layout handle relies on.
        return arrayOf(networkType, signalStrength)
    }

    /**
     * Despite its name, networkInfo is the signal strength, and it is sent as signalStrength.
     */
    fun sendSuccess(networkInfo: Int, callback: JsCallback, networkType: String) {
        val result = JSONObject()
        result.put("networkType", networkType)
        result.put("signalStrength", networkInfo)
        result.put("errMsg", "getNetworkType:ok")
        Log.d("[API:getNetworkType]", "getNetworkType success, result: $result")
        callback.success(result)
    }
}
