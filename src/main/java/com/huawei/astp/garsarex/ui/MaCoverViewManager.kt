/*
 * Builds overlay views from a JSON description and places them on rootView. Positions and sizes
 * are converted from dp to pixels, and a small CSS-like style string is applied. createCoverView
 * makes one FrameLayout per node, which holds a styled TextView when the node has text and is
 * styled itself otherwise. It then recurses into "children", adding each child to rootView as a
 * sibling, not inside its parent. updateCoverView removes every tracked cover before building the
 * new tree, so covers are replaced, not merged.
 */
package com.huawei.astp.garsarex.ui

import com.huawei.astp.macle.ui.MaBaseActivity
import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.util.CryptoColorUtils
import app.util.dpToPx
import org.json.JSONObject

/**
 * Tracks each created cover by its "id" so removeCoverViews can detach them all from rootView. A
 * repeated id is stored under a distinct key, so every cover stays tracked.
 */
class MaCoverViewManager(private val context: Context, private val rootView: ViewGroup) {
    private var coverViews = mutableMapOf<String, View>()

    /**
     * left and top are read as doubles and width and height as ints, all in dp. top is shifted by
     * the host's frameLayout y, and the context must be a MaBaseActivity or the cast throws.
     */
    private fun makeFrameLayoutPosition(frame: FrameLayout, settings: JSONObject) {
        val left = settings.getDouble("left").toFloat()
        val top = settings.getDouble("top").toFloat()
        val width = settings.getInt("width")
        val height = settings.getInt("height")
        val offsetY = (context as MaBaseActivity).frameLayout.y

        frame.x = dpToPx(context, left.toDouble()).toFloat()
        frame.y = dpToPx(context, top.toDouble()).toFloat() + offsetY
        frame.layoutParams = RelativeLayout.LayoutParams(
            dpToPx(context, width.toDouble()),
            dpToPx(context, height.toDouble())
        )
    }

    /**
     * Only background and opacity apply to a bare frame; any other key is logged and ignored. Keys
     * run in style-string order, so an opacity listed before background finds no background yet
     * and has no effect.
     */
    private fun makeFrameLayoutStyle(frame: FrameLayout, style: String) {
        val styles = parseStyle(style)
        styles.forEach { style ->
            when (style.key) {
                "background" -> {
                    frame.setBackgroundColor(CryptoColorUtils.getColor(context, style.value, 0))
                }

                "opacity" -> {
                    // Opacity in 0..1 maps to alpha 0..255 with truncation: 0.5 gives 127.5, which
                    // becomes 127.
                    val alpha = (255 * style.value.toFloat()).toInt()
                    frame.background?.alpha = alpha
                }

                else -> {
                    Log.d(TAG, "not support style: ${style.key} for framelayout")
                }
            }
        }
    }

    private fun makeTextView(text: TextView, style: String) {
        val styles = parseStyle(style)
        styles.forEach { style ->
            when (style.key) {
                "color" -> {
                    text.setTextColor(CryptoColorUtils.getColor(context, style.value, 0))
                }
                "font-size" -> {
                    val fontsize = style.value
                    // A trailing "px" is stripped and the number goes to textSize, which TextView
                    // reads as sp, so "14px" sets 14 sp.
                    text.textSize = (if (fontsize.endsWith("px"))fontsize.removeSuffix("px") else fontsize).toFloat()
                }
                "font-family" -> {
                    text.typeface = Typeface.create(style.value, Typeface.NORMAL)
                }
                "background" -> {
                    text.setBackgroundColor(CryptoColorUtils.getColor(context, style.value, 0))
                }

                "opacity" -> {
                    val alpha = (255 * style.value.toFloat()).toInt()
                    text.background?.alpha = alpha
                }

                else -> {
                    Log.d(TAG, "not support style: ${style.key} for textView")
                }
            }
        }
    }
    /**
     * Splits on ';' and then on ':', keeping only the first two pieces, so a value that contains
     * ':' is cut there, and a later duplicate key overwrites an earlier one. A background entry is
     * cut after its first ')'. With no ')', indexOf gives -1 and end is 0, so "background:red"
     * becomes empty and is dropped. Spaces are not trimmed, so " color:red" gives the key "
     * color", which no style branch matches.
     */
    private fun parseStyle(style: String) : Map<String, String> {
        Log.d(TAG, "begin to parse style string: $style")
        val map: MutableMap<String, String> = mutableMapOf()
        val strs = style.split(";")
        strs.forEach {
            if (it.isNotEmpty()) {
                val item = if (it.startsWith("background")) {
                    val end = it.indexOf(')', 0) + 1
                    it.substring(0, end)
                } else {
                    it
                }
                val obj = item.split(":")
                if (obj.size > 1) {
                    map[obj[0]] = obj[1]
                }
            }
        }
        return map.toMap()
    }
    /**
     * "id" and "style" are required, since getString throws when they are absent. "text" is
     * optional and chooses between a text cover and a plain styled frame.
     */
    fun createCoverView(settings: JSONObject) {
        val viewId = settings.getString("id")

        val view = FrameLayout(context)
        makeFrameLayoutPosition(view, settings)

        /* 判断是否存在text字符串 */
        if (settings.has("text")) {
            val textView = TextView(context)
            val style = settings.getString("style")  // 文本样式设置
            makeTextView(textView, style)
            val text = settings.getString("text")
            textView.text = text
            // -1 is MATCH_PARENT for width and height, so the text fills its frame.
            view.addView(textView, -1, -1)
        } else {
            val style = settings.getString("style")
            makeFrameLayoutStyle(view, style)
        }

        // Added once positioned and styled, so settings that throw leave no untracked view; rootView
        // turns the RelativeLayout params into its own.
        rootView.addView(view)
        var key = viewId
        // Example: a second "a" is stored as "a#" and a third as "a##".
        while (coverViews.containsKey(key)) key += "#"
        coverViews[key] = view

        // Children are added after their parent, so they draw above it in rootView. If a child
        // throws, the parent and earlier siblings stay added and tracked.
        if (settings.has("children")) {
            /* 递归创建自定义组件 */
            val children = settings.getJSONArray("children")
            val childrenLength = children.length()
            for (i in 0 until childrenLength) {
                val child = children.getJSONObject(i)
                createCoverView(child)
            }
        }
    }

    /**
     * Removes only views this manager added; rootView's other children stay.
     */
    fun removeCoverViews() {
        coverViews.forEach {
            rootView.removeView(it.value)
        }
        coverViews.clear()
    }

    fun updateCoverView(settings: JSONObject) {
        removeCoverViews()  // 删除已有自定义组件
        createCoverView(settings)
    }

    companion object {
        const val TAG = "MaCoverViewManager"
    }
}
