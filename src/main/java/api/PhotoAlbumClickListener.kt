/*
 * On click, requests the photosAlbums scope with an AlbumPermissionCallback that carries the count
 * and context, then dismisses the dialog.
 */
package api

import android.app.Activity
import android.app.Dialog
import android.view.View
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.GarsarexSdk

//调用相册
class PhotoAlbumClickListener(val activity: Activity, val count: Int,val context: ApiContext, val dialog: Dialog) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        //申请相册权限
        GarsarexSdk.invokeScope(activity, AlbumPermissionCallback(activity, count,context), "scope.photosAlbums")
        dialog.dismiss()
    }
}
