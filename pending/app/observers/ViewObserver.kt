package app.observers

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.click.ClickDispatcher
import app.loan.BankInfo
import app.mvvm.ui.Resource
import app.mvvm.ui.ResourceDialogs
import app.route.Router
import toast.ToastUtils
import com.huawei.common.widget.dialog.DialogManager
import com.huawei.digitalpayment.partner.homev3.entity.BalanceInfo
import com.huawei.digitalpayment.partner.homev3.fragment.CommissionsFragment
import com.huawei.digitalpayment.partner.homev3.fragment.NotificationV3Fragment
import com.huawei.ethiopia.finance.R
import com.huawei.ethiopia.finance.loan.activity.LoanContractDetailActivity
import com.huawei.ethiopia.finance.loan.fragment.LoanContractsFragment
import com.huawei.ethiopia.finance.resp.ProductDetailInfo
import com.huawei.ethiopia.transaction.R as TransactionR
import com.huawei.ethiopia.transaction.activity.SendTransactionStatementActivity
import com.huawei.ethiopia.transaction.resp.ExportTransactionHistoryResp
import java.io.File
import com.blankj.utilcode.util.Utils

class ViewObserver(private val target: Any, private val kind: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as CommissionsFragment
                val commissions = t as BalanceInfo
                fragment.updateSecondCommission(commissions)
            }
            1 -> {
                val fragment = target as NotificationV3Fragment
                val resource = t as Resource<*>
                @Suppress("UNCHECKED_CAST")
                val notifications = resource.data as List<Nothing>?
                if(notifications.isNullOrEmpty()){
                    fragment.binding.notificationList.visibility = View.GONE
                    fragment.binding.topPanel.visibility = View.VISIBLE
                } else {
                    fragment.binding.notificationList.visibility = View.VISIBLE
                    fragment.binding.topPanel.visibility = View.GONE
                    if (resource.isSuccess || resource.isLoading) {
                        fragment.adapter?.let { adapter ->
                            adapter.items = notifications
                            adapter.notifyDataSetChanged()
                            return
                        }
                        fragment.adapter = fragment.NotificationAdapter(notifications)
                        fragment.binding.notificationList.layoutManager = LinearLayoutManager(fragment.context)
                        fragment.binding.notificationList.adapter = fragment.adapter
                    }
                }
            }

            2 -> {
                val activity = target as LoanContractDetailActivity
                val resource = t as Resource<*>
                if (!resource.isError && resource.isSuccess) {
                    val productDetailInfo = resource.data as ProductDetailInfo?
                    if (productDetailInfo != null &&  TextUtils.equals(productDetailInfo.allowRepayInAdvance, "Y")) {
                        activity.binding.btnRepayInAdvance.visibility = View.VISIBLE
                        activity.binding.btnRepayInAdvance.setOnClickListener(ClickDispatcher(activity, 8))
                    }
                }
            }
            3 -> {
                val fragment = target as LoanContractsFragment
                val resource = t as Resource<*>
                ResourceDialogs.handleFragmentLoading(fragment, resource)
                if (resource.isError) {
                    ResourceDialogs.showErrorToast(resource)
                } else if (resource.isSuccess) {
                    ToastUtils.showToast(1, fragment.getString(R.string.deactivate_successful))
                    val bundle = Bundle()
                    bundle.putString("result", fragment.getString(R.string.successful))
                    bundle.putString("execute", BankInfo.buildBankRoute())
                    Router.route(null, "/finance/transactionResult", bundle, null)
                }
            }
            else -> {
                val obj = target as SendTransactionStatementActivity
                val resource = t as Resource<*>
                when {
                    resource.isLoading -> DialogManager.showLoading(obj)
                    else -> {
                        DialogManager.dismissLoading(obj.supportFragmentManager)
                        when {
                            resource.isError -> ToastUtils.showMessage(resource.errorMessage, 1)
                            resource.isSuccess -> {
                                val response = resource.data as ExportTransactionHistoryResp
                                if (TextUtils.isEmpty(response.filePath)) {
                                    ToastUtils.showMessage(
                                        Utils.getApp().getString(TransactionR.string.export_failed),
                                        1
                                    )
                                } else {
                                    val filePath = response.filePath!!
                                    val emails = arrayOf(obj.binding.inputEmailAddress.text)
                                    try {
                                        val file = File(filePath)
                                        val uri: Uri
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                            uri = FileProvider.getUriForFile(
                                                obj,
                                                "${obj.packageName}.fileprovider",
                                                file
                                            )
                                        } else {
                                            uri = Uri.fromFile(file)
                                        }

                                        val intent = Intent(Intent.ACTION_SEND)
                                        intent.type = "text/html"
                                        intent.type = "message/rfc882"
                                        intent.putExtra(
                                            Intent.EXTRA_EMAIL,
                                            emails
                                        )

                                        intent.putExtra(
                                            Intent.EXTRA_SUBJECT,
                                            obj.getString(TransactionR.string.transaction_details)
                                        )

                                        intent.putExtra(Intent.EXTRA_STREAM, uri)
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        obj.startActivity(
                                            Intent.createChooser(
                                                intent,
                                                obj.getString(TransactionR.string.baselib_please_choose)
                                            )
                                        )
                                    } catch (any: java.lang.Exception) {

                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
