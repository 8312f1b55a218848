/*
 * When the preceding result callback succeeds, checks the Android permissions needed to record
 * before starting the recorder. Below API level 33 it needs the microphone plus external storage
 * read and write; from 33 it needs the microphone plus audio media read. If any are missing, it
 * requests them through the launcher's event handler; otherwise it starts recording with the
 * original params. A failure becomes an error event.
 */
package app.audio

import android.Manifest
import android.util.Log
import app.garsarex.bridge.ResultCallback
import app.garsarex.core.GarsarexLauncher
import app.util.PermissionUtil
import org.json.JSONObject

/**
 * 录音硬件权限回调2
 */
class RecordPermissionCallback2 constructor(
    val recorder: AudioRecorder,
    val params: JSONObject
) : ResultCallback<JSONObject> {

    override fun onSuccess(param: JSONObject) {
        // garsarexGui is lateinit, so it must already be set on the recorder when this runs.
        val activity = recorder.garsarexGui.getHostActivity()
        val permissions = if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU) arrayOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) else arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO)

        if (!PermissionUtil.hasPermissions(
                activity, permissions
            )) {
            // RecordPermissionCallback is given the same recorder and params, so the start options
            // are kept through the request.
            GarsarexLauncher.currentInstance.eventHandler.requestPermissions(
                activity,
                permissions, RecordPermissionCallback(activity, recorder, params)
            )
        } else {
            recorder.start(params)
        }
    }

    override fun onFail(param: JSONObject) {
        Log.e(recorder.TAG, "getRecordPermission permission auth fail")
        // Besides being logged, the refusal is sent as an error event, which prefixes it with
        // operateRecorder: fail.
        recorder.notifyError("unauthorized, user does not allow microphone authority")
    }
}
