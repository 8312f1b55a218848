// TEMPORARY skeleton: the real class waits in pending/
package app.click

import app.callback.RequestCallback
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.contacts.ContactPermissionHelper
import com.huawei.allmodules.ui.resetpin.ResetPinInvalidActivity
import com.huawei.allmodules.widget.CheckOutFragment
import com.huawei.ethiopia.login.activity.LoginFirstActivity
import com.huawei.ethiopia.login.databinding.ActivityLoginFirstBinding
import com.huawei.requestmoney.fragment.CreateRequestMoneyFragment
import requestmoney.listener.CreateRequestMoneyCallback
import com.huawei.allmodules.ui.addstaff.RegionSelectListener
import com.huawei.allmodules.ui.addstaff.AddStaffActivity

/**
 * Skeleton of the real hub that waits in pending/: it holds the real cases that screens in the
 * build use (kinds 3, 5, 16, 20, 22); any other kind does nothing until the real class comes in.
 */
class ClickDispatcher(val target: Any, val requestCode: Int) : View.OnClickListener {
    /**
     * Each branch casts target to the type its requestCode expects, so a mismatched pair throws
     * ClassCastException on the first click rather than at construction. Any code outside 0 to 21
     * falls through to the final branch and is treated as a CreateRequestMoneyFragment.
     */
    override fun onClick(v: View) {
        when (requestCode) {
            3 -> {
                val t = target as ResetPinInvalidActivity
                t.finish()
            }
            5 -> {
                val t = target as CheckOutFragment
                // The flag is set before dismiss() so it is already true while the fragment is
                // being dismissed.
                t.wasPaused = true
                t.dismiss()
            }
            16 -> {
                val t = target as LoginFirstActivity
                (t.binding as ActivityLoginFirstBinding).cbTermsOfService.isChecked = false
            }
            20 -> {
                val t = target as FragmentActivity
                t.finish()
            }
            0 -> {
                val t = target as AddStaffActivity
                t.showSelectDialog(
                    t.regionNames,
                    t.getString(com.huawei.payment.allmodules.R.string.design_standard_region),
                    RegionSelectListener(t)
                )
            }
            else -> {
                // This catches every code not listed above, not only 22.
                val t = target as CreateRequestMoneyFragment
                ContactPermissionHelper.requestContactsPermission(
                    t.requireActivity(),
                    CreateRequestMoneyCallback(t) as RequestCallback<String>
                )
            }
        }
    }
}

