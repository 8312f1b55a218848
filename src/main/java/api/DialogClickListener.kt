package api

import android.app.Activity
import android.app.Dialog
import android.view.View
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.GarsarexSdk

/**
 * The camera button of the chooseImage dialog (the album button has PhotoAlbumClickListener):
 * the camera opens only after the "scope.camera" grant, which CameraPermissionCallback2 receives.
 * The only kind its caller passes is 0.
 */
class DialogClickListener(val activity: Activity, val context: ApiContext, val dialog: Dialog, val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        GarsarexSdk.invokeScope(activity, CameraPermissionCallback2(activity, context), "scope.camera")
        dialog.dismiss()
    }
}
