/*
 * Manages one mini program instance from disk setup to page launch. Construction resolves the
 * instance id and creates the per-instance directory in appDiskPath, which every later disk step
 * uses, so all other calls depend on init finishing first. prepareFramework copies and unzips the
 * shared framework archive into that directory, and prepareAndStart runs it only when the
 * extracted framework is missing. downloadAndVerifyPackage downloads the code package, hashes it
 * with SHA-256 and checks an RSA signature over that hash before unzipping. startMiniApp picks or
 * frees a host activity slot and starts it with an intent built from appInfo and params; launch
 * later hands the engine to a bridge event.
 */
package com.huawei.astp.macle.store

import app.util.unzip

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.widget.Toast

import app.garsarex.core.GarsarexLauncher
import app.garsarex.core.ServiceHelper

import app.garsarex.bridge.ClientStore
import app.garsarex.bridge.HostContainer
import app.garsarex.bridge.PermissionItem
import app.garsarex.core.OperationResult
import app.garsarex.bridge.ResultCallback

import com.huawei.astp.macle.R
import com.huawei.astp.garsarex.model.CallbackCodeEnum
import com.huawei.astp.garsarex.model.CallbackInfo
import com.huawei.astp.garsarex.model.GarsarexAppInfo
import com.huawei.astp.garsarex.model.MiniAppType
import com.huawei.astp.garsarex.model.OpenTypeEnum
import com.huawei.astp.macle.model.QRCodeType
import com.huawei.astp.macle.sdk.StartParamsKey
import com.huawei.astp.macle.ui.MultiProcessBaseActivity

import app.prefs.MalceVersionPrefs
import app.disk.AppDiskStore
import app.disk.AppInstance
import app.files.CacheProvider
import app.files.FileUtils
import app.files.LocalFile
import util.ErrorReporter
import app.util.SignatureVerifier
import app.bridge.MiniAppEngine
import app.event.BridgeEvent
import app.file.ActivityRegistry
import app.file.VisitIdRegistry
import app.report.EventReporter
import app.task.DispatchTask

import java.io.File
import java.io.FileInputStream
import java.io.UnsupportedEncodingException
import java.security.GeneralSecurityException
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec

import org.json.JSONObject

// 小程序实例：负责准备框架、下载并校验代码包以及启动小程序页面
class GarsarexAppLauncher(garsarexAppInfo: GarsarexAppInfo, openTypeEnum: OpenTypeEnum) : ClientStore {
    val appInfo: GarsarexAppInfo = garsarexAppInfo

    val openType: OpenTypeEnum = openTypeEnum

    /**
     * Set true by both download methods and never cleared anywhere in this class.
     */
    var downloading: Boolean = false

    /**
     * Per-instance directory keyed by app id, instance id and version; package downloads, the
     * framework copy and its extracted folder all live under it.
     */
    @JvmField
    var appDiskPath: CacheProvider

    // 小程序启动来源
    var startFrom: String = ""

    /**
     * Stays null until assigned from outside this class; launch does nothing while it is null.
     */
    var engine: MiniAppEngine? = null

    /**
     * Defaults the open type to NORMAL_OPEN, so isDebugMode is false for instances built this way.
     */
    constructor(info: GarsarexAppInfo) : this(info, OpenTypeEnum.NORMAL_OPEN)

    init {
        // The id is only looked up when appInfo has none, and never for experience apps, which
        // keep whatever id they came with.
        if (TextUtils.isEmpty(getInstanceId()) && !appInfo.isExperience) {
            // Double-checked creation of the shared prefs singleton under its lock, so concurrent
            // constructors build it only once.
            if (MalceVersionPrefs.instance == null) {
                synchronized(MalceVersionPrefs.lock) {
                    if (MalceVersionPrefs.instance == null) {
                        MalceVersionPrefs.instance = MalceVersionPrefs()
                    }
                }
            }
            val prefs = MalceVersionPrefs.instance
            // A missing preference key yields "", and a null prefs yields null; both count as
            // empty in the check below.
            var storedId: String? = if (prefs != null) prefs.getString(getAppId(), "") ?: "" else null
            if (TextUtils.isEmpty(storedId)) {
                // Falls back to the newest instance id already on disk, or "" when there is none.
                storedId = AppDiskStore.getLatestInstanceId(getAppId()) ?: ""
            }
            // storedId is non-null on every path here, so the assertion cannot fail.
            appInfo.instanceId = storedId!!
        }
        Log.d("MaApp", "appInstanceId = ${getInstanceId()}")
        // Must run after the id is resolved, since the directory is keyed by the instance id.
        appDiskPath = AppDiskStore.prepareInstanceDir(AppInstance(getAppId(), getInstanceId(), getAppVersion()))
        Log.d("MaApp", "path = $appDiskPath")
    }

