/*
 * Shows toast-style messages inside a Snackbar on the mini_program_frame_base view. The Snackbar's
 * own text and button are swapped for the garsarex_show_toast layout, centered, with an optional
 * mask layer behind it. init builds the Snackbar and views once, and each showToast reuses them,
 * setting icon, text, width and mask. A timed toast records startTime and posts a CustomRunnable,
 * which hides the toast only if its own duration has passed since the latest timed showToast, so
 * an older timer never closes a newer timed toast. hideToast always hides on the UI thread.
 */
package com.huawei.astp.garsarex.ui

import com.huawei.astp.macle.ui.MaBaseActivity
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.huawei.astp.garsarex.R
import java.math.BigDecimal

class MaSnackBar(private val activity: MaBaseActivity) {
    private lateinit var snackBarLayout: Snackbar.SnackbarLayout
    private lateinit var snackbar: Snackbar
    private lateinit var maskView: LinearLayout
    private var startTime: Long = 0
    private lateinit var snackBarView: View
    /**
     * Cuts a title by display width. Chars with codes 913..65509 count 2, codes 0..255 count 1,
     * and all others 0. It keeps text up to and including the char that brings the count to
     * exactly maxLength, or a wide char that leaves it at maxLength - 1. Example: maxLength 4 with
     * "abcdef" counts 1, 2, 3, 4 and keeps "abcd". If no stop is reached, or the stop is at index
     * 0, the whole title is returned.
     */
    private fun handleToastTitle(title: String, maxLength: Int): String {

        if (TextUtils.isEmpty(title)) {
            return title
        }
        val strArray = title.toCharArray()
        var count = 0
        var nextIdx = 0
        var idx = 0
        while (idx < strArray.size) {
            /* 全角字符计2，半角字符计1 */
            if (strArray[idx].code in 913..65509) {
                count += 2
            } else if (strArray[idx].code in 0..255) {
                count += 1
            }
            if (count == maxLength) {
                nextIdx = idx
                break
            }
            /* 如果本字符是全角符，下个字符超出maxLength,则直接截取 */
            if ((strArray[idx].code in 913..65509) && (count == maxLength - 1)) {
                nextIdx = idx
                break
            }
            idx += 1
        }
        if (nextIdx == 0) {
            return title
        }
        return title.substring(0, nextIdx + 1)
    }

    /**
     * The activity layout must contain R.id.mini_program_frame_base and R.id.mask, or the !!
     * lookups throw. The Snackbar's text and action are hidden, and its layout is made
     * transparent, unpadded and centered, with the inflated toast view as its only visible
     * content.
     */
    init {
        snackbar = Snackbar.make(
            activity.findViewById<View>(R.id.mini_program_frame_base)!!, "", Snackbar.LENGTH_INDEFINITE
        )
        snackBarLayout = snackbar.view as Snackbar.SnackbarLayout
        maskView = activity.findViewById<LinearLayout>(R.id.mask)!!
        snackBarLayout.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        snackBarLayout.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        val textView = snackBarLayout.findViewById<TextView>(R.id.snackbar_text)!!
        val actionBtn = snackBarLayout.findViewById<Button>(R.id.snackbar_action)!!
        textView.visibility = View.INVISIBLE
        actionBtn.visibility = View.INVISIBLE

        // Both were just set to WRAP_CONTENT, so the replacement params wrap and center.
        val width = snackBarLayout.layoutParams.width
        val height = snackBarLayout.layoutParams.height
        val snackBarLayoutParams = FrameLayout.LayoutParams(width, height)
        snackBarLayoutParams.gravity = Gravity.CENTER
        snackBarLayout.setPadding(0, 0, 0, 0)
        snackBarLayout.setBackgroundColor(Color.TRANSPARENT)
        snackBarLayout.layoutParams = snackBarLayoutParams
        snackBarView = LayoutInflater.from(snackBarLayout.context)
            .inflate(R.layout.garsarex_show_toast, snackBarLayout, false)
        width.let {
            // The toast keeps the sizes from its own layout and is centered within the snackbar
            // layout.
            val w = snackBarView.layoutParams.width
            val h = snackBarView.layoutParams.height
            val toastLayoutParams = LinearLayout.LayoutParams(w, h)
            toastLayoutParams.gravity = Gravity.CENTER
            snackBarLayout.addView(snackBarView, toastLayoutParams)
        }
    }

