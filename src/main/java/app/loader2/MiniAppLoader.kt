package app.loader2

import android.text.TextUtils
import app.disk.AppDiskStore
import app.garsarex.bridge.HostContainer
import com.huawei.astp.macle.store.GarsarexAppLauncher
import com.huawei.astp.macle.ui.OpenUIOperation

/**
 * MiniApp loader base class
 */
abstract class MiniAppLoader(val appStore: GarsarexAppLauncher, val openUi: OpenUIOperation, val gui: HostContainer) {

    /**
     * Download microapp package of appId
     */
    abstract fun download(appName: String, appId: String, instanceId: String, appPackageUrl: String): Int

    /**
     * Prepare miniapp App
     *
     * @param appId Microapp ID
     */
    abstract fun prepare(appId: String)

    /**
     * Check whether the micro-app exists in the cache
     *
     */

    open fun hasCachedApp(): Boolean {
        val appId = appStore.appId
        val instanceId = appStore.instanceId
        // Check whether local files exist
        if (!TextUtils.isEmpty(instanceId) || AppDiskStore.hasInstanceFiles(appId)) {
            // The cache key is appId and instanceId joined by "/". The entry is read when
            // instanceId is non-empty or instance files exist for appId.
            val mAppCacheEntry = AppDiskStore.getRootDir().getCacheByName(appId + "/" + instanceId)
            if (mAppCacheEntry.isReady) {
                val filesCnt = mAppCacheEntry.cacheDir.listFiles()
                // listFiles() returns null if the path is not a readable directory. An empty
                // directory also counts as no cached app.
                if (filesCnt != null && filesCnt.isNotEmpty()) {
                    return true
                }
            }
        }
        return false
    }
}
