/*
 * A two-option choice built on CommonInputView. bindItems sets the left and right labels. Tapping
 * a label or its checkbox icon marks that option as selected, writes its title into the inherited
 * editText and swaps the two checkbox images.
 */
package com.huawei.ethiopia.offince.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import com.huawei.common.display.DisplayItem
import com.huawei.common.widget.input.CommonInputView
import com.huawei.ethiopia.offince.R

class TypeSelectView : CommonInputView {
    companion object {
        const val NO_SELECTION:Int = 0
    }
    var tvLeft: TextView
    var tvRight: TextView
    var ivLeft:ImageView
    var ivRight: ImageView
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
    init {
         tvLeft = findViewById<TextView>(R.id.tvLeft)!!
         tvRight = findViewById<TextView>(R.id.tvRight)!!
         ivLeft = findViewById<ImageView>(R.id.ivLeft)!!
         ivRight = findViewById<ImageView>(R.id.ivRight)!!

        // A label tap forwards to performClick on its icon, so the label and the icon run the same
        // selection listener.
        tvLeft.setOnClickListener {
            ivLeft.performClick()
        }
        ivLeft.setOnClickListener {
            selectLeft()
        }
        tvRight.setOnClickListener {
            ivRight.performClick()
        }
        ivRight.setOnClickListener {
            selectRight()
        }

    }

    /**
     * These are lateinit, so bindItems must run before any tap or any selectLeft or selectRight
     * call. Otherwise the first access throws UninitializedPropertyAccessException.
     */
    private lateinit var leftItem: DisplayItem
    private lateinit var rightItem: DisplayItem
    private var selectedItem :DisplayItem ?= null

    fun selectLeft() {
       selectedItem = leftItem
       // The field shows the item's title, while the labels show its content, so the field text
       // can differ from the tapped label.
       editText.setText(selectedItem?.title)
        ivLeft.setImageResource(R.mipmap.standard_checkbox_selected)
        ivRight.setImageResource(R.mipmap.standard_checkbox_unselected)
    }

    fun selectRight() {
        selectedItem = rightItem
        editText.setText(selectedItem?.title)
        ivRight.setImageResource(R.mipmap.standard_checkbox_selected)
        ivLeft.setImageResource(R.mipmap.standard_checkbox_unselected)
    }

    /**
     * Binding again does not clear an earlier choice, so selectedItem and the checkbox images
     * still reflect the previous items until a new selection is made.
     */
    fun bindItems(left: DisplayItem,right: DisplayItem) {
        tvLeft.text = left.content
        tvRight.text = right.content
        leftItem = left
        rightItem = right
    }

    /**
     * Returns null until selectLeft or selectRight has run at least once.
     */
    fun getSelectItem(): DisplayItem? {
        return selectedItem
    }
}
