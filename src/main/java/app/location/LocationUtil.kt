/*
 * Singleton Observable that fetches one device location through the Android LocationManager and
 * hands it to a single LocationCallback. startLocation stores the callback, posts a start notice
 * to the main thread, then getLocation tries GPS and the best fine-accuracy provider when asked,
 * and otherwise falls back to scanning every provider and the network provider, stopping at the
 * first with a cached fix. Registrations made along the way stay active, and the first fix that
 * reaches the shared listener cancels the pending timeout, goes to resultCallback and removes them
 * all. locationManager, resultCallback and runnable are shared lateinit state that each new
 * request overwrites, and dispatchMessage relays string notices to registered observers.
 */
package app.location

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import action2.ActionRunnable
import androidx.core.content.PermissionChecker
import app.util.LogConfig
import app.listeners.LocationTimeoutRunnable
import com.huawei.astp.garsarex.util.SensitiveLogUtils
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Observable
import java.util.Observer

/**
 * LocationUtil
 */
object LocationUtil : Observable() {

    /**
     * Must be assigned by startLocation before any update reaches the listener, because reading a
     * lateinit property before assignment throws.
     */
    lateinit var resultCallback: LocationCallback

    private val TAG = "[LocationUtil]"

    /**
     * Minimum time in ms between updates, used for the GPS and provider-scan registrations; the
     * 5000 ms timeout in startLocation is a separate literal.
     */
    private val locationTimeoutMillis = 5000L

    /**
     * Overwritten by each getLastKnownLocation call; in this object only whether it is null
     * decides success.
     */
    private var lastLocation: Location? = null

    /**
     * Reassigned by each request method, so the listener's removeUpdates goes through whichever
     * manager was set last.
     */
    private lateinit var locationManager: LocationManager

    /**
     * Handler() with no Looper binds to the Looper of the thread that first initializes this
     * object and throws if that thread has none; the timeout runnable runs on that thread.
     */
    private val mainHandler = Handler()

    /**
     * Replaced on each startLocation; onLocationChanged removes it from mainHandler so it does not
     * run after a fix arrives within 5000 ms.
     */
    private lateinit var runnable: LocationTimeoutRunnable

