/*
 * Keeps a process-wide list of dialog listeners and a synchronized map of session open flags, and
 * passes callbacks to every registered listener.
 */
package com.huawei.astp.macle.sdkimpl

import android.os.Looper
import app.garsarex.bridge.DialogListener
import org.json.JSONObject
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList

object SessionEventDispatcher {
    val listeners = CopyOnWriteArrayList<DialogListener>()
    val sessionStates: MutableMap<String, Boolean> = Collections.synchronizedMap(mutableMapOf<String, Boolean>())

    fun dispatch(callback: (DialogListener) -> Unit) {
        // This is the same list, not a copy; iterating it still walks a fixed snapshot, so
        // listeners added during dispatch are not called.
        val listenersSnapshot = listeners
        if (Looper.getMainLooper().equals(Looper.myLooper())) {
            listenersSnapshot.forEach { callback(it) }
        } else {
            // The thread is never started; listeners are notified on the calling thread
            Thread().run { listenersSnapshot.forEach { callback(it) } }
        }
    }

    /**
     * Throws JSONException if the payload is not valid JSON or has no id field.
     */
    fun closeSession(closePayload: String) {
        val sessionId: String = JSONObject(closePayload).getString("id")
        sessionStates[sessionId] = false
        dispatch { it.onClose() }
    }
}
