/*
 * A toolbar menu entry built only in code: it inflates the menu item layout into itself and fills
 * in the icon and label given to its constructor. It has no (Context, AttributeSet) constructor,
 * so it cannot be created from XML, which is what the lint suppression covers.
 */
package com.huawei.astp.macle.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.huawei.astp.macle.R

@SuppressLint("ViewConstructor")
class ToolbarItemView : LinearLayout {
    constructor(context: Context, iconResId: Int, name: String) : super(context) {
        View.inflate(context, R.layout.garsarex_toolbar_menu_item, this)
        val iconImg = findViewById<ImageView>(R.id.menu_icon)!!
        val nameText = findViewById<TextView>(R.id.menu_name)!!
        iconImg.setImageResource(iconResId)
        nameText.text = name
    }
}
