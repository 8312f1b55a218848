/*
 * Tells SwipeRefreshLayout whether the page can still scroll up by checking only the last child of
 * webLayout. A scrollY above zero blocks pull-to-refresh, and an empty layout never blocks it.
 */
package app.bridge

import android.view.View
import com.huawei.astp.macle.engine.BasePage
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * 页面滚动条检测实现类
 */
class PageScrollUpChecker(private val page: BasePage) : SwipeRefreshLayout.OnChildScrollUpCallback {
    override fun canChildScrollUp(parent: SwipeRefreshLayout, view: View?): Boolean {
        if (page.webLayout.childCount < 1) {
            return false
        }
        val lastChild: View = page.webLayout.getChildAt(page.webLayout.childCount - 1)
        return lastChild.scrollY > 0
    }
}
