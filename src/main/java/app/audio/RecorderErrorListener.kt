/*
 * Reports any MediaRecorder error with an empty message, then releases the recorder's
 * MediaRecorder, which must be non-null.
 */
package app.audio

import android.media.MediaRecorder

class RecorderErrorListener(private val recorder: AudioRecorder) :
    MediaRecorder.OnErrorListener {
    override fun onError(mr: MediaRecorder?, what: Int, extra: Int) {
        recorder.notifyError("")
        recorder.recorder!!.release()
    }
}
