// TEMPORARY skeleton: the real class waits in pending/
package app.click2

import android.view.View
import app.route.Router
import com.huawei.allmodules.ui.common.CommonSuccessActivity
import com.huawei.ethiopia.login.activity.LoginFirstActivity
import com.huawei.ethiopia.offince.fuel.activity.OffinceHomeActivity

// The action index selects which screen's click handling runs on the target.
class MultiFeatureClickListener(private val target: Any, private val action: Int) : View.OnClickListener {
    /**
     * Each branch casts target to the type its action index expects, so a target that doesn't
     * match its index throws ClassCastException on click.
     */
    override fun onClick(view: View) {
        when(action){
            0 -> {
                (target as CommonSuccessActivity).binding.ivShare.performClick()
            }
            7 -> {
                target as LoginFirstActivity
                Router.route(null, "/partner/chooseLanguageDialog", null, null)
            }
            11 -> {
                target as OffinceHomeActivity
                // The host intent's extras are forwarded unchanged and may be null.
                val args = target.intent.extras
                Router.route(null, "/offinceModule/fuelPayment", args, null)
            }
            else -> {
            }
        }
    }
}

