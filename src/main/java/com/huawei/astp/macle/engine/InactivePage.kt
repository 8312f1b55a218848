/*
 * A LinearLayout that only inflates the garsarex_page_inactive layout into itself and adds no
 * behaviour.
 */
package com.huawei.astp.macle.engine

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.huawei.astp.macle.R

class InactivePage(context: Context) :
    LinearLayout(context) {
    init {
        View.inflate(context, R.layout.garsarex_page_inactive, this)
    }
}
