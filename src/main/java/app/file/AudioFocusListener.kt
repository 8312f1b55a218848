package app.file

import android.media.AudioManager
import android.util.Log

/**
 * Focus listener of the transient focus that AudioPlayerApi requests for each playVoice; the
 * player keeps playing through focus changes, which are only logged.
 */
class AudioFocusListener : AudioManager.OnAudioFocusChangeListener {
    override fun onAudioFocusChange(focusChange: Int) {
        Log.i("AudioFocusListener", "audio focus changed: $focusChange")
    }
}
