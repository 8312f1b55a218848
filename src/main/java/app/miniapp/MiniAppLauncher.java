/*
 * Converts server-side mini app info into the model the Garsarex launcher accepts and opens it on
 * the UI thread. Bad input is reported through the callback's onFail with a code: FAIL for a
 * missing activity or info, and a dedicated app-id code for an empty id. Conversion or launcher
 * errors are also turned into FAIL, carrying the exception's class name. The launch itself, with
 * the page parameter and callback, is handed to a PageOpenTask.
 */
package app.miniapp;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import app.garsarex.bridge.ResultCallback;

import com.huawei.astp.garsarex.model.CallbackCodeEnum;
import com.huawei.astp.garsarex.model.CallbackInfo;
import com.huawei.astp.garsarex.model.GarsarexAppInfo;
import com.huawei.astp.garsarex.model.OpenTypeEnum;
import com.huawei.astp.garsarex.model.RsMiniAppInfo;
import com.huawei.astp.macle.store.GarsarexAppLauncher;

import org.json.JSONObject;

/**
 * 小程序启动工具：将服务端返回的 RsMiniAppInfo 转换为 GarsarexAppInfo，再交由 GarsarexAppLauncher 打开
 */
public final class MiniAppLauncher {

    /**
     * 启动小程序
     *
     * @param activity 当前 Activity
     * @param appInfo  服务端返回的小程序信息
     * @param pageurl  传给启动任务的参数
     * @param callback 是否成功的回调
     */
    public static void startMiniApp(Activity activity, RsMiniAppInfo appInfo, JSONObject pageurl, ResultCallback<CallbackInfo> callback) {
        // The callback is not null-checked, so it must be supplied even for input that fails these
        // checks.
        if (activity == null || appInfo == null) {
            callback.onFail(new CallbackInfo(CallbackCodeEnum.FAIL.getValue(),"params error"));
            return;
        }
        // TextUtils.isEmpty treats both null and an empty id as missing.
        if (TextUtils.isEmpty(appInfo.getAppId())) {
            callback.onFail(new CallbackInfo(CallbackCodeEnum.OPEN_MINI_PROGRAM_APPID_VALID.getValue(),"parse app info failed."));
            return;
        }
        // 将 RsMiniAppInfo 转换为 GarsarexAppInfo
        try {
            GarsarexAppInfo garsarexAppInfo = new GarsarexAppInfo();
            garsarexAppInfo.setId(appInfo.getAppId());
            garsarexAppInfo.setVersion(appInfo.getVersion());
            garsarexAppInfo.setName(appInfo.getAppName());
            garsarexAppInfo.setLogo(appInfo.getAppLogo());
            garsarexAppInfo.setStatus(appInfo.getStatus());
            // The main package is optional; without it the instance id and package URL stay unset.
            if (appInfo.getMainPackage() != null) {
                garsarexAppInfo.setInstanceId(appInfo.getMainPackage().getMappVersionId());
                garsarexAppInfo.setPackageUrl(appInfo.getMainPackage().getUrl());
            }
            GarsarexAppLauncher garsarexAppLauncher = new GarsarexAppLauncher(garsarexAppInfo, OpenTypeEnum.NORMAL_OPEN);
            // runOnUiThread runs the task at once if already on the UI thread and posts it
            // otherwise, so only in the first case can its exceptions reach the catch below.
            activity.runOnUiThread(new PageOpenTask(activity, garsarexAppLauncher, callback, pageurl));
        } catch (Exception e) {
            // Only the exception's simple class name is logged and passed on, not its message.
            Log.e("GarsarexClient", "startApp fail: " + e.getClass().getSimpleName());
            callback.onFail(new CallbackInfo(CallbackCodeEnum.FAIL.getValue(),"startApp fail: " + e.getClass().getSimpleName()));
        }

    }
}
