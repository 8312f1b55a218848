/*
 * A two-option picker built on CommonInputView: tapping either the label or the check image of a
 * side calls selectLeft or selectRight. That call records the side's item as selectItem, copies
 * its title into the inherited editText and swaps the two check images. setItems must run before
 * any tap, because leftItem and rightItem are lateinit and reading them earlier throws. refresh
 * only redraws the images from selectItem and leaves the text alone.
 */
package com.huawei.baselibs2.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import com.huawei.baselibs2.R
import com.huawei.common.display.DisplayItem
import com.huawei.common.widget.input.CommonInputView

class TypeSelectView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) : CommonInputView(context, attrs, defStyleAttr) {

    var tvLeft: TextView
    var tvRight: TextView
    var ivLeft: ImageView
    var ivRight: ImageView
    private lateinit var leftItem: DisplayItem
    private lateinit var rightItem: DisplayItem

    var selectItem: DisplayItem? = null
        private set

    init {
        // The !! makes construction fail unless the layout the parent inflates holds all four of
        // these ids.
        tvLeft = findViewById<TextView>(R.id.tvLeft)!!
        tvRight = findViewById<TextView>(R.id.tvRight)!!
        ivLeft = findViewById<ImageView>(R.id.ivLeft)!!
        ivRight = findViewById<ImageView>(R.id.ivRight)!!
        tvLeft.setOnClickListener { 
            selectLeft()
        }
        ivLeft.setOnClickListener { 
            selectLeft()
        }
        tvRight.setOnClickListener { 
            selectRight()
        }
        ivRight.setOnClickListener { 
            selectRight()
        }
    }

    /**
     * Used for inflation from XML; it passes 0 as the default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    fun selectLeft() {
        selectItem = leftItem
        // selectItem was just set to a non-null item, so the safe call always yields that item's
        // title.
        editText.setText(selectItem?.title)
        ivLeft.setImageResource(R.mipmap.standard_checkbox_selected)
        ivRight.setImageResource(R.mipmap.standard_checkbox_unselected)
    }

    fun selectRight() {
        selectItem = rightItem
        editText.setText(selectItem?.title)
        ivRight.setImageResource(R.mipmap.standard_checkbox_selected)
        ivLeft.setImageResource(R.mipmap.standard_checkbox_unselected)
    }

    /**
     * The labels show each item's content, while a selection writes its title. selectItem is not
     * cleared here, so after new items are set, refresh compares the old selection by identity and
     * marks neither side.
     */
    fun setItems(left: DisplayItem, right: DisplayItem) {
        tvLeft.text = left.content
        tvRight.text = right.content
        this.leftItem = left
        this.rightItem = right
    }

    /**
     * Redraws the two check marks from the chosen item (the finance repayment screen calls it after
     * setItems): the chosen side shows selected, the other unselected; with none chosen yet both
     * show unselected and the editText is left as it is.
     */
    fun refresh() {
        val item = selectItem
        ivLeft.setImageResource(if (item != null && item === leftItem) R.mipmap.standard_checkbox_selected else R.mipmap.standard_checkbox_unselected)
        ivRight.setImageResource(if (item != null && item === rightItem) R.mipmap.standard_checkbox_selected else R.mipmap.standard_checkbox_unselected)
    }
}
