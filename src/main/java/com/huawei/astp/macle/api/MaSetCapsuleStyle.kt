/*
 * Handles a JavaScript bridge call that recolors the mini-program toolbar's close and menu icons
 * from a numeric style, then reports the outcome through the callback. The change is made only
 * when the host activity is a MaBaseActivity; any other host gets a plain failure message. Style 1
 * selects the white icons, style 0 the init icons, and any other value fails without touching
 * either icon.
 */
package com.huawei.astp.macle.api

import android.widget.ImageView
import com.huawei.astp.macle.R
import api.auth.JsonFailHelper
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.RequiredPermissions
import com.huawei.astp.macle.ui.MaBaseActivity
import org.json.JSONObject

/**
 * 小程序胶囊按钮颜色样式
 */
@RequiredPermissions("capsuleStyle")
object MaSetCapsuleStyle : JsApiHandler {
    override fun handle(context: ApiContext, params: JSONObject, callback: JsCallback) {
        val hostActivity = context.container.hostActivity
        if (hostActivity is MaBaseActivity) {
            val style = params.getInt("style")

            val closeBtn: ImageView = hostActivity.findViewById<ImageView>(R.id.toolbar_close)!!
            val moreBtn: ImageView = hostActivity.findViewById<ImageView>(R.id.toolbar_menu)!!
            if (style == CapsuleStyle.WHITE.style) {
                moreBtn.setImageResource(R.drawable.mini_app_more_white)
                closeBtn.setImageResource(R.drawable.mini_app_close_white)
            } else if (style == CapsuleStyle.BLACK.style) {
                moreBtn.setImageResource(R.drawable.mini_app_more_init)
                closeBtn.setImageResource(R.drawable.mini_app_close_init)
            } else {
                // Returning here means only the failure result is sent, never the success message
                // below.
                JsonFailHelper.failWithJson("errMsg", "setCapsuleStyle failed. style value invalid", callback)
                return
            }
            val jo = JSONObject().apply {
                put("errMsg", "setCapsuleStyle ok")
            }
            callback.success(jo)
        } else {
            JsonFailHelper.failWithJson("errMsg", "setCapsuleStyle failed", callback)
        }
    }

    /**
     * Maps the integer sent from JavaScript to the icon set, e.g. 0 is BLACK and restores the init
     * drawables.
     */
    enum class CapsuleStyle(val style: Int) {
        BLACK(0),
        WHITE(1),
    }
}
