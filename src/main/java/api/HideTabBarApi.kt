/*
 * Handles the bridge's hideTabBar call by hiding the bottom tab layout of the page on top of the
 * container's frame layout. handle takes the last child of that frame layout as the current page.
 * It fails through the callback when there is no page or the page is not a TabPage. Otherwise it
 * hides R.id.layout_bottom either at once or after a short slide, whose listener sets the layout
 * to GONE when the slide ends. Success is reported as soon as the hide is set up, so with
 * animation the callback runs before the layout is actually gone.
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
import com.huawei.astp.macle.R
import com.huawei.astp.macle.engine.BasePage
import com.huawei.astp.garsarex.engine.TabPage
import org.json.JSONObject

@RequiredPermissions("hideTabBar")
object HideTabBarApi: JsApiHandler {
    override fun handle(context: ApiContext, params: JSONObject, callback: JsCallback) {
        val TAG = "MaHideTabBar"
        val animated = params.optBoolean("animation", false)
        val container = context.container
        val activity = container.hostActivity
        val data = JSONObject()
        val childCount = container.frameLayout.childCount
        val currentPage = if (childCount <= 0) {
            null
        } else {
            // The last child is drawn on top and is taken as the current page; it must be a
            // BasePage, because the as cast throws otherwise.
            container.frameLayout.getChildAt(childCount - 1) as BasePage
        }
        
        if(currentPage == null){
            val failed = activity.getString(R.string.executeFailed)
            data.put("errMsg", "hideTabBar: " + failed)
            callback.fail(data)
            Log.e(
                TAG, "hideTabBar: " + failed + ", " +
                activity.getString(R.string.nullCurrentPage)
            )
        } else if(currentPage !is TabPage){
            // A page that is not a TabPage fails with the same executeFailed text but, unlike the
            // empty case, writes no log line.
            val failed = activity.getString(R.string.executeFailed)
            data.put("errMsg", "hideTabBar: " + failed + "}")
            callback.fail(data)
        } else{
            val layoutBottom = currentPage.findViewById<LinearLayout>(R.id.layout_bottom)
            // The slide runs only when animation is true and the bar is not already GONE. Any
            // other case takes the direct branch, which sets GONE and still reports success, so
            // repeated calls keep succeeding. The !! throws if the page has no layout_bottom.
            if(layoutBottom!!.visibility != View.GONE && animated){
                // slide the tab bar down by its own height
                val createInAnimation: Animation = TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                    0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f
                )
                createInAnimation.repeatMode = Animation.REVERSE
                // The slide lasts 100 ms. The layout only turns GONE in onAnimationEnd, so it
                // still takes up its space until the slide ends.
                createInAnimation.duration = 100L
                
                layoutBottom!!.startAnimation(createInAnimation)
                createInAnimation.setAnimationListener(HideTabBarAnimationListener(layoutBottom))
                data.put(
                    "errMsg",
                    "hideTabBar: " + activity.getString(R.string.executeSuccess)
                )
                callback.success(data)
            } else{
                layoutBottom!!.visibility = View.GONE
                data.put(
                    "errMsg",
                    "hideTabBar: " + activity.getString(R.string.executeSuccess)
                )
                callback.success(data)
            }
        }
    }


    /**
     * Sets the given layout to GONE when the animation ends; the start and repeat callbacks do
     * nothing.
     */
    private class HideTabBarAnimationListener: Animation.AnimationListener {
        private lateinit var layout: LinearLayout

        /**
         * The layout must be non-null, because the !! throws otherwise.
         */
        constructor(paramLayout: LinearLayout?) {
            layout = paramLayout!!
        }

        override fun onAnimationRepeat(animation: Animation?) {

        }

        override fun onAnimationStart(animation: Animation?) {

        }

        override fun onAnimationEnd(animation: Animation?) {
            layout.visibility = View.GONE
        }
    }
}
