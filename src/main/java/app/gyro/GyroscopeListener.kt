/*
 * Logs the three axes of each gyroscope reading and passes the event to the launcher registered
 * under the activity's class name.
 */
package app.gyro

import android.app.Activity
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.util.Log
import app.event.GyroscopeEvent
import app.file.AppRegistry
import com.huawei.astp.macle.store.GarsarexAppLauncher

class GyroscopeListener(private val activity: Activity) : SensorEventListener {
    override fun onSensorChanged(sensorEvent: SensorEvent) {
        Log.i("GyroscopeListener-X", sensorEvent.values[0].toString())
        Log.i("GyroscopeListener-Y", sensorEvent.values[1].toString())
        Log.i("GyroscopeListener-Z", sensorEvent.values[2].toString())
        // The key is the activity's fully qualified class name, and with no entry the reading is
        // only logged.
        val launcher: GarsarexAppLauncher? = AppRegistry.apps[activity.javaClass.name]
        launcher?.launch(activity, GyroscopeEvent(sensorEvent))
    }

    /**
     * Accuracy changes are ignored.
     */
    override fun onAccuracyChanged(sensor: Sensor?, i: Int) {}
}
