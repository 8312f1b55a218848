package app.listeners

import app.location.LocationCallback

/**
 * R8 lambda group. target must match kind, or
 * the cast throws ClassCastException.
 */
class LocationTimeoutRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // LocationUtil.startLocation: no fix arrived within the timeout.
            2 -> (target as LocationCallback).onLocationUnavailable()
        }
    }
}
