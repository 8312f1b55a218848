package app.obdelio

import android.app.Activity
import android.app.Dialog
import android.view.View
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.GarsarexSdk

/** "Album" button of the chooser dialog: asks for the albums scope, then closes the dialog. */
class AlbumClickListener(
    private val activity: Activity,
    private val context: ApiContext,
    private val dialog: Dialog,
) : View.OnClickListener {
    override fun onClick(v: View) {
        GarsarexSdk.invokeScope(activity, AlbumPermissionCallback(activity, context), "scope.photosAlbums")
        // dismiss(), unlike cancel(), skips ChooseVideoCancelListener, so picking the album is not
        // reported as a cancellation.
        dialog.dismiss()
    }
}
