/*
 * Lists staff in a selection dialog, where each row shows name, code and avatar plus a tick mark
 * on the preselected staff member. The base dialog supplies the title, list and listener. The
 * shared selectedView field lets a tap hide the tick shown earlier before marking the tapped row.
 */
package com.huawei.ethiopia.transaction.dialog

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.huawei.baselibs2.base.SelectDialog
import com.huawei.baselibs2.bean.StaffBean
import com.huawei.ethiopia.transaction.R
import com.huawei.image.glide.Base64Mode
import image.ImageLoader

class SelectOperatorDialog(
    staffList: List<StaffBean>,
    onItemSelectedListener: SelectDialog.OnItemSelectedListener<StaffBean>,
    private var selectItem: StaffBean? = null
) :
    SelectDialog<StaffBean>(
        Utils.getApp().getString(R.string.choose_operator),
        staffList,
        onItemSelectedListener
    ) {

    override fun getItemLayoutId():Int{
     return R.layout.transaction_item_select_operator_dialog
    }

    override fun convert(helper: BaseViewHolder, item: StaffBean) {
        // Which row is highlighted depends on StaffBean's equals. A null selectItem highlights no
        // row.
        val isSelected = item == selectItem
        helper.setGone(com.huawei.baselibs2.R.id.iv_selected, !isSelected)
        if(isSelected){
            // The tick view of the highlighted row is kept, so a later tap on another row can hide
            // it.
            selectedView = helper.getView(com.huawei.baselibs2.R.id.iv_selected)
        }
        helper.setText(R.id.tv_title, item.staffName)
        helper.setText(R.id.tv_content, item.staffCode)
        val avatar = Base64Mode.getPartnerMode(item.avatar)
        // The same default operator icon is passed for both fallback slots of loadBase64.
        ImageLoader.loadBase64(avatar, helper.getView<View>(R.id.ivHead) as ImageView, R.mipmap.transaction_icon_default_operator, R.mipmap.transaction_icon_default_operator)
        // The click shows this row's tick and then reports the adapter position and the item to
        // the listener, which may be null.
        helper.itemView.setOnClickListener { _ ->
            selectedView?.visibility = View.GONE
            helper.setVisible(R.id.iv_selected, true)
            onItemSelectedListener?.onItemSelected(helper.adapterPosition, item)
        }
    }
}
