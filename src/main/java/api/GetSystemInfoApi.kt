/*
 * Builds the JSON answer to getSystemInfo from the device, the host activity's display and the
 * topmost page in the container's frame layout. Both handle and handleWithContainer call
 * buildSystemInfo, but only handleWithContainer catches exceptions and turns them into a fail
 * callback. Screen and window sizes are read in pixels and passed through pxToDp. Many keys are
 * present but hold only empty strings.
 */
package api

import app.util.getDeviceId

import android.content.res.Resources
import android.os.Build
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.RequiredPermissions
import com.huawei.astp.macle.engine.BasePage
import app.garsarex.core.MiniAppApiContext
import app.garsarex.core.GarsarexLauncher
import java.math.BigDecimal
import java.util.Locale
import kotlin.math.roundToInt
import org.json.JSONObject
import app.util.pxToDp

/**
 * getSystemInfo
 */
@RequiredPermissions("getSystemInfo")
object GetSystemInfoApi : JsApiHandler {

    override fun handle(context: ApiContext, params: JSONObject, callback: JsCallback) {
        callback.success(buildSystemInfo(context))
    }

    /**
     * Each display-based value fills its own DisplayMetrics with getRealMetrics, which measures
     * the full screen including system bars.
     */
    fun buildSystemInfo(context: ApiContext): JSONObject {
        val systemInfo = JSONObject()

        // 基础设备信息
        systemInfo.put("brand", Build.BRAND)
        val deviceId = getDeviceId(GarsarexLauncher.currentInstance.appContext)
        // TextUtils.isEmpty covers null too, so the id key is left out entirely rather than set to
        // an empty value.
        if (!TextUtils.isEmpty(deviceId)) {
            systemInfo.put("id", deviceId)
        }
        systemInfo.put("model", Build.MODEL)

        // 获取pixelRatio
        val pixelRatioMetrics = DisplayMetrics()
        // From API 30 the activity's own display is used, and it may be null; in that case
        // getRealMetrics is skipped and the metrics keep their zero defaults.
        val display = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.container.hostActivity.display.also { display: Display? ->
                display?.getRealMetrics(pixelRatioMetrics)
            }
        } else {
            context.container.hostActivity.windowManager.defaultDisplay.also { display: Display ->
                display.getRealMetrics(pixelRatioMetrics)
            }
        }
        // pixelRatio is densityDpi divided by DENSITY_DEFAULT (160): 480 dpi gives 3.0 and 420
        // gives 2.625. BigDecimal.divide without a scale throws for a non-terminating quotient,
        // but any integer divided by 160 terminates.
        systemInfo.put(
            "pixelRatio",
            BigDecimal.valueOf(pixelRatioMetrics.densityDpi.toLong())
                .divide(BigDecimal(DisplayMetrics.DENSITY_DEFAULT))
                .toFloat()
        )

