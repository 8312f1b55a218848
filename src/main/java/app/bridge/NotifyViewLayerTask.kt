/*
 * Forwards a view-layer notification to callJs when run on the main thread.
 */
package app.bridge

class NotifyViewLayerTask(val bridge: LogicLayerEngine, val event: String, val webViewIds: String, val paramsString: String) : Runnable {
    override fun run() = bridge.callJs(event, webViewIds, paramsString)
}
