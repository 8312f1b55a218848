/*
 * Starts a streamed clip once MediaPlayer finishes asynchronous preparation, reports success and,
 * for filePath requests, schedules PlayTimeoutTask after duration seconds.
 */
package app.file

import android.media.MediaPlayer
import app.garsarex.bridge.JsCallback
import api.auth.JsonFailHelper
import com.huawei.astp.macle.record.RecordStatus
import java.util.Timer

class PlayPreparedListener(
    private val owner: AudioPlayerApi,
    private val callback: JsCallback?,
    private val player: MediaPlayer,
    private val hasDuration: Boolean,
    private val timer: Timer,
    private val duration: Long
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        // STATUS_STOP means stopPlayback ran during preparation, so the clip is not started and
        // the request fails instead.
        if (owner.status == RecordStatus.STATUS_STOP) {
            if (callback != null) {
                JsonFailHelper.failWithJson("errMsg", "playVoice failed, already stopped", callback)
            }
            return
        }
        owner.status = RecordStatus.STATUS_START
        player.start()
        AudioPlayerApi.reportSuccess(callback, "playVoice: ok")
        if (hasDuration) timer.schedule(PlayTimeoutTask(owner, callback), duration * 1000L)
    }
}
