/*
 * Handles a pick in the select dialog: it closes the dialog, writes the item's title into the text
 * view, then reports the position and title to the callback.
 */
package app.fuel.payment

import android.widget.TextView
import com.huawei.baselibs2.base.SelectDialog
import com.huawei.baselibs2.bean.SimpleSelectItem
import com.huawei.ethiopia.offince.fuel.activity.InputFuelPaymentIntoNewActivity

class SelectCallbackListener(
    private val activity: InputFuelPaymentIntoNewActivity, val textView: TextView, val selectCallBack: InputFuelPaymentIntoNewActivity.SelectCallback?
) : SelectDialog.OnItemSelectedListener<Any> {
    override fun onItemSelected(position: Int, item: Any) {
        val simpleSelectItem = item as SimpleSelectItem
        activity.selectDialog.dismiss()
        textView.text = simpleSelectItem.title
        // The !! throws NullPointerException when no callback was given, and this happens after
        // the dialog is closed and the text is set.
        selectCallBack!!.onSelected(position, simpleSelectItem.title)
    }
}
