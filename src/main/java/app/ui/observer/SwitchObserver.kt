/*
 * A lifecycle Observer keyed by cls that sends emitted values to a home pager, a balance fragment,
 * a savings activation screen or a sign-up form. Values 0, 1, 4 and 5 have their own handlers;
 * every other cls, including 2 and 3, treats target as a one-argument callback and passes t to it.
 * Each branch casts target and t to the types it expects, so a mismatched pair throws
 * ClassCastException.
 */
package app.ui.observer

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import app.loan.BankInfo2
import app.mvvm.ui.Resource
import app.mvvm.ui.ResourceDialogs
import app.route.Router
import toast.ToastUtils2
import com.huawei.common.widget.dialog.DialogManager
import com.huawei.digitalpayment.partner.homev3.MainV3Activity
import com.huawei.digitalpayment.partner.homev3.entity.BalanceInfo
import com.huawei.digitalpayment.partner.homev3.fragment.BalanceCommissionFragment
import com.huawei.ethiopia.finance.R
import com.huawei.ethiopia.finance.saving.activity.ActiveSavingActivity
import com.huawei.ethiopia.login.fragment.FillOutInformationLastStepFragment
import com.huawei.ethiopia.login.model.ContactConfigResp

class SwitchObserver(
    @JvmField val target: Any?,
    @JvmField val cls: Int
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (cls) {
            0 -> {
                val self = target as MainV3Activity
                // This is a non-null Int cast; passing false switches pages without the
                // smooth-scroll animation.
                val selectedPosition = t as Int

                self.binding.viewPager.setCurrentItem(selectedPosition, false)
            }

            1 -> {
                val self = target as BalanceCommissionFragment
                // A null BalanceInfo is passed through to updateAnnuityCommission.
                val data = t as BalanceInfo?
                self.updateAnnuityCommission(data)
            }

            4 -> {
                val self = target as ActiveSavingActivity
                val resource = t as Resource<*>

                ResourceDialogs.handleActivityLoading(self, resource, true, null)
                // Here the error toast is shown only for errors. Success shows the activation
                // toast and opens the transaction result screen with the result text and an
                // execute route built from BankInfo2.
                if (resource.isError) {
                    ResourceDialogs.showErrorToast(resource)
                } else if (resource.isSuccess) {
                    ToastUtils2.show(Toast.LENGTH_LONG,
                        self.getString(
                            R.string.activate_successful
                        )
                    )
                    val bundles = Bundle().apply {
                        putString("result", self.getString(R.string.successful))
                        putString("execute", BankInfo2.INSTANCE.buildBankRoute())
                    }

                    Router.route(null, "/finance/transactionResult", bundles, null)
                }
            }

            5 -> {
                // LoginModule 模块的界面
                val fr = target as FillOutInformationLastStepFragment
                val resource = t as Resource<*>
                // Any state other than loading dismisses the dialog, so both success and error
                // close it.
                if (resource.isLoading) {
                    // 显示等待
                    DialogManager.showLoading(fr.requireActivity())
                } else {
                    DialogManager.dismissLoading(fr.requireActivity())
                }
                if (resource.isError) {
                    // 显示错误
                    ToastUtils2.show(Toast.LENGTH_LONG, resource.errorMessage)
                }
                if (resource.isSuccess) {
                    // Only success replaces contactConfig, and the data it stores may be null.
                    fr.contactConfig = resource.data as ContactConfigResp?
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as (Any?) -> Unit
                callback.invoke(t)
            }
        }
    }
}
