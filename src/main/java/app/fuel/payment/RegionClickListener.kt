/*
 * On a tap, opens the activity's paired select dialog for the plate's region, titled with the
 * region code string, so the choice lands in the plate's region text view.
 */
package app.fuel.payment

import android.view.View
import com.huawei.ethiopia.offince.R
import com.huawei.ethiopia.offince.constants.FuelType
import com.huawei.ethiopia.offince.fuel.activity.InputFuelPaymentIntoNewActivity
import com.huawei.ethiopia.offince.widget.PlateInputView
import fuel.FuelStore

/**
 * PlateInputView 区域点击监听
 * @param plateInput    车牌信息
 */
class RegionClickListener(private val activity: InputFuelPaymentIntoNewActivity, val plateInput: PlateInputView) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Whatever fuelType is, both list arguments are the current value of
        // FuelStore.regions.regionList, read at tap time, so a list loaded later is picked up on
        // the next tap.
        activity.showPairedSelectDialog(
            if (activity.fuelType == FuelType.SUBSIDY) FuelStore.regions.regionList.value else FuelStore.regions.regionList.value,
            if (activity.fuelType == FuelType.SUBSIDY) FuelStore.regions.regionList.value else FuelStore.regions.regionList.value,
            plateInput.tvRegion,
            activity.getString(R.string.region_code)
        )
    }
}
