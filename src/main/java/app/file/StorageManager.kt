/*
 * Implements the mini app's key-value storage commands on a per-app SharedPrefStore, dispatched by
 * handleCommand. Every value is saved as the string of a JSON object whose data member holds the
 * value, optionally run through CipherUtils first, and readers unwrap that member. Writes,
 * removals and clears also push DOMStorage events to an active debugging page, and each successful
 * change recomputes usedSize, which getStorageInfo reports.
 */
package app.file

import app.util.notifyItemUpdated

import app.util.storageId

import app.util.notifyItemAdded

import app.util.buildCdpMessage

import app.util.isPageActive

import app.util.sendToPage

import android.app.Activity
import android.content.Context
import android.util.Log
import app.disk.SharedPrefStore
import app.garsarex.bridge.JsCallback
import app.session.CipherUtils
import api.auth.JsonFailHelper
import com.huawei.astp.macle.R
import com.huawei.astp.macle.encrypt.EncryptException
import com.huawei.astp.garsarex.model.MiniAppType
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import websocket.MaWebSocketClient

class StorageManager(val activity: Activity, appId: String, val appType: String) {
    /**
     * Each app id gets its own preferences file named "garsarex.<appId>".
     */
    val storage = SharedPrefStore(activity.applicationContext, String.format("%s.%s", "garsarex", appId))

    /**
     * The mini app's open websockets by name; only "global_client" is used, one connection at a time.
     */
    val clients = HashMap<String, MaWebSocketClient>()
    /**
     * Size in bytes of the preferences file, read once at construction and refreshed after each
     * successful write, removal or clear.
     */
    var usedSize = computeSize()

    fun readValue(key: String): Any? {
        return try {
            // Returns the data member as a string; a stored value that is not such a JSON object
            // falls back to the raw stored value.
            JSONObject(storage.getTyped(key).toString()).get("data").toString()
        } catch (error: JSONException) {
            storage.getTyped(key)
        }
    }

    fun handleCommand(callback: JsCallback, action: String, argsJson: String) {
        try {
            val args = JSONObject(argsJson)
            when (action) {
                "clearStorage" -> clearStorage(callback)
                "getStorageInfo" -> getStorageInfo(callback)
                "getStorage" -> getStorage(args, callback)
                "removeStorage" -> removeStorage(args, callback)
                "setStorage" -> setStorage(args, callback)
                else -> reportError(activity.getString(R.string.notSupportStorageCommand), callback)
            }
        } catch (e: JSONException) {
            Log.e("MaStorageManager", "exception occurred, when $action")
            reportError(e.message ?: "", callback)
        }
    }

    fun setStorage(args: JSONObject, callback: JsCallback) {
        val store = storage
        val key = args.optString("key", "")
        if (key.isEmpty()) {
            reportError("setStorage:fail," + activity.getString(R.string.string_parameterError), callback)
            return
        }
        val encrypt = args.optBoolean("encrypt", false)
        try {
            // data takes precedence over value; when both are absent opt gives null, and
            // JSONObject.put with null drops the member, so the stored string is an empty object.
            var value: Any? = args.opt(if (args.has("data")) "data" else "value")
            if (encrypt) {
                value = CipherUtils.encrypt(value)
            }
            // Events fire before the write so readValue still returns the old value for the update
            // event.
            if (!store.getAllKeys().contains(key)) {
                // 触发新增事件
                notifyItemAdded(activity, key, value)
            } else {
                // 触发更新事件
                val storageId = storageId
                notifyItemUpdated(activity, key, value, readValue(key))
            }
            val valueContent = JSONObject().put("data", value).toString()
            store.putStringSync(key, valueContent)
        } catch (jsonException: JSONException) {
            reportError("setStorage:failed, data type not supported", callback)
            return
        }
        val result = JSONObject()
        result.put("errMsg", "setStorage:ok")
        callback.success(result)
        // usedSize is refreshed only after a successful write; the early returns leave it
        // unchanged.
        usedSize = computeSize()
    }

