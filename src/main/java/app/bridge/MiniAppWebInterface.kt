package app.bridge

/**
 * A web view of a mini-app page as the API callbacks see it: something that runs a script.
 */
interface MiniAppWebInterface {
    fun evaluateJavascript(script: String)
}
