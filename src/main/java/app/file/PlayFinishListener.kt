/*
 * Completion handler for locally played clips: releases audio focus, reports playVoice: ok once
 * more and cancels the timeout timer.
 */
package app.file

import android.media.MediaPlayer
import app.garsarex.bridge.JsCallback
import java.util.Timer

class PlayFinishListener(
    private val owner: AudioPlayerApi,
    private val callback: JsCallback?,
    private val timer: Timer
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        owner.abandonAudioFocus()
        AudioPlayerApi.reportSuccess(callback, "playVoice: ok")
        timer.cancel()
    }
}
