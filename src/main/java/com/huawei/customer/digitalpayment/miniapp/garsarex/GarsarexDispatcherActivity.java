/*
 * Opens a mini app from a scheme URI passed in the launching intent: the URI host gives the app
 * id, and its path and query give an optional start page and parameters. App details come either
 * from a JSON extra or from a query to the manager. ensureAppInstalled then either starts the app
 * at once or downloads its package on a background thread, whose progress and ready callbacks lead
 * to startMiniApp. The loading icon shows 0 at first, 20 once details are ready, 20 to 80 during
 * download and 100 at launch. Mini app results arrive through onSuccess and onFail, and a failure
 * deletes the app's files and retries up to a limit.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.huawei.astp.garsarex.model.CallbackInfo;
import com.huawei.astp.macle.ui.MaBaseActivity;
import com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.entity.GarsarexAppInfo;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.widget.MiniAppLoadingIconView;

import app.garsarex.bridge.GarsarexSdk;
import app.garsarex.bridge.ResultCallback;
import app.context.AppContext;
import app.disk.AppDiskStore;
import download.DownloadState;
import download.DownloadTask;
import app.locale.LanguageManager;
import log.Logger;
import app.garsarex.AppInfoCallback;
import app.garsarex.GarsarexManagerProxy;
import com.alibaba.android.arouter.launcher.ARouter;
import app.file.ActivityRegistry;
import app.file.AppRegistry;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/garsarexModule/garsarexDispatcher")
public class GarsarexDispatcherActivity extends FragmentActivity implements DownloadState.DownloadListener, ResultCallback {

    /**
     * Package size in bytes, copied from the app info by updateAppInfoViews; onProgress divides by
     * it, so it must be set before a download reports progress.
     */
    public long fileSize = 0;

    /**
     * 初始加载展示
     */
    public TextView appNameView;

    /**
     * 小程序图标
     */
    public MiniAppLoadingIconView loadingIcon;

    /**
     * Counts download attempts started by ensureAppInstalled; onFail stops retrying once it
     * reaches 3.
     */
    public int retryCount;

    /**
     * App details that every later step reads; set from the garsarexInfo extra or from the details
     * query before ensureAppInstalled runs.
     */
    public GarsarexAppInfo appInfo;

    /**
     * Start page taken from the URI path without its leading slash, with the query and a language
     * parameter appended; when empty, the app opens at its default page.
     */
    public String path;

    public Uri uri;

    /**
     * Every query parameter of the scheme URI, passed as the start options when a start page is
     * given.
     */
    public final HashMap<String, String> queryParams = new HashMap<>();

    //截取地址上的参数
    @Autowired(name = "scheme_execute_key")
    public String schemeExecuteKey;

    @Autowired(name = "garsarexInfo")
    public String garsarexInfo;

    @Autowired(name = "trialApp")
    public boolean trialApp;

    @Autowired(name = "version")
    public String version;

    @Autowired(name = "sign")
    public String sign;

    @Override
    public final void onProgress(long byteCount) {
        if (!isDestroyed() && loadingIcon != null) {
            try {
                // Download progress fills the 20 to 80 band. For a 1000-byte package with 500
                // bytes received, 500/1000 × 0.6 × 100 = 30, shown as 50. Floating-point division
                // never throws, so a zero fileSize does not reach the catch.
                int downloadPercent = (int) Math.round(byteCount / (double) this.fileSize * 0.6 * 100);
                loadingIcon.setProgress(downloadPercent + 20);
            } catch (Exception e) {
                Logger.error(e.toString());
            }
        }
    }

    @Override
    public final void onInstallReady() {
        if (isDestroyed() || loadingIcon == null) {
            return;
        }
        if (appInfo != null) {
            final String mappId = appInfo.getMappId();
            final String mappVersion = appInfo.getVersion();
            // Records the installed version per app id in the MINI_APP_VERSION preferences; false
            // makes the write an asynchronous apply rather than a commit.
            SPUtils.getInstance("MINI_APP_VERSION").put("mini_app_" + mappId, mappVersion, false);
        }

        // install ready, start mini app
        startMiniApp();
    }

    // update app info views
    public final void updateAppInfoViews() {
        // Called both after parsing the extra and after the details query, so it returns quietly
        // when no app info is present.
        if (appInfo == null) {
            return;
        }
        if (appInfo.getPackageInfo() != null) {
            fileSize = appInfo.getPackageInfo().getFileSize();
        }
        if (!TextUtils.isEmpty(appInfo.getMappName())) {
            appNameView.setText(appInfo.getMappName());
        }

        if (!TextUtils.isEmpty(appInfo.getMappLogo())) {
            Glide.with(this)
                    .load(appInfo.getMappLogo())
                    .placeholder(R.mipmap.mini_app_loading_default_icon)
                    .into(loadingIcon);
        }
    }

    public final void loadAppInfo() {
        final String mappId = uri.getHost();
        // make sure the progress is 0 at first load
        loadingIcon.setProgress(0);

        GarsarexManagerProxy.getInstance().manager.queryAppDetails(
                new AppDetailsCallback() {
                    @Override
                    public void onSuccess(GarsarexAppInfo appInfo) {
                        // data preparation completed, progress 20%
                        loadingIcon.setProgress(20);
                        // Falls back to the version passed in the intent when the query result
                        // carries none, because the install path and the version comparison both
                        // use it.
                        appInfo.setVersion(appInfo.getVersion() == null ? version : appInfo.getVersion());
                        GarsarexDispatcherActivity.this.appInfo = appInfo;
                        updateAppInfoViews();
                        Logger.logAppVersion(GarsarexDispatcherActivity.this.appInfo.getMappId(), GarsarexDispatcherActivity.this.appInfo.getVersion());
                        ensureAppInstalled();
                    }

                    @Override
                    public void onError() {
                        // Without app details nothing can be launched, so the dispatcher closes.
                        finish();
                    }
                },
                mappId, version, sign, trialApp
        );
    }


    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Zero for both animation resources suppresses the open transition.
        overridePendingTransition(0, 0);
        // Injection must run before the fields below are read; it fills schemeExecuteKey,
        // garsarexInfo, trialApp, version and sign from the intent.
        ARouter.getInstance().inject(this);
        BarUtils.transparentStatusBar(getWindow());
        BarUtils.setStatusBarLightMode(this, true);

        setContentView(R.layout.mini_app_load_view);
        loadingIcon = findViewById(R.id.sdv_icon);
        appNameView = findViewById(R.id.tv_app_name);

        if (!TextUtils.isEmpty(schemeExecuteKey)) {
            uri = Uri.parse(schemeExecuteKey);
            // A string without a scheme is treated as unusable, leaving uri null so the activity
            // finishes below.
            if (TextUtils.isEmpty(uri.getScheme())) {
                uri = null;
            } else {
                //拿路由地址
                path = uri.getPath();
                if (path.startsWith("/")) {
                    path = path.substring(1);
                }
                if (!TextUtils.isEmpty(path)) {
                    //有拿路由地址，就拿参数
                    String strQuery = uri.getQuery();
                    if (!TextUtils.isEmpty(strQuery)) {
                        path += ("?" + strQuery);
                    }
                    if (TextUtils.isEmpty(strQuery)) {
                        path += "?language=" + LanguageManager.instance.getLanguageCode();
                    } else {
                        path += "&language=" + LanguageManager.instance.getLanguageCode();
                    }
                }
                //设置参数
                Set<String> queryParameterNames = uri.getQueryParameterNames();
                if (queryParameterNames != null && !queryParameterNames.isEmpty()) {
                    for (String key : queryParameterNames) {
                        queryParams.put(key, uri.getQueryParameter(key));
                    }
                }
            }
        }

        if (uri == null) {
            finish();
            return;
        }

        if (TextUtils.isEmpty(garsarexInfo)) {
            loadAppInfo();
        } else {
            // Any exception while parsing the extra or checking the install falls back to querying
            // the details. That includes a JSON value that parses to null, which makes
            // ensureAppInstalled throw.
            try {
                appInfo = new Gson().fromJson(garsarexInfo, GarsarexAppInfo.class);
                updateAppInfoViews();
                ensureAppInstalled();
            } catch (Exception e) {
                loadAppInfo();
            }
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancels outstanding requests to the manager when the screen goes away.
        GarsarexManagerProxy.getInstance().manager.cancelRequests();
    }


    @Override
    public final void onFail(Object info) {
        Logger.info("GarsarexDispatcherActivity", "onFail: " + GsonUtils.toJson((CallbackInfo) info));

        // Closes the mini app's own screen if it is on top, before its files are removed.
        Activity topActivity = ActivityUtils.getTopActivity();
        if (topActivity instanceof MaBaseActivity) {
            topActivity.finish();
        }

        final String mappId = appInfo.getMappId();
        try {
            // Deletes each entry in mini_apps_disk named after this app id, so the reinstall below
            // starts from an empty app directory.
            File mDir = new File(AppContext.getInstance().context.getFilesDir(), "mini_apps_disk");
            if (mDir.exists()) {
                File[] files = mDir.listFiles();
                if (files != null) {
                    for (File file : files) {
                        boolean isMiniApp = TextUtils.equals(file.getName(), mappId);
                        if (isMiniApp) {
                            FileUtils.delete(file);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }

        // retryCount grows only when a download starts, so after three downloads a further failure
        // ends the dispatcher instead of retrying.
        if (retryCount >= 3) {
            Logger.warn("GarsarexDispatcherActivity", "start app failed: ");
            finish();
            return;
        }
        ensureAppInstalled();
    }


    @Override
    public final void onSuccess(Object info) {
        CallbackInfo result = (CallbackInfo) info;
        // The dispatcher only bridges the launch, so it closes once the mini app reports success.
        finish();
    }

    public final void startMiniApp() {
        // The fetched version is passed in both version arguments.
        com.huawei.astp.macle.store.GarsarexAppLauncher maclemApp = GarsarexSdk.createAppInfo(appInfo.getMappId(),
                appInfo.getVersion(),
                appInfo.getVersion(),
                appInfo.getMappName());

        // Framework preparation runs before the progress is shown as complete and the app is
        // started.
        maclemApp.prepareFramework();
        // disk files ready, progress 100%
        loadingIcon.setProgress(100);

        if (TextUtils.isEmpty(path)) {
            // Without a start page the app opens with empty options.
            maclemApp.startMiniApp(this, "", new JSONObject(), this);
            Logger.info("GarsarexDispatcherActivity", "startMiniApp: app.start " + appInfo.getMappName());

        } else {
            try {
                // Options are the URI query parameters plus two display flags set to false. A
                // JSONException is only logged, which leaves the app unstarted while the info line
                // below is still written.
                JSONObject jsonObject = new JSONObject(GsonUtils.toJson(queryParams));
                jsonObject.put("showHomeButton", false);
                jsonObject.put("showRating", false);
                maclemApp.startMiniApp(this, path, jsonObject, this);
            } catch (JSONException e) {
                Logger.debug(e.getMessage());
            }
            Logger.info("GarsarexDispatcherActivity", "startMiniApp: app.startWithPage " + appInfo.getMappName());

        }
    }


    public final void ensureAppInstalled() {
        final String mappId = appInfo.getMappId();
        boolean needDownload = true;
        // A download is needed unless an installed instance exists whose version equals the
        // fetched one.
        if (AppDiskStore.INSTANCE.hasInstanceFiles(mappId)) {
            String instanceId = AppDiskStore.INSTANCE.getLatestInstanceId(mappId);
            com.huawei.astp.macle.store.GarsarexAppLauncher garsarexApp;
            if (instanceId == null) {
                garsarexApp = null;
            } else {
                // reuse the registered app instance if there is one
                Class appClass = ActivityRegistry.findActivity(mappId);
                if (appClass != null) {
                    garsarexApp = AppRegistry.apps.get(appClass.getName());
                    if (garsarexApp == null) {
                        garsarexApp = GarsarexSdk.createAppInfo(mappId, instanceId, "TODO", "TODO");
                    }
                } else {
                    garsarexApp = GarsarexSdk.createAppInfo(mappId, instanceId, "TODO", "TODO");
                }
            }
            // For example, an installed 1.0.0 against a fetched 1.0.1 triggers a download, and a
            // null instance id always does.
            needDownload = garsarexApp == null || !TextUtils.equals(garsarexApp.getAppVersion(), appInfo.getVersion());
        }

        if (needDownload) {
            // Counted here so onFail can cap the number of download attempts.
            retryCount++;
            // package not installed yet, download it first
            DownloadState downloadState = new DownloadState();
            StringBuilder destFilePathBuilder = new StringBuilder();

            File filesDir = Utils.getApp().getFilesDir();
            String filesDirPath;
            // File.toPath exists only from API 26; both branches yield the same directory path
            // string.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                filesDirPath = filesDir.toPath().toString();
            } else {
                filesDirPath = filesDir.getPath();
            }

            // The target directory is <filesDir>/mini_apps_disk/<mappId>/<version>.
            destFilePathBuilder.append(filesDirPath)
                    .append("/mini_apps_disk")
                    .append("/")
                    .append(appInfo.getMappId())
                    .append("/")
                    .append(appInfo.getVersion());
            String destPath = destFilePathBuilder.toString();
            File appsDir = new File(filesDirPath, "mini_apps_disk");
            File appDir = new File(appsDir, String.valueOf(appInfo.getMappId()));
            // Rejects ids or versions that would resolve outside the app's own directory, such as
            // a version of ../other. An empty version also fails, because the target then equals
            // the app directory itself.
            if (!isInsideDir(appsDir, appDir) || !isInsideDir(appDir, new File(destPath))) {
                Logger.warn("GarsarexDispatcherActivity", "invalid mini app install path");
                finish();
                return;
            }
            if (appInfo.getPackageInfo() == null) {
                Logger.warn("GarsarexDispatcherActivity", "mini app package info missing");
                finish();
                return;
            }
            // The package location from the app info is handed to DownloadTask, which reports back
            // through onProgress and onInstallReady on this activity.
            final String packageMetaFilePath = appInfo.getPackageInfo().getFilePath();
            // The download runs on its own thread, so onCreate and the details callback return
            // immediately.
            Thread downloadThread = new Thread(new DownloadTask(downloadState, packageMetaFilePath, destPath, this));
            downloadThread.start();
        } else {
            startMiniApp();
        }
    }

    /**
     * Result of the app detail query that opens a mini app (GarsarexManage.queryAppDetails).
     */
    public interface AppDetailsCallback extends AppInfoCallback {
    }

    /**
     * Compares canonical paths after resolving .. segments and links. The trailing separator keeps
     * a sibling such as mini_apps_disk2 from matching mini_apps_disk, and a path equal to base
     * does not count as inside. Any IOException counts as outside.
     */
    private static boolean isInsideDir(File base, File target) {
        try {
            String basePath = base.getCanonicalPath() + File.separator;
            return target.getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }
}
