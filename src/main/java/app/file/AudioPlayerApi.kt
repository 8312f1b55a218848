/*
 * Plays one voice clip at a time for the mini app through a shared MediaPlayer, driven by the
 * playVoice and stopVoice actions of handleInvoke. Paths starting with http are prepared
 * asynchronously and finished by PlayPreparedListener and PlayCompletionListener; other paths are
 * played synchronously, with PlayFinishListener on completion. The status field and playTimer are
 * shared with those listeners: status blocks overlapping preparation and lets a stop during
 * preparation cancel the start. Audio focus is requested before each play and released on stop,
 * error or completion.
 */
package app.file

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.util.Log
import api.auth.JsonFailHelper
import app.bridge.MiniAppEngine
import app.garsarex.bridge.HostContainer
import app.garsarex.bridge.JsCallback
import com.huawei.astp.macle.record.RecordStatus
import java.io.IOException
import java.util.Timer
import org.json.JSONObject

/**
 * 音频播放接口
 *
 * 为小程序提供音频播放能力。
 * 主要功能包括：
 * 1. 本地音频文件播放（通过filePath参数）
 * 2. 网络音频播放（通过url参数）
 * 3. 停止播放
 * 4. 播放状态管理（播放中、准备中、停止等状态）
 * 5. 播放超时控制（指定最大播放时长）
 * 6. 音频焦点管理
 *
 * @property activity 宿主应用Activity对象
 * @property mediaPlayer 音频播放器实例
 * @property status 当前播放状态（STATUS_READY/STATUS_PREPARING/STATUS_START/STATUS_STOP）
 */
class AudioPlayerApi(val engine: MiniAppEngine) {
    val tag = AudioPlayerApi::class.java.name
    /**
     * Set on every handleInvoke call; playUri, requestAudioFocus2 and abandonAudioFocus read it,
     * so calling them before the first handleInvoke throws UninitializedPropertyAccessException.
     */
    lateinit var activity: Activity
    val mediaPlayer = MediaPlayer()
    var status: RecordStatus = RecordStatus.STATUS_READY
    private var playTimer: Timer? = null
    private val focusListener = AudioFocusListener()
    fun handleInvoke(container: HostContainer, action: String, argsJson: String, callback: JsCallback?) {
        activity = container.hostActivity
        val args = JSONObject(argsJson)
        when (action) {
            "playVoice" -> if (status == RecordStatus.STATUS_PREPARING) {
                JsonFailHelper.failWithJson(
                    "errMsg",
                    "playVoice failed, mediaPlayer is not idle",
                    callback
                )
            } else {
                val hasFilePath = args.has("filePath")
                val duration: Long
                val filePath: String
                if (hasFilePath) {
                    // A filePath request gets a timeout of duration seconds, 60 by default; a url
                    // request gets none.
                    duration = args.optLong("duration", 60)
                    filePath = args.getString("filePath")
                } else {
                    filePath = if (args.has("url")) {
                        args.getString("url")
                    } else {
                        // With neither key the failure is reported here, and the empty path then
                        // skips the second report below.
                        reportFailure("playVoice: fail", callback)
                        ""
                    }
                    duration = 0
                }
                if (filePath.isEmpty()) {
                    if (hasFilePath || args.has("url")) reportFailure("playVoice: fail", callback)
                } else if (filePath.startsWith("http", ignoreCase = false)) {
                    val uri = Uri.parse(filePath)
                    try {
                        requestAudioFocus2()
                        // Cancelling the old timer keeps a timeout scheduled for an earlier clip
                        // from acting on this one.
                        playTimer?.cancel()
                        val timer = Timer()
                        playTimer = timer
                        mediaPlayer.reset()
                        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
                        mediaPlayer.setDataSource(activity, uri)
                        mediaPlayer.setOnPreparedListener(PlayPreparedListener(this, callback, mediaPlayer, hasFilePath, timer, duration))
                        // Success is not reported here; PlayPreparedListener reports it once
                        // preparation ends, unless stopPlayback set STATUS_STOP in the meantime.
                        mediaPlayer.prepareAsync()
                        status = RecordStatus.STATUS_PREPARING
                        mediaPlayer.setOnCompletionListener(PlayCompletionListener(this, callback, timer))
                    } catch (e: IOException) {
                        Log.e(tag, "IOException")
                        abandonAudioFocus()
                        reportFailure("playVoice: fail", callback)
                    } catch (e: IllegalArgumentException) {
                        Log.e(tag, "IllegalArgumentException")
                        abandonAudioFocus()
                        reportFailure("playVoice: fail", callback)
                    }
                } else {
                    val uri = Uri.parse(engine.appRouteStore.toLocalPath(filePath, ""))
                    try {
                        requestAudioFocus2()
                        playTimer?.cancel()
                        // playUri prepares synchronously, so success can be reported right after
                        // it returns; errors from setDataSource or prepare land in the catches
                        // below.
                        playUri(uri)
                        reportSuccess(callback, "playVoice: ok")
                        val timer = Timer()
                        playTimer = timer
                        // The timeout is in milliseconds, e.g. the default 60 s becomes 60000 ms;
                        // without a filePath the fresh timer is cancelled at once.
                        if (hasFilePath) timer.schedule(PlayTimeoutTask(this, callback), duration * 1000L) else timer.cancel()
                        mediaPlayer.setOnCompletionListener(PlayFinishListener(this, callback, timer))
                    } catch (e: IOException) {
                        Log.e(tag, "IOException")
                        abandonAudioFocus()
                        reportFailure("playVoice: fail", callback)
                    } catch (e: IllegalArgumentException) {
                        Log.e(tag, "IllegalArgumentException")
                        abandonAudioFocus()
                        reportFailure("playVoice: fail", callback)
                    }
                }
            }
            "stopVoice" -> stopPlayback(callback)
            else -> reportFailure("", callback)
        }
    }