    /**
     * 准备小程序框架：框架包不存在时先下载，再复制到小程序目录并解压；失败时清理残留文件并上报
     **/
    fun prepareFramework(): PermissionItem {
        var ret: PermissionItem
        try {
            // The shared framework archive is checked first; each instance gets its own copy of
            // it.
            val framework = AppDiskStore.frameworkDir.getCacheByName("framework.zip")
            if (!framework.isReady()) {
                Log.e("AppDiskStore", "framework.zip does not exsit, need download")
                // When the archive is missing, the event handler's getPage is given the framework
                // directory name, and its result decides whether the copy step runs.
                ret = GarsarexLauncher.currentInstance.eventHandler.getPage(
                    AppDiskStore.frameworkDir.getName()
                )

                if (ret.isGranted) {
                    val copyFramework = appDiskPath.getCacheByName("framework.zip")
                    FileUtils.copyFile(framework.getName(), copyFramework.getName())
                    // The unzip result becomes the method's return value, so a failed extraction
                    // also triggers the cleanup below.
                    ret = copyFramework.getCacheDir().unzip()
                }
            } else {
                // 放置小程序框架
                val copyFramework = appDiskPath.getCacheByName("framework.zip")
                FileUtils.copyFile(framework.getName(), copyFramework.getName())
                ret = copyFramework.getCacheDir().unzip()
            }
        } catch (e: Exception) {
            val errorMsg = "放置framework失败，原因： ${e::class.java.simpleName}"
            Log.e("AppDiskStore", errorMsg)
            // Any exception is turned into FWK_MOVE_ERROR, and its message carries only the
            // exception class name.
            ret = OperationResult(
                CallbackCodeEnum.FWK_MOVE_ERROR.value,
                errorMsg, false
            )
        }
        // On any failure, the shared archive, the instance copy and the extracted folder are all
        // removed, so the next call starts from a fresh download instead of partial files.
        if (!ret.isGranted) {
            // 清理残留的框架文件并上报失败
            val frameworkZip = AppDiskStore.frameworkDir.getCacheByName("framework.zip")
            if (frameworkZip.isReady()) {
                frameworkZip.getCacheDir().delete()
            }
            val copiedZip = appDiskPath.getCacheByName("framework.zip")
            if (copiedZip.isReady()) {
                copiedZip.getCacheDir().delete()
            }
            val frameworkDir = appDiskPath.getCacheByName("framework")
            if (frameworkDir.isReady()) {
                frameworkDir.getCacheDir().deleteRecursively()
            }
            // The failure code, label and flag are reported with this instance.
            ErrorReporter.report(this, ret.count, ret.label, ret.isGranted)
        }
        return ret
    }

    val appName: String
        get() = appInfo.name


    fun downloadAndUnzip(
        appUrl: String
    ): PermissionItem {
        downloading = true
        // Unlike downloadAndVerifyPackage, this path does no hashing or signature check; download
        // and extraction are left to getTabPage.
        return GarsarexLauncher.currentInstance.eventHandler.getTabPage(appUrl, appDiskPath.getName())
    }


