package com.huawei.astp.garsarex.ui

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.huawei.astp.garsarex.model.RsMiniAppInfo

/**
 * Shows a mini app's logo, as queried from the platform, in the rating screen's logo view. Glide
 * must load into the view on the main thread.
 */
object RatingLogoApplier {
    @JvmStatic
    fun applyLogo(activity: RatingActivity, info: RsMiniAppInfo, logoView: ImageView) {
        Glide.with(activity).load(info.appLogo).into(logoView)
    }
}
