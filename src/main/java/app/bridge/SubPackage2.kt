package app.bridge

import app.disk.AppDiskStore
import app.disk.AppInstance
import app.files.CacheProvider

/**
 * 分包实体
 * @param appInstance 小程序实例
 * @property root 分包路径
 * @property rootPath 分包资源路径
 * @property loaded 是否已加载
 */
class SubPackage2(appInstance: AppInstance, val root: String) {
    /**
     * Resolves to the "app" cache of the instance, then the subpackage root beneath it.
     */
    val rootPath: CacheProvider = AppDiskStore.getInstanceDir(appInstance).getCacheByName("app")
        .getCacheByName(root)
    /**
     * Set to true in MiniProgramPage after app-service.js registers successfully.
     */
    var loaded: Boolean = false
}
