/*
 * Completion handler for streamed clips: it releases audio focus, then reports either a failure or
 * the end of playback.
 */
package app.file

import android.media.MediaPlayer
import app.garsarex.bridge.JsCallback
import api.auth.JsonFailHelper
import com.huawei.astp.macle.record.RecordStatus
import java.util.Timer

class PlayCompletionListener(
    private val owner: AudioPlayerApi,
    private val callback: JsCallback?,
    private val timer: Timer
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        owner.abandonAudioFocus()
        // Still PREPARING means playback was never started, so the request fails and status
        // returns to READY.
        if (owner.status == RecordStatus.STATUS_PREPARING) {
            if (callback != null) {
                JsonFailHelper.failWithJson("errMsg", "playVoice failed", callback)
            }
            owner.status = RecordStatus.STATUS_READY
        } else {
            AudioPlayerApi.reportSuccess(callback, "playVoice: ok")
            timer.cancel()
        }
    }
}
