package app.file

import com.huawei.astp.macle.store.GarsarexAppLauncher
import java.util.concurrent.ConcurrentHashMap

/**
 * The mini apps that run, each under the full class name of the activity that hosts it. An app
 * is put here when its host activity starts and removed when it exits. One map, reached under
 * the several names its callers use.
 */
object AppRegistry {

    @JvmField
    val apps: MutableMap<String, GarsarexAppLauncher> = ConcurrentHashMap()

    @JvmField
    val launchers: MutableMap<String, GarsarexAppLauncher> = apps

    @JvmField
    val appLaunchers: MutableMap<String, GarsarexAppLauncher> = apps

    @JvmField
    val instances: MutableMap<String, GarsarexAppLauncher> = apps

    @JvmField
    val launcherByActivity: MutableMap<String, GarsarexAppLauncher> = apps

    @JvmField
    val appsByActivity: MutableMap<String, GarsarexAppLauncher> = apps

    @JvmStatic
    fun getApps(): MutableMap<String, GarsarexAppLauncher> = apps
}
