package com.google.android.datatransport.runtime.scheduling.jobscheduling

import app.location.LocationCallback

/**
 * R8 lambda group that R8 placed in this library package (app code). target must match kind, or
 * the cast throws ClassCastException.
 */
class n_2(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // LocationUtil.startLocation: no fix arrived within the timeout.
            2 -> (target as LocationCallback).onLocationUnavailable()
        }
    }
}
