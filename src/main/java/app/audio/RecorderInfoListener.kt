/*
 * Every MediaRecorder info event, whatever its code, stops recording and then sends the stop
 * notification.
 */
package app.audio

import android.media.MediaRecorder

class RecorderInfoListener(private val recorder: AudioRecorder) :
    MediaRecorder.OnInfoListener {
    override fun onInfo(mr: MediaRecorder?, what: Int, extra: Int) {
        recorder.stop()
        recorder.notifyStop()
    }
}
