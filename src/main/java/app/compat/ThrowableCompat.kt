/*
 * Attaches a suppressed exception to a cause. It calls Throwable.addSuppressed directly when the
 * API level is 19 or higher or could not be read, and otherwise defers to the inherited
 * SuppressedAdder logic.
 */
package app.compat

import app.exception.SuppressedAdder

open class ThrowableCompat : SuppressedAdder() {
    final override fun addSuppressedSafely(cause: Throwable, exception: Throwable) {
        if (SdkVersion.sdkInt == null || SdkVersion.sdkInt >= 19) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressedSafely(cause, exception)
        }
    }

    object SdkVersion {
        @JvmField
        val sdkInt: Int? = try {
            Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT").get(null) as? Int
        } catch (e: Throwable) {
            null
        }.takeIf { it != null && it > 0 }
    }
}