    /**
     * Hides the mask and the snackbar together; a Snackbar timeout alone leaves the mask showing.
     */
    private fun runHideToast() {
        maskView.visibility = LinearLayout.GONE
        snackbar.dismiss()
    }

    fun hideToast() {
        activity.runOnUiThread(newrunHideToast(this))
    }

    fun showToast(
        toastTitle: String, icon: String, mask: Boolean, duration: Long? = null, imageUrl: String? = null,
    ) {
        // Image visibility and maxLines are reset on each call, but a width set by "none" stays on
        // snackBarView for later toasts.
        val image = snackBarView.findViewById<ImageView>(R.id.toastImage)!!
        image.visibility = View.VISIBLE
        val text = snackBarView.findViewById<TextView>(R.id.toastText)!!
        val param = snackBarView.layoutParams
        text.maxLines = 1
        when (icon) {
            "success" -> {
                image.setImageResource(R.drawable.success)
            }

            "error" -> {
                image.setImageResource(R.drawable.error)
            }

            "loading" -> {
                // The cast requires this resource to be an animation drawable; the animation is
                // started here.
                image.setImageResource(R.drawable.loading_animation)
                val animationDrawable = image.drawable as AnimationDrawable
                animationDrawable.start()
            }

            "none" -> {
                image.visibility = View.GONE
                // 200 dp in pixels, rounded half up by adding 0.5 and truncating, so 266.66 px
                // becomes 267.
                val density = activity.resources.displayMetrics.density
                val maxWith = 200.0
                val maxWithPixel = (maxWith * density).toString()
                param.width = BigDecimal(maxWithPixel).add(BigDecimal(0.50)).toInt()
                param.height = ViewGroup.LayoutParams.WRAP_CONTENT
                snackBarView.layoutParams = param
                text.maxLines = 2
            }

            else -> {}
        }

        // A remote image replaces whichever icon was chosen above, including the loading
        // animation.
        if (imageUrl != null) {
            Glide.with(activity).load(imageUrl).into(image)
        }

        if (mask) {
            maskView.visibility = LinearLayout.VISIBLE
        } else {
            maskView.visibility = LinearLayout.GONE
        }
        text.text = toastTitle

        // A timed toast gets both the Snackbar's own timeout in ms and a delayed CustomRunnable on
        // the calling thread's Looper. If that thread has no Looper, only the Snackbar timeout
        // applies. Without a duration, the toast stays until hideToast.
        if (duration != null) {
            snackbar.duration = duration.toInt()
            startTime = System.currentTimeMillis()
            Looper.myLooper()?.let {
                val handler = Handler(it)
                val runnable = CustomRunnable(this, duration)
                handler.postDelayed(runnable, duration)
            }
        } else {
            snackbar.duration = Snackbar.LENGTH_INDEFINITE
        }
        snackbar.show()
    }

    companion object {
        /**
         * runOnUiThread runs this at once when it is already on the UI thread, and posts it
         * otherwise.
         */
        private fun newrunHideToast(bar: MaSnackBar): Runnable {
            return Runnable {
                bar.runHideToast()
            }
        }

        /**
         * Example: duration 2000 posted with startTime 1000; if a newer timed toast resets
         * startTime to 2500, then at 3000 the elapsed 500 is under 2000 and this run does nothing.
         */
        private class CustomRunnable(private val bar: MaSnackBar, private val duration: Long): Runnable {
            override fun run() {
                val endTime = System.currentTimeMillis()
                if (endTime - bar.startTime < duration) {
                    return
                }
                bar.hideToast()
            }
        }
    }
}
