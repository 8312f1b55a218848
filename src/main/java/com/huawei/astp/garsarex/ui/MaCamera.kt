/*
 * Runs an embedded camera view inside an activity on the legacy android.hardware.Camera API. It
 * positions a FrameLayout over the page, opens the front or back camera, and shows a preview on a
 * SurfaceView. It also takes rotated JPEG photos and records MP4 video with MediaRecorder.
 * Requests come in through the public methods as JSON parameters plus JsCallback objects, and
 * results go back through the stored takePhotoCallback or as events launched on the launcher
 * registered for this activity class. One cameraState field (REMOVE, PREVIEW, FROZEN, RECORDING)
 * decides what each request does. insertCamera has to run first, because it sets curParams,
 * curCameraId and webviewIds, which later requests and events read.
 */
package com.huawei.astp.garsarex.ui

import com.huawei.astp.macle.ui.MaBaseActivity
import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.hardware.Camera
import android.media.CamcorderProfile
import android.media.MediaRecorder
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.PermissionChecker

import app.garsarex.core.GarsarexLauncher

import com.huawei.astp.garsarex.R
import com.huawei.astp.macle.store.GarsarexAppLauncher

import app.util.BitmapUtil
import app.util.dpToPx
import app.util.PermissionUtil

import api.auth.JsonFailHelper

import app.file.AppRegistry

import app.files.CacheProvider

import app.event.CameraChangedEvent
import app.event.CameraRecordFinishEvent

import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.GarsarexSdk
import app.garsarex.bridge.PermissionResultCallback
import app.garsarex.bridge.ResultCallback

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds one camera session per activity. Both views are looked up once at construction, so the
 * activity layout must already contain camera_layout and camera, or the !! throws here.
 */
class MaCamera(private val activity: MaBaseActivity) {
    private val cameraLayout: FrameLayout = activity.findViewById<FrameLayout>(R.id.camera_layout)!!
    private val cameraView: SurfaceView = activity.findViewById<SurfaceView>(R.id.camera)!!
    /**
     * Parameters of the last insertCamera, onTakePhoto or updateCamera call. updateCamera compares
     * new parameters against them to decide whether to reopen the camera, and prepareVideoRecorder
     * reads devicePosition from them.
     */
    private lateinit var curParams: JSONObject
    /**
     * Identifier sent by the page, assigned only once scope.camera succeeds. Every
     * CameraChangedEvent carries it.
     */
    private lateinit var curCameraId: String
    /**
     * Starts as STATE_REMOVE. showCamera sets PREVIEW, a photo request sets FROZEN, a started
     * recording sets RECORDING, and removeCamera sets REMOVE again.
     */
    private var cameraState: Int = STATE_REMOVE
    private var camera: Camera? = null
    private var mediaRecorder: MediaRecorder? = null
    /**
     * Output file of the most recent recording. It is kept after the recording ends so its name
     * and thumbnail can still be reported, and prepareVideoRecorder replaces it.
     */
    private var videoFile: File? = null
    /**
     * Time in milliseconds of the last capture actually handed to the camera. takePicture uses it
     * to refuse shots inside TAKE_PHOTO_MIN_INTERVAL.
     */
    private var lastTakePhotoTime: Long = 0L
    /**
     * Shared reply channel for photo and recording results. onTakePhoto and onStartRecord
     * overwrite it whenever they receive a callback, so a later request takes over the replies of
     * an earlier asynchronous one.
     */
    private lateinit var takePhotoCallback: JsCallback
    /**
     * Preview rotation in degrees, 0 to 359, as last applied by setCameraDisplayOrientation.
     * prepareVideoRecorder derives the recording orientation hint from it.
     */
    private var orientation: Int = 0
    private var previewState: Int = STATE_PREVIEW
    /**
     * The CAMERA_FACING_* constant chosen in showCamera, used directly as the index for
     * Camera.open and Camera.getCameraInfo.
     */
    private var cameraId: Int = 0
    /**
     * Web views that every event is addressed to. It is set together with curCameraId.
     */
    private lateinit var webviewIds: JSONArray
    /**
     * Set by insertCamera and cleared by setStartPreview after it sends initdone, so that event
     * goes out once per insert.
     */
    private var isInit = false
    /**
     * Makes sure the SurfaceView holder gets a single callback, even though showCamera may run
     * many times.
     */
    private var isSurfaceCallbackAdded = false
    /**
     * Set by the private stopRecord when MediaRecorder.stop throws. The public stopRecord reads it
     * to skip the success reply.
     */
    private var isRecordStopFailed = false

    companion object {
        const val TAG: String = "MaCamera"
        /**
         * Degrees in a full turn. Orientation arithmetic takes the remainder by it to wrap results
         * into 0..359.
         */
        private const val ORIENTATION_CYCLE: Int = 360
        const val STATE_FROZEN: Int = 1
        const val MEDIA_TYPE_IMAGE = 1
        const val MEDIA_TYPE_VIDEO = 2
        /**
         * Minimum gap in milliseconds between captures. takePicture compares with <=, so a call
         * exactly 3000 ms after the last shot is still refused.
         */
        const val TAKE_PHOTO_MIN_INTERVAL = 3000
        const val STATE_PREVIEW = 0
        const val STATE_RECORDING = 2
        const val STATE_REMOVE = -1
    }