        // 获取screenWidth
        val screenWidthMetrics = DisplayMetrics()
        // The width and height blocks repeat the same display lookup, each into a fresh
        // DisplayMetrics.
        val screenWidthDisplay = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.container.hostActivity.display.also { display: Display? ->
                display?.getRealMetrics(screenWidthMetrics)
            }
        } else {
            context.container.hostActivity.windowManager.defaultDisplay.also { display: Display ->
                display.getRealMetrics(screenWidthMetrics)
            }
        }
        systemInfo.put(
            "screenWidth",
            pxToDp(
                context.container.hostActivity.applicationContext, screenWidthMetrics.widthPixels.toFloat()
            )
        )

        // 获取screenHeight
        val screenHeightMetrics = DisplayMetrics()
        val screenHeightDisplay = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.container.hostActivity.display.also { display: Display? ->
                display?.getRealMetrics(screenHeightMetrics)
            }
        } else {
            context.container.hostActivity.windowManager.defaultDisplay.also { display: Display ->
                display.getRealMetrics(screenHeightMetrics)
            }
        }
        systemInfo.put(
            "screenHeight", pxToDp(
                context.container.hostActivity.applicationContext, screenHeightMetrics.heightPixels.toFloat()
            )
        )

        // 窗口尺寸（取最顶层view）
        val currPage = if (context.container.frameLayout.childCount <= 0) {
            null
        } else {
            context.container.frameLayout.getChildAt(context.container.frameLayout.getChildCount() - 1) as BasePage
        }
        currPage?.let { page ->
            val webLayout = page.webLayout
            Log.d("[DisplayUtil]", "currentWebViewLayout.width = ${webLayout.getWidth()}")
            systemInfo.put(
                "windowWidth", pxToDp(
                    context.container.hostActivity.applicationContext, webLayout.getWidth().toFloat()
                )
            )
        }
        // With no page, windowWidth is the integer 0 instead of a converted dp value.
        if (currPage == null) {
            systemInfo.put("windowWidth", 0)
        }

        // The height lookup repeats the same topmost-page search.
        val currPage2 = if (context.container.frameLayout.childCount <= 0) {
            null
        } else {
            context.container.frameLayout.getChildAt(context.container.frameLayout.getChildCount() - 1) as BasePage
        }
        currPage2?.let { page ->
            val webLayout = page.webLayout
            Log.d("[DisplayUtil]", "currentWebViewLayout.height = ${webLayout.getHeight()}")
            systemInfo.put(
                "windowHeight", pxToDp(
                    context.container.hostActivity.applicationContext, webLayout.getHeight().toFloat()
                )
            )
        }
        if (currPage2 == null) {
            systemInfo.put("windowHeight", 0)
        }

        // The system status_bar_height dimension in pixels is divided by the system density, then
        // rounded: 63 px at density 2.625 gives 24. If the identifier is not found,
        // getDimensionPixelSize throws.
        systemInfo.put("statusBarHeight", (Resources.getSystem().getDimensionPixelSize(Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")) / Resources.getSystem().displayMetrics.density).roundToInt())

        val language = context.bridge.eventHandler.userAgent

        // When userAgent is null or empty, the default locale is written as language-country, such
        // as en-US; a locale with no country gives a trailing dash.
        systemInfo.put("language", if (language.isNullOrEmpty()) Locale.getDefault().language + "-" + Locale.getDefault().country else language)

        systemInfo.put("system", "Android ${android.os.Build.VERSION.RELEASE}")
        // These keys are always present but hold empty strings.
        systemInfo.put("version", "")
        systemInfo.put("platform", "")
        systemInfo.put("fontSizeSetting", "")
        systemInfo.put("SDKVersion", "")
        systemInfo.put("benchmarkLevel", "")
        systemInfo.put("cameraAuthorized", "")
        systemInfo.put("locationAuthorized", "")
        systemInfo.put("microphoneAuthorized", "")
        systemInfo.put("notificationAuthorized", "")
        systemInfo.put("bluetoothEnabled", "")
        systemInfo.put("locationEnabled", "")
        systemInfo.put("wifiEnabled", "")
        systemInfo.put("safeArea", "")
        systemInfo.put("theme", "")
        systemInfo.put("host", "")
        systemInfo.put("enableDebug", "")

        // deviceOrientation is the raw Configuration.orientation int (1 for portrait, 2 for
        // landscape), not a string.
        systemInfo.put(
            "deviceOrientation",
            context.container.hostActivity.resources.configuration.orientation
        )

        return systemInfo
    }

    /**
     * Logs the input and output and maps any exception from buildSystemInfo to a fail callback
     * with no data.
     */
    override fun handleWithContainer(container: MiniAppApiContext, params: JSONObject, callback: JsCallback) {
        try {
            Log.i("[API:getSystemInfo]", "input: ${params}")
            val systemInfo = buildSystemInfo(container)
            // 成功回调
            Log.i("[API:getSystemInfo]", "success, outputParams: ${systemInfo}")
            callback.success(systemInfo)
        } catch (e: Exception) {
            Log.e("[API:getSystemInfo]", "fail")
            callback.fail()
        }
    }

}
