/*
 * Copies the select-all box's state onto every scope in the list, then redraws the whole list so
 * each row's box matches. A CheckBox toggles itself before its click listener runs, so isChecked
 * already holds the new state.
 */
package app.permission

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.huawei.astp.macle.model.ScopeAuthViewItem
import com.huawei.astp.garsarex.permission.ScopeAuthAdapter

class SelectAllClickListener(
    private val needAuthList: ArrayList<ScopeAuthViewItem>,
    private val permissionRv: RecyclerView,
    private val allBtn: CheckBox
) : View.OnClickListener {

    override fun onClick(view: View) {
        needAuthList.forEach { it.checked = allBtn.isChecked }
        (permissionRv.adapter as ScopeAuthAdapter).notifyDataSetChanged()
    }
}
