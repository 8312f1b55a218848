// app.click.ViewClickHandler2: these cases wait for what they name (1: homeButton; 6: startScan; 7: LockedSavingAccountActivity; 10: leftTypeText, rightTypeText, selectListener, selectedItem, leftItem (private in TypeSelectView); else: BackCommandHolder)
package app.click

import android.graphics.Color
import com.huawei.allmodules.ui.common.CommonSuccessActivity
import com.huawei.allmodules.ui.common.QrCodeSuccessActivity
import com.huawei.digitalpayment.partner.homev3.fragment.HomeV3FuelMerchantFragment
import com.huawei.ethiopia.finance.saving.activity.LockedSavingAccountActivity
import com.huawei.ethiopia.transaction.R as TransactionR
import com.huawei.ethiopia.transaction.fragment.TypeSelectView
import command.BackCommandHolder

            1 -> {
                // The result is typed as CommonSuccessActivity, so QrCodeSuccessActivity has to be
                // one; the click goes on to its home button.
                val activity: CommonSuccessActivity = target as QrCodeSuccessActivity
                activity.binding.homeButton.performClick()
            }

            /**
             * Setting startScan to true in the fragment's model is the whole action; whatever
             * observes that value acts on it.
             */
            6 -> (target as HomeV3FuelMerchantFragment).mainFunctionModel.startScan.value = true

            /**
             * Each click flips isExpanded, so two clicks bring it back to its first value.
             */
            7 -> (target as LockedSavingAccountActivity).isExpanded = !(target as LockedSavingAccountActivity).isExpanded

            10 -> {
                val selectView = target as TypeSelectView
                // The left item becomes the selection, with the highlight colours set as in the
                // right-side branch of ClickDispatcher2 case 15 but swapped to the left.
                val item = selectView.leftItem
                selectView.selectedItem = item
                selectView.leftTypeText.setText(item.title)
                selectView.leftTypeText.background = selectView.context.getDrawable(TransactionR.color.fuel_blue)
                selectView.rightTypeText.background = selectView.context.getDrawable(TransactionR.color.colorWhite)
                selectView.leftTypeText.setTextColor(Color.parseColor("#FFFFFF"))
                selectView.rightTypeText.setTextColor(Color.parseColor("#000000"))
                // With no listener set, only the views change.
                selectView.selectListener?.onTypeSelected()
            }

            else -> (target as BackCommandHolder).backLinkCallback?.onCommand("BACK_COMMAND")