    /**
     * One listener object is passed to every requestLocationUpdates call, so all providers report
     * through it.
     */
    private val locationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            // TAG is 14 characters, so take(21) keeps it whole.
            SensitiveLogUtils.logDebug(
                "Garsarex_MSG", "|${TAG.take(21)}|${"onLocationChanged: $location"}|", !LogConfig.isDebugMode()
            )
            // Order matters: the timeout is cancelled before delivery, and removeUpdates(this)
            // then drops every provider registered with this listener, so later fixes from other
            // providers stop arriving.
            mainHandler.removeCallbacks(runnable)
            resultCallback.onLocationChanged(location)
            locationManager.removeUpdates(this)
        }

        override fun onStatusChanged(
            provider: String?,
            status: Int,
            extras: Bundle?
        ) {
            SensitiveLogUtils.logDebug(
                "Garsarex_MSG", "|${TAG.take(21)}|${"onStatusChanged: $provider, $status"}|", !LogConfig.isDebugMode()
            )
        }

        override fun onProviderEnabled(provider: String) {
            SensitiveLogUtils.logDebug(
                "Garsarex_MSG", "|${TAG.take(21)}|${"onProviderEnabled: $provider"}|", !LogConfig.isDebugMode()
            )
        }

        override fun onProviderDisabled(provider: String) {
            SensitiveLogUtils.logDebug(
                "Garsarex_MSG", "|${TAG.take(21)}|${"onProviderDisabled: $provider"}|", !LogConfig.isDebugMode()
            )
        }
    }

    /**
     * 获取精准定位
     */
    fun requestHighAccuracyLocation(expireTime: Long, activity: Activity): Boolean? {
        Log.d(TAG, "getHighAccuracyLocation begin")
        // Without fine-location permission nothing is registered; the message is logged and false
        // returned.
        val ret = if (PermissionChecker.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PermissionChecker.PERMISSION_GRANTED) {
            "getHighAccuracyLocation has no permission"
        } else {
            locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val criteria = Criteria()
            criteria.accuracy = Criteria.ACCURACY_FINE
            // With enabledOnly true only enabled providers are considered; null or the passive
            // provider, which only relays fixes that others request, count as no provider.
            val provider = locationManager.getBestProvider(criteria, true)
            if (provider == null || TextUtils.equals(provider, LocationManager.PASSIVE_PROVIDER)) {
                "getHighAccuracyLocation no Best Provider"
            } else {
                // expireTime serves as the minimum time in ms between updates.
                locationManager.requestLocationUpdates(provider, expireTime, 0f, locationListener)
                lastLocation = locationManager.getLastKnownLocation(provider)
                // Updates stay registered whether or not a cached fix exists, so a later fix
                // can still arrive through the listener.
                return lastLocation != null
            }
        }
        Log.e(TAG, ret)
        return false

    }

    /**
     * 获取gps location
     */
    fun requestGnssLocation(activity: Activity): Boolean? {
        Log.d(TAG, "getGNSSLocation begin")
        val ret = if (PermissionChecker.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PermissionChecker.PERMISSION_GRANTED) {
            "getGNSSLocation has no permission"
        } else {
            locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val gpsProviderEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            // GPS is registered only when enabled; true means a cached GPS fix already exists,
            // while false leaves the registration active.
            if (gpsProviderEnabled) {
                locationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER, locationTimeoutMillis,
                    0f, locationListener
                )
                lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                return lastLocation != null
            } else {
                "getGNSSLocation GPS_PROVIDER not enable"
            }
        }
        Log.e(TAG, ret)
        return false
    }

    /**
     * Example: isGnss=false and isHighAccuracy=true tries GPS, then the best fine provider with
     * highAccuracyExpireTime, then the network scan; with both false only the scan runs. A
     * SecurityException from the scan, which has no permission check, is caught and yields false.
     */
    fun getLocation(activity: Activity, isGnss: Boolean, isHighAccuracy: Boolean, highAccuracyExpireTime: Long) : Boolean? {
        try {
            Log.d(TAG, "getLocation: isGNSS = $isGnss, isHighAccuracy = $isHighAccuracy, " +
                    "highAccuracyExpireTime = $highAccuracyExpireTime,"
            )
            if (isGnss || isHighAccuracy) {
                // == true because the results are Boolean?, so null counts as failure.
                if (requestGnssLocation(activity) == true) {
                    return true
                }
            }
            if (isHighAccuracy) {
                if (requestHighAccuracyLocation(highAccuracyExpireTime, activity) == true) {
                    return true
                }
            }
            return requestNetworkLocation(activity)
        } catch (e: Exception) {
            Log.e(TAG, "Get Location Failed.")
        }
        return false
    }

    fun startLocation(activity: Activity, isGnss: Boolean, isHighAccuracy: Boolean,
                      highAccuracyExpireTime: Long, callback: LocationCallback) {
        // Posted to the main looper's queue, so when called on the main thread it runs after this
        // method returns.
        postNotification("start location")
        // Set before any registration so the listener never reads an unset or previous callback.
        resultCallback = callback
        // A false result reruns the whole chain once; the second result is ignored and the timeout
        // is posted either way. A true result only means a cached fix exists, since resultCallback
        // is reached here only through the listener.
        if (getLocation(activity, isGnss, isHighAccuracy, highAccuracyExpireTime) == false) {
            getLocation(activity, isGnss, isHighAccuracy, highAccuracyExpireTime)
        }
        runnable = LocationTimeoutRunnable(callback, 2)
        // Posted after all attempts, so the 5000 ms count starts once registration is done.
        mainHandler.postDelayed(runnable, 5000L)
    }

    /**
     * 获取network location
     */
    @SuppressLint("MissingPermission")
    fun requestNetworkLocation(activity: Activity): Boolean? {
        Log.d(TAG, "getNetworkLocation begin")
        locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Registers every listed provider, enabled or not, in list order and stops at the first
        // with a cached fix. Example: providers passive, gps, network with only gps cached
        // registers passive and gps, returns true and leaves both active.
        for (provider in locationManager.allProviders) {
            locationManager.requestLocationUpdates(
                provider, locationTimeoutMillis,
                0f, locationListener
            )
            lastLocation = locationManager.getLastKnownLocation(provider)
            if (lastLocation != null) {
                Log.d(TAG, "getNetworkLocation lastKnownLocation in all providers: $lastLocation")
                return true
            }
        }
        // Reached only after no listed provider had a cached fix; an enabled network provider is
        // registered again and its cache checked once more.
        val isNetworkProviderEnable = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        if (isNetworkProviderEnable) {
            locationManager.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER, locationTimeoutMillis,
                0f, locationListener
            )
            lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            return lastLocation != null
        }
        return false
    }

    /**
     * 将位置信息转换为JSON
     */
    fun locationToJson(location: Location): JSONObject {
        val jsonLocation = JSONObject()
        // Locale.US keeps '.' as the decimal separator and %.6f rounds, so 12.3456789 becomes the
        // string "12.345679"; latitude, longitude and altitude are strings while speed and
        // accuracy stay numbers.
        jsonLocation.put("latitude", String.format(Locale.US, "%.6f", location.latitude))
        jsonLocation.put("longitude", String.format(Locale.US, "%.6f", location.longitude))
        jsonLocation.put("speed", location.speed)
        jsonLocation.put("accuracy", location.accuracy)
        jsonLocation.put("altitude", String.format(Locale.US, "%.6f", location.altitude))
        // verticalAccuracy is fixed at 0 and horizontalAccuracy repeats accuracy.
        jsonLocation.put("verticalAccuracy", 0)
        jsonLocation.put("horizontalAccuracy", location.accuracy)
        // The timestamp is when conversion runs, not location.time, formatted in the device's
        // default time zone.
        val timestamp = System.currentTimeMillis()
        val dateStr = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(timestamp)
        jsonLocation.put("locationEndTime", dateStr)
        return jsonLocation
    }

    fun postNotification(arg: String) {
        // A new main-looper Handler per call, so the action always runs on the main thread
        // whatever thread calls this.
        val handler = Handler(Looper.getMainLooper())
        val action = ActionRunnable(arg, 3)
        handler.post(action)
    }

    /**
     * 派发回调消息
     */
    fun dispatchMessage(arg: String) {
        // notifyObservers does nothing unless the changed flag is set; it then calls update on
        // each observer on the calling thread and clears the flag.
        setChanged()
        notifyObservers(arg)
    }

    fun isGpsEnabled(activity: Activity): Boolean {
        // Uses a local manager, leaving the shared locationManager untouched.
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var gpsStatue = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (!gpsStatue) {
            // 判断设备为是否为荣耀手机
            if (Build.BOARD.contains("HONOR", true)) {
                gpsStatue = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                SensitiveLogUtils.logDebug(
                    "Garsarex_MSG", "|${TAG.take(21)}|${"Honor NETWORK_PROVIDER statue is open : $gpsStatue"}|", !LogConfig.isDebugMode()
                )
            }
        }
        SensitiveLogUtils.logDebug(
            "Garsarex_MSG", "|${TAG.take(21)}|${"GPS_PROVIDER statue is open : $gpsStatue"}|", !LogConfig.isDebugMode()
        )
        return gpsStatue
    }

    override fun deleteObserver(o: Observer?) {
        // Observable ignores removal of an absent observer, so this logs even when nothing was
        // removed.
        super.deleteObserver(o)
        Log.d("deleteObserver", "delete a observer")
    }

    override fun addObserver(o: Observer?) {
        // Observable throws NullPointerException on null and skips duplicates, so the log follows
        // every non-null call, duplicates included.
        super.addObserver(o)
        Log.d("addObserver:", "create a new observer")
    }
}
