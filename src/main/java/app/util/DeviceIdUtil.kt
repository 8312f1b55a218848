/*
 * Produces a device identifier cached in the preference store under "deviceId": a stored value is
 * returned when present, otherwise the MediaDrm device unique id is hex-encoded and saved, with a
 * random UUID as fallback. Preferences are reached through a lazily created shared instance.
 */
package app.util

import android.content.Context
import android.media.MediaDrm
import android.util.Log
import app.prefs.GarsarexPrefs
import java.util.UUID

/**
 * 提供获取唯一设备标识的工具方法。
 */
fun getDeviceId(context: Context): String {
    val sb = StringBuilder()
    try {
        val widevineId = getWidevineId()
        if (!widevineId.isNullOrEmpty()) {
            sb.append(widevineId)
            Log.i("[SystemUtil]", "get widevineId as deviceId")
        } else {
            val uuid = getUuidDeviceId()
            if (!uuid.isNullOrEmpty()) {
                sb.append(uuid)
                Log.i("[SystemUtil]", "get uuid as deviceId")
            }
        }
    } catch (e: Exception) {
        Log.i("[SystemUtil]", "get uuid as deviceId")
        sb.append(getUuidDeviceId())
    }

    return sb.toString()
}

/** 懒加载并返回偏好存储单例（双重检查加锁） */
private fun prefsInstance() = run {
    if (GarsarexPrefs.instance == null) {
        synchronized(GarsarexPrefs.lock) {
            if (GarsarexPrefs.instance == null) {
                GarsarexPrefs.instance = GarsarexPrefs()
            }
        }
    }
    GarsarexPrefs.instance
}

fun getUuidDeviceId(): String? {
    // The random UUID is only the default; an existing stored deviceId wins, and the returned
    // value is written back so later calls return the same id.
    val uuid = UUID.randomUUID().toString().replace("-", "")
    val deviceId = prefsInstance()?.getString("deviceId", uuid)
    prefsInstance()?.putString("deviceId", deviceId)
    return deviceId
}

fun getWidevineId(): String {
    val deviceId = prefsInstance()?.getString("deviceId", null)
    // A stored id from either source skips the DRM query entirely.
    if (!deviceId.isNullOrEmpty()) {
        return deviceId.toString()
    }
    var wvDrm: MediaDrm? = null
    try {
        val WIDEVINE_UUID = UUID(-1301668207276963122L, -6645017420763422227L)
        wvDrm = MediaDrm(WIDEVINE_UUID)
        val widevineId = StringBuilder()
        val wideVineId = wvDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)
        for (b in wideVineId) {
            // Each byte becomes two lowercase hex digits, so a 32-byte id gives a 64-character
            // string.
            widevineId.append(String.format("%02x", b))
        }
        prefsInstance()?.putString("deviceId", widevineId.toString())
        return widevineId.toString()
    } catch (e: Exception) {
        Log.e("[SystemUtil]", "get WidevineId failed")
    } finally {
        // The MediaDrm object is released on success and failure alike; a failed query falls
        // through to the empty string.
        wvDrm?.release()
    }
    return ""
}
