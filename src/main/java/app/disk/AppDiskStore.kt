/*
 * Lays out mini-app storage in a "mini_apps_disk" folder inside both the app's internal files dir
 * and its external files dir, and manages per-app instance folders and a shared framework bundle.
 * The two roots are object-level state set by init, which getRootDir and getExternalDir also call
 * lazily once the launcher is initialized. Instance folders sit at root/appId/instanceId, and the
 * newest one by modification time counts as latest when no id is given. updateFramework copies the
 * root framework.zip into an app path only when the app's version.json reports an older version.
 */
package app.disk

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.Log

import app.files.CacheProvider
import app.files.FileUtils
import app.files.LocalFile
import app.garsarex.core.GarsarexLauncher
import app.util.unzip
import app.util.GarsarexVersionComparator

import org.json.JSONObject

import java.io.File

object AppDiskStore {
    private const val TAG = "AppDiskStore"

    /**
     * Child names in an app's directory that getLatestInstanceId and removeOldInstances never
     * treat as instance folders.
     */
    private val RESERVED_NAMES: Set<String?> = setOf("file", "framework", "null")

    /**
     * Set only by init; callers reach both roots through getRootDir and getExternalDir, which
     * check isInitialized before reading them.
     */
    private lateinit var rootPath: LocalFile
    private lateinit var externalPath: LocalFile
    /**
     * Overwritten on each prepareInstanceDir call with that instance's app/preload.fetch entry.
     */
    private var preloadPath: CacheProvider? = null

    /**
     * Builds both roots as filesDir/mini_apps_disk and externalFilesDir/mini_apps_disk; the API O
     * branch goes through java.nio Path but yields the same location. The !! makes init throw
     * NullPointerException when getExternalFilesDir returns null, after rootPath is already set.
     */
    fun init(context: Context) {
        val paths = context.filesDir
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            var mapsPath = paths.toPath()
            val mapsPathString = mapsPath.toString()
            rootPath = LocalFile(mapsPath.resolve("mini_apps_disk"))
        } else {
            val mapsPathString = paths.path
            rootPath = LocalFile(File(mapsPathString, "mini_apps_disk"))
        }