    fun stopPlayback(callback: JsCallback?) {
        abandonAudioFocus()
        // During preparation there is nothing to stop yet; STATUS_STOP makes PlayPreparedListener
        // skip the start.
        if (status == RecordStatus.STATUS_PREPARING) {
            status = RecordStatus.STATUS_STOP
            reportSuccess(callback, "stopVoice: ok")
            return
        }
        playTimer?.cancel()
        val mp = mediaPlayer
        try {
            // Stopping a player that is not playing is reported as a failure, and so is an
            // IllegalStateException from a player in the wrong state.
            if (mp.isPlaying) {
                mp.stop()
                reportSuccess(callback, "stopVoice: ok")
            } else {
                reportFailure("stopVoice: fail", callback)
            }
        } catch (e: IllegalStateException) {
            Log.e(tag, "IllegalStateException")
            reportFailure("stopVoice: fail", callback)
        }
    }

    fun playUri(uri: Uri) {
        // reset returns the player to idle so setDataSource is accepted whatever state the
        // previous clip left it in.
        mediaPlayer.reset()
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
        mediaPlayer.setDataSource(activity, uri)
        mediaPlayer.prepare()
        mediaPlayer.start()
    }

    fun requestAudioFocus2() {
        val audioManager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Requests transient focus on the music stream, always with the same listener, so that
        // abandonAudioFocus can give it back.
        audioManager.requestAudioFocus(
            focusListener,
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
        )
    }

    fun abandonAudioFocus() {
        (activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager).abandonAudioFocus(focusListener)
    }

    companion object {
        /**
         * Both helpers send an object holding only errMsg, and do nothing when callback is null.
         */
        @JvmStatic
        fun reportFailure(errMsg: String, callback: JsCallback?) {
            callback?.fail(JSONObject().put("errMsg", errMsg))
        }

        @JvmStatic
        fun reportSuccess(callback: JsCallback?, errMsg: String) {
            callback?.success(JSONObject().put("errMsg", errMsg))
        }
    }
}
