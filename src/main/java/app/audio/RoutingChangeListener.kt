/*
 * Treats a change of the routed audio device during recording as an interruption.
 */
package app.audio

import android.media.AudioDeviceInfo
import android.media.AudioRouting
import android.text.TextUtils

class RoutingChangeListener(private val recorder: AudioRecorder) :
    AudioRouting.OnRoutingChangedListener {
    override fun onRoutingChanged(audioRouting: AudioRouting) {
        val device: AudioDeviceInfo? = audioRouting.routedDevice
        val id: Int? = device?.id
        // A change of the routed device while recording interrupts the recorder
        if (!TextUtils.isEmpty(recorder.pendingPath) && !TextUtils.equals(recorder.pendingPath, id.toString())) {
            recorder.stop()
            recorder.notifyError("recorder has been interrupted")
        } else {
            // The first change stores the id, and so does a change that keeps the same device.
            recorder.pendingPath = id.toString()
        }
    }
}
