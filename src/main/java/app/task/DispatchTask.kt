/*
 * Carries out one deferred action chosen by type, using first and second as its inputs. Type 3
 * builds a MiniAppEngine for a launcher and starts the app in its host container. Type 4 forwards
 * a socket error as JSON to the topmost web page. Every other type saves a network result and then
 * posts a UI task to the main thread.
 */
package app.task

import app.util.createGson

import android.util.Log
import app.bridge.MiniAppEngine
import app.bridge.UiActionTask
import app.file.AppRegistry
import app.garsarex.bridge.HostContainer
import app.garsarex.core.GarsarexLauncher
import app.garsarex.core.ServiceHelper
import app.observer2.NetworkBoundResource
import app.util.ContentLayoutHelper
import app.listeners.KeyboardOrPreloadRunnable
import com.huawei.astp.garsarex.model.CallbackCodeEnum
import com.huawei.astp.garsarex.model.CallbackInfo
import com.huawei.astp.garsarex.model.MiniAppType
import com.huawei.astp.macle.sdkimpl.SessionEventDispatcher
import com.huawei.astp.macle.sdkimpl.StartCallback
import com.huawei.astp.macle.store.GarsarexAppLauncher
import com.huawei.astp.macle.ui.MaBaseActivity
import org.json.JSONObject
import result.Result2
import java.io.FileNotFoundException
import com.blankj.utilcode.util.ThreadUtils

/**
 * Runs one of several deferred actions, selected by [type], on [first] and [second].
 */
class DispatchTask(
    val first: Any?,
    val second: Any?,
    val type: Int
) : Runnable {
    override fun run() {
        // Every value other than 3 and 4 falls through to the last branch. Each branch casts first
        // and second unchecked, so a mismatched pair throws ClassCastException.
        when (type) {
            // Types 0 to 2 were lambdas of androidx.fragment (FragmentStrictMode's penalty death),
            // androidx.window (SidecarWindowBackend's layout callback wrapper) and BRVAH
            // (BaseLoadMoreModule's not-full-page check) that R8 merged in here; those libraries run
            // their own copies, and no code of the app makes these three types.
            3 -> {
                val garsarexAppLauncher = first as GarsarexAppLauncher
                val hostContainer = second as HostContainer

                // Only FileNotFoundException is caught here, so any other exception escapes run().
                try {
                    Log.d("MaApp", "getPath = " + garsarexAppLauncher.appDiskPath)
                    val engine = MiniAppEngine(garsarexAppLauncher.appDiskPath, garsarexAppLauncher, hostContainer)
                    val assetHelper = engine.preloadManager
                    // The engine is stored on the launcher before the later steps read it back
                    // through garsarexAppLauncher.engine!!, so this assignment has to come before
                    // the LEGACY check.
                    garsarexAppLauncher.engine = engine
                    // While the launcher is still downloading, the bridge store is cleared and
                    // checkStoredFile runs again, and this finishes before the preload thread
                    // starts.
                    if (garsarexAppLauncher.downloading) {
                        assetHelper.bridge.apply {
                            mStore.clear2()
                            checkStoredFile()
                        }
                    }

                    // Runs the preload manager's task on a background thread.
                    Thread(KeyboardOrPreloadRunnable(assetHelper, 4)).start()
                    if (garsarexAppLauncher.engine!!.appConfig.type == MiniAppType.LEGACY.value) {
                        val hostActivity = hostContainer.getHostActivity()

                        garsarexAppLauncher.engine!!.appConfig.global.window.navigationStyle.equals("custom", false)
                        ContentLayoutHelper(hostActivity)
                    }

                    // The registry key is the host activity's class name, so two hosts of the same
                    // activity class share one key.
                    AppRegistry.launcherByActivity.put(hostContainer.hostActivity.javaClass.name, garsarexAppLauncher)
                    // The service is started before the start event and the success callback are
                    // sent.
                    engine.engineLoader.startService()
                    // The launcher's appInfo is turned into JSON with the shared Gson setup, and
                    // that string is what StartCallback carries.
                    val appInfoJson: String = createGson().toJson(garsarexAppLauncher.appInfo)
                    SessionEventDispatcher.dispatch(StartCallback(appInfoJson))

                    if (hostContainer.getHostActivity() is MaBaseActivity) {
                        val activity = hostContainer.getHostActivity() as MaBaseActivity
                        // The callback key is the appId plus "_start", so an appId of "demo" gives
                        // "demo_start".
                        val key = garsarexAppLauncher.appId + "_start"
                        val info = CallbackInfo(
                            CallbackCodeEnum.SUCCESS.value,
                            "garsarex app start success"
                        )
                        // In multi-process mode the callback goes through the work service's binder
                        // and is skipped when serviceBinder is null.
                        if (GarsarexLauncher.currentInstance.settings.useMultiProcess) {
                            ServiceHelper.serviceBinder?.sendCallbackResult(key, info, true)
                        } else {
                            GarsarexLauncher.currentInstance.invokeCallback(key, info, true)
                        }
                    } else {
                        // A host that is not a MaBaseActivity ignores the multi-process setting:
                        // it logs the result and always invokes the callback in the same process.
                        val tag = garsarexAppLauncher.appId + "_start"
                        val info = CallbackInfo(
                            CallbackCodeEnum.SUCCESS.value,
                            "garsarex app start success"
                        )
                        Log.i(tag, info.toString())
                        GarsarexLauncher.currentInstance.invokeCallback(tag, info, true)
                    }
                } catch (e: FileNotFoundException) {
                    // If the file is missing, no success callback is sent. A MaBaseActivity host
                    // is told through openFail(), and any other host only gets a log line.
                    if (hostContainer.getHostActivity() is MaBaseActivity) {
                        (hostContainer.getHostActivity() as MaBaseActivity).openFail()
                    } else {
                        Log.e("MaApp", "startInGui end FileNotFoundException")
                    }
                }
            }

            4 -> {
                val engine = first as MiniAppEngine
                val json = second as JSONObject
                // The error goes to the web view at the top of the page stack, identified by its
                // id.
                val pageId: String = engine.pageNavigator.getTopWebViewId()
                val jsonStr: String = json.toString()
                // The event name, page id and JSON text are passed as three separate strings.
                engine.engineLoader.invokeWithResult("ON_SOCKET_ERROR", pageId, jsonStr)
            }

            else -> {
                // These generic casts are unchecked, so a wrong type argument only fails later,
                // when a value is actually used.
                val networkBoundResource = first as NetworkBoundResource<Any, Any>
                val apiResponse = second as Result2<Any>

                networkBoundResource.run {
                    // apiResponse has to be a Result2.Success, because any other Result2 case
                    // throws ClassCastException before the UI task is posted.
                    networkBoundResource.saveCallResult((apiResponse as Result2.Success<Any>).value)
                    // saveCallResult runs on the calling thread first, and only after it returns
                    // is UiActionTask type 3 posted to the UI thread.
                    ThreadUtils.runOnUiThread(UiActionTask(networkBoundResource, 3))
                }
            }
        }
    }
}
