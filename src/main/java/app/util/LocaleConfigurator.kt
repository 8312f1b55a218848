/*
 * Sets the context's resource locale from the SDK event handler's userAgent value, read as a
 * hyphen-separated language-country tag.
 */
package app.util

import android.content.Context
import android.content.res.Configuration
import android.util.DisplayMetrics
import app.garsarex.bridge.GarsarexSdk
import java.util.Locale

object LocaleConfigurator {
    /**
     * Applies the configured locale to the application context.
     */
    fun applyLocale(context: Context) {
        val config: Configuration = context.resources.configuration
        val dm: DisplayMetrics = context.resources.displayMetrics
        val locale = GarsarexSdk.currentInstance.eventHandler.userAgent ?: ""

        val localeString: List<String> = locale.split("-")
        // An empty value falls back to English. "fr" sets the language only. "pt-BR" sets language
        // pt and country BR, and any parts after the second are ignored.
        when {
            locale.isEmpty() -> {
                config.setLocale(Locale.ENGLISH)
            }
            localeString.size == 1 -> {
                config.setLocale(Locale(localeString[0]))
            }
            else -> {
                config.setLocale(Locale(localeString[0], localeString[1]))
            }
        }
        context.resources.updateConfiguration(config, dm)
    }
}