        val pathsExternal = context.getExternalFilesDir(null)!!
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            var mapsPath = pathsExternal.toPath()
            val mapsPathString = mapsPath.toString()
            externalPath = LocalFile(mapsPath.resolve("mini_apps_disk"))
        } else {
            val mapsPathString = pathsExternal.path
            externalPath = LocalFile(File(mapsPathString, "mini_apps_disk"))
        }
    }

    /**
     * Returns the root disk path, initializing it from the current launcher instance if needed
     */
    fun getRootDir(): LocalFile {
        if (::rootPath.isInitialized) {
            return rootPath
        }
        if (GarsarexLauncher.isInitialized()) {
            init(GarsarexLauncher.currentInstance.appContext)
            return rootPath
        }
        // With no launcher yet, a fresh LocalFile is returned and nothing is stored, so a later
        // call can still initialize the roots.
        return LocalFile()
    }

    /**
     * Returns the external disk path, initializing it from the current launcher instance if needed
     */
    fun getExternalDir(): LocalFile {
        if (::externalPath.isInitialized) {
            return externalPath
        }
        if (GarsarexLauncher.isInitialized()) {
            init(GarsarexLauncher.currentInstance.appContext)
            return externalPath
        }
        return LocalFile()
    }

    /**
     * Lives under the internal root and is created on access when not ready; updateFramework
     * copies framework.zip out of here.
     */
    val frameworkDir: CacheProvider
        get() {
            val frameworkPath = getRootDir().getCacheByName("framework")
            if (!frameworkPath.isReady) {
                frameworkPath.createDirectories()
            }
            return frameworkPath
        }

    /**
     * Unlike frameworkDir, temp sits under the external root.
     */
    val tempDir: CacheProvider
        get() {
            val tempPath = getExternalDir().getCacheByName("temp")
            if (!tempPath.isReady) {
                tempPath.createDirectories()
            }
            return tempPath
        }

    /**
     * The per-app store and temp folders sit under the external root at appId/file/store and
     * appId/file/temp, apart from the instance folders under the internal root. Each is created on
     * demand.
     */
    fun getFileStoreDir(appId: String): CacheProvider {
        val storePath = getExternalDir().getCacheByName("$appId/file/store")
        if (!storePath.isReady) {
            storePath.createDirectories()
        }
        return storePath
    }

    fun getFileTempDir(appId: String): CacheProvider {
        val tempPath = getExternalDir().getCacheByName("$appId/file/temp")
        if (!tempPath.isReady) {
            tempPath.createDirectories()
        }
        return tempPath
    }

    /**
     * Copies and unpacks the root framework.zip into appDiskPath/temp_framework and compares the
     * version field of both framework/version.json files. Only when the app's version is lower
     * does it replace the app's framework.zip and unpack it. Every early return or exception still
     * reaches the finally block, which removes temp_framework.
     */
    fun updateFramework(appDiskPath: CacheProvider) {
        try {
            //create unique temp dir
            val uniqueDir = appDiskPath.getCacheByName("temp_framework")
            uniqueDir.createDirectories()

            //copy root framework zip file into tempUniqueDir
            val rootFrameworkZip = frameworkDir.getCacheByName("framework.zip")
            val rootFrameworkTemp = uniqueDir.getCacheByName("framework.zip")
            FileUtils.copyFile(rootFrameworkZip.name, rootFrameworkTemp.name)

            //unzip root framework zip file into tempUniqueDir
            rootFrameworkTemp.cacheDir.unzip()

            //get app framework version and root framework version file
            val appFrameworkVersionFile = appDiskPath.getCacheByName("framework/version.json").cacheDir
            val rootFrameworkVersionFile = uniqueDir.getCacheByName("framework/version.json").cacheDir
            //check version file exists?
            if (!appFrameworkVersionFile.exists()) {
                Log.e(TAG, "app framework no version file")
                return
            }

            if (!rootFrameworkVersionFile.exists()) {
                Log.e(TAG, "root framework no version file")
                return
            }

            //get app framework version and root framework version
            val appFrameworkVersionString = appFrameworkVersionFile.readText()
            val rootFrameworkVersionString = rootFrameworkVersionFile.readText()
            // optString yields an empty string when "version" is absent, and that string is passed
            // to the comparator.
            val appFrameworkVersion = JSONObject(appFrameworkVersionString).optString("version")
            val rootFrameworkVersion = JSONObject(rootFrameworkVersionString).optString("version")

            //compare version
            try {
                // The update goes ahead only on a negative result, meaning the app version is
                // lower. Equal versions skip it, and so does a comparator exception.
                if (GarsarexVersionComparator.compareVersions(appFrameworkVersion, rootFrameworkVersion) >= 0) {
                    Log.d(
                        TAG,
                        "app framework version: " + appFrameworkVersion
                                + " is not less than root framework version: " + rootFrameworkVersion + ", no need update"
                    )
                    return
                }

            } catch (e: Exception) {
                Log.d(
                    TAG,
                    "The format of app framework version: " + appFrameworkVersion
                            + " or root framework version: " + rootFrameworkVersion + " is error"
                )
                return
            }

            //root framework version is larger than app framework version, use root framework
            val appFrameworkZip = appDiskPath.getCacheByName("framework.zip")

            //delete old framework zip in app disk path
            appFrameworkZip.cacheDir.delete()

            //copy root framework zip into app disk path
            FileUtils.copyFile(rootFrameworkTemp.name, appFrameworkZip.name)

            //unzip root framework zip file into app disk dir
            appFrameworkZip.cacheDir.unzip()
            Log.d(TAG, "update framework finish")
        } catch (e: Exception) {
            Log.e(TAG, "check app framework update failed, reason: " + e.javaClass.simpleName)
        } finally {
            // Re-resolved here because uniqueDir is scoped to the try block.
            val temp_dir = appDiskPath.getCacheByName("temp_framework")
            temp_dir.cacheDir.deleteRecursively()
        }
    }

    /**
     * Deletes the first instance directory of this mini-app whose name is not
     * retainInstanceId, returning the result of that deletion.
     */
    fun removeOldInstances(appId: String, retainInstanceId: String): Boolean {
        val cacheProvider = getAppDir(appId)
        val instances = cacheProvider.cacheDir.listFiles()

        if (instances != null && instances.isNotEmpty()) {
            val candidates = instances.filter { !RESERVED_NAMES.contains(it.name) }

            // Stops at the first non-reserved folder whose name differs from retainInstanceId and
            // returns that deletion's result. Returns true when the dir is missing or empty, or
            // holds only the retained or reserved entries.
            for (file in candidates) {
                if (file.exists() && retainInstanceId != file.name) {
                    return file.deleteRecursively()
                }
            }
        }

        return true
    }

    /**
     * Returns the instance dir, remembers its preload fetch path and creates the dir if missing
     */
    fun prepareInstanceDir(appInstance: AppInstance): CacheProvider {
        val instanceDir = getInstanceDir(appInstance)
        preloadPath = instanceDir.getCacheByName("app/preload.fetch")
        if (!instanceDir.isReady) {
            instanceDir.createDirectories()
        }
        return instanceDir
    }

    fun getInstanceDir(appInstance: AppInstance): CacheProvider {
        // An empty appInstanceId falls back to the newest instance folder. When none exists the id
        // is empty too, and the path becomes appId + "/".
        val instanceId = if (TextUtils.isEmpty(appInstance.appInstanceId)) {
            getLatestInstanceId(appInstance.appId)
        } else appInstance.appInstanceId

        val appInstancePath = getRootDir().getCacheByName(appInstance.appId + "/" + instanceId)

        return appInstancePath
    }

    fun getAppDir(appId: String): CacheProvider {
        return getRootDir().getCacheByName(appId)
    }

        /**
     * Gets the most recently modified instance ID of this app for use as
     * the latest version
     */
    fun getLatestInstanceId(appId: String): String {
        val cacheProvider = getAppDir(appId)
        val instances = cacheProvider.cacheDir.listFiles()

        if (instances != null && instances.isNotEmpty()) {
            val candidates = instances.filter { !RESERVED_NAMES.contains(it.name) }
            // Sorted newest first by lastModified; sortedWith is stable, so ties keep listing
            // order. An empty string results when listFiles returns null or only reserved names
            // remain.
            val sorted = candidates.sortedWith(NewestFirstComparator())

            return if (sorted.isEmpty()) {
                ""
            } else {
                sorted.first().name
            }
        }

        return ""
    }

    /**
     * Returns whether the latest instance directory of this mini-app contains any files
     */
    fun hasInstanceFiles(appId: String): Boolean {
        // Only the latest instance is checked; files in older instances do not count.
        val latestInstanceId = getLatestInstanceId(appId)
        if (latestInstanceId.isEmpty()) return false

        val cacheProvider = getAppDir(appId)
        val instancePath = cacheProvider.getCacheByName(latestInstanceId)

        val instances = instancePath.cacheDir.listFiles()

        // listFiles returns null when the path is not an existing directory, which yields false.
        if (instances != null && instances.isNotEmpty()) {
            return true
        }

        return false
    }

    /**
     * Sort the latest app instances first
     */
    private class NewestFirstComparator : Comparator<File> {
        /**
         * The reversed arguments give descending order. With a at 200 and b at 100,
         * compareValues(100, 200) is negative, so a sorts first.
         */
        override fun compare(a: File, b: File): Int {
            return compareValues(b.lastModified(), a.lastModified())
        }
    }
}
