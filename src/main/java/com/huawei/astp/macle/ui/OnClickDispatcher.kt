/*
 * Routes a click to one of three actions, chosen by the integer kind. The first is a menu-item
 * handler. The second is a function-panel entry that either switches the panel view model's index
 * or routes to the item's execute target. The third is a car-code picker on the fuel payment
 * screen. target and payload are cast to the types each branch expects, so a pair that does not
 * match its kind fails with a ClassCastException when the view is clicked.
 */
package com.huawei.astp.macle.ui

import android.text.TextUtils
import android.view.View
import com.huawei.astp.macle.sdk.MacleMenuItem
import com.huawei.digitalpayment.partner.homev3.entity.FunctionConfig
import com.huawei.digitalpayment.partner.homev3.fragment.TopFunctionPanelFragment
import com.huawei.ethiopia.offince.R
import com.huawei.ethiopia.offince.constants.FuelType
import com.huawei.ethiopia.offince.fuel.activity.InputFuelPaymentIntoNewActivity
import com.huawei.ethiopia.offince.widget.PlateInputView
import fuel.FuelStore
import app.route.Router

// Click listener shared by several views; kind selects which action runs.
class OnClickDispatcher(
    val target: Any,
    val payload: Any,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            KIND_MENU_ITEM -> MenuDialogManager.onMenuItemClick(target as MenuDialogManager, payload as MacleMenuItem, v)
            KIND_FUNCTION -> {
                val holder = target as TopFunctionPanelFragment.FunctionViewHolder
                val item = payload as FunctionConfig
                // An item with no execute target does nothing, even the more icon, because this
                // check comes before the icon check.
                if (TextUtils.isEmpty(item.execute)) {
                    return
                }
                // The more icon sets the panel's current index to 1 instead of routing to the
                // item's execute target.
                if ("home_v3_icon_more" == item.icon) {
                    holder.fragment.viewModel.getCurrentIndexLiveData().value = 1
                    return
                }
                Router.route(holder.fragment.activity, item.execute, null, null)
            }
            else -> {
                // Any kind other than 0 or 1 lands here. It opens a dialog listing the subsidy car
                // codes when the activity's fuel type is SUBSIDY, and the regular codes otherwise.
                // The same list is passed as both arguments, with tvCarCode passed along.
                val activity = target as InputFuelPaymentIntoNewActivity
                val plateView = payload as PlateInputView
                val tvCarCode = plateView.tvCarCode
                val carCodes = if (activity.fuelType == FuelType.SUBSIDY) {
                    FuelStore.subsidyCarCodes
                } else {
                    FuelStore.carCodes
                }
                val title = activity.getString(R.string.car_code)
                activity.showPairedSelectDialog(carCodes, carCodes, tvCarCode, title)
            }
        }
    }

    private companion object {
        private const val KIND_MENU_ITEM = 0
        private const val KIND_FUNCTION = 1
    }
}
