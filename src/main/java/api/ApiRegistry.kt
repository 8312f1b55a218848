/*
 * Builds a table from command name to handler once, then routes each bridge call through it. The
 * init block collects the handler objects into a set and files each one under every name its
 * getPermissions() returns. dispatch parses the raw JSON argument string, finds the handler by
 * command, and passes it a MiniAppApiContext wrapping the host container, along with the caller's
 * callback. Unknown commands and unparsable JSON end in callback.fail with an errMsg instead of an
 * exception.
 */
package api

import android.os.Build
import android.util.Log
import app.garsarex.bridge.HostContainer
import app.garsarex.bridge.JsApiHandler
import app.garsarex.core.MiniAppApiContext
import app.obdelio.ChooseVideoApi
import api.auth.GetAuthCodeApi
import api.auth.GetOpenUserInfoApi
import com.huawei.astp.macle.api.NavigateToMiniProgramApi
import com.huawei.astp.macle.api.TradePayApi
import app.garsarex.bridge.JsCallback
import app.resume.GetLocationApi
import app.resume.GetLocationDialogApi
import org.json.JSONException
import org.json.JSONObject

class ApiRegistry {
    val apis: HashMap<String, JsApiHandler>

    init {
        // The location handler is chosen per device: if the manufacturer string contains HUAWEI in
        // any letter case, GetLocationDialogApi is used; on any other device, GetLocationApi is
        // used.
        val apisNeedRegister: Set<JsApiHandler> = setOf(
            RequestApi,
            GetSystemInfoApi,
            if (Build.MANUFACTURER.contains("HUAWEI", true)) GetLocationDialogApi() else GetLocationApi(),
            ShowModalApi,
            ShowToastHandler,
            HideToastHandler,
            ApplyUpdateApi,
            ExitMiniProgramApi,
            DownloadFileApi,
            ShowActionSheet,
            UploadFile,
            PreviewImageApi,
            GetImageInfoApi,
            CompressImageHandler,
            ChooseImageApi,
            SaveImageToAlbumApi,
            ChooseContactApi,
            GetBatteryInfoApi,
            ShowTabBarApi,
            HideTabBarApi,
            ShowTabBarRedDotApi,
            HideTabBarRedDotApi,
            SetTabBarStyleApi,
            SetTabBarItemHandler,
            SetNavigationBarColorApi,
            SetNavigationBarTitleApi,
            SetBackgroundColorApi,
            SetBackgroundTextStyleApi,
            MakePhoneCallApi,
            VibrateShortApi,
            VibrateLongApi,
            ScreenBrightnessApi,
            SetScreenBrightnessApi,
            SetKeepScreenOnApi,
            StartGyroscope,
            StopGyroscopeApi,
            NetworkTypeApi,
            ScanCodeApi,
            MenuButtonRectApi,
            StatusBarHeightApi,
            XmShowToastApi,
            ExceptionTipApi,
            HideKeyboardApi,
            GetSettingHandler,
            OpenSettingApi,
            AuthorizeApi,
            CloseMiniProgramApi,
            GetSmallAppInfo,
            LoadFontFaceApi,
            GetBackgroundFetchDataApi,
            ReportPerformanceApi,
            ReportLogApi,
            SubmitReportApi,
            NavigateToMiniProgramApi,
            GotoBrowserApi,
            SaveFileApi,
            SaveImageApi,
            SaveBase64ImageApi,

            GetAuthCodeApi,
            GetOpenUserInfoApi,
            TradePayApi,

            ExitMiniProgramApi2,
            ReportEventApi,
            ChooseVideoApi

        )

        apis = hashMapOf()
        // A handler answering several names is stored once per name; if two handlers return the
        // same name, the one later in the set's insertion order overwrites the earlier entry.
        apisNeedRegister.forEach { api ->
            api.getPermissions().forEach { method ->
                apis[method] = api
            }
        }
    }

    fun dispatch(garsarexGui: HostContainer, command: String, jsonString: String, callback: JsCallback) {
        try {
            val json = JSONObject(jsonString)
            // The lookup is an exact, case-sensitive match against the names gathered in init.
            val apiInstance: JsApiHandler? = apis[command]
            if (apiInstance == null) {
                val tips = "Command '$command' has not been implemented in GarsarexEngine or HostApp"
                Log.e("MaApiManager", tips)
                callback.fail(
                    JSONObject().put("errMsg", tips),
                )
                return
            }
            // A new context is built around the given container for each call.
            apiInstance.handleWithContainer(MiniAppApiContext(garsarexGui), json, callback)
        } catch (e: JSONException) {
            Log.e("MaApiManager", "exception occurred when parse param")
            callback.fail(
                JSONObject().put("errMsg", "exception occurred when parse param"),
            )
        }
    }
}
