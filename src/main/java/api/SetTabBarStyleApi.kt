/*
 * Implements setTabBarStyle. It requires the container's top page to be a TabPage and checks every
 * supplied style field before applying any of them. Fields that are absent stay unchanged, and the
 * first invalid field fails the call with its own localized message. Once all checks pass, it sets
 * the background and border, writes the colors into each TabItemView and repaints each label for
 * its current selection state.
 */
package api

import android.util.Log
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.JsBridgeUtils
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.RequiredPermissions
import com.huawei.astp.garsarex.R
import com.huawei.astp.macle.engine.BasePage
import com.huawei.astp.macle.engine.TabItemView
import com.huawei.astp.garsarex.engine.TabPage
import app.garsarex.core.MiniAppApiContext
import org.json.JSONObject
import app.util.CryptoColorUtils

@RequiredPermissions("setTabBarStyle")
object SetTabBarStyleApi : JsApiHandler {


    override fun handle(ctx: ApiContext, arg: JSONObject, callback: JsCallback) {
        val hostActivity = ctx.container.hostActivity
        val callbackObj = JSONObject()
        // The top page is the last child of frameLayout; an empty layout gives null, which fails
        // below with a log line.
        val curPage: BasePage? = if (ctx.container.frameLayout.childCount > 0) {
            val childAt =
                ctx.container.frameLayout.getChildAt(ctx.container.frameLayout.childCount - 1) as BasePage?
            childAt
        } else null
        if (curPage == null) {
            callbackObj.put("errMsg", "setTabBarStyle" + ": " + hostActivity.getString(R.string.executeFailed))
            callback.fail(callbackObj)
            Log.e(
                "MaSetTabBarStyle",
                "setTabBarStyle" + ": " + hostActivity.getString(R.string.executeFailed) + ", " + hostActivity.getString(
                    R.string.nullCurrentPage
                )
            )
            return
        }
        // A page that is not a tab page fails with only the generic executeFailed message and
        // writes no log.
        if (curPage !is TabPage) {
            callbackObj.put("errMsg", "setTabBarStyle" + ": " + hostActivity.getString(R.string.executeFailed))
            callback.fail(callbackObj)

            return
        }

        // has followed by optString turns a present non-string value into text for the regex; for
        // example, the number 123 becomes "123" and fails.
        val color = if (arg.has("color")) arg.optString("color") else null
        val selectedColor = if (arg.has("selectedColor")) arg.optString("selectedColor") else null
        val backgroundColor =
            if (arg.has("backgroundColor")) arg.optString("backgroundColor") else null
        val borderStyle = if (arg.has("borderStyle")) arg.optString("borderStyle") else null


        // matches needs the whole string to fit. "#FFF" and "#1a2b3c" pass, while "#FFFF",
        // "FFFFFF" and "#1a2b3c80" fail.
        val regex = Regex("#([0-9a-fA-F]{6}|[0-9a-fA-F]{3})")

        if (color != null) {
            val isValid = regex.matches(color)
            Log.d("ColorUtil", "isColorValid: $isValid")
            if (!isValid) {
                callbackObj.put(
                    "errMsg", "setTabBarStyle" +
                            ": ${
                    hostActivity.getString(R.string.executeFailed)
                            },  ${
                    hostActivity.getString(R.string.colorError)
                            }"
                )
                callback.fail(callbackObj)
                return
            }
        }

        if (selectedColor != null) {
            val isSelectedColorValid = regex.matches(selectedColor)
            Log.d("ColorUtil", "isColorValid: $isSelectedColorValid")
            if (!isSelectedColorValid) {
                callbackObj.put(
                    "errMsg", "setTabBarStyle" +
                            ": ${
                    hostActivity.getString(R.string.executeFailed)
                            },  ${
                    hostActivity.getString(R.string.selectedColorError)
                            }"
                )
                callback.fail(callbackObj)
                return
            }
        }

        if (backgroundColor != null) {
            val isBgColorValid = regex.matches(backgroundColor)
            Log.d("ColorUtil", "isColorValid: $isBgColorValid")
            if (!isBgColorValid) {
                callbackObj.put(
                    "errMsg", "setTabBarStyle" +
                            ": ${
                    hostActivity.getString(R.string.executeFailed)
                            },  ${
                    hostActivity.getString(R.string.backgroundColorError)
                            }"
                )
                callback.fail(callbackObj)
                return
            }
        }

        // Only the exact, case-sensitive values "black" and "white" pass, so "Black" fails.
        if (borderStyle != null && borderStyle != "black" && borderStyle != "white") {
            callbackObj.put(
                "errMsg", "setTabBarStyle" +
                        ": ${
                hostActivity.getString(R.string.executeFailed)
                        },  ${
                hostActivity.getString(R.string.borderStyleError)
                        }"
            )
            callback.fail(callbackObj)
            return
        }

        // Changes start only here, after all checks pass, so a call that fails leaves the tab bar
        // unchanged.
        if (backgroundColor != null) {
            curPage.setTabBarBackgroundColor(backgroundColor)
        }
        val tabBar = curPage.tabBar
        if (borderStyle != null) {
            tabBar.setTabBarBorder(borderStyle)
        }

        // 遍历容器中的子View
        if (color != null || selectedColor != null) {
            // The loop runs only when at least one color is given. The cast expects every child of
            // tabContainer to be a TabItemView.
            val tabGridLayout = tabBar.tabContainer
            val childCount = tabGridLayout.childCount
            for (i in 0..<childCount) {
                val childAt = tabGridLayout.getChildAt(i) as TabItemView
                if (color != null) {
                    childAt.normalColor = color
                }
                if (selectedColor != null) {
                    childAt.selectedColor = selectedColor
                }
                // Repaints right away: a selected item shows selectedColor and the others show
                // normalColor. When only one of the two is given, the other keeps its earlier
                // value.
                childAt.nameView.setTextColor(
                    CryptoColorUtils.parseColor(
                        if (childAt.isSelected)
                            childAt.selectedColor
                        else childAt.normalColor
                    )
                )
            }
        }
        // The success message has the same "setTabBarStyle: " prefix, followed by the localized
        // executeSuccess text.
        callbackObj.put(
            "errMsg", "setTabBarStyle" +
                    ": " + hostActivity.getString(R.string.executeSuccess)
        )
        callback.success(callbackObj)
    }

    override fun getPermissions(): Array<String> {
        return JsBridgeUtils.getAnnotatedPermissions(this)
    }

    override fun handleWithContainer(container: MiniAppApiContext, arg: JSONObject, callback: JsCallback) {
        JsBridgeUtils.invokeSafely(this, container, arg, callback)
    }
}
