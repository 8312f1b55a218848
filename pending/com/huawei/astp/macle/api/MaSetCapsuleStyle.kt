package com.huawei.astp.macle.api

import android.widget.ImageView
import com.huawei.astp.macle.R
import com.huawei.astp.macle.sdk.a_2
import com.huawei.astp.macle.ui.MaBaseActivity
import k1.h_2
import k1.i_2
import k1.j_2
import k1.k_2
import org.json.JSONObject
import y0.e_2

/**
 * 小程序胶囊按钮颜色样式
 */
@k_2("capsuleStyle")
object MaSetCapsuleStyle : a_2 {
    override fun a(context: j_2, params: JSONObject, callback: h_2) {
        val hostActivity = context.b().hostActivity
        // Other hosts get a failure result.
        if (hostActivity is MaBaseActivity) {
            // getInt throws when "style" is missing or non-integer, so no callback follows.
            val style = params.getInt("style")

            val closeBtn: ImageView = hostActivity.findViewById(R.id.toolbar_close)
            val moreBtn: ImageView = hostActivity.findViewById(R.id.toolbar_menu)
            // Style 1 selects white icons; 0 restores the default ones.
            if (style == CapsuleStyle.WHITE.style) {
                moreBtn.setImageResource(R.drawable.mini_app_more_white)
                closeBtn.setImageResource(R.drawable.mini_app_close_white)
            } else if (style == CapsuleStyle.BLACK.style) {
                moreBtn.setImageResource(R.drawable.mini_app_more_init)
                closeBtn.setImageResource(R.drawable.mini_app_close_init)
            } else {
                // Other values change no icon and skip the success result.
                e_2.a("errMsg", "setCapsuleStyle failed. style value invalid", callback)
                return
            }
            val jo = JSONObject().apply {
                put("errMsg", "setCapsuleStyle ok")
            }
            callback.a(jo)
        } else {
            e_2.a("errMsg", "setCapsuleStyle failed", callback)
        }
    }

    /**
     * Callers pass these numbers as "style".
     */
    enum class CapsuleStyle(val style: Int) {
        BLACK(0),
        WHITE(1),
    }
}
