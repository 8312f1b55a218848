package config

/**
 * The session holder (see [SessionState]); one instance, reached as `AppConfig2.INSTANCE`,
 * `AppConfig2.instance` or, from Kotlin, `AppConfig2` itself.
 */
object AppConfig2 : SessionState() {

    @JvmField
    val instance: AppConfig2 = this

    /** The same holder, under the name the user-cache callers use. */
    @JvmField
    val userCache: AppConfig2 = this

    /** The same holder, under the name the currency callers use. */
    @JvmField
    val currencyConfig: AppConfig2 = this

    fun getInstance(): AppConfig2 = this
}
