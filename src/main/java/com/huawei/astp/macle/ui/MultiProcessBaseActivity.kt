/*
 * Sets up an activity that runs a mini app in its own process. After the SDK is initialised, it
 * uses reflection to create the JS API handlers and permission scopes named in the launching
 * intent, and registers them on GarsarexLauncher.currentInstance. It then records the visit id and
 * startup timestamp passed in the intent, and sets the task name and icon shown in the recents
 * screen. getApi and getScope are the reflective loaders used by initGarsarexSdkEnvironment, while
 * initProcessProperty works from the app info plus intent extras. The six nested subclasses differ
 * only in their TAG, giving separate activity classes that share this behaviour.
 */
package com.huawei.astp.macle.ui

import android.app.ActivityManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import androidx.core.graphics.drawable.toBitmap
import app.file.VisitIdRegistry
import app.garsarex.bridge.AppletHost
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.PermissionScope
import app.garsarex.core.GarsarexLauncher
import app.prefs.GarsarexPrefs
import app.report.EventReporter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.huawei.astp.garsarex.model.GarsarexAppInfo
import com.huawei.astp.garsarex.model.log.AppStartupTime
import com.huawei.astp.macle.sdk.MacleSettings

/**
 * 多进程基类
 */
open class MultiProcessBaseActivity : MaBaseActivity() {
    /**
     * Each nested subclass overrides this, so log lines show which of the activity classes wrote
     * them.
     */
    override var TAG = "[MultiProcessBaseActivity]"

    /**
     * Identical to the base class apart from TAG, as are MultiProcessActivity1 to 5 below.
     */
    class MultiProcessActivity0 : MultiProcessBaseActivity() {
        override var TAG = "[MultiProcessActivity0]"
    }

    class MultiProcessActivity1 : MultiProcessBaseActivity() {
        override var TAG = "[MultiProcessActivity1]"
    }

    class MultiProcessActivity2 : MultiProcessBaseActivity() {
        override var TAG = "[MultiProcessActivity2]"
    }

    class MultiProcessActivity3 : MultiProcessBaseActivity() {
        override var TAG = "[MultiProcessActivity3]"
    }

    class MultiProcessActivity4 : MultiProcessBaseActivity() {
        override var TAG = "[MultiProcessActivity4]"
    }

    class MultiProcessActivity5 : MultiProcessBaseActivity() {
        override var TAG = "[MultiProcessActivity5]"
    }

    /**
     * 按类名获取外部API实现
     */
    private fun getApi(listenerName: String): JsApiHandler? {
        var api: JsApiHandler? = null
        try {
            // The second argument false stops the static initialiser from running here; it runs at
            // newInstance, and any error it throws is caught below and turned into null.
            val clazz = Class.forName(listenerName, false, MultiProcessBaseActivity::class.java.classLoader)
            // Classes that do not implement JsApiHandler are rejected before instantiation, so the
            // cast after newInstance cannot fail.
            if (!JsApiHandler::class.java.isAssignableFrom(clazz)) {
                Log.e(TAG, "Get Class Instance by ClassName[$listenerName] failed.")
                return null
            }
            // Needs an accessible no-argument constructor; a missing one, or an exception thrown
            // inside it, ends up in the catch.
            api = clazz.newInstance() as JsApiHandler
        } catch (e: Throwable) {
            // Every failure path returns null, so the caller skips that one name instead of
            // abandoning the whole list.
            Log.i(TAG, "getApi ${e.javaClass.simpleName}")
            if (e is ClassNotFoundException) {
                Log.e(TAG, "Class[$listenerName] not found, use emptyEventHandler.")
            } else if ((e as Any) is LinkageError || (e as Any) is ExceptionInInitializerError) {
                Log.e(TAG, "Get Class by ClassName[$listenerName] failed.")
            } else {
                Log.e(TAG, "Get Class Instance by ClassName[$listenerName] failed.")
            }
            return null
        }
        return api
    }

    private fun getAppIcon(): Drawable {
        // Icon of the host application package, used for the task description when the mini app
        // has no logo URL.
        return packageManager.getApplicationIcon(packageName)
    }

    private fun getScope(scopeName: String): PermissionScope? {
        // Same reflective pattern as getApi, but the class must implement PermissionScope; any
        // failure yields null.
        var scope: PermissionScope? = null
        try {
            val clazz = Class.forName(scopeName, false, MultiProcessBaseActivity::class.java.classLoader)
            if (!PermissionScope::class.java.isAssignableFrom(clazz)) {
                Log.e(TAG, "Get Class Instance by ClassName[$scopeName] failed.")
                return null
            }
            scope = clazz.newInstance() as PermissionScope
        } catch (e: Throwable) {
            Log.e(TAG, "getScope ${e.javaClass.simpleName}")
            if (e is ClassNotFoundException) {
                Log.e(TAG, "Class[$scopeName] not found, use emptyEventHandler.")
            } else if ((e as Any) is LinkageError || (e as Any) is ExceptionInInitializerError) {
                Log.e(TAG, "Get Class by ClassName[$scopeName] failed.")
            } else {
                Log.e(TAG, "Get Class Instance by ClassName[$scopeName] failed.")
            }
            return null
        }
        return scope
    }

