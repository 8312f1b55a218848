// TEMPORARY skeleton: the real class waits in pending/
package app.ui2

import android.view.View
import com.huawei.allmodules.ui.notification.NotificationActivity

/**
 * Skeleton of the real hub that waits in pending/: it holds the real cases that screens in the
 * build use (kinds 3); any other kind does nothing until the real class comes in.
 */
class ViewClickListener(val target: Any, val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            3 -> NotificationActivity::class.java.cast(target)?.let {
                NotificationActivity.openNotificationRecord("2")
            }
            else -> {
            }
        }
    }
}

