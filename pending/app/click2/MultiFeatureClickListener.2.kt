// app.click2.MultiFeatureClickListener: these cases wait for what they name (4: CreditPayHomeFragment; 5: FinanceUtils, LockedSavingProductDetailActivity; 14: hostActivity, viewModel; else: showCancelDialog)
package app.click2

import android.os.Bundle
import app.finance.FinanceUtils
import com.huawei.baselibs2.bean.StaffListResp
import com.huawei.ethiopia.finance.od.activity.CreditPayHomeFragment
import com.huawei.ethiopia.finance.saving.activity.LockedSavingProductDetailActivity
import com.huawei.ethiopia.transaction.activity.TransactionRecordsFragment
import com.huawei.ethiopia.transaction.dialog.SelectOperatorDialog
import com.huawei.ethiopia.transaction.viewmodel.TransactionHistoryViewNewModel
import com.huawei.requestmoney.RequestMoneyDetailActivity

            /**
             * Case 4 assumes the target is a CreditPayHomeFragment; any other type throws
             * ClassCastException here.
             */
            4 -> {
                target as CreditPayHomeFragment
                // Moves the pager to its first page (index 0) with no scroll animation, because
                // the second argument is false.
                target.binding.viewPager.setCurrentItem(0, false)
            }

            5 -> {
                target as LockedSavingProductDetailActivity
                val type = TransactionType.DEPOSIT
                val limitAmount = FinanceUtils.getLimitAmount()
                // The 5 is only an initial capacity hint. Six entries are put below, and the
                // Bundle grows as needed.
                val bundle = Bundle(5)
                bundle.putSerializable("transactionType", type)
                bundle.putString("limitAmountValue", limitAmount)
                bundle.putString("miniOpeningBalance", target.productDetail.getMinOpeningBalance())
                bundle.putString("productId", target.productId)
                bundle.putString("bankCode", target.bankCode)
                bundle.putString("productUnquieID", target.productUniqueId)
                // Routes with a null context. Bundle lookups use the exact key string, so every
                // key above, spelling included, must match what the route reads.
                Router.route(null, "/finance/savingTransaction", bundle, null)
            }

            14 -> {
                target as TransactionRecordsFragment
                // Reads the current LiveData value once instead of observing it, so this is null
                // until something has been posted.
                val resource = (target.viewModel as TransactionHistoryViewNewModel).staffLiveData.value
                // The dialog opens only for a successful resource. Otherwise loadStaff() is called
                // and no dialog appears on this click, so the user has to click again once loading
                // has finished.
                if (resource != null && resource.isSuccess) {
                    val staffList = (resource.data as StaffListResp).staffList
                    val dialog = SelectOperatorDialog(staffList, target, target.selectedStaff)
                    // The dialog is stored on the fragment before it is shown, so the fragment
                    // holds the live instance. The empty string passed to show is the fragment
                    // tag.
                    target.selectOperatorDialog = dialog
                    dialog.show(target.hostActivity.supportFragmentManager, "")
                } else {
                    (target.viewModel as TransactionHistoryViewNewModel).loadStaff()
                }
            }

            else -> {
                // Every id not matched above falls here and must belong to a
                // RequestMoneyDetailActivity target.
                target as RequestMoneyDetailActivity
                val noteStr = target.resources.getString(RequestMoneyR.string.did_you_want_block_the_request_order)
                target.showCancelDialog(view, noteStr)
            }
