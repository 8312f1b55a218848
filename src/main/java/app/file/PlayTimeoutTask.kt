package app.file

import android.util.Log
import app.garsarex.bridge.JsCallback
import java.util.TimerTask

/**
 * Ends a playVoice that runs past its requested duration: the player is stopped and the call is
 * answered as if playback had completed (PlayFinishListener is not called after stop()).
 */
class PlayTimeoutTask(
    private val owner: AudioPlayerApi,
    private val callback: JsCallback?
) : TimerTask() {
    override fun run() {
        try {
            if (owner.mediaPlayer.isPlaying) {
                owner.mediaPlayer.stop()
                owner.abandonAudioFocus()
                AudioPlayerApi.reportSuccess(callback, "playVoice: ok")
            }
        } catch (e: IllegalStateException) {
            Log.e(owner.tag, "IllegalStateException")
        }
    }
}
