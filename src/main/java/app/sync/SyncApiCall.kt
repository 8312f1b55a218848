/*
 * Serves a synchronous bridge request given as a JSON string: its "command" field picks a handler,
 * which answers from the cached ApiContext, from SyncApiHelper or from the mini app's
 * SharedPrefStore. The answer string goes into the shared Ref.ObjectRef, so the caller reads
 * result.element after the Callable has run. Each logged failure leaves that answer as the empty
 * string.
 */
package app.sync

import app.util.notifyItemAdded

import app.util.notifyItemUpdated

import android.util.Log
import api.GetSystemInfoApi
import app.garsarex.bridge.ApiContext
import app.util.GarsarexCache
import kotlin.jvm.internal.Ref
import java.util.Date
import java.util.concurrent.Callable
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

private const val TAG = "GarsarexSyncHandler"

/**
 * result is the only output: call returns Unit, and the answer can be read only through
 * result.element.
 */
internal class SyncApiCall(
    private val result: Ref.ObjectRef<String>,
    private val message: String
) : Callable<Unit?> {
    override fun call() {
        // Starts empty and stays empty unless a handler succeeds; for example, {"command":"foo"}
        // logs "api is not implemented" and yields "".
        var r = ""
        try {
            // optString with the default "" treats a missing command the same as an empty one.
            val command = JSONObject(message).optString("command", "")
            if (command.isEmpty()) {
                Log.e(TAG, "method value invalid")
            } else {
                // The context comes from a process-wide cache under "native_api_context"; a
                // missing entry, or one that is not an ApiContext, ends the request.
                val context = GarsarexCache.entries["native_api_context"] as? ApiContext
                if (context == null) {
                    Log.e(TAG, "context is null, return")
                } else {
                    when (command) {
                        "getLaunchOptionsSync" -> {
                            r = SyncApiHelper.getServiceConfig()
                        }

                        "getSystemInfoSync" -> {
                            r = GetSystemInfoApi.buildSystemInfo(context).toString()
                        }

                        "getStorageSync" -> {
                            val key = JSONObject(message).optString("key", "")
                            if (key.isEmpty()) {
                                Log.e(TAG, "key is invalid")
                            } else {
                                val spStore = SyncApiHelper.getStore(context)
                                // A missing store and a missing key both give data "", so the
                                // reply is {"data":""} in either case.
                                val data = if (spStore == null) "" else spStore.getTyped(key) ?: ""
                                val resultData = JSONObject().put("data", data)
                                r = resultData.toString()
                            }
                        }

                        "setStorageSync" -> {
                            val key = JSONObject(message).optString("key", "")
                            // Despite its name, this is the value to store. opt returns null only
                            // when "data" is absent; a JSON null comes back as JSONObject.NULL,
                            // passes the check below and ends in the "false" branch.
                            val oldValue = JSONObject(message).opt("data")
                            val spStore = SyncApiHelper.getStore(context)
                            if (key.isEmpty() || oldValue == null || spStore == null) {
                                Log.e(TAG, "key or value or spStore is invalid")
                            } else {
                                // The prior value is read before the write, so listeners learn
                                // whether the key is new or replaced; a key with nothing stored
                                // triggers notifyItemAdded. Listeners are notified before the
                                // value is written.
                                val originValue = spStore.getTyped(key)
                                val hostActivity = context.container.hostActivity
                                if (null != originValue) {
                                    notifyItemUpdated(
                                        hostActivity,
                                        key,
                                        oldValue,
                                        originValue
                                    )
                                } else {
                                    notifyItemAdded(hostActivity, key, oldValue)
                                }
                                // The reply is the write's result as text, with a type tag per
                                // JSON value kind; strings go through putStringSync, and any other
                                // kind is not stored and answers "false".
                                r = when (oldValue) {
                                    is JSONObject -> {
                                        spStore.putTyped(oldValue, key, "object").toString()
                                    }

                                    is String -> {
                                        spStore.putStringSync(key, oldValue).toString()
                                    }

                                    is Number -> {
                                        spStore.putTyped(oldValue, key, "number").toString()
                                    }

                                    is Date -> {
                                        spStore.putTyped(oldValue, key, "date").toString()
                                    }

                                    is Boolean -> {
                                        spStore.putTyped(oldValue, key, "boolean").toString()
                                    }

                                    is JSONArray -> {
                                        spStore.putTyped(oldValue, key, "array").toString()
                                    }

                                    else -> {
                                        "false"
                                    }
                                }
                            }
                        }

                        else -> {
                            Log.e(TAG, "api is not implemented")
                        }
                    }
                }
            }
        } catch (e: JSONException) {
            Log.e(TAG, "parse param failed.")
        }
        // This is the only place the holder is written, after every branch has finished.
        result.element = r
    }
}
