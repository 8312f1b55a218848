/*
 * Handles the answer to the albums scope request. A refusal fails the pending chooseVideo JS call.
 * A grant sets the temp directory, makes ChooseVideoApi.PickedVideoHandler the ChooseVideoUtil
 * callback, and opens a system chooser for any video type.
 */
package app.obdelio

import android.app.Activity
import android.content.Intent
import android.util.Log
import app.disk.AppDiskStore
import app.file.AppRegistry
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.ResultCallback
import app.util.ChooseVideoUtil
import com.huawei.astp.macle.ui.BaseActivity
import org.json.JSONObject

/** Result of the "scope.photosAlbums" authorization; on success opens the system picker for a video. */
class AlbumPermissionCallback(private val activity: Activity, private val context: ApiContext) : ResultCallback<Any?> {
    override fun onFail(res: Any?) {
        val resultErr = JSONObject()
        resultErr.put("errMsg", "chooseVideo: fail, ${"album permission auth failed."}")
        ChooseVideoApi.callback.fail(resultErr)
    }

    override fun onSuccess(res: Any?) {
        // 创建临时文件路径
        val handler = ChooseVideoApi.PickedVideoHandler
        val launcher = AppRegistry.apps[activity.javaClass.name]
        // Temp files go under tempRoot of the route store of the app registered for this
        // activity's class name, or AppDiskStore.tempDir when there is no such app, engine or
        // store.
        ChooseVideoUtil.tempFilePath = launcher?.engine?.appRouteStore?.tempRoot ?: AppDiskStore.tempDir
        // 设置回调
        ChooseVideoUtil.callback = handler
        // 相册选取
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.setType("video/*")
        // The album launcher is a member of BaseActivity. Without it, the handler set above gets
        // the error, so the JS call fails with "chooseVideo: fail, activity is not a
        // BaseActivity".
        if (activity !is BaseActivity) {
            Log.e("ChooseVideoUtil", "activity is not a BaseActivity")
            ChooseVideoUtil.callback?.fail("activity is not a BaseActivity")
            return
        }
        activity.chooseAlbumVideo.launch(Intent.createChooser(intent, "Select Video"))
    }
}
