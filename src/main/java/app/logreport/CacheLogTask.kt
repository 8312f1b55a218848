package app.logreport

import app.disk.SharedPrefStore
import app.garsarex.core.GarsarexLauncher
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 失败日志缓存任务。
 *
 * 当日志上报失败时，将其缓存到首选项以便后续重试。
 *
 * @param reportType 报告类型。
 * @param data 待缓存的 JSON 日志。
 */
class CacheLogTask(val reportType: String, val data: JSONArray) : Runnable {
    override fun run() {
        // 异常时把上报信息写入本地缓存
        val sharedPreferencesService =
            SharedPrefStore(GarsarexLauncher.currentInstance.appContext, "garsarex${reportType}Infos")
        // The cache is written with putStringSync, so it is read back with getTyped.
        val commonInfos = sharedPreferencesService.getTyped("cache_log") as String? ?: ""
        // A missing or unparseable cache starts a fresh array, so a corrupt cache is overwritten.
        // Every element of data must be a JSONObject, or the cast throws.
        val arr: JSONArray = try {
            JSONArray(commonInfos)
        } catch (e: JSONException) {
            JSONArray()
        }
        for (i in 0 until data.length()) {
            arr.put(data[i] as JSONObject)
        }
        sharedPreferencesService.putStringSync("cache_log", arr.toString())
    }
}
