/*
 * Makes the bottom tab bar of the current page visible, optionally with a slide-up animation. The
 * current page is the last child of the container's frame layout. An empty layout, or a page that
 * is not a TabPage, gets a fail. Both success and failure carry an errMsg built from localized
 * strings.
 */
package api

import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.RequiredPermissions
import com.huawei.astp.garsarex.R
import com.huawei.astp.macle.engine.BasePage
import com.huawei.astp.garsarex.engine.TabPage
import org.json.JSONObject

/**
 * showTabBar
 */
@RequiredPermissions("showTabBar")
object ShowTabBarApi : JsApiHandler {

    override fun handle(context: ApiContext, params: JSONObject, callback: JsCallback) {
        val animation  = params.optBoolean("animation",false)
        val hostActivity = context.container.hostActivity
        var jsonResult = JSONObject()

        //1、获取底部tabBar
        var currentPage :BasePage?= null
        if (context.container.frameLayout.childCount > 0) {
            // The cast throws ClassCastException if the last child is not a BasePage, and nothing
            // here catches it.
            currentPage = context.container.frameLayout.getChildAt(context.container.frameLayout.childCount - 1) as BasePage
        }
        if (currentPage == null){
            jsonResult.put("errMsg",  "showTabBar: ${hostActivity.getString(R.string.executeFailed)}")
            callback.fail(jsonResult)
            Log.e("MaShowTabBar","showTabBar: ${hostActivity.getString(R.string.executeFailed)}," +"  ${hostActivity.getString(R.string.nullCurrentPage)}")
            return
        }

        if(currentPage !is TabPage){
            jsonResult.put("errMsg",  "showTabBar: ${hostActivity.getString(R.string.executeFailed)}")
            callback.fail(jsonResult)
            return
        }
        val tabPage: TabPage = currentPage
        // The !! throws if the TabPage has no view with the id layout_bottom.
        val bottomLayout = tabPage.findViewById<LinearLayout>(R.id.layout_bottom)!!
        val curVisible = bottomLayout.visibility == View.VISIBLE
        // If the bar is already visible, or animation is false, it just sets VISIBLE and succeeds
        // without animating.
        if (curVisible || !animation) {
            bottomLayout.visibility = View.VISIBLE
            callback.success(jsonResult.put("errMsg",  "showTabBar: ${hostActivity.getString(R.string.executeSuccess)}"))
            return
        }
        // The bar slides from one full height of itself below its place up to its place over 100
        // ms. REVERSE has no effect, because the repeat count stays at its default of zero.
        val animBottom: TranslateAnimation = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f)
        animBottom.setRepeatMode(Animation.REVERSE)
        animBottom.setDuration(100)
        bottomLayout.startAnimation(animBottom)
        bottomLayout.visibility = View.VISIBLE
        callback.success(jsonResult.put("errMsg",  "showTabBar: ${hostActivity.getString(R.string.executeSuccess)}"))
    }
}