    /**
     * 初始化Macle SDK环境。
     */
    override fun initGarsarexSdkEnvironment(
        eventHandler: AppletHost,
        garsarexSettings: MacleSettings
    ) {
        // Must run first, because the loops below add to GarsarexLauncher.currentInstance.
        GarsarexLauncher.init(applicationContext, eventHandler, garsarexSettings)
        // Comma-separated fully qualified class names; for example "a.B,c.D" gives two names, and
        // if c.D cannot be loaded only the a.B handler is added.
        val listenerNames = intent.getStringExtra("externalApis")
        if (!TextUtils.isEmpty(listenerNames)) {
            // TextUtils.isEmpty is also true for null, so reaching this line means the extra is
            // non-null.
            for (listenerName in listenerNames!!.split(",")) {
                val api = getApi(listenerName) ?: continue
                GarsarexLauncher.currentInstance.listeners.add(api)
            }
        }
        val scopeNames = intent.getStringExtra("externalScopes")
        // The early return skips nothing else, because scope registration is the last step of this
        // method.
        if (TextUtils.isEmpty(scopeNames)) {
            return
        }
        for (scopeName in scopeNames!!.split(",")) {
            val scope = getScope(scopeName) ?: continue
            // Scopes are added to messageListeners, kept apart from the API handlers in listeners.
            GarsarexLauncher.currentInstance.messageListeners.add(scope)
        }
    }

    /**
     * 初始化独立进程相关属性。
     */
    override fun initProcessProperty(garsarexAppInfo: GarsarexAppInfo) {
        val processName = garsarexAppInfo.name
        val processLogo = garsarexAppInfo.logo

        // 注册入参中的visitId
        var visitId = intent.getStringExtra("visitId") ?: ""
        // A missing or empty visitId extra makes the registry create one for this app id. A
        // supplied visitId is reused as is and also persisted.
        if (visitId.isEmpty()) {
            VisitIdRegistry.registerVisitId(garsarexAppInfo.id)
        } else {
            val id = garsarexAppInfo.id
            VisitIdRegistry.visitIds[id] = visitId
            // 懒加载偏好存储单例（双重检查锁）
            if (GarsarexPrefs.instance == null) {
                synchronized(GarsarexPrefs.lock) {
                    if (GarsarexPrefs.instance == null) {
                        GarsarexPrefs.instance = GarsarexPrefs()
                    }
                }
            }
            // Stored under the key "visitId_" plus the app id, for example "visitId_abc" for id
            // abc.
            GarsarexPrefs.instance?.putString("visitId_$id", visitId)
        }

        // 记录应用启动统计开始时间
        val startStatisticsTimestamp = intent.getLongExtra("startTimestamp", 0)
        // A missing startTimestamp extra reads as 0, in which case the reporter records the
        // startup itself. Otherwise the passed time is used as both the third and fourth
        // AppStartupTime arguments.
        if (startStatisticsTimestamp == 0L) {
            EventReporter.recordAppStartup(garsarexAppInfo.id, garsarexAppInfo.version)
        } else {
            val id = garsarexAppInfo.id
            EventReporter.appStartupTimes[id] = AppStartupTime(
                id,
                garsarexAppInfo.version,
                startStatisticsTimestamp,
                startStatisticsTimestamp
            )
        }
        // 设置名字和图标
        if (TextUtils.isEmpty(processLogo)) {
            // With no logo URL, the host app icon is rasterised at its minimum width and height
            // and used as the task icon.
            setTaskDescription(
                ActivityManager.TaskDescription(
                    processName, // 应用名称
                    getAppIcon().toBitmap(
                        getAppIcon().minimumWidth,
                        getAppIcon().minimumHeight
                    ) // 应用图标
                )
            )
        } else { // 加载网络图片
            // The name is set at once so the task is labelled while the image downloads; the
            // callback below then replaces it with name plus icon.
            setTaskDescription(ActivityManager.TaskDescription(processName))
            Glide.with(this).asBitmap().load(processLogo)
                .into(object : SimpleTarget<Bitmap>() {
                    // 返回一个Bitmap。
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // Runs only when Glide delivers the bitmap; if the load fails, the
                        // name-only description set above stays in place.
                        setTaskDescription(
                            ActivityManager.TaskDescription(
                                processName, // 应用名称
                                resource   // 应用图标
                            )
                        )
                    }
                })
        }
    }
}
