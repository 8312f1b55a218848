// TEMPORARY skeleton: the real class waits in pending/
package com.huawei.astp.macle.ui

import android.text.TextUtils
import android.view.View
import app.route.Router
import com.huawei.digitalpayment.partner.homev3.entity.FunctionConfig
import com.huawei.digitalpayment.partner.homev3.fragment.TopFunctionPanelFragment
import com.huawei.ethiopia.offince.R
import com.huawei.ethiopia.offince.constants.FuelType
import com.huawei.ethiopia.offince.fuel.activity.InputFuelPaymentIntoNewActivity
import com.huawei.ethiopia.offince.widget.PlateInputView
import fuel.FuelStore

/**
 * TEMPORARY skeleton: the fuel sale form's car code picker (every kind other than 0 and 1) holds
 * the real class's body, and kind 1 (a home top function) the real case (the holder's outer
 * fragment read through its fragment member); kind 0 (a mini app's menu item) waits with the real
 * class in pending/.
 */
class OnClickDispatcher(
    val target: Any,
    val payload: Any,
    val kind: Int,
) : View.OnClickListener {
    /**
     * The casts assume target and payload match kind; a mismatched pair throws ClassCastException.
     */
    override fun onClick(v: View) {
        when (kind) {
            KIND_MENU_ITEM -> {
            }
            KIND_FUNCTION -> {
                val holder = target as TopFunctionPanelFragment.FunctionViewHolder
                val item = payload as FunctionConfig
                // A config with an empty execute does nothing when tapped.
                if (TextUtils.isEmpty(item.execute)) {
                    return
                }
                // The "more" icon switches the panel's menu index to 1 instead of routing.
                if ("home_v3_icon_more" == item.icon) {
                    holder.fragment.vewModel.getCurrentIndexLiveData().value = 1
                    return
                }
                Router.route(holder.fragment.activity, item.execute, null, null)
            }
            else -> {
                // Any kind other than 0 or 1 opens the car code picker; subsidy fuel uses the
                // subsidy code list, and the same list is passed as both arguments.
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
