/*
 * Snapshots an EditText's text size in pixels and its color list at construction.
 */
package com.huawei.astp.garsarex.ui.input

import android.widget.EditText

class MaInputDefaultStyle(editText: EditText) {
    val textSize = editText.getTextSize()
    val textColors = editText.getTextColors()

}
