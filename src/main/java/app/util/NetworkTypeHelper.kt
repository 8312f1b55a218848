/*
 * Reads the active network's capabilities and maps them to the API's connection names. Wi-Fi is
 * tested first, so a network that reports both Wi-Fi and cellular counts as WIFI. A cellular
 * network is then graded into 2G to 5G by TelephonyManager's data network type. Any lookup that
 * yields nothing gives NONE, while a connection that cannot be graded gives UNKNOWN.
 */
package app.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager

/**
 * The device's current connection as the mini-app API names it: "WIFI", "2G" to "5G", "NONE",
 * or "UNKNOWN" for a connection of another kind.
 */
object NetworkTypeHelper {

    @JvmStatic
    @Suppress("DEPRECATION", "MissingPermission")
    fun getNetworkType(context: Context): String {
        // A missing service, no active network, or no capabilities all read as "NONE", that is,
        // offline.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return "NONE"
        val network = cm.activeNetwork ?: return "NONE"
        val caps = cm.getNetworkCapabilities(network) ?: return "NONE"
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "WIFI"
        }
        // Other transports, such as Ethernet, end here as "UNKNOWN" before any telephony lookup.
        if (!caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return "UNKNOWN"
        }
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return "UNKNOWN"
        // The return inside the catch leaves the whole function, so a refused read of
        // dataNetworkType gives "UNKNOWN".
        val type = try {
            tm.dataNetworkType
        } catch (e: SecurityException) {
            return "UNKNOWN"
        }
        return when (type) {
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE,
            TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT,
            TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GSM -> "2G"
            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0,
            TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_HSDPA,
            TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD,
            TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_TD_SCDMA -> "3G"
            // IWLAN, cellular service carried over Wi-Fi, is counted as 4G. NETWORK_TYPE_UNKNOWN
            // and any unlisted type fall to the else branch.
            TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN -> "4G"
            TelephonyManager.NETWORK_TYPE_NR -> "5G"
            else -> "UNKNOWN"
        }
    }
}