    fun removeStorage(args: JSONObject, callback: JsCallback) {
        val key = args.optString("key", "")
        if (key.isEmpty()) {
            reportError("removeStorage:fail," + activity.getString(R.string.string_parameterError), callback)
            return
        }
        val store = storage
        // The store's own file: its context and name open the same SharedPreferences it holds.
        val editor = store.context.getSharedPreferences(store.name, Context.MODE_PRIVATE).edit()
        // commit writes synchronously, so computeSize below sees the updated file; removing a key
        // that does not exist still reports success.
        editor.remove(key)
        editor.commit()
        // 触发删除事件
        val storageId = storageId
        if (isPageActive(activity)) {
            val params = JSONObject().apply {
                put("storageId", storageId)
                put("key", key)
            }
            val message = buildCdpMessage(params, "DOMStorage.domStorageItemRemoved")
            sendToPage(message, activity)
        }
        val result = JSONObject()
        result.put("errMsg", "removeStorage:ok")
        callback.success(result)
        usedSize = computeSize()
    }

    fun getStorage(args: JSONObject, callback: JsCallback) {
        val store = storage
        val key = args.optString("key", "")
        if (key.isEmpty()) {
            reportError("getStorage:fail," + activity.getString(R.string.string_parameterError), callback)
            return
        }
        // A missing key is an error here, unlike in removeStorage.
        if (!store.getAllKeys().contains(key)) {
            reportError("getStorage: fail, can not found the key", callback)
            return
        }
        val encrypt = args.optBoolean("encrypt", false)
        val wrapper = JSONObject(store.getTyped(key).toString())
        var content = wrapper["data"]
        // Decryption happens only when the caller passes encrypt; a value written encrypted and
        // read without the flag comes back still encrypted.
        if (encrypt) {
            try {
                content = CipherUtils.decrypt(content)
            } catch (error: EncryptException) {
                JsonFailHelper.failWithJson("errMsg", "getStorage: fail, decrypt fail for the key", callback)
                return
            }
        }
        val result = JSONObject()
        result.put("data", content ?: "")
        result.put("errMsg", "getStorage:ok")
        val type = appType
        val targetType = MiniAppType.LEGACY.value
        // LEGACY apps also get the stored data member as-is, before any decryption, under an extra
        // key.
        if (type == targetType) {
            result.put("xm_string_callback_key", wrapper["data"])
        }
        callback.success(result)
    }

    fun getStorageInfo(callback: JsCallback) {
        val store = storage
        val allKeys = store.getAllKeys()
        // An empty store is reported as a failure with the returnNull message rather than as an
        // empty key list.
        if (allKeys.isEmpty()) {
            reportError(activity.getString(R.string.returnNull), callback)
            return
        }
        val info = JSONObject()
        info.put("keys", JSONArray(allKeys.toTypedArray()))
        // Bytes to kilobytes with three decimals: 2048 bytes gives 2.000.
        val currentSize = String.format("%.3f", usedSize / 1024.0)
        info.put("currentSize", currentSize)
        info.put("limitSize", 10240)
        info.put("errMsg", "getStorageInfo:ok")
        callback.success(info)
    }

    fun clearStorage(callback: JsCallback) {
        val store = storage
        // Every key is dropped at once, and a single cleared event replaces per-key removal
        // events.
        store.clear2()
        // 触发清空事件
        val storageId = storageId
        if (isPageActive(activity)) {
            val params = JSONObject().apply {
                put("storageId", storageId)
            }
            val message = buildCdpMessage(params, "DOMStorage.domStorageItemsCleared")
            sendToPage(message, activity)
        }
        val result = JSONObject()
        result.put("errMsg", "clearStorage:ok")
        callback.success(result)
        usedSize = computeSize()
    }

    fun computeSize(): Long {
        val store = storage
        val prefs = store.getPrefsFile()
        return if (prefs != null && prefs.exists()) {
            // A file can remain on disk after every key is gone, so an empty key set counts as 0
            // rather than the file length.
            if (store.getAllKeys().isEmpty()) {
                0L
            } else {
                prefs.length()
            }
        } else {
            0L
        }
    }

    companion object {
        @JvmStatic
        fun reportError(reason: String, callback: JsCallback) {
            Log.d("MaStorageManager", reason)
            callback.fail(JSONObject().put("errMsg", reason))
        }

    }
}
