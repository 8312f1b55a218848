/*
 * Creates one LegacyThrowableCompat when first accessed and shares it as a static field.
 */
package app.exception

import app.compat.legacy.LegacyThrowableCompat

object SharedInstanceHolder {
    @JvmField
    val instance: LegacyThrowableCompat = LegacyThrowableCompat()
}
