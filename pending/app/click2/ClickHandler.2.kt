// app.click2.ClickHandler: these cases wait for what they name (4: binding, hintView; 8: CreditPayHomeFragment; 12: inputFuelType; 13: InputFuelPaymentIntoActivity; 15: binding, operatorLayout, staffFilterTag, viewModel; 16: onImageClick; 17: isPermissionRequired, isRequesting)
package app.click2

import app.util3.CommonUtils
import app.util4.PermissionRequester
import com.huawei.common.widget.dialog.SetAmountPop
import com.huawei.ethiopia.finance.od.activity.CreditPayHomeFragment
import com.huawei.ethiopia.offince.constants.FuelType
import com.huawei.ethiopia.offince.fuel.activity.FuelPaymentActivity
import com.huawei.ethiopia.offince.fuel.activity.InputFuelPaymentIntoActivity
import com.huawei.ethiopia.transaction.activity.TransactionRecordsFragment
import com.huawei.ethiopia.transaction.dialog.TransactionExportSelectDialog
import com.huawei.payment.cash.cashout.activity.CashOutReceiverCodeActivity

            /**
             * The click only hides the hint view.
             */
            4 -> (target as SetAmountPop).binding.hintView.visibility = View.GONE



            8 -> (target as CreditPayHomeFragment).run {
                // ViewPager index 1 is the second page; false switches to it without the
                // smooth-scroll animation.
                binding.viewPager.setCurrentItem(1, false)
            }

            12 -> (target as FuelPaymentActivity).run {
                // This click always picks the subsidy fuel type.
                inputFuelType(FuelType.SUBSIDY)
            }

            13 -> (target as InputFuelPaymentIntoActivity).run {
                // The two payment choices fill both list arguments, and the chosen value goes into
                // the pay-type edit text.
                val arr = CommonUtils.newArrayListOf("USSD", "QrCode")
                showSelectDialog(
                    arr,
                    arr,
                    binding.selectPayType.editText,
                    getString(com.huawei.ethiopia.offince.R.string.please_choose)
                )
            }

            15 -> (target as TransactionRecordsFragment).run {
                // The selected staff is cleared and the staff tag and operator views are hidden or
                // reset before the query, so the records reload with null in the staff position
                // and the current dates and types.
                selectedStaff = null
                binding.staffFilterTag.visibility = View.GONE
                binding.operatorLayout.ivOperator.visibility = View.GONE
                binding.operatorLayout.ivClear.visibility = View.GONE
                binding.operatorLayout.tvOperator.text = ""
                binding.operatorLayout.ivOperator.setImageResource(com.huawei.ethiopia.transaction.R.mipmap.transaction_icon_default_operator)
                viewModel.queryHistoryRecords(
                    getStartDateTime(),
                    getEndDateTime(),
                    null,
                    getSelectedTypeContent(),
                    true
                )
            }

            16 -> TransactionExportSelectDialog.onImageClick(target as TransactionExportSelectDialog, v)

            17 -> (target as CashOutReceiverCodeActivity).run {
                // A request starts only when none is running and a permission is needed, so
                // repeated taps during a request do nothing.
                if (!isRequesting && isPermissionRequired) {
                    PermissionRequester(this).request(s0_2(this, 6))
                }
            }
