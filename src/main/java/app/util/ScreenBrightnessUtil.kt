package app.util

/**
 * The screen brightness scale of the system setting (0..maxBrightness).
 */
object ScreenBrightnessUtil {
    const val maxBrightness: Int = 255
}
