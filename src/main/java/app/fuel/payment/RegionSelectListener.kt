/*
 * Closes the activity's select dialog when a region is picked and writes the chosen item's title
 * into the given text view.
 */
package app.fuel.payment

import android.widget.TextView
import com.huawei.baselibs2.base.SelectDialog
import com.huawei.baselibs2.bean.SimpleSelectItem
import com.huawei.ethiopia.offince.fuel.activity.InputFuelPaymentIntoNewActivity

class RegionSelectListener(
    private val activity: InputFuelPaymentIntoNewActivity, val textView: TextView
) : SelectDialog.OnItemSelectedListener<Any> {
    override fun onItemSelected(position: Int, item: Any) {
        // The cast throws if the item is not a SimpleSelectItem.
        val simpleSelectItem = item as SimpleSelectItem
        activity.selectDialog.dismiss()
        textView.text = simpleSelectItem.title
    }
}
