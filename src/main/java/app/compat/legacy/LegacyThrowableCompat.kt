/*
 * Keeps ThrowableCompat's suppression handling unchanged and adds its own reflective API-level
 * lookup, which is null when unreadable or not positive.
 */
package app.compat.legacy

import app.compat.ThrowableCompat

class LegacyThrowableCompat : ThrowableCompat() {
    object LegacySdkVersion {
        @JvmField
        val sdkInt: Int? = try {
            Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT").get(null) as? Int
        } catch (e: Throwable) {
            null
        }.takeIf { it != null && it > 0 }
    }
}
