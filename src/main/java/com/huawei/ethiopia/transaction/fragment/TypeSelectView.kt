/*
 * Implements a two-option toggle on top of CommonInputView, in which two text views act as
 * segmented buttons. Each click records which DisplayItem is chosen, restyles both views so only
 * the chosen one is highlighted, and then notifies the listener. The pair of items is fixed at
 * construction from AppConfig.isUssdMode(): either ussd/qr or initiator/receive, with codes "1"
 * and "2". The left item starts selected and highlighted. Inside onTypeSelected, callers read the
 * choice through getSelectItem(), because the selection is updated before the listener fires.
 */
package com.huawei.ethiopia.transaction.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.TextView
import com.huawei.common.display.DisplayItem
import com.huawei.common.widget.input.CommonInputView
import com.huawei.ethiopia.transaction.R
import config.AppConfig

class TypeSelectView @SuppressLint("ResourceAsColor") constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : CommonInputView(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    var tvLeft: TextView
    var tvRight: TextView

    private lateinit var leftItem: DisplayItem
    private lateinit var rightItem: DisplayItem
    /**
     * Nullable in type, but init sets it to the left item, so it is non-null once construction
     * finishes.
     */
    private var selectItem: DisplayItem? = null

    var listener: TransactionTypeSelectListener? = null

    fun getSelectItem(): DisplayItem? = selectItem

    fun setTransactionTypeSelectListener(listener: TransactionTypeSelectListener) {
        this.listener = listener
    }

    init {
        // Both ids must resolve once the parent constructor has run; otherwise the !! throws
        // NullPointerException and the view cannot be created.
        tvLeft = findViewById<TextView>(R.id.tvLeft)!!
        tvRight = findViewById<TextView>(R.id.tvRight)!!

        // updateItem runs before the callback, so the listener already sees the new value from
        // getSelectItem().
        tvLeft.setOnClickListener {
            updateItem(tvLeft)
            listener?.onTypeSelected()
        }

        tvRight.setOnClickListener {
            updateItem(tvRight)
            listener?.onTypeSelected()
        }

        // Initial highlight matches the initial selection of the left item; tvRight keeps its
        // layout styling until the first click.
        tvLeft.background = context.getDrawable(R.color.fuel_blue)
        tvLeft.setTextColor(Color.parseColor("#FFFFFF"))

        if (AppConfig.isUssdMode()) {
            leftItem = DisplayItem(context.getString(R.string.ussd), "1")
            rightItem = DisplayItem(context.getString(R.string.qr), "2")
        } else {
            leftItem = DisplayItem(context.getString(R.string.initiator), "1")
            rightItem = DisplayItem(context.getString(R.string.receive), "2")
        }

        val left = leftItem
        val right = rightItem
        tvLeft.text = left.title
        tvRight.text = right.title
        leftItem = left
        rightItem = right
        // The left item is the default choice, so getSelectItem() returns it even if the user
        // never taps.
        selectItem = left
    }

    @SuppressLint("ResourceAsColor")
    private fun updateItem(clickItem: TextView) {
        val text = clickItem.text.toString()
        // Picks the item by comparing the tapped view's text with leftItem.title, and any other
        // text maps to rightItem. For example, in non-USSD mode, tapping tvRight shows the receive
        // title, which is not equal to the initiator title, so rightItem is chosen.
        selectItem = if (leftItem.title == text) {
            leftItem
        } else {
            rightItem
        }

        // Styling is keyed on the view id rather than on the text match: the tapped view gets the
        // blue background and white text, and the other gets a white background and grey text.
        when(clickItem.id) {
            R.id.tvLeft -> {
                tvLeft.background = context.getDrawable(R.color.fuel_blue)
                tvLeft.setTextColor(Color.parseColor("#FFFFFF"))

                tvRight.background = context.getDrawable(R.color.white)
                tvRight.setTextColor(Color.parseColor("#929CBA"))
            }
            R.id.tvRight -> {
                tvLeft.background = context.getDrawable(R.color.white)
                tvLeft.setTextColor(Color.parseColor("#929CBA"))

                tvRight.background = context.getDrawable(R.color.fuel_blue)
                tvRight.setTextColor(Color.parseColor("#FFFFFF"))
            }
        }
    }

    companion object {
        const val DEFAULT_SELECTION = 0
    }

    /**
     * The callback carries no argument, so receivers must pull the selection from getSelectItem().
     */
    interface TransactionTypeSelectListener {
        fun onTypeSelected()
    }
}
