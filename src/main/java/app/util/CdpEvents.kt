/*
 * Three emitters each build the params of one Chrome DevTools Protocol Network event for a
 * request. Each passes them, wrapped by buildCdpMessage under the event's method name, to
 * sendToPage for the host activity. A caller ties the events of one request together by passing
 * the same requestId to each. The emitters keep no state between calls, so nothing here checks the
 * order in which they are called.
 */
package app.util

import app.garsarex.bridge.ApiContext
import org.json.JSONObject

/**
 * 【仅调试】The Network events of the Chrome DevTools Protocol for the mini app's requests, sent to
 * the debugging page like the DOM Storage ones. A request made without an ApiContext (the SDK's
 * own platform calls) or outside DSL debugging sends nothing.
 */
object CdpEvents {

    @JvmStatic
    fun emitRequestWillBeSent(
        apiContext: ApiContext?, requestId: Int, method: String, headers: JSONObject?, url: String, postData: String
    ) {
        // The activity is reached through the context's container, and a null at any step ends the
        // call silently. When isPageActive reports false, no JSON is built at all.
        val activity = apiContext?.container?.hostActivity ?: return
        if (!isPageActive(activity)) return
        // Null headers become an empty object, so the request always carries a headers field.
        val request = JSONObject()
            .put("url", url)
            .put("method", method)
            .put("headers", headers ?: JSONObject())
            .put("postData", postData)
        // The int id is sent as a string, as the protocol's request ids are strings. The timestamp
        // is in seconds with a millisecond fraction; for example, 1234 ms gives 1.234.
        val params = JSONObject()
            .put("requestId", requestId.toString())
            .put("request", request)
            .put("timestamp", System.currentTimeMillis() / 1000.0)
            .put("type", "XHR")
        sendToPage(buildCdpMessage(params, "Network.requestWillBeSent"), activity)
    }

    @JvmStatic
    fun emitResponseReceived(apiContext: ApiContext?, requestId: Int, status: Int, statusText: String, body: String) {
        val activity = apiContext?.container?.hostActivity ?: return
        if (!isPageActive(activity)) return
        // The body travels inline in the response object, whole and as given.
        val response = JSONObject()
            .put("status", status)
            .put("statusText", statusText)
            .put("body", body)
        val params = JSONObject()
            .put("requestId", requestId.toString())
            .put("response", response)
            .put("timestamp", System.currentTimeMillis() / 1000.0)
            .put("type", "XHR")
        sendToPage(buildCdpMessage(params, "Network.responseReceived"), activity)
    }

    @JvmStatic
    fun emitLoadingFinished(apiContext: ApiContext?, requestId: Int, encodedDataLength: Int) {
        val activity = apiContext?.container?.hostActivity ?: return
        if (!isPageActive(activity)) return
        // This event carries no type field, unlike the other two, and encodedDataLength is passed
        // on unchanged.
        val params = JSONObject()
            .put("requestId", requestId.toString())
            .put("timestamp", System.currentTimeMillis() / 1000.0)
            .put("encodedDataLength", encodedDataLength)
        sendToPage(buildCdpMessage(params, "Network.loadingFinished"), activity)
    }
}
