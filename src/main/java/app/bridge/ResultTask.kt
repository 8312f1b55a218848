package app.bridge

import android.app.Activity
import api.auth.JsonFailHelper
import app.json.InitState
import com.huawei.astp.garsarex.R
import com.huawei.astp.macle.ui.MaBaseActivity

/**
 * ResultTask
 */
class ResultTask(private val target: Any?, private val argument: Any?, private val type: Int) : Runnable {
    /**
     * type picks the branch: 0 shows the inactive error view, 1 fails the InitState callback. The
     * casts throw ClassCastException if target or argument do not match that type.
     */
    override fun run() {
        when (type) {
            0 -> {
                (target as MiniProgramPage).let {
                    val hostActivity = argument as Activity
                    // The loading view is hidden for any host, but the error view is only shown
                    // when the host is a MaBaseActivity.
                    it.miniAppEngine.pageNavigator.hideLoading2()
                    if (hostActivity is MaBaseActivity) {
                        hostActivity.showErrorView(
                            hostActivity.getString(R.string.garsarex_mini_program_inactive_tips),
                            it.maApp.appId
                        )
                    }
                }
            }

            1 -> {
                (target as InitState).let {
                    val message = argument as String
                    it.callback?.let { callback -> JsonFailHelper.failWithJson("errMsg", message, callback) }
                    // Clearing the callback after failing it makes a second run a no-op, so the
                    // callback fails at most once.
                    it.callback = null
                }
            }

            // The other kind was zxing-android-embedded's CaptureManager result callback (building the
            // SCAN result intent) that R8 merged in here; the library runs its own copy, and no code of
            // the app makes that kind.
        }
    }
}
