// TEMPORARY skeleton: the real class waits in pending/
package app.listeners

import android.app.Activity
import android.app.Dialog
import android.view.View
import api.ChooseImageApi
import com.huawei.allmodules.ui.splash.activity.SplashActivity
import com.huawei.astp.garsarex.R
import com.huawei.ethiopia.componentlib.service.HomeService
import com.huawei.payment.bean.OpenPageImg
import app.keys.ClickGuard
import org.json.JSONObject
import app.route.Router

/**
 * TEMPORARY skeleton: the cases of kinds 1, 3, which screens in the build use, hold the real
 * class's bodies; the other kinds wait with the real class in pending/.
 */
class GuardedClickListener(private val host: Any?, private val extra: Any?, private val kind: Int) :
    View.OnClickListener {

    /**
     * Each kind casts host and extra to fixed types, so a mismatched pair throws
     * ClassCastException on click.
     */
    override fun onClick(v: View?) {
        when (kind) {
            1 -> (host as SplashActivity).let { boundary ->
                val img = extra as OpenPageImg?
                // Ignore repeated clicks within two seconds
                if (img != null && !ClickGuard.isRepeatedClick(v!!, 2000L)) {
                    // A null image makes the click a no-op. The countdown is cancelled before the
                    // tab is chosen and the next screen opens.
                    boundary.splashTimer?.cancel()
                    Router.getProvider(HomeService::class.java).navigateToTab(img.execute)
                    boundary.navigateNext()
                }
            }
            3 -> (host as Dialog).let { boundary ->
                val activity = extra as Activity
                boundary.dismiss()
                val cancelText = activity.getString(R.string.cancel_btn)
                val result = JSONObject()
                result.put("errMsg", "chooseImage: fail, $cancelText")
                // Cancelling reports failure through the shared ChooseImageApi.jsCallback, with
                // the localized cancel text after "chooseImage: fail, ".
                ChooseImageApi.jsCallback.fail(result)
            }
            else -> {
                // The other kinds wait with the real class in pending/
            }
        }
    }

}
