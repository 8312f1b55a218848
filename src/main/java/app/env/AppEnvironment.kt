package app.env

import app.util.LogConfig

/**
 * Whether the engine runs as a release: not in the debug mode that a debug-code launch turns on.
 */
object AppEnvironment {
    @JvmStatic
    fun isRelease(): Boolean = !LogConfig.isDebugMode()
}
