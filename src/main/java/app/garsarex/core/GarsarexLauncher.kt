/*
 * Sets up one process-wide GarsarexSession and starts what depends on it: the disk store, a bound
 * work service, a dispatch thread, log reporting state, a log directory and file name, and a first
 * log flush. currentInstance must be assigned before the service is bound and the dispatch thread
 * starts, because ServiceHelper reads it when results arrive and reading an unset lateinit
 * property throws.
 */
package app.garsarex.core

import android.content.Context
import android.os.Build
import android.util.Log
import api.DispatchRunnable
import app.disk.AppDiskStore
import app.files.LocalFile
import app.logging.LogFiles
import app.logreport.LogReporter
import app.garsarex.bridge.AppletHost
import app.report.ReportCallback
import app.util.NetworkTypeHelper
import com.huawei.astp.macle.sdk.MacleSettings
import java.io.File
import java.nio.file.Path

object GarsarexLauncher : ReportCallback {
    /**
     * Each init call replaces this; reading it before the first init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentInstance: GarsarexSession

    /**
     * True once init has set currentInstance in this process.
     */
    @JvmStatic
    fun isInitialized(): Boolean = this::currentInstance.isInitialized

    @JvmStatic
    fun init(context: Context, handler: AppletHost, garsarexSettings: MacleSettings) {
        val gui = GarsarexSession(context, handler, garsarexSettings)
        currentInstance = gui
        val appContext = gui.appContext
        // init disk store
        AppDiskStore.init(appContext)
        // bind work service
        ServiceHelper.bindWorkService(appContext)
        gui.eventHandler.setOptions(currentInstance)

        val dispatch = DispatchRunnable(gui)
        Thread(dispatch).start()
        // init LogReport
        LogReporter.networkType = NetworkTypeHelper.getNetworkType(appContext)
        // init logDirectory
        val externalFilesDir = appContext.getExternalFilesDir(null)!!
        val sdkInt = Build.VERSION.SDK_INT
        var path: Path? = null
        val dirPath: String
        // Both branches build the same <externalFilesDir>/logs location; File.toPath and
        // java.nio.file exist only from API 26.
        if (sdkInt >= 26) {
            path = externalFilesDir.toPath()
            dirPath = path.toString()
        } else {
            dirPath = externalFilesDir.path
        }
        val logDir = if (sdkInt >= 26) {
            LocalFile(path!!.resolve("logs"))
        } else {
            LocalFile(File(dirPath, "logs"))
        }
        if (!logDir.isReady()) {
            logDir.createDirectories()
        }
        LogFiles.logDirectory = logDir.getName()
        // init file name
        LogFiles.logFile = LogFiles.createLogFileName()
        // call Runnable
        if (!LogReporter.handler.hasMessages(1,LogReporter)){
            LogReporter.flushTask.run()
        } else {
            Log.e("LogReporter","runnable has already exist.")
        }

    }
}
