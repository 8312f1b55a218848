/*
 * Builds the bottom tab bar as a vertical stack: a one-pixel border line above a horizontal row
 * with one equal-width TabItemView per configured tab. All items share one ClickDispatcher2 bound
 * to this bar, and callers reach items by index through getRedDotView and getTabItemCount.
 */
package com.huawei.astp.macle.engine

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import com.huawei.astp.macle.R
import com.huawei.astp.macle.model.TabBarConfig
import com.huawei.astp.garsarex.engine.TabPage
import app.util.CryptoColorUtils
import app.click.ClickDispatcher2

/**
 * 底 tabBar
 * */
@SuppressLint("ViewConstructor")
class TabBar(
    activity: Activity,
    config: TabBarConfig,
    internal val tabPage: TabPage
) : LinearLayout(activity) {
    val tabContainer: LinearLayout = LinearLayout(activity)
    private val borderView: View = View(activity)

    companion object {
        const val DEFAULT_SELECTED = 0
    }

    init {
        orientation = VERTICAL
        val list = config.list
        // With an empty list the bar stays empty, with no border, row or items, which also keeps
        // the division below from seeing zero.
        if (list.isNotEmpty()) {
            borderView.setBackgroundColor(CryptoColorUtils.parseColor("#000000")) // 简单的边框背景
            addView(borderView, LayoutParams(LayoutParams.MATCH_PARENT, 1))

            tabContainer.orientation = HORIZONTAL
            val metric = resources.displayMetrics
            // Width is split evenly and the leftover pixels become side padding, e.g. 1080 px over
            // 7 tabs gives 154 px each, 2 px left, 1 px padding per side.
            val tabItemWidth = metric.widthPixels / list.size
            val diff = metric.widthPixels % list.size
            val padding = diff/2
            tabContainer.setPadding(padding, 0, padding, 0)
            addView(
                tabContainer,
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            )

            list.forEach {
                val item = TabItemView(activity,config, it)
                item.setOnClickListener(ClickDispatcher2(this, 4))
                tabContainer.addView(
                    item,
                    LayoutParams(tabItemWidth, LayoutParams.MATCH_PARENT)
                )
            }
        }
    }

    /**
     * Returns the red_dot view of the tab at index, or null when index is outside 0 to count-1.
     */
    fun getRedDotView(index: Int): View?{
        if (index > (tabContainer.childCount -1) || index<0) {
            return null
        }
        val tabItem = tabContainer.getChildAt(index)
        return (tabItem as TabItemView).findViewById(R.id.red_dot)
    }

    fun getTabItemCount():Int{
        return tabContainer.childCount
    }
    /**
     * Only "black" and "white" change the border colour; any other value keeps the current one.
     */
    fun setTabBarBorder(borderStyle: String){
        when(borderStyle){
            "black" ->{
                borderView.setBackgroundColor(CryptoColorUtils.parseColor("#000000"))
            }
            "white" ->{
                borderView.setBackgroundColor(CryptoColorUtils.parseColor("#ffffff"))
            }
        }
    }
}
