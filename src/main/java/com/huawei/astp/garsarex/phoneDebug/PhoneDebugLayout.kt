/*
 * Floating debug bar that shows a status icon with text, opens PhoneDebugActivity from its button,
 * and can be dragged within its parent. onTouchEvent consumes every event and records the raw
 * screen coordinates each time, so a move applies only the change since the previous event.
 */
package com.huawei.astp.garsarex.phoneDebug

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.huawei.astp.garsarex.R

class PhoneDebugLayout(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {
    companion object {
        /**
         * Upper bound for translationX, so the bar can be dragged left of its laid-out spot but
         * never right of it.
         */
        const val INITIAL_OFFSET = 0
    }

    private var lastRawX: Int = 0
    private var lastRawY: Int = 0
    /**
     * Because inflate is called with attachToRoot set to true, it returns this layout itself, so
     * rootView's bounds are this view's bounds.
     */
    private lateinit var rootView: View
    private lateinit var textView: TextView

    init {
        rootView = LayoutInflater.from(context).inflate(R.layout.garsarex_phone_debug_layout, this, true)
        textView = rootView.findViewById<TextView>(R.id.debug_textView)!!
        val deBugBtn: Button = rootView.findViewById<Button>(R.id.debug_button)!!
        deBugBtn.setOnClickListener {
            context.startActivity(Intent(context, PhoneDebugActivity::class.java))
        }
    }

    fun setStatus(@DrawableRes iconId: Int, text: String) {
        textView.text = text
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            ContextCompat.getDrawable(context, iconId),
            null,
            null,
            null
        )
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val rawX = event.rawX.toInt()
        val rawY = event.rawY.toInt()
        val action = event.action
        if (action == MotionEvent.ACTION_MOVE) {
            val deltaX = rawX - lastRawX
            val deltaY = rawY - lastRawY
            // calculate left/right/bottom in the parent
            val left = rootView.left
            val right = rootView.right
            val bottom = rootView.bottom
            // Example: with left 300, translationX -250 and deltaX -80, the sum is -330, which is
            // clamped to -300, stopping the bar at the parent's left edge.
            translationX = (translationX + deltaX).coerceIn(-left.toFloat(), INITIAL_OFFSET.toFloat())
            // This range keeps the bar between the parent's top and its bottom edge.
            translationY = (translationY + deltaY).coerceIn(-rootView.top.toFloat(), ((parent as View).height - bottom).toFloat())
        }
        lastRawX = rawX
        lastRawY = rawY
        return true
    }
}
