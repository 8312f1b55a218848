package app.bridge

import app.garsarex.bridge.JsCallback

/**
 * Loads the app service of a downloaded sub package, or fails the callback if it is not loaded.
 */
class SubPackageLoadTask(
    private val owner: SubPackageManager,
    private val subPkgRoot: SubPackageInfo,
    private val callback: JsCallback
) : Runnable {

    override fun run() {
        // requested subpackage has not been loaded
        // call fail callback
        if (!subPkgRoot.loadState.isLoaded()) {
            // Fails with no params and never loads the app service of an unloaded sub package.
            callback.fail()
            return
        }
        owner.loadAppService(subPkgRoot, callback)
    }
}