    fun downloadAndVerifyPackage(
        appUrl: String, publicKey: String, sign: String
    ): PermissionItem {
        downloading = true
        // The package is downloaded into the instance directory, and a failed download is returned
        // unchanged.
        val ori_ret = GarsarexLauncher.currentInstance.eventHandler.getPageWithUrl(appUrl, appDiskPath.getName())

        if (!ori_ret.isGranted) {
            Log.e("MaApp", "下载失败")
            return ori_ret
        }
        // The local file name is the last URL segment, so for "a/b/app.zip" the package is read
        // from "app.zip" in the instance directory.
        val packagePath: File = appDiskPath.getCacheByName(
            appUrl.substring(
                appUrl.lastIndexOf("/") + 1,
                appUrl.length
            )
        ).getCacheDir()

        
        // With the signature switch off, the package is unzipped without any hash or signature
        // check.
        if (!GarsarexLauncher.currentInstance.miniAppConfig.signature) {
            Log.e("MaApp", "sign switch is closed, return")
            return packagePath.unzip()
        }

        var hashcode = ""
        // Streams the file in 1 KB chunks into SHA-256, then writes each byte as two lower-case
        // hex digits, so 0x0A becomes "0a" and the result has 64 characters.
        try {
            val fis = FileInputStream(packagePath)
            val buffer = ByteArray(1024)
            val digest = MessageDigest.getInstance("SHA-256")
            try {
                var len = fis.read(buffer, 0, 1024)
                while (len != -1) {
                    digest.update(buffer, 0, len)
                    len = fis.read(buffer, 0, 1024)
                }
            } finally {
                fis.close()
            }
            val bytes = digest.digest()
            val sb = StringBuilder()
            for (b in bytes) {
                val hexString = Integer.toHexString(b.toInt() and 0xFF)
                if (hexString.length == 1) {
                    sb.append("0")
                }
                sb.append(hexString)
            }
            hashcode = sb.toString()
        } catch (e: Exception) {
            // On any read or digest error, hashcode stays "", which makes verification fail below.
            Log.e("", "getFileSHA256 hash exception.")
        }

        // 用 RSA 公钥校验代码包摘要的签名
        val tag = SignatureVerifier.TAG
        var isVerifyPass: Boolean
        run {
            isVerifyPass = false
            var errorMsg: String? = null
            // An empty hash leaves isVerifyPass false and skips key loading.
            if (TextUtils.isEmpty(hashcode)) {
                errorMsg = "content or public key or sign value is null"
            } else {
                var key: RSAPublicKey? = null
                try {
                    // The public key is Base64 X.509 DER; any decode or parse error leaves key
                    // null, which is handled as a rejection.
                    val keyBytes = Base64.decode(publicKey, Base64.DEFAULT)
                    key = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(keyBytes)) as RSAPublicKey
                } catch (e: IllegalArgumentException) {
                    Log.e(tag, "base64 decode IllegalArgumentException")
                } catch (e: GeneralSecurityException) {
                    Log.e(tag, "load Key Exception")
                } catch (e: Exception) {
                    Log.e(tag, "getPublicKey occurred Exception")
                }
                // Keys with a modulus under 2048 bits are rejected the same way as a key that
                // failed to load.
                if (key == null || key.modulus.bitLength() < 2048) {
                    errorMsg = "content or publicKey is null , or length is too short"
                } else {
                    try {
                        // The verifier is built over the hex digest string, not the raw file, and
                        // checks the Base64-decoded sign value against it.
                        isVerifyPass = SignatureVerifier.createVerifier(key, hashcode)
                            .verify(Base64.decode(sign, Base64.DEFAULT))
                    } catch (e: UnsupportedEncodingException) {
                        errorMsg = "verifySign UnsupportedEncodingException"
                    } catch (e: GeneralSecurityException) {
                        errorMsg = "check sign exception: " + e.javaClass.simpleName
                    } catch (e: Exception) {
                        errorMsg = "base64 decode Exception : " + e.javaClass.simpleName
                    }
                }
            }
            // Errors are only logged; the outcome is carried by isVerifyPass alone.
            if (errorMsg != null) {
                Log.e(tag, errorMsg)
            }
        }

