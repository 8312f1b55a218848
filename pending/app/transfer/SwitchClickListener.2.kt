// app.transfer.SwitchClickListener: cases 1, 6, 13, 15 and 16 wait for what they name (DatePopupWindow, ScanCodeActivity.onToolbarNavigationClicked, LockedSavingAccountDetailActivity, LocationSearchActivity, FuelPaymentQrCodeActivity's private amountPop and SetAmountPop's binding)
package app.transfer

import com.huawei.astp.macle.ui.ScanCodeActivity
import com.huawei.common.widget.dialog.SetAmountPop
import com.huawei.ethiopia.finance.constants.TransactionType
import com.huawei.ethiopia.finance.saving.activity.LockedSavingAccountDetailActivity
import com.huawei.ethiopia.maplib.register.LocationSearchActivity
import com.huawei.ethiopia.offince.fuel.activity.FuelPaymentQrCodeActivity
import config.AppConfig
import app.fuel.payment.WindowAlphaResetListener
import util.WindowAlphaUtil
import app.dispatch.DatePopupWindow

            1 -> {
                val window = target as DatePopupWindow
                window.dismiss()
                return
            }

            6 -> {
                // The bare cast lets Kotlin smart-cast target to ScanCodeActivity for the static
                // call below; a target of another type throws ClassCastException here.
                target as ScanCodeActivity
                ScanCodeActivity.onToolbarNavigationClicked(target, view)
                return
            }

            13 -> {
                val activity = target as LockedSavingAccountDetailActivity
                activity.startTransaction(TransactionType.WITHDRAW)
                return
            }

            15 -> {
                val activity = target as LocationSearchActivity
                // setText fires the search field's text watchers just as a user edit would.
                activity.binding.etSearch.setText("")
                return
            }

            16 -> {
                val activity = target as FuelPaymentQrCodeActivity
                // The popup is built and wired only on the first click and then kept on the
                // activity; later clicks reuse it, so the amount is not refilled from
                // fuelPaymentQrCodeInfo again.
                if (activity.amountPop == null) {
                    activity.amountPop = SetAmountPop(activity)
                    activity.amountPop!!.apply {
                        currency = AppConfig.instance.getCurrency()
                        binding.tvCurrency.text = currency
                        binding.etAmount.setText(activity.fuelPaymentQrCodeInfo.amount)
                        // Puts the cursor after the prefilled amount; for a five-character amount
                        // the selection goes to index 5.
                        binding.etAmount.setSelection(binding.etAmount.text.length)
                        // A submitted amount goes to a ListAndResultListener of kind 7 on this
                        // activity.
                        submitAmountListener = app.listeners.ListAndResultListener(activity, 7)
                        // Dismissal is handled by a WindowAlphaResetListener on the activity, the
                        // counterpart of the dimming below.
                        setOnDismissListener(WindowAlphaResetListener(activity))
                    }
                }
                // The window is dimmed to alpha 0.67 on every click, before the popup is shown at
                // the bottom.
                WindowAlphaUtil.setAlpha(activity, 0.67f)
                activity.amountPop!!.showAtBottom(activity)
                return
            }
