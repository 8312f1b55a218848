// TEMPORARY skeleton: the real class waits in pending/
package app.observer3


import androidx.lifecycle.Observer

import com.huawei.allmodules.event.StaffRefreshEvent
import com.huawei.allmodules.ui.main.shop.activity.StaffInfoActivity
import com.huawei.common.widget.dialog.DialogManager
import com.huawei.payment.allmodules.R

import app.dispatch2.DispatchClickListener
import org.greenrobot.eventbus.EventBus
import app.mvvm.ui.Resource
import toast.ToastUtils
import com.huawei.digitalpayment.partner.homev3.fragment.MyStaffV3Fragment

/**
 * TEMPORARY skeleton: the cases of kinds 0, 2, which screens in the build use, hold the real
 * class's bodies; the other kinds wait with the real class in pending/.
 */
class ChangeObserver(val target: Any?, val id: Int) : Observer<Any?> {

    /**
     * Each id expects a target of one fixed type, and every case except 5 expects obj to be a
     * Resource; a mismatch throws ClassCastException. Any id other than 0 to 6 is handled as the
     * service-number result.
     */
    override fun onChanged(obj: Any?) {
        when (id) {
            0 -> {
                val activity = target as StaffInfoActivity
                val result = obj as Resource<*>
                // The loading dialog is shown while loading and dismissed on every other state,
                // including error.
                if (result.isLoading()) {
                    DialogManager.showLoading(activity)
                } else {
                    DialogManager.dismissLoading(activity.supportFragmentManager)
                }

                if (result.isError()) {
                    ToastUtils.showWithType(1, result.getErrorMessage())
                } else if (result.isSuccess()) {
                    // On success the button switches to the suspend label with a new click action.
                    // The posted event lets subscribers reload their staff data.
                    activity.binding.btnActive.setText(activity.getString(R.string.suspend))
                    activity.binding.btnActive.setOnClickListener(DispatchClickListener(activity, 1))
                    EventBus.getDefault().post(StaffRefreshEvent())
                }
            }
            2 -> {
                val fragment = target as MyStaffV3Fragment
                val sResult = obj as Resource<*>
                // Stops the refresh indicator on error as well as on success.
                if (!sResult.isLoading()) {
                    fragment.binding.refreshLayout.finishRefresh(true)
                }
            }
            else -> {
                // The other kinds wait with the real class in pending/
            }
        }
    }
}
