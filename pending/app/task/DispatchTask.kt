package app.task

import app.util.createGson

import android.util.Log
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.recyclerview.widget.RecyclerView
import androidx.window.layout.SidecarWindowBackend
import androidx.window.layout.WindowLayoutInfo
import app.bridge.MiniAppEngine
import app.bridge.UiActionTask
import app.file.AppRegistry
import app.garsarex.bridge.HostContainer
import app.garsarex.core.GarsarexLauncher
import app.observer2.NetworkBoundResource
import app.util.ContentLayoutHelper
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.google.firebase.installations.d_2
import com.huawei.astp.garsarex.model.CallbackCodeEnum
import com.huawei.astp.garsarex.model.CallbackInfo
import com.huawei.astp.garsarex.model.MiniAppType
import com.huawei.astp.macle.sdkimpl.SessionEventDispatcher
import com.huawei.astp.garsarex.sdkimpl.StartCallback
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
        // Every value other than 0 to 4 falls through to the last branch. Each branch casts first
        // and second unchecked, so a mismatched pair throws ClassCastException.
        when (type) {
            0 -> {
                FragmentStrictMode.b(first as String, second as Violation)
            }

            1 -> {
                val backend = first as SidecarWindowBackend.WindowLayoutChangeCallbackWrapper
                val newInfo = second as WindowLayoutInfo
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a(backend, newInfo)
            }

            2 -> {
                val layoutManager = first as RecyclerView.LayoutManager
                val adapter = second as BaseLoadMoreModule
                BaseLoadMoreModule.b(layoutManager, adapter)
            }

            3 -> {
                val garsarexAppLauncher = first as GarsarexAppLauncher
                val hostContainer = second as HostContainer

                try {
                    Log.d("MaApp", "getPath = " + garsarexAppLauncher.appDiskPath)
                    val engine = MiniAppEngine(garsarexAppLauncher.appDiskPath, garsarexAppLauncher, hostContainer)
                    val assetHelper = engine.preloadManager
                    // The engine is set on the launcher before the engine!! reads below, which
                    // would otherwise throw.
                    garsarexAppLauncher.engine = engine
                    // While a download is in progress, the store is reset and the stored file
                    // checked before the preload thread starts.
                    if (garsarexAppLauncher.downloading) {
                        assetHelper.bridge.apply {
                            store.reset()
                            checkStoredFile()
                        }
                    }

                    // Runs the preload manager's task on a background thread.
                    Thread(d_2(assetHelper, 4)).start()
                    if (garsarexAppLauncher.engine!!.appConfig.type == MiniAppType.LEGACY.value) {
                        val hostActivity = hostContainer.getHostActivity()

                        garsarexAppLauncher.engine!!.appConfig.global.window.navigationStyle.equals("custom", false)
                        ContentLayoutHelper(hostActivity)
                    }

                    // Entries are keyed by the host activity's class name, so another launcher for
                    // the same activity class overwrites this one.
                    AppRegistry.launcherByActivity.put(hostContainer.hostActivity.javaClass.name, garsarexAppLauncher)
                    engine.engineLoader.start()
                    val appInfoJson: String = createGson().toJson(garsarexAppLauncher.appInfo)
                    SessionEventDispatcher.dispatch(StartCallback(appInfoJson))

                    if (hostContainer.getHostActivity() is MaBaseActivity) {
                        val activity = hostContainer.getHostActivity() as MaBaseActivity
                        // The callback key is the app id plus "_start", e.g. "demo" gives
                        // "demo_start".
                        val key = garsarexAppLauncher.appId + "_start"
                        val info = CallbackInfo(
                            CallbackCodeEnum.SUCCESS.value,
                            "garsarex app start success"
                        )
                        // In multi-process mode the callback goes through the activity's sender
                        // and is skipped when messageSender is null.
                        if (GarsarexLauncher.currentInstance.config.useMultiProcess) {
                            activity.messageSender?.sendCallback(key, info, true)
                        } else {
                            GarsarexLauncher.currentInstance.dispatchCallback(key, info, true)
                        }
                    } else {
                        val tag = garsarexAppLauncher.appId + "_start"
                        val info = CallbackInfo(
                            CallbackCodeEnum.SUCCESS.value,
                            "garsarex app start success"
                        )
                        Log.i(tag, info.toString())
                        GarsarexLauncher.currentInstance.dispatchCallback(tag, info, true)
                    }
                } catch (e: FileNotFoundException) {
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
                // The error is dispatched to whichever page is current when this task runs.
                val pageId: String = engine.pageNavigator.currentPageId()
                val jsonStr: String = json.toString()
                engine.engineLoader.dispatchEvent("ON_SOCKET_ERROR", pageId, jsonStr)
            }

            else -> {
                val networkBoundResource = first as NetworkBoundResource<Any, Any>
                val apiResponse = second as Result2<Any>

                networkBoundResource.run {
                    // Any result other than Result2.Success throws here. The data is saved before
                    // the UI task is posted.
                    networkBoundResource.saveCallResult((apiResponse as Result2.Success<Any>).data)
                    ThreadUtils.runOnUiThread(UiActionTask(networkBoundResource, 3))
                }
            }
        }
    }
}
