package app.file

import java.util.concurrent.ConcurrentHashMap

/**
 * Service configuration of mini apps fetched from the platform (a JSON array per app version),
 * read back when the app's logic layer asks for its launch options.
 */
object ConfigCache {

    @JvmField
    val configs: MutableMap<String, Any?> = ConcurrentHashMap()

    /**
     * The same map under the name the launch-option reader uses.
     */
    @JvmField
    val entries: MutableMap<String, Any?> = configs
}
