/*
 * Reports a successful connect once through the InitState's callback, then clears it, so a rerun
 * does nothing.
 */
package app.json

import org.json.JSONObject

class ConnectCallback(val state: InitState) : Runnable {
    val message = "client connect success"
    override fun run() {
        state.callback?.success(JSONObject().put("errMsg", this.message))
        state.callback = null
    }
}
