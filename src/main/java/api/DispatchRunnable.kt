package api

import app.garsarex.core.GarsarexSession
import app.garsarex.core.GlobalConfigCallback
import app.util.AppletCloudApi
import app.util.GlobalConfigCallbackImpl
import com.huawei.astp.garsarex.util.RequestUtil
import org.json.JSONObject

/**
 * Started on its own thread when the launcher starts: asks the mini-app platform for the engine's
 * global settings, which GlobalConfigCallback writes into the session (or leaves the defaults).
 */
class DispatchRunnable(private val session: GarsarexSession) : Runnable {
    override fun run() {
        val path = "/garsarex-cloud/api/app/config-management/v1/getGlobalConfig"
        RequestUtil.request(path, JSONObject().toString(), "POST", AppletCloudApi.buildCommonHeaders(), 20000,
            GlobalConfigCallbackImpl(GlobalConfigCallback(session)))
    }
}
