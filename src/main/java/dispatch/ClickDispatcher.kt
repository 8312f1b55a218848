// TEMPORARY skeleton: the real class waits in pending/
package dispatch

import android.text.TextUtils
import android.view.View
import com.huawei.digitalpayment.partner.basic.adpop.AdDialog
import app.route.Router

/**
 * Skeleton of the real hub that waits in pending/: it holds the real cases that screens in the
 * build use (kinds 18); any other kind does nothing until the real class comes in.
 */
class ClickDispatcher(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            18 -> {
                val dialog = target as AdDialog
                val execute = dialog.adParams.execute
                if (!TextUtils.isEmpty(execute)) {
                    Router.route(dialog.activity, execute, null, null)
                }
            }
            else -> {
            }
        }
    }
}

