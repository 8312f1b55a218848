/*
 * Embeds a Google map fragment in the activity's map layout and drives it from JSON commands,
 * answering each command through a JsCallback with an "errMsg" payload. insertMap stores the map
 * id, webview ids and parameters, positions the layout, adds the fragment and requests the map
 * asynchronously. onMapReady then applies the stored parameters and installs the tap and camera
 * listeners. The other commands first pass mapIsExist, which requires the same mapId that
 * insertMap stored. Added markers are kept in a list and tagged with their numeric id so they can
 * be removed and reported in tap events; calls made through googleMap?. do nothing until
 * onMapReady has run.
 */
package com.huawei.astp.garsarex.ui.map

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.GarsarexSdk
import app.garsarex.bridge.ResultCallback
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.huawei.astp.garsarex.R
import com.huawei.astp.macle.engine.BasePage
import com.huawei.astp.macle.ui.MaBaseActivity
import app.event.MapMarkerTapEvent
import app.event.MapTapEvent
import app.garsarex.core.GarsarexLauncher
import org.json.JSONArray
import org.json.JSONObject
import app.util.PermissionUtil
import app.file.AppRegistry
import java.math.BigDecimal
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Callable
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min

/**
 * Holds one map per instance: a later insertMap overwrites mapId, webviewIds, mapParams and
 * mapFragment.
 */
