package com.huawei.astp.garsarex.ui

import android.widget.Toast
import com.huawei.astp.garsarex.R

/**
 * The UI side of a rating upload's outcome, run on the rating screen's UI thread: a toast, and on
 * success the screen closes; after a failure the user stays and can submit again.
 */
object RatingReportCallback {
    @JvmStatic
    fun notifySuccess(activity: RatingActivity) {
        Toast.makeText(activity, activity.getString(R.string.upload_rating_success), Toast.LENGTH_LONG).show()
        activity.onBackPressed()
    }

    @JvmStatic
    fun notifyFailure(activity: RatingActivity) {
        Toast.makeText(activity, activity.getString(R.string.upload_rating_failed), Toast.LENGTH_LONG).show()
    }
}
