/*
 * Saves request data, given as JSON, into a preferences store named "fetchData." plus the app id,
 * so app id "abc" uses "fetchData.abc". The store is opened in the constructor, and
 * checkStoredFile runs once there and again after each setStorage call that reaches the success
 * log.
 */
package app.preload

import android.app.Activity
import android.util.Log
import app.disk.SharedPrefStore
import org.json.JSONException
import org.json.JSONObject
import java.io.File

/**
 *  数据拉取服务数据存储类
 */
class FetchDataStorage(activity: Activity, appId: String) {
    val mStore: SharedPrefStore

    init {
        mStore = SharedPrefStore(activity.applicationContext, String.format("%s.%s", "fetchData", appId))
        checkStoredFile()
    }

    /**
     * 检查存储文件
     */
    fun checkStoredFile() {
        val file: File? = mStore.getPrefsFile()
        if (file != null && file.exists()) {
            val keys = mStore.getAllKeys()
            if (keys.isEmpty()) return
            val size: Long = file.length()
        }
    }

    /**
     * 数据存储
     *
     * @param inputParamsObject json请求数据
     */
    fun setStorage(inputParamsObject: JSONObject) {
        val key: String = inputParamsObject.optString("key", "")
        if (key.isEmpty()) {
            val emptyKeyMessage: String = "setStorage:fail,key is empty"
            Log.d("MaFetchDataStorage", emptyKeyMessage)
        } else {
            val unsupportedTypeMessage: String = "setStorage:fail,data type not support"
            try {
                // A missing data field gives null, so nothing is written, yet the success log and
                // checkStoredFile still follow. Any other value is stored as its toString text,
                // such as "5" for the number 5.
                val optObject: Any? = inputParamsObject.opt("data")
                if (optObject != null) {
                    mStore.putStringAsync(key, optObject.toString())
                }
            } catch (e: JSONException) {
                Log.d("MaFetchDataStorage", unsupportedTypeMessage)
                return
            }
            Log.d("MaFetchDataStorage", "setStorage:success")
            checkStoredFile()
        }
    }

}