    /**
     * Adds one SurfaceHolder.Callback that restarts the preview whenever the surface changes and
     * stops it when the surface is destroyed. The callback reads the camera field at event time,
     * so it always acts on whichever camera is open at that moment.
     */
    private fun addSurfaceCallback() {
        if (isSurfaceCallbackAdded) return
        isSurfaceCallbackAdded = true
        cameraView.holder.addCallback(object : SurfaceHolder.Callback {

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, w: Int, h: Int) {
                Log.d(TAG, "camera surface view changed")
                if (holder.surface == null) {
                    Log.e(TAG, "preview surface does not exist")
                    return
                }
                // The preview has to be stopped before setPreviewDisplay is called again. Stopping
                // when no preview is running can throw, which is logged and ignored.
                try {
                    camera?.stopPreview()
                } catch (e: Exception) {
                    Log.w(TAG, "tried to stop a non-existent preview, ignore")
                }
                // With no open camera, nothing is restarted and no event is sent.
                camera?.let {
                    try {
                        it.setPreviewDisplay(holder)
                        it.startPreview()
                    } catch (e: Exception) {
                        Log.d(TAG, "Error starting camera preview: ${e.message}")
                        // A failed restart is reported to the page as a stop event with a
                        // localized message. The camera itself stays open.
                        notifyCameraChanged(
                            curCameraId,
                            "stop",
                            JSONObject().apply {
                                put("errMsg", activity.getString(R.string.startPreviewFailed))
                            }.toString()
                        )

                    }

                }
            }

            override fun surfaceCreated(holder: SurfaceHolder) {
                Log.d(TAG, "camera surface view created")
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                Log.d(TAG, "camera surface view destroyed")
                // Stops the preview while there is no surface to draw on. surfaceChanged restarts
                // it once a surface exists again.
                camera?.stopPreview()
            }
        })

    }

    /**
     * Called after scope.record succeeded. It checks the runtime permissions for recording and
     * either starts recording at once or after a runtime request. A denied request answers
     * takePhotoCallback with an unauthorized failure.
     */
    internal fun afterPermissionAuth(params: JSONObject) {
        // From TIRAMISU on, WRITE_EXTERNAL_STORAGE has no effect for apps, so only RECORD_AUDIO is
        // checked there. Earlier releases also need the storage permission.
        val needCameraPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.RECORD_AUDIO)
        } else {
            arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

        val hasAllPermissions = PermissionUtil.hasPermissions(activity, needCameraPermissions)
        if (hasAllPermissions) {
            startVideoRecord(params)

        } else {
            // The request goes through the current engine's event handler, whose callback can
            // arrive later. params is captured so that the deferred start uses the original
            // request.
            val engine = GarsarexLauncher.currentInstance
            val eventHandler = engine.eventHandler
            eventHandler.requestPermissions(
                activity,
                needCameraPermissions,
                object : PermissionResultCallback {
                    override fun onRequestPermissionsResult(
                        permissions: Array<String>,
                        grantResults: IntArray
                    ) {
                        val hasAllPermissions = PermissionUtil.onPermissionsResult(
                            activity,
                            permissions,
                            grantResults,
                            activity.getString(R.string.recordPermission)
                        )
                        if (hasAllPermissions) {
                            startVideoRecord(params)
                            return
                        } else {
                            Log.e(TAG, "getRecordPermission fail")
                            JsonFailHelper.failWithJson(
                                "errMsg",
                                "startRecord: fail, unauthorized, user does not allow microphone authority",
                                takePhotoCallback
                            )
                            return
                        }

                    }

                }

            )
        }

    }


    /**
     * Converts a Surface.ROTATION_* constant to degrees, for example ROTATION_270 gives 270. Any
     * other value matches no branch and yields 0.
     */
    private fun calculateDegreesValue(degrees: Int): Int {
        var finalDegree = 0
        when (degrees) {
            Surface.ROTATION_0 -> {
                finalDegree = 0
            }
            Surface.ROTATION_90 -> {
                finalDegree = 90
            }
            Surface.ROTATION_180 -> {
                finalDegree = 180
            }
            Surface.ROTATION_270 -> {
                finalDegree = 270
            }
        }
        return finalDegree
    }

    private val pictureCallback = Camera.PictureCallback { data, _ ->
        val pictureFile: File = getOutputMediaFile(MEDIA_TYPE_IMAGE) ?: run {
            Log.d(TAG, "Error creating media file, check storage permissions")
            return@PictureCallback
        }

        try {
            val oldBitmap: Bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
            val cameraInfo = Camera.CameraInfo()
            // Only the sensor mounting angle drives the rotation, not the display rotation. For
            // example, a sensor mounted at 90 degrees turns every picture by 90 degrees.
            Camera.getCameraInfo(cameraId, cameraInfo)
            val matrix: Matrix = Matrix().apply {
                postRotate(cameraInfo.orientation.toFloat())
                // The horizontal flip comes after the rotation, so front-camera pictures are
                // mirrored in their final upright orientation.
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    postScale(-1f, 1f)
                }
            }
            // The filter flag smooths the resampled pixels. For 90 and 270 degrees, the new bitmap
            // has its width and height swapped compared with oldBitmap.
            val rotatedBitmap =
                Bitmap.createBitmap(
                    oldBitmap,
                    0,
                    0,
                    oldBitmap.width,
                    oldBitmap.height,
                    matrix,
                    true
                )
            FileOutputStream(pictureFile).use { fos ->
                fos.write(BitmapUtil.bitmapToBytes(rotatedBitmap))
            }
            val jsonResult: JSONObject = JSONObject().apply {
                put("tempImagePath", "mafile://${pictureFile.name}")
            }
            takePhotoCallback.success(jsonResult)
            return@PictureCallback
        } catch (e: FileNotFoundException) {
            Log.d(TAG, "File not found: ${e.message}")
        } catch (e: Exception) {
            Log.d(TAG, "Error accessing file: ${e.message}")
        }
        // Reached only through the catch blocks, because the success path returns earlier.
        takePhotoCallback.fail()

    }

    /**
     * Extracts a MINI_KIND frame from the finished video and saves it as a JPEG beside it. The
     * name comes from cutting the path at the first ".mp4", so tmp__X.mp4 yields tmp__X.jpg, and
     * the path must contain ".mp4" or substring throws. If no frame can be extracted, nothing is
     * written, yet the File is still returned and callers report its name.
     */
    private fun createThumbnail(file: File): File {
        val thumbnail: Bitmap? =
            ThumbnailUtils.createVideoThumbnail(file.canonicalPath, MediaStore.Video.Thumbnails.MINI_KIND)

        val thumbnailFile = File(
            "${file.canonicalPath.substring(0, file.canonicalPath.indexOf(".mp4"))}.jpg"
        )
        if (thumbnail != null) {
            FileOutputStream(thumbnailFile).use { tos ->
                tos.write(BitmapUtil.bitmapToBytes(thumbnail))
            }
        }
        return thumbnailFile
    }

    /**
     * Opens the camera with the given index. If Camera.open throws, for example because another
     * client holds the camera, it sends a stop event and returns null, and later camera?. calls
     * then do nothing.
     */
    private fun getCamera(id: Int): Camera? {
        var c: Camera? = null
        try {
            c = Camera.open(id)
        } catch (e: Exception) {
            Log.e(TAG, "open camera failed with errMsg ${e.localizedMessage}\n ${e.javaClass.simpleName}")
            notifyCameraChanged(
                curCameraId,
                "stop",
                JSONObject().apply {
                    put("errMsg", activity.getString(R.string.getCameraFailed))
                }.toString()
            )
        }
        return c
    }

    /**
     * Finds the app's temp root through the launcher registered under this activity's class name
     * and names the file by local time to the second, as tmp_IMG_<yyyyMMdd_HHmmss>.jpg or
     * tmp__<yyyyMMdd_HHmmss>.mp4. Two files of the same type made in the same second get the same
     * name. Returns null when no launcher or temp root exists, or when the type is unknown.
     */
    private fun getOutputMediaFile(type: Int): File? {
        val garsarexAppLauncher: GarsarexAppLauncher? =
            AppRegistry.apps[activity.javaClass.name]
        val path: CacheProvider =
            garsarexAppLauncher?.engine?.appRouteStore?.tempRoot ?: run {
            Log.e(TAG, "ma temp path is not exsit")
            return null
        }
        // Locale.US keeps the formatted digits ASCII regardless of the device locale.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val mediaFile: File
        if (type == MEDIA_TYPE_IMAGE) {
            mediaFile = path.getCacheByName("tmp_IMG_$timeStamp.jpg").getCacheDir()
        } else if (type == MEDIA_TYPE_VIDEO) {
            mediaFile = path.getCacheByName("tmp__$timeStamp.mp4").getCacheDir()
        } else {
            return null
        }
        return mediaFile
    }

    private fun getOutputMediaFileUri(type: Int): Uri {
        return Uri.fromFile(getOutputMediaFile(type))
    }

    /**
     * True when the platform reports at least one camera. showCamera gives up without showing
     * anything otherwise.
     */
    private fun isCameraAvailable(): Boolean {
        return Camera.getNumberOfCameras() != 0
    }

    /**
     * Places and sizes cameraLayout from the page's position object, given in dp and converted
     * with dpToPx. A negative top returns before any change, so position, width and height all
     * keep their previous values.
     */
    private fun makePosition(params: JSONObject) {
        // getJSONObject, getDouble and getInt throw JSONException when a field is missing or not
        // numeric. Nothing here catches it, so it reaches the caller.
        val positionObj = params.getJSONObject("position")
        val left = positionObj.getDouble("left").toFloat()
        val top = positionObj.getDouble("top").toFloat()
        val width = positionObj.getInt("width")
        val height = positionObj.getInt("height")
        val frameTop = activity.getFrameLayout().y
        if (top < 0) {
            Log.d(TAG, "top: $top is less than window top, no need change")
            return
        }

        cameraLayout.apply {
            x = dpToPx(activity, left.toDouble()).toFloat()
            // The y value is the converted top plus the current y of the activity's frame layout,
            // so page coordinates are measured from where that layout begins in the window.
            y = dpToPx(activity, top.toDouble()) + frameTop
        }

        cameraLayout.layoutParams = cameraLayout.layoutParams.apply {
            this.width = dpToPx(activity, width.toDouble())
            this.height = dpToPx(activity, height.toDouble())
        }
    }

    /**
     * Sends a CameraChangedEvent of the given type, such as stop, error or initdone, through the
     * launcher registered for this activity class. Without a registered launcher, the event is
     * dropped. It reads webviewIds, which insertCamera sets only after scope.camera succeeds.
     */
    private fun notifyCameraChanged(cameraId: String, type: String, params: String) {
        val garsarexAppLauncher: GarsarexAppLauncher =
            AppRegistry.apps[activity.javaClass.name] ?: run {
            return
        }
        garsarexAppLauncher.launch(activity, CameraChangedEvent(cameraId, type, params, webviewIds))
    }

    /**
     * Sends a recorderror event whose JSON carries the message plus the paths of the partial video
     * and its thumbnail. Both paths default to empty strings.
     */
    private fun notifyCameraRecordError(
        errMsg: String,
        tempVideoPath: String = "",
        tempThumbPath: String = ""
    ) {
        val garsarexAppLauncher: GarsarexAppLauncher? =
            AppRegistry.apps[activity.javaClass.name]
        val resultJson: JSONObject = JSONObject().apply {
            put("errMsg", errMsg)
            put("tempVideoPath", tempVideoPath)
            put("tempThumbPath", tempThumbPath)
        }
        garsarexAppLauncher?.launch(
            activity, CameraChangedEvent(
                curCameraId, "recorderror", resultJson.toString(), webviewIds
            )
        )
    }

    private fun notifyCameraRecordFinish(
        tempVideoPath: String,
        tempThumbPath: String
    ) {
        val garsarexAppLauncher: GarsarexAppLauncher =
            AppRegistry.apps[activity.javaClass.name] ?: run {
            return
        }
        garsarexAppLauncher.launch(activity, CameraRecordFinishEvent(
            tempVideoPath, tempThumbPath, webviewIds
        ))
    }

    /**
     * Stops an active recording when the page becomes unavailable and still hands the recorded
     * file and its thumbnail to the page through recorderror. stopRecord(null) has no callback, so
     * a failed stop is visible only in isRecordStopFailed.
     */
    private fun onPagePause() {
        stopRecord(null)
        videoFile?.let {
            val thumbnail: File = createThumbnail(it)
            notifyCameraRecordError(
                "video recording page is unavailable",
                tempVideoPath = "mafile://${it.name}",
                tempThumbPath = "mafile://${thumbnail.name}"
            )
        }
    }

    /**
     * Builds and prepares a MediaRecorder on the open camera. It unlocks the camera for the
     * recorder, picks a CamcorderProfile, writes to a new temp .mp4 and caps the length at timeout
     * seconds. Returns true only when prepare succeeds. Without a camera it returns false, and a
     * failed prepare releases the recorder and locks the camera again.
     */
    private fun prepareVideoRecorder(timeout: Int): Boolean {
        mediaRecorder = MediaRecorder()
        camera?.let { camera ->
            camera.unlock()
            mediaRecorder?.also { recorder ->
                recorder.reset()
                recorder.setCamera(camera)
                // Both sources must be set before setProfile, which configures encoders and output
                // format for those sources.
                recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER)
                recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA)
                // A missing devicePosition gives an empty string and takes the QUALITY_HIGH
                // branch, matching showCamera's default to the back camera.
                val position: String = curParams.optString("devicePosition")
                val profile: CamcorderProfile
                when (position) {
                    "front" -> {
                        profile = CamcorderProfile.get(CamcorderProfile.QUALITY_LOW)
                    }
                    else -> {
                        profile = CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH)
                    }
                }
                recorder.setProfile(profile)
                videoFile = getOutputMediaFile(MEDIA_TYPE_VIDEO)
                recorder.setOutputFile(videoFile.toString())
                recorder.setPreviewDisplay(cameraView.holder?.surface)
                // Converts seconds to milliseconds. The default 30 gives 30000 and the largest
                // allowed value, 180, gives 180000.
                recorder.setMaxDuration(timeout * 1000)
                val info = Camera.CameraInfo()
                Camera.getCameraInfo(cameraId, info)
                // The hint only accepts 0, 90, 180 or 270 degrees
                val rotation =
                    if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) (ORIENTATION_CYCLE - orientation) % ORIENTATION_CYCLE else (ORIENTATION_CYCLE + orientation) % ORIENTATION_CYCLE
                // For the front camera, 360 minus the preview orientation takes back the mirroring
                // step of setCameraDisplayOrientation: orientation 90 gives 270. For the back
                // camera, the preview orientation is used as is, so 90 stays 90.
                recorder.setOrientationHint(rotation)
                // At the maximum duration the recorder stops by itself. This listener then
                // releases it, builds the thumbnail, sends the finish event and returns to
                // PREVIEW, but only while the state is still RECORDING, so a recording already
                // stopped elsewhere is not reported twice.
                recorder.setOnInfoListener(object : MediaRecorder.OnInfoListener {
                    override fun onInfo(mr: MediaRecorder?, what: Int, extra: Int) {
                        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                            if (cameraState != STATE_RECORDING) {
                                return
                            }
                            releaseMediaRecorder()
                            videoFile?.let {
                                val thumbnailPath = createThumbnail(it)
                                notifyCameraRecordFinish(
                                    tempVideoPath = "mafile://${videoFile?.name}",
                                    tempThumbPath = "mafile://${thumbnailPath.name}"
                                )
                                cameraState = STATE_PREVIEW
                            }
                        }

                    }
                })
                // On a recorder error, the partial file and its thumbnail go to the page as
                // recorderror, and the state returns to PREVIEW.
                recorder.setOnErrorListener(object : MediaRecorder.OnErrorListener {
                    override fun onError(mr: MediaRecorder?, what: Int, extra: Int) {
                        videoFile?.let {
                            val thumbnail: File = createThumbnail(it)
                            notifyCameraRecordError(
                                "video recording has been interrupted",
                                tempVideoPath = "mafile://${videoFile?.name}",
                                tempThumbPath = "mafile://${thumbnail.name}"
                            )
                            cameraState = STATE_PREVIEW
                        }
                    }
                })
                // prepare throws IllegalStateException when called in the wrong order and
                // IOException when the output cannot be opened. Both cases clean up and return
                // false.
                try {
                    recorder.prepare()
                    return true
                } catch (e: IllegalStateException) {
                    Log.d(TAG, "IllegalStateException preparing MediaRecorder: ${e.message}")
                    releaseMediaRecorder()
                    return false
                } catch (e: IOException) {
                    Log.d(TAG, "IOException preparing MediaRecorder: ${e.message}")
                    releaseMediaRecorder()
                    return false
                }
            } ?: run {
                return false
            }
        } ?: run {
            return false
        }
    }

    /**
     * Stops the preview and releases the hardware camera so it can be opened again. Clearing the
     * field turns later camera?. calls into no-ops until showCamera opens a new one.
     */
    private fun releaseCamera() {
        camera?.let {
            it.setPreviewCallback(null)
            it.stopPreview()
            it.release()
        }
        camera = null
    }

    /**
     * Resets and releases the recorder, then locks the camera so the app controls it again after
     * the unlock in prepareVideoRecorder. The lock is attempted even when no recorder existed.
     */
    private fun releaseMediaRecorder() {
        mediaRecorder?.let {
            it.reset()
            it.release()
        }
        mediaRecorder = null
        camera?.lock()
    }

    /**
     * Applies JPEG picture format, auto focus where supported, and the optional flash and quality
     * values to the open camera in a single parameter commit.
     */
    private fun setParameters(params: JSONObject) {
        camera?.let { camera ->
            val parameters = camera.parameters
            parameters.pictureFormat = ImageFormat.JPEG
            if (parameters.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_AUTO) == true) {
                parameters.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
            }
            // Flash changes only when the key is present. Any value other than on or off selects
            // auto.
            if (params.has("flash")) {
                val flash: String = params.optString("flash", "auto")
                when (flash) {
                    "on" -> parameters.flashMode = Camera.Parameters.FLASH_MODE_ON
                    "off" -> parameters.flashMode = Camera.Parameters.FLASH_MODE_OFF
                    else -> parameters.flashMode = Camera.Parameters.FLASH_MODE_AUTO
                }
            }

            if (params.has("quality")) {
                val quality = params.optString("quality", "high")
                // "high" gives JPEG quality 100, "normal" 70, and every other value, for example
                // "low", gives 50.
                parameters.jpegQuality =
                    if (quality == "high") 100 else if (quality == "normal") 70 else 50
            }
            try {
                // The camera can reject a parameter set with a RuntimeException. It is logged, and
                // the camera keeps its earlier settings.
                camera.parameters = parameters
            } catch (e: Exception) {
                Log.e(TAG, e.localizedMessage)
            }
        }
    }

    /**
     * Binds the preview to the surface, sets its rotation and starts it. On the first start after
     * insertCamera, it sends initdone with the camera's maxZoom. An IOException from
     * setPreviewDisplay becomes a stop event, and a null camera does nothing.
     */
    private fun setStartPreview(camera: Camera?, holder: SurfaceHolder, cameraId: Int) {
        camera?.let { cam ->
            try {
                cam.setPreviewDisplay(holder)
                setCameraDisplayOrientation(cameraId, cam)
                cam.startPreview()
                val data = JSONObject().apply {
                    put("maxZoom", cam.parameters.maxZoom)
                }

                if (isInit) {
                    notifyCameraChanged(
                        curCameraId, "initdone", data.toString()
                    )
                    isInit = false
                }
            } catch (e: IOException) {
                Log.e(TAG, "camera start preview failed with errMsg ${e.localizedMessage}\n ${e.javaClass.simpleName}")
                notifyCameraChanged(
                    curCameraId,
                    "stop",
                    JSONObject().apply {
                        put("errMsg", activity.getString(R.string.startPreviewFailed))
                    }.toString()
                )
            }
        }
    }

    /**
     * Shows the camera for the given params: layout position, camera facing, parameters, surface
     * callback, preview and visibility. The state becomes PREVIEW even when getCamera returned
     * null, in which case the camera steps are skipped.
     */
    private fun showCamera(params: JSONObject) {
        if (!isCameraAvailable()) {
            Log.e(TAG, "camera is unavailable")
            return
        }
        makePosition(params)
        // ifEmpty makes a missing or empty devicePosition mean back. Any value other than front
        // also opens the back camera.
        val position = params.optString("devicePosition").ifEmpty { "back" }
        cameraId = when (position) {
            "front" -> Camera.CameraInfo.CAMERA_FACING_FRONT
            else -> Camera.CameraInfo.CAMERA_FACING_BACK
        }
        camera = getCamera(cameraId)
        setParameters(params)
        addSurfaceCallback()
        setStartPreview(camera, cameraView.holder, cameraId)
        cameraLayout.visibility = View.VISIBLE
        cameraState = STATE_PREVIEW
    }

    /**
     * Checks the timeout and starts recording according to cameraState. All replies go through
     * takePhotoCallback.
     */
    private fun startVideoRecord(params: JSONObject) {
        val timeout: Int = if (params.has("timeout")) {
            params.getInt("timeout").also {
                // The bounds are inclusive: 0 or 181 fail, while 1 and 180 pass.
                if (it < 1 || it > 180) {
                    JsonFailHelper.failWithJson("errMsg", "startRecord: fail, timeOut value should between 1 and 180", takePhotoCallback)
                    return
                }
            }
        } else {
            30
        }

        when (cameraState) {
            STATE_PREVIEW -> {
                try {
                    if (prepareVideoRecorder(timeout)) {
                        // start can throw RuntimeException. The catch below releases the recorder,
                        // which relocks the camera, and fails the caller.
                        mediaRecorder?.start()
                        cameraState = STATE_RECORDING
                        takePhotoCallback.success(JSONObject().apply {
                            put("errMsg", "startRecord: ok")
                        })
                    } else {
                        JsonFailHelper.failWithJson(
                            "errMsg", "startRecord: fail", takePhotoCallback
                        )
                    }
                } catch (e: RuntimeException) {
                    releaseMediaRecorder()
                    JsonFailHelper.failWithJson(
                        "errMsg", "startRecord: fail", takePhotoCallback
                    )
                }
            }
            // In FROZEN, a start request first resumes the preview and then records as in PREVIEW.
            // A preview that fails to resume answers the caller with a failure.
            STATE_FROZEN -> {
                try {
                    camera?.startPreview()
                    cameraState = STATE_PREVIEW
                    // cameraState is PREVIEW by now, so this recursive call goes down the PREVIEW
                    // branch and recurses at most once.
                    startVideoRecord(params)
                } catch (e: RuntimeException) {
                    Log.e(TAG, "startPreview failed with errMsg: ${e.localizedMessage}")
                    notifyCameraChanged(
                        curCameraId,
                        "stop",
                        JSONObject().apply {
                            put("errMsg", activity.getString(R.string.startPreviewFailed))
                        }.toString()
                    )
                    JsonFailHelper.failWithJson("errMsg", "startRecord: fail", takePhotoCallback)
                }
            }
            // Already recording: nothing happens and no reply is sent. onStartRecord turns this
            // case away before it gets here.
            STATE_RECORDING -> {
            }
        }
    }

    /**
     * Stops the recorder and always releases it. MediaRecorder.stop throws RuntimeException when
     * no valid data was recorded, for example right after start. That sets isRecordStopFailed and
     * fails the given callback.
     */
    private fun stopRecord(callback: JsCallback?) {
        isRecordStopFailed = false
        try {
            mediaRecorder?.stop()
        } catch (e: RuntimeException) {
            isRecordStopFailed = true
            callback?.fail(
                JSONObject().apply {
                    put("errMsg", "stopRecord: fail")
                }
            )
        } finally {
            releaseMediaRecorder()
        }
    }


    /**
     * Creates the camera. It marks isInit, asks for scope.camera, then checks the runtime CAMERA
     * permission and requests it if missing, and calls showCamera once allowed. cameraId and
     * webviewIdList are read only when the scope succeeds.
     */
    fun insertCamera(params: JSONObject, callback: JsCallback?) {
        curParams = params
        isInit = true
        val resultCallback = object : ResultCallback<JSONObject> {
            override fun onSuccess(resultJson: JSONObject) {
                curCameraId = params.getString("cameraId")
                webviewIds = params.getJSONArray("webviewIdList")
                // PermissionChecker also takes app-op restrictions into account, not only the
                // manifest grant.
                val isAuth = PermissionChecker.checkSelfPermission(activity, Manifest.permission.CAMERA)
                if (isAuth == PermissionChecker.PERMISSION_GRANTED) {
                    showCamera(params)
                    callback?.success(JSONObject())
                } else {
                    val engine = GarsarexLauncher.currentInstance
                    val eventHandler = engine.eventHandler
                    eventHandler.requestPermissions(
                        activity,
                        arrayOf(Manifest.permission.CAMERA),
                        object : PermissionResultCallback {
                            override fun onRequestPermissionsResult(
                        permissions: Array<String>,
                                grantResults: IntArray
                            ) {
                                val hasAllPermissions = PermissionUtil.checkPermissionResults(
                                    activity,
                                    permissions,
                                    grantResults,
                                    activity.getString(R.string.cameraPermission)
                                )
                                if (hasAllPermissions) {
                                    showCamera(params)
                                    callback?.success(JSONObject())
                                } else {
                                    Log.e(TAG, "no camera permission")
                                    // A denial is reported twice: as an error event to the page
                                    // and as a failure on the callback.
                                    notifyCameraChanged(
                                        curCameraId,
                                        "error",
                                        JSONObject().apply {
                                            put(
                                                "errMsg",
                                                activity.getString(R.string.cameraPermissionDenied)
                                            )
                                        }.toString()
                                    )
                                    callback?.fail()
                                }
                            }

                        }
                    )

                }
            }

            override fun onFail(result: JSONObject) {
                if (callback != null) {
                    JsonFailHelper.failWithJson("errMsg", "album permission auth failed.", callback)
                }
            }
        }
        // Everything above runs from this scope check. onSuccess continues to the runtime
        // permission check, and onFail replies only when a callback exists.
        GarsarexSdk.invokeScope(activity, resultCallback, "scope.camera")


    }

    /**
     * Lifecycle hook. It does nothing when the camera is removed. An active recording is stopped
     * and reported, and the state becomes FROZEN so the next start request resumes the preview
     * first.
     */
    fun onPause() {
        if (cameraLayout.visibility == View.GONE) {
            return
        }
        if (cameraState == STATE_RECORDING) {
            onPagePause()
            cameraState = STATE_FROZEN
        }
        try {
            camera?.stopPreview()
        } catch (e: RuntimeException) {
            Log.e(TAG, "camera stop preview failed with errMsg ${e.localizedMessage}\n ${e.javaClass.simpleName}")
        }
    }

    /**
     * Restarts the preview and, unless recording, sets PREVIEW. This also clears the FROZEN state
     * left by a photo or a paused recording.
     */
    fun onResume() {
        if (cameraLayout.visibility == View.GONE) {
            return
        }
        try {
            camera?.startPreview()
            if (cameraState == STATE_RECORDING) {
                return
            }
            cameraState = STATE_PREVIEW
        } catch (e: RuntimeException) {
            Log.e(TAG, "camera stop preview failed with errMsg ${e.localizedMessage}\n ${e.javaClass.simpleName}")
        }

    }

    /**
     * Handles a start request in three cases. With no camera (REMOVE), it re-inserts the camera
     * from curParams and then asks scope.record. While recording, it refuses. Otherwise it asks
     * scope.record directly. A granted scope leads to afterPermissionAuth and then
     * startVideoRecord.
     */
    fun onStartRecord(params: JSONObject, callback: JsCallback?) {
        if (callback != null) {
            takePhotoCallback = callback
        }
        if (cameraState == STATE_REMOVE) {
            // Uses curParams from an earlier insertCamera, onTakePhoto or updateCamera. The
            // wrapper forwards failures, and on success it continues to the record scope.
            insertCamera(curParams, object : JsCallback {
                override fun fail(outputJson: JSONObject) {
                    callback?.fail(outputJson)
                }

                override fun success(outputJson: JSONObject) {
                    GarsarexSdk.invokeScope(activity, object : ResultCallback<JSONObject> {
                        override fun onFail(result: JSONObject) {
                            Log.e(TAG, "getRecordPermission permission auth fail")
                            if (callback != null) {
                                JsonFailHelper.failWithJson(
                                    "errMsg",
                                    "startRecord: fail, unauthorized, user does not allow microphone authority",
                                    callback
                                )
                            }
                        }

                        override fun onSuccess(resultJson: JSONObject) {
                            afterPermissionAuth(params)
                        }

                    }, "scope.record")
                }

            })
        } else if (cameraState == STATE_RECORDING) {
            if (callback != null) {
                JsonFailHelper.failWithJson(
                    "errMsg",
                    "startRecord:fail, camera is recording, can not start recording now",
                    callback
                )
            }
        } else {
            GarsarexSdk.invokeScope(activity, object : ResultCallback<JSONObject> {
                override fun onSuccess(resultJson: JSONObject) {
                    afterPermissionAuth(params)
                }

                override fun onFail(result: JSONObject) {
                    Log.e(TAG, "getRecordPermission permission auth fail")
                    if (callback != null) {
                        JsonFailHelper.failWithJson(
                            "errMsg",
                            "startRecord: fail, unauthorized, user does not allow microphone authority",
                            callback
                        )
                    }
                }
            }, "scope.record")

        }
    }

    /**
     * Acts by state. REMOVE only shows the camera. PREVIEW applies the params, shoots and freezes.
     * FROZEN resumes the preview. RECORDING fails. After a removal, a photo therefore needs two
     * calls, and a call while frozen resumes instead of shooting.
     */
    fun onTakePhoto(params: JSONObject, takePhotoCallback: JsCallback?) {
        curParams = params
        takePhotoCallback?.let {
            this.takePhotoCallback = it
        }
        when (cameraState) {
            STATE_REMOVE -> {
                showCamera(params)
            }
            STATE_PREVIEW -> {
                setParameters(params)
                takePicture()
                // FROZEN is set at once, before the asynchronous focus and capture finish, and
                // also when takePicture skipped the shot because of the interval.
                cameraState = STATE_FROZEN
            }
            STATE_FROZEN -> {
                try {
                    camera?.startPreview()
                    cameraState = STATE_PREVIEW
                } catch (e: RuntimeException) {
                    Log.e(TAG, "startPreview failed with errMsg: ${e.localizedMessage}")
                    notifyCameraChanged(
                        curCameraId,
                        "stop",
                        JSONObject().apply {
                            put("errMsg", activity.getString(R.string.startPreviewFailed))
                        }.toString()
                    )
                }
            }
            STATE_RECORDING -> {
                takePhotoCallback?.let {
                    // Fails the callback passed in, not the stored one. A null callback gets no
                    // reply.
                    JsonFailHelper.failWithJson("errMsg", "takePhoto: fail", takePhotoCallback)
                }
            }
        }
    }

    /**
     * Hides the layout and releases the camera, stopping and reporting an active recording first.
     * A hidden layout means the camera is already removed, so repeated calls return early.
     */
    fun removeCamera() {
        if (cameraLayout.visibility == View.GONE) {
            return
        }
        if (cameraState == STATE_RECORDING) {
            onPagePause()
        }
        cameraLayout.visibility = View.GONE
        releaseCamera()
        cameraState = STATE_REMOVE
    }

    /**
     * Computes the preview rotation from the sensor angle and the display rotation, stores it in
     * orientation for recording, and applies it. Back sensor at 90 with ROTATION_90: (90 - 90 +
     * 360) % 360 = 0. Front sensor at 270 with ROTATION_0: 270, then (360 - 270) % 360 = 90.
     */
    fun setCameraDisplayOrientation(cameraId: Int, camera: Camera) {
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(cameraId, info)
        val degrees = activity.windowManager.defaultDisplay.rotation.let {
            calculateDegreesValue(it)
        }
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            orientation = (info.orientation + degrees) % ORIENTATION_CYCLE
            // Front camera preview is mirrored
            orientation = (ORIENTATION_CYCLE - orientation) % ORIENTATION_CYCLE
        } else {
            orientation = (info.orientation - degrees + ORIENTATION_CYCLE) % ORIENTATION_CYCLE
        }
        camera.setDisplayOrientation(orientation)

    }

    /**
     * Sets zoom clamped into 1..maxZoom: 0 becomes 1, and 50 with maxZoom 30 becomes 30. The reply
     * carries the requested value, not the clamped one. With no open camera, no reply is sent.
     */
    fun setZoom(params: JSONObject, callback: JsCallback?) {
        if (!params.has("zoom")) {
            if (callback != null) {
                JsonFailHelper.failWithJson("errMsg", "setZoom: fail, zoom value is empty", callback)
            }
            return
        }
        camera?.also { cam ->
            val zoom = try {
                // getInt accepts numbers and numeric strings. Anything else throws JSONException
                // and fails the call.
                params.getInt("zoom")
            } catch (e: JSONException) {

                if (callback != null) {
                    JsonFailHelper.failWithJson("errMsg", "setZoom: fail, zoom value invalid", callback)
                }
                return
            }
            val parameters = cam.parameters
            parameters.zoom = if (zoom <= 0) {
                1
            } else if (zoom > parameters.maxZoom) {
                parameters.maxZoom
            } else {
                zoom
            }
            cam.parameters = parameters
            callback?.success(JSONObject().apply {
                put("errMsg", "setZoom: ok")
                put("zoom", zoom)
            })
        }


    }

    /**
     * Autofocuses and then captures into pictureCallback. A call within 3000 ms of the last
     * capture returns without a reply: with the last shot at 10000, a call at 12500 is ignored and
     * one at 13001 proceeds.
     */
    fun takePicture() {
        val currentTime: Long = System.currentTimeMillis()
        try {
            if (currentTime - lastTakePhotoTime <= TAKE_PHOTO_MIN_INTERVAL) {
                Log.d(TAG, "Less than 3 seconds since last photo shoot")
                return
            }
            camera?.also { cam ->
                cam.autoFocus { success, camera ->
                    if (success) {
                        Log.d(TAG, "autofocus result: $success")
                        // The photo is only taken when autofocus succeeds. When focus fails,
                        // a failure is reported through takePhotoCallback.
                        camera.takePicture(null, null, pictureCallback)
                        // The time is recorded only when focus succeeds, so a failed focus does
                        // not start the interval.
                        lastTakePhotoTime = currentTime
                    } else {
                        Log.e(TAG, "camera autofocus failed")
                        takePhotoCallback.fail()
                    }
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, e.localizedMessage)
            // Any exception thrown while requesting focus removes the whole camera, so showCamera
            // is needed again.
            removeCamera()
        }
    }

    /**
     * Reopens the camera when flash or devicePosition changes, stopping and reporting any
     * recording first. Otherwise it only repositions the layout. The defaults auto and back mean
     * an omitted key equals its default, so a missing flash compared with flash "auto" counts as
     * unchanged.
     */
    fun updateCamera(params: JSONObject) {
        val newFlash = params.optString("flash", "auto")
        val oldFlash = curParams.optString("flash", "auto")
        val oldDevicePosition = curParams.optString("devicePosition", "back")
        val newDevicePosition = params.optString("devicePosition", "back")
        if (newFlash != oldFlash || oldDevicePosition != newDevicePosition) {
            if (cameraState == STATE_RECORDING) {
                // The state leaves RECORDING before the stop, so the max-duration listener, which
                // checks it, does not report this recording again.
                cameraState = STATE_PREVIEW
                stopRecord(takePhotoCallback)
                videoFile?.let {
                    val thumbnail: File = createThumbnail(it)
                    notifyCameraRecordError(
                        "due to the need to update camera settings, the ongoing video recording will be stopped",
                        tempVideoPath = "mafile://${videoFile?.name}",
                        tempThumbPath = "mafile://${thumbnail.name}"
                    )
                }
            }
            releaseCamera()
            // isInit is still false here, so reopening does not send a second initdone event.
            showCamera(params)
        } else {
            makePosition(params)
        }
        // Stored last so the comparison above still sees the previous settings.
        this.curParams = params
    }

    /**
     * Page request to stop recording. Outside RECORDING it fails with a message. Otherwise it
     * stops and replies with the video and thumbnail paths.
     */
    fun stopRecord(jsonObject: JSONObject, callback: JsCallback?) {
        if (cameraState != STATE_RECORDING) {
            if (callback != null) {
                JsonFailHelper.failWithJson(
                    "errMsg",
                    "stopRecord:fail, camera is not recording, can not stop record now",
                    callback
                )
            }
        } else {
            stopRecord(callback)
            // The state returns to PREVIEW even if stop threw. Success is only sent when stop
            // succeeded and a video file exists.
            cameraState = STATE_PREVIEW
            if (!isRecordStopFailed) videoFile?.let {
                val thumbnail: File = createThumbnail(it)
                callback?.success(JSONObject().apply {
                    put("errMsg", "stopRecord: ok")
                    put("tempVideoPath", "mafile://${videoFile?.name}")
                    put("tempThumbPath", "mafile://${thumbnail.name}")
                })
            }
        }
    }

}
