/*
 * java.util.Observer that makes the activity update its left toolbar menu when notified with
 * either of two fixed argument strings, and only logs any other argument.
 */
package app.location

import android.util.Log
import com.huawei.astp.macle.ui.MaBaseActivity
import java.util.Observable
import java.util.Observer

/**
 * <p>LocationObserver
 */
class LocationObserver(val activity: MaBaseActivity) : Observer {
    private companion object {
        const val TAG = "LocationObserver:"
        val START_LOCATION_ARG = "start location"
        val END_LOCATION_ARG = "end location"
    }

    override fun update(o: Observable?, arg: Any?) {
        // == on Any? calls equals, so only String arguments with exactly these texts match, and
        // both start and end lead to the same menu update.
        if (arg == START_LOCATION_ARG || arg == END_LOCATION_ARG) {
            activity.changeLeftToolBarMenu()
        } else {
            Log.d(TAG, "not support arg name:$arg")
        }
    }
}
