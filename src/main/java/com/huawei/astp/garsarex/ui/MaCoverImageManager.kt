package com.huawei.astp.garsarex.ui

import com.huawei.astp.macle.ui.MaBaseActivity
import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

import com.bumptech.glide.Glide
import com.huawei.astp.garsarex.util.SensitiveLogUtils

import app.util.dpToPx
import app.util.LogConfig

import app.file.AppRegistry

import java.io.File


import org.json.JSONException
import org.json.JSONObject

class MaCoverImageManager(private val context: Context, private val rootView: ViewGroup) {
    /**
     * Keys are ids made unique with "#" suffixes: a second "a" is stored as "a#", a third as
     * "a##".
     */
    private val coverImages: MutableMap<String, View> = mutableMapOf()

    companion object {
        const val TAG = "MaCoverImageManager"

        const val IMAGETYPE_MAFILE = 0
        const val IMAGETYPE_HTTP = 1

        fun isNetworkUrl(url: String): Boolean {
            // A plain prefix test: any string beginning with "http" counts as a network URL.
            return url.startsWith("http") || url.startsWith("https")
        }
    }

    @Throws(JSONException::class)
    private fun makeFrameLayoutPosition(frameLayout: FrameLayout, data: JSONObject): Unit {
        val l: Float = data.getDouble("left").toFloat()
        val t: Float = data.getDouble("top").toFloat()
        val w: Int = data.getInt("width")
        val h: Int = data.getInt("height")
        val y: Float = (context as MaBaseActivity).frameLayout.y
        frameLayout.x = dpToPx(context, l.toDouble()).toFloat()
        frameLayout.y = dpToPx(context, t.toDouble()).toFloat() + y
        frameLayout.layoutParams = RelativeLayout.LayoutParams(
            dpToPx(context, w.toDouble()),
            dpToPx(context, h.toDouble())
        )
    }

    fun createCoverImage(params: JSONObject) {
        val imageSrc: String = params.getString("src")
        // getString throws JSONException when "src" is missing; an empty value is only logged.
        if (imageSrc.isEmpty()) {
            Log.e(TAG, "image src is empty")
            return
        }

        val imageType: Int
        if (imageSrc.startsWith("mafile://tmp_")) {
            // is mafile
            imageType = IMAGETYPE_MAFILE
        } else if (isNetworkUrl(imageSrc)) {
            // is http
            imageType = IMAGETYPE_HTTP
        } else {
            SensitiveLogUtils.logError("Garsarex_$TAG", "|${TAG.padEnd(21)}|not support image src: $imageSrc|", !LogConfig.isDebugMode())
            return
        }

        if (imageType == IMAGETYPE_MAFILE) {
            // If no app is registered under this activity's class name, the image is skipped
            // without logging.
            val appLauncher = AppRegistry.apps.get(context::class.java.name)
            if (appLauncher == null) {
                return
            }

            val appRouteStore = appLauncher.engine!!.appRouteStore!!
            val tmpPath = imageSrc.startsWith("mafile://tmp_")
            val tgtPath = imageSrc.substring(9)
            if (!(if (tmpPath) appRouteStore.tempRoot else appRouteStore.storeRoot).getCacheByName(tgtPath).getCacheDir().exists()) {
                SensitiveLogUtils.logError("Garsarex_$TAG", "|${TAG.padEnd(21)}|image file: $imageSrc is not exsit|", !LogConfig.isDebugMode())
                return
            }
        }

        // The id is read only after src passes validation; a missing id throws JSONException
        // before any view is added.
        val id = params.getString("id")

        // 创建一个 新的 frameLayout，并且添加给rootView
        val frameLayout = FrameLayout(context)
        makeFrameLayoutPosition(frameLayout, params)
        rootView.addView(frameLayout)

        val imageView = ImageView(context)
        var key = id
        while (coverImages.containsKey(key)) key += "#"
        coverImages.put(key, frameLayout)
        // -1 for both width and height means MATCH_PARENT, so the image fills its positioned
        // frame.
        frameLayout.addView(imageView, -1, -1)
        // 根据这个 imageSrc 来生成一个 imageView， 最终添加到 frameLayout 当中
        if (imageType == IMAGETYPE_HTTP) {
            Glide.with(context).load(imageSrc).into(imageView)
        } else {
            val appLauncher = AppRegistry.apps.get(context::class.java.name)
            val localPath = appLauncher?.engine?.appRouteStore?.toLocalPath(imageSrc, "")
            Glide.with(context).load(File(localPath)).into(imageView)
        }
    }

    // Cover images are not updated after creation.
    fun updateCoverImage(params: JSONObject) {
    }

    fun removeCoverImages() {
        // Detaches every overlay from rootView, then clears the map so later ids start without "#"
        // suffixes.
        coverImages.forEach { (key: String, view: View) -> rootView.removeView(view) }
        coverImages.clear()
    }
}
