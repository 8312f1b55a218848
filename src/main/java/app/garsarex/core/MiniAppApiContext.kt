/*
 * Exposes a HostContainer as an ApiContext and pairs it with the session that is current at
 * construction; constructing it before GarsarexLauncher.init throws because currentInstance is
 * unset.
 */
package app.garsarex.core

import android.app.Activity
import android.util.Log
import app.file.AppRegistry
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.HostContainer

class MiniAppApiContext(garsarexGui: HostContainer) : ApiContext {

    private val container = garsarexGui
    /**
     * The session is captured at construction. A later GarsarexLauncher.init does not change what
     * getBridge returns.
     */
    private val gui = GarsarexLauncher.currentInstance

    override fun getBridge(): GarsarexSession {
        return gui
    }

    override fun getContainer(): HostContainer {
        return container
    }

    /**
     * Looks up the host activity's class name in AppRegistry.apps; when nothing is registered it
     * logs and returns an empty string.
     */
    override fun getAppId(): String {
        val activity: Activity = container.hostActivity
        val launcher =
            AppRegistry.apps[activity::class.java.name]
        if (launcher == null) {
            Log.e("NativeApiContext","getAppId get app error")
            return ""
        }
        return launcher.appId
    }
}
