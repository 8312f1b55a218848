// TEMPORARY skeleton: the real class waits in pending/
package com.huawei.astp.macle.ui

import android.view.View
import com.huawei.ethiopia.offince.R
import com.huawei.ethiopia.offince.constants.FuelType
import com.huawei.ethiopia.offince.fuel.activity.InputFuelPaymentIntoNewActivity
import com.huawei.ethiopia.offince.widget.PlateInputView
import fuel.FuelStore

/**
 * TEMPORARY skeleton: the fuel sale form's car code picker (every kind other than 0 and 1) holds
 * the real class's body; kinds 0 (a mini app's menu item) and 1 (a home function) wait with the
 * real class in pending/.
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
            KIND_MENU_ITEM, KIND_FUNCTION -> {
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