        if (isVerifyPass) {
            val zipResult = packagePath.unzip()
            // Only a successful unzip is turned into the SUCCESS result; a failed unzip is
            // returned as is.
            return if (zipResult.isGranted) {
                OperationResult(
                    CallbackCodeEnum.SUCCESS.value,
                    "package sign verify success.",
                    true
                )
            } else {
                zipResult
            }
        } else {
            // 删除校验失败的包
            packagePath.delete()
            // A failed check returns MINI_PROGRAM_SIGN_CHECK_FAIL after removing the package file,
            // whatever the cause (hash, key or signature).
            return OperationResult(
                CallbackCodeEnum.MINI_PROGRAM_SIGN_CHECK_FAIL.value,
                "package sign verify failed.",
                false
            )
        }
    }

    override fun getSign(): String {
        return appInfo.sign
    }

    override fun getAppId(): String {
        return appInfo.id
    }

    override fun getInstanceId(): String {
        return appInfo.instanceId
    }

    override fun getAppVersion(): String {
        return appInfo.version
    }

    override fun getAppDiskPath(): String {
        // Returns the directory object's string form.
        return appDiskPath.toString()
    }

    fun isDslDebug(): Boolean {
        // DSL debugging requires debug mode plus a debugPackageType of "dsl".
        return isDebugMode() && (appInfo.debugPackageType == "dsl");
    }

    override fun isDebugMode(): Boolean {
        // Debug only when opened by QR code with the debug code type. Every call also overwrites
        // the global LogConfig flag, including the calls from isDslDebug and startMiniApp.
        val isDebug = (openType == OpenTypeEnum.QRCODE) && (appInfo.qrCodeType == QRCodeType.DEBUG_CODE.getValue())
        // 同步全局调试开关
        app.util.LogConfig.debugMode = isDebug
        return isDebug
    }

    fun prepareAndStart(gui: HostContainer) {
        val targetForLegacy = appDiskPath.getCacheByName("framework")

        // Checks for the extracted framework folder in the instance directory, so an already
        // prepared instance skips copying and starts at once.
        if (!targetForLegacy.isReady()) {
            val ret = prepareFramework()
            if (ret.isGranted) {
                gui.hostActivity.runOnUiThread(DispatchTask(this, gui, 3))
            } else {
                // On failure no dispatch happens; the toast shows the result label.
                Toast.makeText(
                    gui.hostActivity,
                    gui.hostActivity.getString(R.string.failToCopyFramework) + ":" + ret.label,
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            gui.hostActivity.runOnUiThread(DispatchTask(this, gui, 3))
        }
    }


    fun startMiniApp(oriActivity: Activity, pageUrl: String, params: JSONObject, callback: ResultCallback<in CallbackInfo>?) {
        // First reuses the activity already registered for this app id.
        var newActivity = ActivityRegistry.acquireActivity(getAppId())
        if (newActivity == null) {
            // With no such activity, the least recently used slot is evicted. Keys in the "time"
            // prefs end in a slot digit from 0 to 5, and a key naming MultiProcessBaseActivity
            // maps to the multi-process table. Among occupied slots, the one with the smallest
            // Long value wins: with slot 2 at 100 and slot 4 at 50, slot 4's key is the target.
            val settings = oriActivity.getSharedPreferences("time", Context.MODE_MULTI_PROCESS)
            var target = ""
            var earliestTime = Long.MAX_VALUE
            for ((key, value) in settings.all) {
                val id = key.substring(key.lastIndex).toInt()
                if (id >= 0 && id < 6) {
                    val appId = if (key.contains(MultiProcessBaseActivity::class.simpleName.toString())) {
                        ActivityRegistry.multiProcessAppIds[id]
                    } else {
                        ActivityRegistry.singleProcessAppIds[id]
                    }
                    if (appId != "" && value is Long && earliestTime > value) {
                        target = key
                        earliestTime = value
                    }
                }
            }
            // Requires the service binder to be bound; the !! throws otherwise.
            ServiceHelper.serviceBinder!!.finishActivity(target)
            // Takes the first slot with an empty app id from the table chosen by the multi-process
            // setting; the evicted key's app id is cleared only after this search.
            if (GarsarexLauncher.currentInstance.settings.useMultiProcess) {
                for (i in 0 until 6) {
                    if (ActivityRegistry.multiProcessAppIds[i].isEmpty()) {
                        newActivity = ActivityRegistry.multiProcessActivities[i]
                        break
                    }
                }
            } else {
                for (i in 0 until 6) {
                    if (ActivityRegistry.singleProcessAppIds[i].isEmpty()) {
                        newActivity = ActivityRegistry.singleProcessActivities[i]
                        break
                    }
                }
            }
            ActivityRegistry.registerAppId(target, "")
        }

        // No slot could be found, so the limit toast is shown and nothing starts.
        if (newActivity == null) {
            Toast.makeText(oriActivity, oriActivity.getString(R.string.upperLimitOfMiniPrograms), Toast.LENGTH_SHORT).show()
            return
        }
        Log.d("MaApp", "garsarex app [${appInfo.name}] will start on activity: ${newActivity.name}")
        val suffix = newActivity.simpleName
        // The slot's process name is the app process plus ":" and the activity simple name;
        // whether it is already running is passed on as isProcessExist.
        val targetProcess = "${oriActivity.getApplicationInfo().processName}:$suffix"
        var existingFlag = false
        val systemActivityManager = oriActivity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val allPids = systemActivityManager.runningAppProcesses // 获得运行的进程
        if (allPids != null) {
            for (proInfo in allPids) { // 遍历进程列表
                if (targetProcess == proInfo.processName) { // 目标进程已存在
                    existingFlag = true
                    break
                }
            }
        }
        // The slot is registered to this app id and a visit id is created before the intent is
        // built, so the visitId extra below can read it.
        ActivityRegistry.registerAppId(newActivity.name, getAppId())
        VisitIdRegistry.createVisitId(getAppId())
        val startFromKey = StartParamsKey.GARSAREX_START_UP_FROM
        val newStartFrom = params.optString(startFromKey.value)
        // startFrom is only replaced by a non-empty parameter, so a value from an earlier start is
        // kept otherwise.
        if (!TextUtils.isEmpty(newStartFrom)) {
            startFrom = newStartFrom
        }
        val startupTimeStamp = EventReporter.recordAppStartup(getAppId(), appInfo.version)
        val toSection = Intent(oriActivity, newActivity)
        toSection.putExtra("garsarexAppInfo", appInfo)
        toSection.putExtra("isProcessExist", existingFlag)
        toSection.putExtra("activityClassName", newActivity.name)
        toSection.putExtra("hostActivityClassName", oriActivity.javaClass.name)
        toSection.putExtra("eventHandler", GarsarexLauncher.currentInstance.eventHandler.javaClass.name)
        toSection.putExtra("settings", GarsarexLauncher.currentInstance.settings)

        // Removes the text "<part after last dot>.html" from pageUrl. For path "/a/b.html" that
        // text is "html.html", which does not occur, so the URL passes unchanged. A URL whose path
        // is null throws here.
        val openUrl = if (TextUtils.isEmpty(pageUrl)) {
            ""
        } else {
            val uri = Uri.parse(pageUrl)
            val path = uri.path
            val suffixName = path!!.substringAfterLast('.') + ".html"
            pageUrl.replace(suffixName, "")
        }
        toSection.putExtra("pageUrl", openUrl)
        // Missing params fall back to these defaults: home button, rating, refreshing, detail
        // access and whitelist check on, back-to-home off.
        toSection.putExtra("showHomeButton", params.optBoolean("showHomeButton", true))
        toSection.putExtra("canBackToHome", params.optBoolean("canBackToHome", false))
        toSection.putExtra("pageParams", params.optString("pageParams", ""))
        toSection.putExtra("openType", openType)
        toSection.putExtra("visitId", VisitIdRegistry.getVisitId(getAppId()))
        toSection.putExtra("startTimestamp", startupTimeStamp.startupTime)
        toSection.putExtra(startFromKey.value, startFrom)
        toSection.putExtra("showRating", params.optBoolean("showRating", true))
        toSection.putExtra("showRefreshing", params.optBoolean("showRefreshing", true))
        toSection.putExtra("enableAccessToAppletDetail", params.optBoolean("enableAccessToAppletDetail", true))
        toSection.putExtra("needCheckWhiteList", params.optBoolean("needCheckWhiteList", true))
        toSection.putExtra("isDebug", isDebugMode())
        if (GarsarexLauncher.currentInstance.settings.useMultiProcess) {
            // In multi-process mode only the listener class names are passed, joined by commas.
            toSection.putExtra("externalApis", GarsarexLauncher.currentInstance.listeners.joinToString(",") { it.javaClass.name })
            toSection.putExtra("externalScopes", GarsarexLauncher.currentInstance.messageListeners.joinToString(",") { it.javaClass.name })
        }
        oriActivity.startActivity(toSection)
        if (callback != null)
            // The callback is stored under "<appId>_start" after the activity starts; a null
            // callback leaves any earlier entry in place.
            GarsarexLauncher.currentInstance.callbacks["${getAppId()}_start"] = callback
    }

    fun launch(activity: Activity, bridgeEvent: BridgeEvent) {
        // Does nothing until engine is set. Legacy-type apps are notified through notifyPage, and
        // all other types go through dispatch.
        val engine = engine ?: return
        if (engine.appConfig.type == MiniAppType.LEGACY.value) {
            bridgeEvent.notifyPage(activity, this.engine!!)
        } else {
            if (this.engine != null) {
                bridgeEvent.dispatch(activity, this.engine!!)
            } else {
                Log.e("MaApp", "engine is null, return")
            }
        }
    }
}