class MaGoogleMap(private val activity: MaBaseActivity) :
    MapInterface, OnMapReadyCallback {
    /**
     * Stays null from insertMap until the fragment delivers the map to onMapReady.
     */
    private var googleMap: GoogleMap? = null
    /**
     * The whole insertMap parameter, kept so onMapReady can apply its camera, shapes and location
     * settings later.
     */
    private lateinit var mapParams: JSONObject
    private val mapLayout: LinearLayout
    private var mapFragment: SupportMapFragment? = null
    /**
     * Holds only the markers created by addMarker; removeMarker takes a marker off both the map
     * and this list so the two stay in step.
     */
    private val markers: MutableList<Marker>
    /**
     * Passed unchanged into every map tap and marker tap event.
     */
    private lateinit var webviewIds: JSONArray
    /**
     * Lateinit; mapIsExist checks whether it is initialized before comparing ids.
     */
    private lateinit var mapId: String
    /**
     * Last known camera target, updated by onCameraChange and moveToLocation; used when
     * moveToLocation gets only one coordinate.
     */
    private var latitude: Double
    private var longitude: Double

    init {
        // The view with id map must exist in the activity and must be a LinearLayout, or the cast
        // throws during construction.
        mapLayout = activity.findViewById<View>(R.id.map) as LinearLayout
        markers = ArrayList()
        latitude = 39.92
        longitude = 116.46
    }

    override fun insertMap(param: JSONObject, callback: JsCallback?) {
        // webviewIdList is required: when it is missing, the null result fails the cast and throws
        // before any callback is sent.
        webviewIds = param.optJSONArray("webviewIdList") as JSONArray
        mapId = param.optString("mapId")
        // A missing mapId also reads as an empty string, so both cases fail here.
        if (mapId == "") {
            onCallback(callback, "insertMap: " + activity.getString(R.string.map_EmptyId), false)
            return
        }
        try {
            mapParams = param
            // Moves and sizes the layout before the fragment is attached, so the map appears at
            // the requested place.
            makePosition(param)
            mapFragment = SupportMapFragment.newInstance(
                GoogleMapOptions()
                    .zoomControlsEnabled(true)
                    .compassEnabled(true)
            )
            activity.supportFragmentManager.beginTransaction()
                .add(R.id.map, mapFragment!!)
                .commit()
            // onMapReady runs later, so the success reported next means the fragment was
            // committed, not that the map is ready.
            mapFragment!!.getMapAsync(this)
            onCallback(callback, "insertMap success.", true)
        } catch (e: Exception) {
            onCallback(callback, "exception occurred when insertMap.", false)
        }
    }

    @SuppressLint("PotentialBehaviorOverride")
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        map.setMaxZoomPreference(20f)
        googleMap!!.setMinZoomPreference(3f)
        // Missing coordinates fall back to the same defaults that moveToLocation uses; both are
        // clamped before the camera moves.
        val mapLatitude = mapParams.optDouble("latitude", 39.92)
        val mapLongitude = mapParams.optDouble("longitude", 116.46)
        // Scale is read as an int, so a fractional zoom is truncated (15.7 becomes 15); updateMap
        // reads it as a double instead.
        mapParams.optInt("scale", 16).toFloat().let {
            googleMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        formatLatitude(mapLatitude),
                        formatLongitude(mapLongitude)
                    ), it
                )
            )
        }

        // Shapes are drawn before includePoints runs, so a bounds move from includePoints replaces
        // the center and zoom set above.
        mapParams.optJSONArray("markers")?.let { markers ->
            addMarkers(markers)
        }
        mapParams.optJSONArray("circles")?.let { circles ->
            addCircles(circles)
        }
        mapParams.optJSONArray("polyline")?.let { polylines ->
            addPolylines(polylines)
        }
        mapParams.optJSONArray("includePoints")?.let { points ->
            includePoints(points)
        }
        // Location display changes only when the key is present; an absent key leaves the map
        // default.
        if (mapParams.has("showLocation")) {
            showLocation(mapParams.optBoolean("showLocation"))
        }
        // The listeners are companion functions that receive this instance, so they read its
        // current mapId and webviewIds.
        googleMap!!.setOnMapClickListener { latLng -> onMapClick(this, latLng) }
        googleMap!!.setOnMarkerClickListener { marker -> onMarkerClick(this, marker) }
        googleMap!!.setOnCameraChangeListener { cameraPosition -> onCameraChange(this, cameraPosition) }
    }

    /**
     * Only the fragment is removed: mapId and googleMap stay set, so later commands with the same
     * id still pass mapIsExist.
     */
    override fun removeMap(param: JSONObject, callback: JsCallback?) {
        if (!mapIsExist(param, callback)) {
            return
        }

        try {
            activity.supportFragmentManager.beginTransaction()
                .remove(mapFragment!!)
                .commit()
            onCallback(callback, "removeMap success.", true)
        } catch (e: Exception) {
            onCallback(callback, "exception occurred when removeMap.", false)
        }
    }

    override fun addMarkers(param: JSONObject, callback: JsCallback?) {
        if (!mapIsExist(param, callback)) {
            return
        }

        try {
            // With clear set, every tracked marker is removed before the new ones are added;
            // otherwise new markers add to the existing ones.
            val shouldClear = param.optBoolean("clear", false)
            if (shouldClear) {
                removeAllMarkers()
            }
            val markers = param.optJSONArray("markers")
            if (markers != null) {
                addMarkers(markers)
            }
            onCallback(callback, "add markers success.", true)
        } catch (e: Exception) {
            onCallback(callback, "exception occurred, when add markers.", false)
        }
    }

    /**
     * Marker ids are compared with the Int tag set in addMarker by equality, so a marker is
     * removed when any listed id equals its tag.
     */
    override fun removeMarkers(param: JSONObject, callback: JsCallback?) {
        if (!mapIsExist(param, callback)) {
            return
        }

        // The marker ids may be given directly or nested in "data".
        if (!param.has("markerIds")) {
            param.optJSONObject("data")
        } else {
            param
        }
            ?.optJSONArray("markerIds").let { markerIds ->
                val markersToRemove = ArrayList<Marker>()
                for (marker in markers) {
                    if (markerIds != null) {
                        for (i in 0 until markerIds.length()) {
                            if (marker.tag == markerIds[i]) {
                                markersToRemove.add(marker)
                            }
                        }
                    }
                }
                // Removal happens in a second loop because removeMarker shrinks markers, which
                // must not change while the first loop iterates over it.
                for (marker in markersToRemove) {
                    removeMarker(marker)
                }
                onCallback(callback, "removeMarkers success.", true)
            }
    }

    /**
     * Everything given is added to what is already drawn; nothing is cleared. Camera steps run in
     * order, so a center given with includePoints overrides the bounds move.
     */
    override fun updateMap(param: JSONObject, callback: JsCallback?) {
        if (!mapIsExist(param, callback)) {
            return
        }
        try {
            if (param.has("polyline")) {
                val polylines = param.optJSONArray("polyline")
                if (polylines != null) {
                    this.addPolylines(polylines)
                }
            }
            if (param.has("markers")) {
                val markers = param.optJSONArray("markers")
                if (markers != null) {
                    this.addMarkers(markers)
                }
            }
            if (param.has("circles")) {
                val circles = param.optJSONArray("circles")
                if (circles != null) {
                    this.addCircles(circles)
                }
            }
            if (param.has("includePoints")) {
                val points = param.optJSONArray("includePoints")
                if (points != null) {
                    this.includePoints(points)
                }
            }
            if (param.has("scale")) {
                // Unlike onMapReady, the zoom is read as a double here, so fractional zoom levels
                // are kept.
                this.setMapSize(param.optDouble("scale").toFloat())
            }

            if (param.has("longitude") || param.has("latitude")) {
                // A null callback keeps moveToLocation silent; a single coordinate falls back to
                // the stored one.
                moveToLocation(param, null)
            }

            if (param.has("position")) {
                makePosition(param)
            }
            if (param.has("showLocation")) {
                showLocation(param.optBoolean("showLocation"))
            }
            onCallback(callback, "updateMap success.", true)
        } catch (e: Exception) {
            onCallback(callback, "exception occurred when updateMap", false)
        }
    }

    private fun addPolylines(polylines: JSONArray) {
        for (i in 0 until polylines.length()) {
            val polyline = polylines.optJSONObject(i)
            addPolyline(polyline)
        }
    }

    /**
     * Without a colorList, the points become one polyline. With one, each segment is drawn as its
     * own two-point polyline. Example: 4 points and 2 colors draw segments 0-1 and 1-2 in colors 0
     * and 1, and segment 2-3 reuses color 1.
     */
    private fun addPolyline(polyline: JSONObject) {
        val polylineOptions = PolylineOptions()
        polyline.optJSONArray("points").let { points ->
            if (points == null || points.length() < 2) {
                return
            }
            val colorStr = polyline.optString("color")
            val colors: JSONArray? = polyline.optJSONArray("colorList")
            val width = polyline.optDouble("width", 2.0)
            // Holds the color of the last colored segment so the uncolored tail segments reuse it.
            var color = -1
            if (colors == null || colors.length() == 0) {
                for (i in 0 until points.length()) {
                    polylineOptions.add(
                        LatLng(
                            points.optJSONObject(i).optDouble("latitude"),
                            points.optJSONObject(i).optDouble("longitude")
                        )
                    )
                }
                polylineOptions.width(width.toFloat())
                if (colorStr != "") {
                    // An unmatched color string yields -1, which as ARGB is opaque white.
                    polylineOptions.color(stringToColorInt(colorStr))
                }
                googleMap?.addPolyline(polylineOptions)
                return
            }
            // Each segment gets its own color from the list.
            var i = 0
            // Caps the colored segments at the segment count, which is one less than the point
            // count, so i + 1 stays within the points.
            val minLen = Math.min(colors.length(), points.length() - 1)
            while (i < minLen) {
                val srcPoint = LatLng(
                    points.optJSONObject(i).optDouble("latitude"),
                    points.optJSONObject(i).optDouble("longitude")
                )
                val dstPoint = LatLng(
                    points.optJSONObject(i + 1).optDouble("latitude"),
                    points.optJSONObject(i + 1).optDouble("longitude")
                )
                val segmentColorStr: String = colors.optString(i)
                color = stringToColorInt(segmentColorStr)
                addPolyline(srcPoint, dstPoint, color, width)
                i++
            }

            // Segments beyond the color list reuse the last color.
            i = Math.min(colors.length(), points.length() - 1)
            while (i < points.length() - 1) {
                val srcPoint = LatLng(
                    points.optJSONObject(i).optDouble("latitude"),
                    points.optJSONObject(i).optDouble("longitude")
                )
                val dstPoint = LatLng(
                    points.optJSONObject(i + 1).optDouble("latitude"),
                    points.optJSONObject(i + 1).optDouble("longitude")
                )
                addPolyline(srcPoint, dstPoint, color, width)
                i++
            }
            googleMap?.addPolyline(polylineOptions)
        }
    }

    /**
     * Draws one straight segment as its own polyline so it can have its own color.
     */
    private fun addPolyline(src: LatLng, dst: LatLng, color: Int, width: Double = 2.0) {
        googleMap?.addPolyline(
            PolylineOptions()
                .add(src, dst)
                .color(color)
                .width(width.toFloat())
        )
    }

    /**
     * Takes the given polyline off the map.
     */
    fun movePolyline(polyline: Polyline) {
        polyline.remove()
    }

    /**
     * Returns without adding a marker when a coordinate is missing (optDouble gives NaN) or no
     * icon bitmap can be produced. A missing id becomes tag 0, and a missing width or height is 0,
     * which keeps the icon's own size.
     */
    private fun addMarker(marker: JSONObject) {
        val options = MarkerOptions()
        val iconPath = marker.optString("iconPath")
        val id = marker.optInt("id")
        val title = marker.optString("title")
        val latitude = marker.optDouble("latitude")
        val longitude = marker.optDouble("longitude")
        val width = marker.optInt("width")
        val height = marker.optInt("height")
        val anchor = marker.optJSONObject("anchor")
        options.title(title)
        if (latitude.isNaN() || longitude.isNaN()) {
            Log.e(TAG, "latitude or longitude is invalid, return.")
            return
        }
        options.position(LatLng(latitude, longitude))
        if (anchor != null) {
            options.anchor(
                anchor.optDouble("x").toFloat(),
                anchor.optDouble("y").toFloat()
            )
        }
        // A failed download, decode or timeout yields null, so that marker is skipped without any
        // error reported to the caller.
        val iconBitmap = getIconBitmap(iconPath) ?: return
        val smallMarkerIcon = resizeBitmap(iconBitmap, width, height)
        options.icon(BitmapDescriptorFactory.fromBitmap(smallMarkerIcon))
        val googleMapMarker = googleMap?.addMarker(options)
        // The tag is what removeMarkers and onMarkerClick use to identify the marker.
        googleMapMarker!!.tag = id
        markers.add(googleMapMarker)
    }

    private fun addMarkers(markers: JSONArray) {
        for (i in 0 until markers.length()) {
            val marker = markers.optJSONObject(i)
            addMarker(marker)
        }
    }

    /**
     * Skips circles that lack a center or radius. The radius is passed through unchanged to
     * CircleOptions, which takes it in meters.
     */
    private fun addCircle(circle: JSONObject) {
        val options = CircleOptions()
        val latitude = circle.optDouble("latitude")
        val longitude = circle.optDouble("longitude")
        val radius = circle.optDouble("radius")
        val colorStr = circle.optString("color")
        val fillColorStr = circle.optString("fillColor")
        if (latitude.isNaN() || longitude.isNaN() || radius.isNaN()) {
            Log.e(TAG, "latitude or longitude or radius invalid, return.")
            return
        }
        options.center(LatLng(latitude, longitude))
        options.radius(radius)
        if (colorStr != "") {
            val color = stringToColorInt(colorStr)
            // -1 means an unmatched string, but "#FFFFFF" also converts to -1: "FFFFFFFF" as a
            // Long is 4294967295, and toInt gives -1. The second test keeps white.
            if (color != -1 || colorStr.equals("#FFFFFF", ignoreCase = true)) {
                options.strokeColor(color)
            }
        }
        if (fillColorStr != "") {
            val fillColor = stringToColorInt(fillColorStr)
            if (fillColor != -1 || fillColorStr.equals("#FFFFFF", ignoreCase = true)) {
                options.fillColor(fillColor)
            }
        }
        googleMap?.addCircle(options)
    }

    private fun addCircles(circles: JSONArray) {
        for (i in 0 until circles.length()) {
            val circle = circles.optJSONObject(i)
            addCircle(circle)
        }
    }

    /**
     * Fits the camera to the bounding box of the points with zero padding. Example: points (10,20)
     * and (12,25) give the corners (10,20) and (12,25).
     */
    private fun includePoints(points: JSONArray) {
        if (points.length() == 0) {
            return
        }
        var maxLongitude = points.optJSONObject(0).optDouble("longitude")
        var minLongitude = points.optJSONObject(0).optDouble("longitude")
        var maxLatitude = points.optJSONObject(0).optDouble("latitude")
        var minLatitude = points.optJSONObject(0).optDouble("latitude")
        for (i in 1 until points.length()) {
            val latitude = points.optJSONObject(i).optDouble("latitude")
            val longitude = points.optJSONObject(i).optDouble("longitude")
            minLongitude = min(longitude, minLongitude)
            maxLongitude = max(longitude, maxLongitude)
            maxLatitude = max(latitude, maxLatitude)
            minLatitude = min(latitude, minLatitude)
        }
        // kotlin.math min and max return NaN when either argument is NaN, so one point with a
        // missing coordinate makes its bound NaN and stops the camera move.
        if (maxLongitude.isNaN() || minLongitude.isNaN() || maxLatitude.isNaN() || minLatitude.isNaN()) {
            Log.e(TAG, "latitude or longitude is invalid. return.")
            return
        }
        val latLngBounds = LatLngBounds(LatLng(minLatitude, minLongitude), LatLng(maxLatitude, maxLongitude))
        val cu = CameraUpdateFactory.newLatLngBounds(latLngBounds, 0)
        googleMap?.moveCamera(cu)
    }

    /**
     * Clamps both values so an out-of-range input still gives a valid LatLng.
     */
    private fun moveToLocation(latitude: Double = 39.92, longitude: Double = 116.46) {
        val cu = CameraUpdateFactory.newLatLng(LatLng(formatLatitude(latitude), formatLongitude(longitude)))
        googleMap?.moveCamera(cu)
    }

    override fun moveToLocation(param: JSONObject, callback: JsCallback?) {
        // optString gives "" for absent keys, so a request with neither coordinate moves to the
        // device location. This works only after showLocation has enabled the location layer.
        if (param.optString("latitude") == "" && param.optString("longitude") == "") {
            if (googleMap?.isMyLocationEnabled == true) {
                val lastKnownLocation = googleMap!!.myLocation
                if (lastKnownLocation == null) {
                    onCallback(callback, "moveToMyLocation fail, location unavailable", false)
                    return
                }
                moveToLocation(lastKnownLocation.latitude, lastKnownLocation.longitude)
                onCallback(callback, "moveToMyLocation success", true)
                return
            }
            onCallback(callback, "showLocation need be true", false)
            return
        }
        // A missing coordinate keeps the stored one: {"latitude": 10} moves to latitude 10 and the
        // current camera longitude.
        var latitude = if (param.optDouble("latitude").isNaN()) {
            this.latitude
        } else {
            param.optDouble("latitude")
        }
        var longitude = if (param.optDouble("longitude").isNaN()) {
            this.longitude
        } else {
            param.optDouble("longitude")
        }

        // The unclamped values are stored; clamping happens only when the camera moves.
        this.latitude = latitude
        this.longitude = longitude
        moveToLocation(latitude, longitude)
        onCallback(callback, "moveToLocation success", true)
    }

    /**
     * Takes the given circle off the map.
     */
    fun removeCircle(circle: Circle) {
        circle.remove()
    }

    private fun removeAllMarkers() {
        // Always removes index 0, because each removeMarker call shrinks the list.
        while (markers.size != 0) {
            removeMarker(markers[0])
        }
    }

    private fun removeMarker(marker: Marker) {
        marker.remove()
        markers.remove(marker)
    }

    /**
     * Enabling goes through the asynchronous scope and permission flow; disabling takes effect at
     * once.
     */
    private fun showLocation(showLocation: Boolean) {
        if (showLocation) {
            enableMyLocation()
        } else {
            googleMap!!.isMyLocationEnabled = showLocation
        }
    }

    /**
     * Changes only the camera zoom level, keeping the current center.
     */
    private fun setMapSize(scale: Float = 16f) {
        googleMap!!.moveCamera(CameraUpdateFactory.zoomTo(scale))
    }

    /**
     * Sends {"errMsg": msg} to success or fail; a null callback makes this a no-op.
     */
    private fun onCallback(callback: JsCallback?, msg: String, successInvoked: Boolean) {
        val result = JSONObject().put("errMsg", msg)
        if (successInvoked) {
            callback?.success(result)
            return
        }
        callback?.fail(result)
    }

    /**
     * Asks the SDK for the "scope.location" scope first. If PermissionUtil reports that both
     * location permissions are held, the location layer is enabled at once; otherwise the OS is
     * asked. The outcome is only logged and never reaches the JS caller.
     */
    private fun enableMyLocation() {
        GarsarexSdk.invokeScope(
            activity,
            object : ResultCallback<JSONObject> {
                override fun onSuccess(data: JSONObject) {
                    val permissions = arrayOf(
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION"
                    )
                    if (PermissionUtil.hasPermissions(activity, permissions)) {
                        googleMap!!.isMyLocationEnabled = true
                        return
                    }
                    val instance = GarsarexLauncher.currentInstance
                    instance.eventHandler.requestPermissions(activity, permissions) { resultPermissions, grantResults ->
                        val success = PermissionUtil.onPermissionsResult(
                            activity, resultPermissions, grantResults,
                            activity.getString(R.string.locationPermission)
                        )
                        var logMsg = "getLocationPermission fail"
                        if (success) {
                            googleMap!!.isMyLocationEnabled = true
                            logMsg = "getLocationPermission success"
                        }
                        Log.e(TAG, logMsg)
                    }
                }

                override fun onFail(data: JSONObject) {
                    Log.e(TAG, "getLocationPermission fail")
                }
            },
            "scope.location"
        )
    }

    /**
     * Converts the dp position and size to pixels, rounding half up through BigDecimal. Example:
     * density 2.75 and top 10 give 27.5 + 0.5 = 28. left and top must be numbers, because a
     * missing one is NaN and BigDecimal rejects the string "NaN". A missing width or height reads
     * as 0.
     */
    private fun makePosition(param: JSONObject) {
        if (!param.has("position")) {
            Log.d(TAG, "no position info in param, no need redraw")
            return
        }
        val position = param.optJSONObject("position")
        val left = position?.optDouble("left")?.toFloat()
        val top = position?.optDouble("top")?.toFloat()
        val width = position?.optInt("width")
        val height = position?.optInt("height")
        // top is measured from the activity's frame layout, so that layout's y offset is added to
        // the converted top.
        val viewTop = activity.frameLayout.y
        // Converts dp to px, rounding half up.
        val topBigVal =
            top?.toDouble()?.times(activity.resources.displayMetrics.density)
                ?.toString()?.let { BigDecimal(it).add(BigDecimal(0.5)) }
        val topF = topBigVal?.toInt()?.toFloat()

        var needChangeSize = false
        // A negative top leaves the layout unchanged, and left, width and height are ignored as
        // well.
        if (topF != null && topF < 0) {
            Log.d("MaVideoPlayer", "top: $topF is less than window top, no need update")
        } else {
            if (left != null) {
                mapLayout.x = left.toDouble().times(activity.resources.displayMetrics.density)
                    .toString()
                    .let { BigDecimal(it).add(BigDecimal(0.5)).toInt().toFloat() }
            }
            if (topF != null) {
                mapLayout.y = topF + viewTop
            }
            needChangeSize = true
        }

        if (needChangeSize) {
            val mapLp = mapLayout.layoutParams
            if (width != null) {
                mapLp.width = width.toDouble().times(activity.resources.displayMetrics.density)
                    .toString()
                    .let { BigDecimal(it).add(BigDecimal(0.5)) }
                    .toInt()
            }
            if (height != null) {
                mapLp.height = height.toDouble().times(activity.resources.displayMetrics.density)
                    .toString()
                    .let { BigDecimal(it).add(BigDecimal(0.5)) }
                    .toInt()
            }
            mapLayout.layoutParams = mapLp
        }
    }

    /**
     * Reports failure through the callback and returns false, so callers only need to return.
     */
    private fun mapIsExist(param: JSONObject, callback: JsCallback?): Boolean {
        val mapId = param.optString("mapId")
        // Before insertMap, every id is rejected. After it, any other id is rejected.
        if (!this::mapId.isInitialized || mapId != this.mapId) {
            onCallback(
                callback,
                "findMap: " + activity.getString(R.string.map_EmptyMapView), false
            )
            return false
        }
        return true
    }

    /**
     * Example: 95 becomes 90 and -100 becomes -90.
     */
    private fun formatLatitude(latitude: Double): Double {
        return max(min(latitude, MAX_LATITUDE), MIN_LATITUDE)
    }

    private fun formatLongitude(longitude: Double): Double {
        return max(min(longitude, MAX_LONGITUDE), MIN_LONGITUDE)
    }

    /**
     * Resolves a package-relative icon path against the top page's directory under the app's disk
     * path. The last child of frameLayout must be a BasePage, or the cast throws; getIconBitmap
     * catches that exception. The result is "" when the app or its route store is not registered.
     */
    private fun getPath(path: String): String {
        val localPath: String
        val basePage = activity.frameLayout.getChildAt(activity.frameLayout.childCount - 1) as BasePage
        val appId = activity.javaClass.name
        val appLauncher = AppRegistry.apps[appId]
        val appDiskPath = appLauncher?.getAppDiskPath()
        val pagePath = basePage.pagePath
        val savePath = "$appDiskPath/app/$pagePath"
        localPath = appLauncher
            ?.engine
            ?.appRouteStore
            ?.toLocalPath(path, savePath)
            ?: ""
        return localPath
    }

    // Downloads the icon on a separate thread, waiting at most two seconds.
    private fun getOnlineImg(iconPath: String): Bitmap? {
        // Downloads the icon on a separate thread, waiting at most two seconds.
        val future = FutureTask(Callable<Bitmap?> {
            val instance = GarsarexLauncher.currentInstance
            instance.eventHandler.prepareLaunch()
            var bitmap: Bitmap? = null
            val conn = URL(iconPath).openConnection()
            try {
                conn.connect()
                try {
                    bitmap = conn.getInputStream().use { BitmapFactory.decodeStream(it) }
                } catch (e: Exception) {
                    Log.e(TAG, "decode icon path stream failed.")
                }
            } finally {
                (conn as? HttpURLConnection)?.disconnect()
            }
            bitmap
        })
        val handleThread = Thread { future.run() }
        handleThread.start()
        // A timeout throws TimeoutException, which getIconBitmap catches; the download thread is
        // not stopped and keeps running.
        return future[2, TimeUnit.SECONDS]
    }

    private fun getIconBitmap(iconPath: String): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            // Picks the source: an http or https URL is downloaded, a non-empty path is decoded
            // from local storage, and an empty path uses the bundled marker drawable. Any
            // exception leaves the result null.
            bitmap = if (iconPath.startsWith("http://") || iconPath.startsWith("https://")) {
                getOnlineImg(iconPath)
            } else {
                if (iconPath != "") {
                    BitmapFactory.decodeFile(getPath(iconPath))
                } else {
                    BitmapFactory.decodeResource(activity.resources, R.drawable.marker)
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "exception occurred, return default image")
        }
        return bitmap
    }

    // A size of 0 keeps the bitmap's own size; other sizes are in dp.
    private fun resizeBitmap(bitmap: Bitmap, mWidth: Int, mHeight: Int): Bitmap {
        val density = activity.resources.displayMetrics.density
        val height = bitmap.height
        val width = bitmap.width
        val newHeight = (if (mHeight == 0) height else mHeight * density).toFloat()
        val newWidth = (if (mWidth == 0) width else mWidth * density).toFloat()
        val scaleHeight = newHeight / height
        val scaleWidth = newWidth / width
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
    }

    // Turns "#RRGGBB" into an opaque ARGB color, or -1 if the format does not match.
    private fun stringToColorInt(colorStr: String): Int {
        val colorRegex = Regex("#[\\d,a-fA-F]{6}")
        if (colorRegex.matches(colorStr)) {
            return "FF${colorStr.substring(1, colorStr.length)}".toLong(16).toInt()
        }
        return -1
    }

    /**
     * The listener callbacks live here and receive the map instance explicitly.
     */
    companion object {
        private const val MAX_LATITUDE = 90.0
        private const val MIN_LATITUDE = -90.0
        private const val MAX_LONGITUDE = 180.0
        private const val MIN_LONGITUDE = -180.0
        private const val TAG = "MaGoogleMap"
        /**
         * Sends a tap event only when an app is registered under the activity's class name;
         * otherwise the tap is ignored.
         */
        private fun onMapClick(map: MaGoogleMap, latLng: LatLng) {
            val appId = map.activity.javaClass.name
            val appLauncher = AppRegistry.apps[appId]
            if (appLauncher != null) {
                val activity = map.activity
                val mapId = map.mapId
                val lng = latLng.longitude
                val lat = latLng.latitude
                val webviewIdList = map.webviewIds
                val mapEvent = MapTapEvent(mapId, lng, lat, webviewIdList)
                appLauncher.launch(activity, mapEvent)
            }
        }

        /**
         * Returning true consumes the tap, so the map skips its default marker handling, and the
         * info window is shown here instead. The tag is always the Int set by addMarker.
         */
        private fun onMarkerClick(map: MaGoogleMap, marker: Marker): Boolean {
            marker.showInfoWindow()
            val appId = map.activity.javaClass.name
            val appLauncher = AppRegistry.apps[appId]
            if (appLauncher != null) {
                val activity = map.activity
                val mapId = map.mapId
                val markerId: Int = marker.tag as Int
                val webviewIdList = map.webviewIds
                val markerEvent = MapMarkerTapEvent(mapId, markerId, webviewIdList)
                appLauncher.launch(activity, markerEvent)
            }
            return true
        }

        /**
         * Keeps the stored coordinates in step with the camera, so moveToLocation's
         * single-coordinate fallback uses the current view.
         */
        private fun onCameraChange(map: MaGoogleMap, cameraPosition: CameraPosition) {
            val location = cameraPosition.target
            map.latitude = location.latitude
            map.longitude = location.longitude
        }
    }
}
