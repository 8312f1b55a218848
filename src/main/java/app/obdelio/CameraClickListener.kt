package app.obdelio

import android.app.Activity
import android.app.Dialog
import android.view.View
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.GarsarexSdk

/** "Take video" button of the chooser dialog: asks for the video scope, then closes the dialog. */
class CameraClickListener(
    private val activity: Activity,
    private val context: ApiContext,
    private val dialog: Dialog,
) : View.OnClickListener {
    override fun onClick(v: View) {
        GarsarexSdk.invokeScope(activity, CameraPermissionCallback(activity, context), "scope.video")
        // dismiss(), unlike cancel(), skips ChooseVideoCancelListener, so picking camera is not
        // reported as a cancellation.
        dialog.dismiss()
    }
}
