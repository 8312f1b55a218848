/*
 * Reacts to LiveData changes for several screens, choosing the handling by the id given at
 * construction. Each branch casts the target and the value to the types it expects. Most branches
 * read the value as a Resource and update loading dialogs, toasts, views or navigation from its
 * loading, error or success state. Id 5 instead passes the raw value to a function target. Every
 * id without its own branch is handled as the B2C transfer screen.
 */
package app.observer3

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Observer

import com.huawei.allmodules.event.StaffRefreshEvent
import com.huawei.allmodules.ui.main.shop.activity.StaffInfoActivity
import com.huawei.allmodules.ui.verify.VerifyPaymentActivity
import com.huawei.allmodules.ui.verify.VerifyPaymentResp
import com.huawei.common.widget.dialog.DialogManager
import com.huawei.digitalpayment.partner.homev3.fragment.MyStaffV3Fragment
import com.huawei.ethiopia.transaction.activity.TransactionRecordsActivity
import com.huawei.ethiopia.transaction.databinding.TransactionActivityRecordsBinding
import com.huawei.ethiopia.transaction.resp.TransactionHistoryResp
import com.huawei.payment.allmodules.R
import com.huawei.payment.transfer.bank.activity.B2CTransferActivity
import com.huawei.payment.transfer.bank.resp.ServiceNumberResp

import app.dispatch2.DispatchClickListener
import org.greenrobot.eventbus.EventBus
import app.mvvm.ui.Resource
import app.mvvm.ui.ResourceDialogs
import app.route.Router
import log.Logger
import toast.ToastUtils

/**
 * LiveData observer shared by several screens; [id] selects how a change is handled on [target].
 */
class ChangeObserver(val target: Any?, val id: Int) : Observer<Any?> {

    override fun onChanged(obj: Any?) {
        when (id) {
            0 -> {
                val activity = target as StaffInfoActivity
                val result = obj as Resource<*>
                // Loading and outcome are checked separately: any value that is not loading
                // dismisses the dialog, and error or success is then handled.
                if (result.isLoading()) {
                    DialogManager.showLoading(activity)
                } else {
                    DialogManager.dismissLoading(activity.supportFragmentManager)
                }

                if (result.isError()) {
                    ToastUtils.showWithType(Toast.LENGTH_LONG, result.getErrorMessage())
                } else if (result.isSuccess()) {
                    // On success the button switches to suspend and gets a new click action, and a
                    // StaffRefreshEvent tells EventBus subscribers to reload.
                    activity.binding.btnActive.setText(activity.getString(R.string.suspend))
                    activity.binding.btnActive.setOnClickListener(DispatchClickListener(activity, 1))
                    EventBus.getDefault().post(StaffRefreshEvent())
                }
            }
            1 -> {
                val dActivity = target as VerifyPaymentActivity
                val dResult = obj as Resource<*>
                // ResourceDialogs handles the loading dialog, and the outcome is acted on only
                // once the value stops loading.
                ResourceDialogs.handleActivityLoading(dActivity, dResult, true, null)
                if (!dResult.isLoading()) {
                    if (dResult.isError()) {
                        ResourceDialogs.showErrorToast(dResult)
                    } else if (dResult.isSuccess()) {
                        val response = dResult.data as VerifyPaymentResp?
                        val bundle = Bundle(1)
                        // The response goes into the bundle even when data is null, so the result
                        // screen can receive a null entry.
                        bundle.putSerializable("verifyPaymentResp", response)
                        Router.route(dActivity, "/partner/verifyPaymentResult", bundle, null)
                    }
                }
            }
            2 -> {
                val fragment = target as MyStaffV3Fragment
                val sResult = obj as Resource<*>
                if (!sResult.isLoading()) {
                    // The pull-to-refresh indicator stops as soon as loading ends, on both error
                    // and success.
                    fragment.binding.refreshLayout.finishRefresh(true)
                }
            }
            5 -> {
                // The cast checks only that the target is a one-argument function, and its return
                // value is discarded.
                val callback = target as (Any?) -> Any?
                callback.invoke(obj)
            }
            6 -> {
                val tActivity = target as TransactionRecordsActivity
                val tResult = obj as Resource<*>
                if (tResult.isLoading()) {
                    DialogManager.showLoading(tActivity)
                } else if (tResult.isError()) {
                    DialogManager.dismissLoading(tActivity.supportFragmentManager)
                    ToastUtils.show(tResult.getErrorMessage(), Toast.LENGTH_LONG)
                    (tActivity.binding as TransactionActivityRecordsBinding).errorView.setVisibility(View.VISIBLE)
                } else if (tResult.isSuccess()) {
                    DialogManager.dismissLoading(tActivity.supportFragmentManager)
                    (tActivity.binding as TransactionActivityRecordsBinding).errorView.setVisibility(View.GONE)
                    val response = tResult.data as TransactionHistoryResp?
                    val transactionDetails = response?.transactionDetails
                    // emptyView appears only for a non-null, empty list. A null response or list
                    // hides it, as does any list that has entries.
                    if (transactionDetails != null && transactionDetails.size == 0) {
                        (tActivity.binding as TransactionActivityRecordsBinding).emptyView.setVisibility(View.VISIBLE)
                    } else {
                        (tActivity.binding as TransactionActivityRecordsBinding).emptyView.setVisibility(View.GONE)
                    }
                    Logger.debug("transactionDetails Size : " + response?.transactionDetails?.size)
                    // A null response submits a null list, and the totals below read " null",
                    // because String.format renders null as that word.
                    tActivity.adapter.submitList(response?.transactionDetails)
                    (tActivity.binding as TransactionActivityRecordsBinding).tvPayValue.setText(String.format(" %s", response?.pay))
                    (tActivity.binding as TransactionActivityRecordsBinding).tvIncomeValue.setText(String.format(" %s", response?.income))
                    (tActivity.binding as TransactionActivityRecordsBinding).tvNetValue.setText(String.format(" %s", response?.total))
                }
            }
            else -> {
                // This branch is reached for ids 3, 4, and 7 onward.
                val transferActivity = target as B2CTransferActivity
                val resource = obj as Resource<*>
                ResourceDialogs.handleActivityLoading(transferActivity, resource, true, null)
                if (resource.isError()) {
                    ResourceDialogs.showErrorToast(resource)
                } else if (resource.isSuccess()) {
                    val resp = resource.data as ServiceNumberResp?
                    if (resp != null && resp.serviceNumber.size != 0) {
                        transferActivity.serviceNumbers = resp.serviceNumber
                        transferActivity.showServiceNumberDialog(transferActivity.serviceNumbers)
                    }
                }
            }
        }
    }
}
