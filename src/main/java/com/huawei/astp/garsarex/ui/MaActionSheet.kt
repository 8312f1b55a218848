/*
 * Bottom-anchored dialog that lists string menu items above a cancel button, on a fully
 * transparent window background. Callers add items with the chainable addMenuItem, set a
 * MenuListener, then call show or toggle. Tapping an item sends its index and text to the listener
 * and dismisses the dialog. The cancel button cancels the dialog, which reaches the listener's
 * onCancel. Back presses and outside touches do not close it, and the hardware Menu key dismisses
 * it without any callback.
 */
package com.huawei.astp.garsarex.ui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ListView
import android.widget.TextView

import com.huawei.astp.garsarex.R

import app.util.CryptoColorUtils

class MaActionSheet(context: Context, color: String) : Dialog(context, R.style.action_sheet_dialog) {
    private var cancelBt: Button? = null
    private var menuItemsList: ListView? = null
    private var adapter: ArrayAdapter<String>? = null
    private var menuListener: MenuListener? = null

    init {
        // Alpha 0 on the window background leaves only the inflated layout visible.
        window!!.setGravity(Gravity.BOTTOM)
        val colorDrawable = ColorDrawable()
        colorDrawable.alpha = 0
        window!!.setBackgroundDrawable(colorDrawable)
        initView(context, color)
    }

    private fun initView(context: Context, color: String) {
        val rootView = View.inflate(context, R.layout.garsarex_action_sheet_dialog, null)
        cancelBt = rootView.findViewById<View>(R.id.menu_cancel) as Button
        menuItemsList = rootView.findViewById<View>(R.id.menu_items) as ListView
        // Every row gets the same text color, parsed from the color string by
        // CryptoColorUtils.parseColor each time a row is built.
        adapter = ActionSheetAdapter(context, R.layout.garsarex_menu_item, color)
        menuItemsList!!.setAdapter(adapter)
        setContentView(rootView)
        cancelBt!!.setOnClickListener { cancel() }
        // With no listener set, tapping an item does nothing and the dialog stays open.
        menuItemsList!!.onItemClickListener = AdapterView.OnItemClickListener { parent, v, index, id ->
            if (menuListener != null) {
                menuListener!!.onItemSelected(index, adapter!!.getItem(index)!!)
                dismiss()
            }
        }
        // Reached through cancel() from the cancel button; because the dialog is not cancelable,
        // back presses and outside touches never get here.
        setOnCancelListener(DialogInterface.OnCancelListener {
            if (menuListener != null) {
                menuListener!!.onCancel()
            }
        })
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    //添加相应的条目
    fun addMenuItem(item: String?): MaActionSheet {
        // Returns this so several calls can be chained before show().
        adapter!!.add(item)
        return this
    }

    //清理所有的条目
    fun clearMenuItems() {
        adapter!!.clear()
    }

    //获取监听器
    fun getMenuListner(): MenuListener? {
        return menuListener
    }

    //手机上的Menu键被监听后，处理事件的具体操作
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Uses dismiss rather than cancel, so the listener's onCancel is not called for the Menu
        // key.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            dismiss()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    //设置MenuListener
    fun setMenuListener(menuListener: MenuListener?) {
        this.menuListener = menuListener
    }

    //通知数据更新并显示该对话框
    override fun show() {
        // Refreshes the list so that items added since the last display appear.
        adapter!!.notifyDataSetChanged()
        super.show()
    }

    //设置是否显示
    fun toggle() {
        if (isShowing) {
            dismiss()
        } else {
            show()
        }
    }

    class ActionSheetAdapter(context: Context, private val resourceId: Int,
                             private val color: String) : ArrayAdapter<String>(context, resourceId) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Each row is inflated from resourceId, and its text and color are set from the item
            // and the sheet color.
            val view = LayoutInflater.from(context).inflate(resourceId, parent, false)
            val itemTv = view.findViewById<View>(R.id.action_sheet_item) as TextView
            itemTv.text = getItem(position)
            itemTv.setTextColor(CryptoColorUtils.parseColor(color))
            return itemTv
        }
    }

    /**
     * Callbacks for the two ways the sheet ends through its own controls: picking an item or
     * pressing cancel.
     */
    interface MenuListener {
        fun onItemSelected(index: Int, item: String)
        fun onCancel()
    }
}
