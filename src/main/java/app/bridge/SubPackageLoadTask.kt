package app.bridge

import app.garsarex.bridge.JsCallback

/**
 * Loads the app service of a downloaded sub package, or fails the callback if it is not loaded.
 */
class SubPackageLoadTask(
    private val owner: MiniProgramPage,
    private val subPkgRoot: SubPackage2,
    private val callback: JsCallback
) : Runnable {

    override fun run() {
        // requested subpackage has not been loaded
        // call fail callback
        if (!subPkgRoot.loaded) {
            // Fails with no params and never loads the app service of an unloaded sub package.
            callback.fail()
            return
        }
        owner.loadAppService(subPkgRoot, callback)
    }
}
