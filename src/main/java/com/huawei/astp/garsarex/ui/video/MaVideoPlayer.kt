/*
 * Overlays one native video on the current page of a mini-app activity and reports its state back
 * to that page. insertVideoPlayer resolves the source, places the video layout from dp
 * coordinates, stores the params and ids, and starts playback. After that, the view's play, pause
 * and stop callbacks, completion, errors and a per-second timer send VideoActionEvent or
 * VideoStopEvent through the activity's launcher in AppRegistry. curVideoParams and webviewIds are
 * set by insertVideoPlayer, so it must run before preparation, makePortrait or any notification.
 * Only curVideoId can be updated or controlled, and commands naming another id are ignored.
 */
package com.huawei.astp.garsarex.ui.video

import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.MediaController
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout

import app.garsarex.bridge.JsCallback
import app.event.VideoActionEvent
import app.event.VideoStopEvent
import app.file.AppRegistry
import app.util.dpToPx

import com.bumptech.glide.Glide
import com.huawei.astp.garsarex.R
import com.huawei.astp.macle.engine.BasePage
import com.huawei.astp.macle.ui.MaBaseActivity

import com.bumptech.glide.request.target.SimpleTarget

import com.bumptech.glide.request.transition.Transition

import java.lang.ref.WeakReference
import java.util.Date
import java.util.Timer
import java.util.TimerTask

import org.json.JSONArray
import org.json.JSONObject

/**
 * Listens both to the underlying MediaPlayer events and to MaVideoView's play, pause and stop
 * callbacks. All views are looked up once from the activity layout, and the !! makes construction
 * throw if any is absent.
 */
