/*
 * Wraps one named SharedPreferences file, moved into device-protected storage on API N and later.
 * Each value is stored as JSON text with a "data" field, plus a "type" field when written by
 * putTyped. Every write passes isValidEntry, which caps a single value at 1 MiB and refuses writes
 * once the existing XML file reaches 10 MiB. getTyped unwraps that JSON and converts "data" by its
 * type tag, while getString returns the raw stored JSON.
 */
package app.disk

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.text.TextUtils
import android.util.Log

import org.json.JSONArray
import org.json.JSONObject

import java.io.File
import java.math.BigDecimal
import java.nio.charset.StandardCharsets
import java.util.Date

@SuppressLint("ObsoleteSdkInt")
class SharedPrefStore(context: Context, val name: String) {

    /**
     * On API N and later this is the device-protected context, so getPrefsFile points at the moved
     * file.
     */
    val context: Context
    private val prefs: SharedPreferences

    init {
        var ctx = context
        var pref: SharedPreferences
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val deviceContext = ctx.createDeviceProtectedStorageContext()
            // Moves any existing file of this name out of credential-protected storage before
            // opening it; a failed move is logged and the store opens anyway.
            val bSuccess = deviceContext.moveSharedPreferencesFrom(ctx, name)
            if (!bSuccess) {
                Log.e(ContentValues.TAG, "failed to migrate shared pref:$name")
            }
            Log.i(ContentValues.TAG, "in N, migrate ok")
            pref = deviceContext.getSharedPreferences(name, Context.MODE_PRIVATE)
            ctx = deviceContext
        } else {
            pref = ctx.getSharedPreferences(name, Context.MODE_PRIVATE)
        }
        this.context = ctx
        prefs = pref
    }


    /**
     * Saves {"data": value, "type": type} synchronously and returns commit's result. Validation
     * measures value.toString(), so a JSONObject counts by its serialized text.
     */
    fun putTyped(value: Any, key: String, type: String): Boolean {
        var valid = isValidEntry(key, value.toString())
        if (!valid) {
            Log.e(TAG, "param invalid")
            return false
        }

        val saveValue: JSONObject = JSONObject().put("data", value).put("type", type)
        return getSharedPreferences().edit().putString(key, saveValue.toString()).commit()
    }

    /**
     * The key must be non-empty, and an empty value passes without size checks. Otherwise the
     * value's UTF-8 size must stay under 1,048,576 bytes. If the store already holds entries, the
     * current XML file must also be under 10,485,760 bytes, with a missing file counting as length
     * 0. The size check uses the file as it is before this write.
     */
    private fun isValidEntry(key: String?, value: String?): Boolean {
        // check if key/value are valid for storing
        if (TextUtils.isEmpty(key)) {
            Log.e(TAG, "key is empty\uff0c invalid")
            return false
        }
        if (TextUtils.isEmpty(value)) {
            Log.w(TAG, "value is empty")
            return true
        }

        val valueLengthInMemory = value!!.toByteArray(StandardCharsets.UTF_8).size
        if (valueLengthInMemory >= MAX_VALUE_LENGTH_IN_MEMORY) {
            Log.e(TAG, "value length exceed limit")
            return false
        }

        val emptyStore = prefs.getAll().isEmpty()
        if (emptyStore) {
            return true
        } else {
            try {
                val prefFile = getPrefsFile()
                val fileLength = prefFile?.length() ?: 0
                if (fileLength < MAX_STORE_LENGTH_ON_DISK) {
                    return true
                }
                return false
            } catch (e: SecurityException) {
                Log.e(TAG, "get file length failed")
                return false
            }
        }
    }

    private fun getSharedPreferences(): SharedPreferences {
        return prefs
    }

    /**
     * Returns an empty set when the store holds no entries.
     */
    fun getAllKeys(): Set<String>
    {
        var allData = getSharedPreferences().all
        var bEmpty = allData.isNullOrEmpty()
        var allKeys = if (!bEmpty) getSharedPreferences().all!!.keys else HashSet<String>()
        return allKeys
    }

    /**
     * Returns the stored wrapper text, e.g. {"data":"x"}, not the unwrapped value. A missing key
     * gives "", and a non-string entry is caught and also gives "".
     */
    fun getString(key: String): String? {
        return try {
            val str = getSharedPreferences().getString(key, "")
            str
        } catch (e: ClassCastException) {
            Log.e(TAG, "catch Exception when get String key")
            Log.d(TAG, "exception message: " + e.message)
            ""
        }
    }

    // async write via apply()
    fun putStringAsync(key: String?, value: String) {
        var valid = isValidEntry(key, value)
        if (!valid) {
            Log.e(TAG, "param invalid.")
            return
        }

        // No type tag is written, so getTyped returns this value as a plain string.
        val saveValue: JSONObject = JSONObject().put("data", value)
        getSharedPreferences().edit().putString(key, saveValue.toString()).apply()
    }
    // sync write via commit()
    fun putStringSync(key: String?, value: String): Boolean {
        var valid = isValidEntry(key, value)
        if (!valid) {
            Log.e(TAG, "param invalid.")
            return false
        }

        val saveValue: JSONObject = JSONObject().put("data", value)
        return getSharedPreferences().edit().putString(key, saveValue.toString()).commit()
    }

    /**
     * Removes every key synchronously; commit's result is ignored.
     */
    fun clear2() {
        getSharedPreferences().edit().clear().commit()
    }

    /**
     * Builds <data dir>/shared_prefs/<name>.xml from filesDir's parent, or returns null when
     * filesDir has no parent.
     */
    fun getPrefsFile(): File? {
        val dataDir = context.filesDir.parent ?: return null
        return File(
            dataDir + File.separator +
                    PREF_DIR + File.separator +
                    name + ".xml"
        )
    }

    /**
     * A missing key reaches JSONObject as "", which throws, so the catch returns null. For
     * example, putTyped(42, "k", "number") stores {"data":42,"type":"number"}, optString gives
     * "42", and the result is BigDecimal 42.
     */
    fun getTyped(key: String): Any? {
        return try {
            val str = getString(key)
            val obj = JSONObject(str)
            if (!obj.has("data")) {
                return null
            }
            val text: String = obj.optString("data")
            var value: Any? = text
            // optString returns "" for a missing type, so untyped entries and unknown tags come
            // back as the data string.
            val type: String? = obj.optString("type")
            if (type != null) {
                when (type) {
                    "boolean" -> {
                        // toBoolean is true only for "true" in any case; any other text gives
                        // false.
                        value = text.toBoolean()
                    }

                    "number" -> {
                        // Non-numeric text gives null rather than throwing.
                        value = text.toBigDecimalOrNull()
                    }

                    "object" -> {
                        value = JSONObject(text)
                    }

                    "array" -> {
                        value = JSONArray(text)
                    }

                    "date" -> {
                        // The legacy Date(String) parser throws on text it cannot parse, which
                        // ends in the null return.
                        value = Date(text)
                    }
                }
            }
            value
        } catch (e: Exception) {
            Log.e(TAG, "catch Exception when get String key")
            Log.d(TAG, "exception message: " + e.message)
            null
        }
    }

    companion object {
        private const val TAG = "MaSpStore"
        /**
         * 1,048,576 bytes (1 MiB) per value and 10,485,760 bytes (10 MiB) for the whole file.
         */
        private const val MAX_VALUE_LENGTH_IN_MEMORY = 1048576L
        private const val MAX_STORE_LENGTH_ON_DISK = 10485760L
        private const val PREF_DIR = "shared_prefs"
    }

}
