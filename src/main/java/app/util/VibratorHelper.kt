/*
 * Vibrates for the given milliseconds, using VibratorManager's default vibrator on Android 12 and
 * later and the older vibrator service below that.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager

/**
 * 设备震动
 */
fun vibrate(ms: Long, activity: Activity) {
    val vibrator: Vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        val manager =
            activity.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
        manager.defaultVibrator
    } else {
        activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }
    vibrator.vibrate(ms)
}
