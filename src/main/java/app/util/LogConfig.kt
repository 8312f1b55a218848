package app.util

/**
 * Whether the mini app being run is a debug build (opened from a debug QR code): logs then keep
 * their sensitive parts and debug-only reports are written.
 */
object LogConfig {

    @JvmField
    @Volatile
    var debugMode: Boolean = false

    @JvmStatic
    fun isDebugMode(): Boolean = debugMode

    @JvmStatic
    fun isDebug(): Boolean = debugMode
}
