/*
 * Provides one shared instance bound to the "Constant" file, created on first request through
 * double-checked locking.
 */
package app.prefs

class ConstantPreferences : BasePreferences("Constant") {
    override fun getTag(): String {
        return TAG
    }

    object InstanceHolder {
        fun getInstance(): ConstantPreferences {
            // Because instance is volatile, this unlocked check sees a fully built object. The
            // second check inside the lock stops two threads from each creating one.
            if (instance == null) {
                synchronized(lock) {
                    if (instance == null) {
                        instance = ConstantPreferences()
                    }
                }
            }
            return instance!!
        }
    }
    companion object {
        private val lock = ByteArray(0)
        @Volatile
        private var instance: ConstantPreferences? = null
        private val TAG = "ConstantSharePreference"
    }
}