class MaVideoPlayer(private val activity: MaBaseActivity) : MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener,
    MediaPlayer.OnPreparedListener, MaVideoView.PlayPauseListener {
    private val videoView: MaVideoView = activity.findViewById<MaVideoView>(R.id.video_view)!!
    internal val vl: RelativeLayout = activity.findViewById<RelativeLayout>(R.id.video_layout)!!
    private val iv_full: ImageView = activity.findViewById<ImageView>(R.id.video_fullscreen)!!
    private val iv_back: ImageView = activity.findViewById<ImageView>(R.id.video_back)!!
    private val iv_close: ImageView = activity.findViewById<ImageView>(R.id.video_close)!!

    private val mediaController: MediaController = MediaController(activity)
    /**
     * Holds only the id displaced by a newer insert, so that it can be told to stop.
     */
    private var lastVideoId = DEFAULT_VIDEO_ID
    private var curVideoId = DEFAULT_VIDEO_ID
    private lateinit var curVideoParams: JSONObject
    /**
     * Rotation in degrees, taken from the params or worked out in onPrepared, with -1 meaning not
     * yet known. Values -90 and 90 make the fullscreen button rotate the activity; any other value
     * only stretches the layout.
     */
    private var direction = -1
    /**
     * needRecover and playPosition carry the position in ms across an activity pause, so
     * onActivityResume can seek back.
     */
    private var needRecover = false
    private var playPosition = 0

    /**
     * Poster URL shown as the view background after a "stop" action; it is empty when controls are
     * off.
     */
    private var poster: String = ""
    private lateinit var webviewIds: JSONArray
    /**
     * Recreated in each onPrepared and cancelled in removeVideoPlayer.
     */
    private var timer: Timer ?= null

    internal var needHideNaviBar = true

    // Reports the playback progress once per second while the video is visible and playing
    class VideoTimeTask(activity: MaBaseActivity, maVideoPlayer: MaVideoPlayer) : TimerTask() {
        /**
         * Weak references keep the scheduled task from holding the activity or player alive; once
         * either is collected the task does nothing.
         */
        var activityReference: WeakReference<MaBaseActivity> = WeakReference(activity)
        var maVideoPlayerReference: WeakReference<MaVideoPlayer> = WeakReference(maVideoPlayer)
        override fun run() {
            val activity = activityReference.get()
            try {
                if (maVideoPlayerReference.get()?.vl?.visibility == View.VISIBLE
                        && maVideoPlayerReference.get()?.videoView?.isPlaying == true) {
                    // The timer thread cannot touch views, so clearing the poster background is
                    // posted to the UI thread.
                    activity?.runOnUiThread {
                        maVideoPlayerReference.get()?.videoView?.background = null
                    }
                    val obj = JSONObject()
                    // Both values are in ms and are sent as the "timeupdate" detail.
                    obj.put("currentTime", maVideoPlayerReference.get()?.videoView?.currentPosition)
                    obj.put("duration", maVideoPlayerReference.get()?.videoView?.duration)
                    maVideoPlayerReference.get()?.curVideoId?.run {
                        maVideoPlayerReference.get()?.notifyVideoActionChanged(this,
                            "timeupdate", obj.toString())
                    }
                }
            } catch (e: IllegalStateException) {
                Log.i(TAG, "videoView has not been initialized or has been released")
            }

        }
    }

    init {
        videoView.setMediaController(mediaController)
        mediaController.setMediaPlayer(videoView)
        videoView.setOnErrorListener(this)
        videoView.setOnCompletionListener(this)
        videoView.setOnPreparedListener(this)
        videoView.setPlayPauseListener(this)

        // For rotated videos this rotates the activity; otherwise the layout moves to the origin
        // and stretches to the parent. The nav bar and toolbar are hidden when needHideNaviBar is
        // set, and only the back button stays visible.
        iv_full.setOnClickListener {
            when(direction) {
                -90, 90 -> activity.setLandscape()
                else -> {
                    vl.x = 0f
                    vl.y = 0f
                    val lp = vl.layoutParams
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                    lp.height = ViewGroup.LayoutParams.MATCH_PARENT
                    vl.layoutParams = lp
                }
            }
            if (needHideNaviBar) {
                activity.findViewById<LinearLayout>(R.id.navBar)!!.visibility = View.GONE
                activity.findViewById<ConstraintLayout>(R.id.layout_toolbar)!!.visibility = View.GONE
            }
            iv_full.visibility = View.GONE
            iv_back.visibility = View.VISIBLE
            iv_close.visibility = View.GONE
        }
        // Undoes fullscreen; for unrotated videos makePortrait restores the position from
        // curVideoParams and reshows the close button.
        iv_back.setOnClickListener {
            when(direction) {
                -90, 90 -> activity.setPortrait()
                else -> makePortrait()
            }
            if (needHideNaviBar) {
                activity.findViewById<LinearLayout>(R.id.navBar)!!.visibility = View.VISIBLE
                activity.findViewById<ConstraintLayout>(R.id.layout_toolbar)!!.visibility = View.VISIBLE
            }
            iv_full.visibility = View.VISIBLE
            iv_back.visibility = View.GONE
        }
        // Stops playback, hides the layout and tells the page that this player stopped.
        iv_close.setOnClickListener {
            quitPlay()
            notifyVideoStop(curVideoId)
        }
    }

    companion object {
        const val TAG = "MaVideoPlayer"
        const val DEFAULT_VIDEO_ID = "defaultId"
    }

    /**
     * "position" holds left, top, width and height in dp, and a missing key leaves the layout
     * unchanged. Only top is offset by frameLayout's y: if dpToPx gives 300 for top and the frame
     * layout sits at y 150, vl.y becomes 450.
     */
    private fun makePosition(param: JSONObject) {
        if (!param.has("position")) {
            Log.d(TAG, "no position info in param, no need redraw")
            return
        }
        val position = param.getJSONObject("position")
        val left = position.getDouble("left").toFloat()
        val top = position.getDouble("top").toFloat()
        val width = position.getInt("width")
        val height = position.getInt("height")

        val fl = activity.frameLayout
        val startY = fl.y

        val topPx = dpToPx(activity, top.toDouble())
        vl.x = dpToPx(activity, left.toDouble()).toFloat()
        vl.y = startY + topPx
        val lp = vl.layoutParams
        lp.width = dpToPx(activity, width.toDouble())
        lp.height = dpToPx(activity, height.toDouble())
        vl.layoutParams = lp
    }

    private fun makeVideoPositionAndVisible(param: JSONObject) {
        makePosition(param)
        vl.visibility = View.VISIBLE
        videoView.visibility = View.VISIBLE
    }

    /**
     * The event is dropped when no launcher is registered for this activity class; webviewIds must
     * already be set.
     */
    private fun notifyVideoActionChanged(videoPlayerId: String, action: String, detail: String) {
        val reg = AppRegistry.launchers[activity.javaClass.name] ?: return
        reg.launch(activity, VideoActionEvent(videoPlayerId, action, detail, webviewIds))
    }

    private fun notifyVideoStop(videoPlayerId: String) {
        val reg = AppRegistry.launchers[activity.javaClass.name] ?: return
        reg.launch(activity, VideoStopEvent(videoPlayerId, webviewIds))
    }

    /**
     * Fails through jsCallback when src is empty, when no launcher or engine is registered, or
     * when the frame layout has no page. Sources starting with "http", which includes "https", are
     * used as they are; others are resolved by the engine's route store relative to the top page's
     * directory under the app's disk path.
     */
    fun insertVideoPlayer(param: JSONObject, jsCallback: JsCallback?) {
        curVideoParams = param
        val src = param.getString("src")
        // check src field
        if (TextUtils.isEmpty(src)) {
            val result = JSONObject()
            result.put("errMsg", activity.getString(R.string.videoSrcEmpty))
            jsCallback?.fail(result)
            return
        }

        val appLauncher = AppRegistry.launchers[activity.javaClass.name] ?: let {
            jsCallback?.fail(JSONObject().put("errMsg", activity.getString(R.string.executeFailed)))
            return
        }
        val garsarexEngine = appLauncher.engine ?: let {
            jsCallback?.fail(JSONObject().put("errMsg", activity.getString(R.string.executeFailed)))
            return
        }
        val fl = activity.frameLayout
        val count = fl.childCount
        if (count <= 0) {
            jsCallback?.fail(JSONObject().put("errMsg", activity.getString(R.string.executeFailed)))
            return
        }
        // The last child is the topmost page; the cast throws if it is not a BasePage.
        val basePage = fl.getChildAt(count - 1) as BasePage

        val curRoot = appLauncher.getAppDiskPath() + "/app/" + basePage.pagePath
        val finalUrl: String = if (src.startsWith("http")) {
            src
        } else {
            val storedFilePath = garsarexEngine.appRouteStore.toLocalPath(src, curRoot)
            storedFilePath
        }
        videoView.setVideoPath(finalUrl)
        makeVideoPositionAndVisible(param)
        // controls defaults to true. When controls are off the poster is also cleared, so a later
        // stop shows no image.
        val controls = param.optBoolean("controls", true)
        if (!controls) {
            mediaController.visibility = View.INVISIBLE
            poster = ""
        }
        if (controls) {
            mediaController.visibility = View.VISIBLE
            poster = param.optString("poster")
        }
        webviewIds = param.getJSONArray("webviewIdList")
        // Without an explicit id, one is built from the view's hash code and the current time in
        // ms.
        val videoPlayerId: String
        if (param.has("videoPlayerId")) {
            videoPlayerId = param.getString("videoPlayerId")
        } else {
            videoPlayerId = "${videoView.hashCode()}-${System.currentTimeMillis()}"
        }
        // A new insert replaces any earlier player: its id moves to lastVideoId and it is sent a
        // stop event. The first insert just takes the default slot.
        if (curVideoId == DEFAULT_VIDEO_ID) {
            curVideoId = videoPlayerId
        } else {
            lastVideoId = curVideoId
            curVideoId = videoPlayerId
            notifyVideoStop(lastVideoId)
        }
        // start() fires onPlay and so a "play" event. Preparation finishes later, and onPrepared
        // then applies loop, mute, direction and start time.
        videoView.start()
        jsCallback?.success(JSONObject())
    }

    fun updateVideoPlayer(param: JSONObject) {
        val playerId = param.getString("videoPlayerId")
        if (playerId != curVideoId) {
            return
        }
        makePosition(param)
    }

    /**
     * Also stops the progress timer; purge drops the cancelled task from its queue.
     */
    fun removeVideoPlayer() {
        quitPlay()
        timer?.run {
            cancel()
            purge()
        }
    }

    fun isPlaying(): Boolean {
        return videoView.isPlaying
    }

    fun isVideoViewVisible(): Boolean {
        return vl.visibility == View.VISIBLE
    }

    /**
     * Commands for other ids are ignored. The background is cleared first so a poster left by an
     * earlier stop disappears.
     */
    fun onActionChange(param: JSONObject) {
        val curId = param.optString("videoPlayerId", "")
        if (curId != curVideoId) {
            return
        }
        videoView.background = null
        when (param.optString("method", "")) {
            "play" -> {
                if (!videoView.isPlaying) {
                    videoView.start()
                }
            }

            "pause" -> {
                if (videoView.isPlaying) {
                    videoView.pause()
                }
            }

            "stop" -> {
                // Rewinds and pauses, then Glide loads the poster asynchronously and sets it as
                // the view background.
                videoView.stop()
                Glide.with(activity).asDrawable().load(poster).into(object :
                    SimpleTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        videoView.background = resource
                    }
                })
            }

            "seek" -> {
                // "position" is in seconds and may be fractional, so "12.5" seeks to 12500 ms;
                // text that cannot be parsed is only logged.
                val args = param.getJSONObject("data")
                val progressSeconds = args.optString("position", "0")
                try {
                    videoView.seekTo((progressSeconds.toFloat() * 1000).toInt())
                } catch (e: NumberFormatException) {
                    Log.e(TAG, "position: $progressSeconds is invalid")
                }
            }

            else -> Log.d(TAG, "not support action:${param.optString("method", "")}")
        }
    }

    /**
     * Remembers the position only while the layout is visible, so a hidden player is not restored.
     */
    fun onActivityPause() {
        if (vl.visibility == View.VISIBLE) {
            needRecover = true
            playPosition = videoView.currentPosition
        }
    }

    /**
     * Seeks back once and clears the flag; it does not restart playback.
     */
    fun onActivityResume() {
        if (!needRecover) {
            return
        }
        videoView.seekTo(playPosition)
        needRecover = false
    }

    /**
     * Restores the nav bar and toolbar hidden by fullscreen, then hides the whole layout. The
     * timer keeps running, but its task skips work while the layout is gone.
     */
    fun quitPlay() {
        videoView.stopPlayback()
        if (needHideNaviBar) {
            activity.findViewById<LinearLayout>(R.id.navBar)!!.visibility = View.VISIBLE
            activity.findViewById<ConstraintLayout>(R.id.layout_toolbar)!!.visibility = View.VISIBLE
        }
        vl.visibility = View.GONE
        videoView.visibility = View.GONE
    }

    /**
     * Fills the parent and hides the close button; unlike the fullscreen button, it leaves the nav
     * bar and back button as they are.
     */
    fun makeLandscape() {
        Log.d(TAG, "will make video landscape")
        vl.x = 0f
        vl.y = 0f
        val lp = vl.layoutParams
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        vl.layoutParams = lp

        iv_close.visibility = View.GONE
    }

    fun makePortrait() {
        Log.d(TAG, "will make video portrait")
        makeVideoPositionAndVisible(curVideoParams)
        iv_close.visibility = View.VISIBLE
    }

    /**
     * Reports "error" to the page. Returning true marks the error handled, so VideoView does not
     * call the completion listener for it.
     */
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        Log.e(TAG, "play video error with what:$what extra:$extra")
        notifyVideoActionChanged(curVideoId, "error", "")
        return true
    }

    /**
     * Rewinds to the start and shows the controls so the user can replay.
     */
    override fun onCompletion(mp: MediaPlayer?) {
        Log.d(TAG, "play video complete")
        mp?.seekTo(0)
        mediaController.show()
        notifyVideoActionChanged(curVideoId, "ended", "")
    }

    override fun onPrepared(mp: MediaPlayer?) {
        Log.d(TAG, "play video on prepared")
        if (curVideoParams.optBoolean("loop", false)) {
            mp?.isLooping = true
        }
        if (curVideoParams.optBoolean("muted", false)) {
            mp?.setVolume(0f, 0f)
        }
        // An explicit direction param wins; otherwise the video's size picks -90 or 0, so a
        // 720x1280 video gives -90.
        direction = curVideoParams.optInt("direction", -1)
        if (direction == -1) {
            // A video taller than wide is treated as rotated
            direction = if (mp?.videoWidth!! < mp.videoHeight) -90 else 0
        }
        // currentTime is in whole seconds, so 3 seeks to 3000 ms; a value of 0 or less starts from
        // the beginning.
        if (curVideoParams.has("currentTime")) {
            val time = curVideoParams.optInt("currentTime")
            if (time > 0) {
                mp?.seekTo(time * 1000)
            }
        }
        // Any earlier timer is cancelled so only one progress task runs; the new task fires at
        // once and then every 1000 ms.
        timer?.cancel()
        timer = Timer()
        timer?.run {
            schedule(VideoTimeTask(activity, this@MaVideoPlayer), Date(), 1000)
        }
    }

    /**
     * onStop, onPlay and onPause forward MaVideoView callbacks as "stop", "play" and "pause"
     * events for the current id.
     */
    override fun onStop() {
        Log.d(TAG, "video stop")
        notifyVideoActionChanged(curVideoId, "stop", "")
    }

    override fun onPlay() {
        Log.d(TAG, "video play")
        notifyVideoActionChanged(curVideoId, "play", "")
    }

    override fun onPause() {
        Log.d(TAG, "video pause")
        notifyVideoActionChanged(curVideoId, "pause", "")
    }
}
