package app.resume

/**
 * A getLocation call that waits on the system location settings: when the user comes back, it
 * fetches the location if the settings now allow it, or reports that they could not be opened.
 */
interface LocationCallback {
    fun fetchLocation()

    fun reportSettingFailure()
}
