/*
 * Routed activity that turns an incoming scheme URL into a mini-app launch. It shows a transparent
 * layout and fills schemeUrl by injection. It then strips the scheme and authority from the URL
 * and appends a language query parameter. It picks a download source, which is the common base URL
 * or, for stored version 1.0.2, a zip bundled in the assets. After showing a loading dialog, it
 * starts a background DownloadTask with the rewritten path, the launcher info and the download
 * source.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import app.listeners.MultiEventListener;
import com.huawei.astp.macle.store.GarsarexAppLauncher;
import com.huawei.baselibs2.base.BaseActivity;
import com.huawei.baselibs2.base.LoadingDialog;

import app.locale.LanguageManager;
import app.garsarex.bridge.GarsarexSdk;
import app.util4.CommonUtils;

import logging.Logger2;

import com.alibaba.android.arouter.launcher.ARouter;

import download.DownloadTask;

import java.util.Locale;

@Route(path = "/garsarexModule/easierDispatcher")
public class EasierDispatcherActivity extends BaseActivity {
    @Autowired(name = "scheme_execute_key")
    public String schemeUrl;
    public final String appName = "easier";
    public final String instanceName = "easierInstance";

    @Override
    public final ViewBinding createContentBinding() {
        return null;
    }

    @Override
    public final void initView() {

    }

    @Override
    public final void initData() {

    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_transparent);
        BarUtils.transparentStatusBar(getWindow());
        // fills the @Autowired fields from the intent
        ARouter.getInstance().inject(this);
        // The stored version defaults to "0" when none is saved, and it is passed on as the
        // current version to the launcher and the download task.
        String downloadVersion = SPUtils.getInstance().getString("easierDownloadVersion", "0");
        // With no URL, no scheme or no authority there is nothing to launch, so the activity closes itself.
        if (TextUtils.isEmpty(schemeUrl)) {
            finish();
            return;
        }
        Uri uri = Uri.parse(schemeUrl);
        if (uri == null || TextUtils.isEmpty(uri.getScheme()) || uri.getAuthority() == null) {
            finish();
            return;
        }
        String authority = uri.getAuthority();
        int firstIndex = schemeUrl.indexOf(authority, uri.getScheme().length());
        int lastIndex = firstIndex + authority.length();
        // The rest of the example gives "/path?x=1", which the slash check below turns into
        // "path?x=1".
        String tempSchemeUrl = schemeUrl.substring(lastIndex);
        if (tempSchemeUrl.startsWith("/")) {
            tempSchemeUrl = tempSchemeUrl.substring(1);
        }
        // A URL with no query gets "?language=" followed by the code, while one with a query gets
        // "&language=". So "path?x=1" becomes "path?x=1&language=" plus the current language code.
        if (TextUtils.isEmpty(uri.getQuery())) {
            tempSchemeUrl = tempSchemeUrl + "?language=" + LanguageManager.instance.getLanguageCode();
        } else {
            tempSchemeUrl = tempSchemeUrl + "&language=" + LanguageManager.instance.getLanguageCode();
        }

        // The loading dialog is shown before the download thread starts and is not dismissed in
        // this method.
        new LoadingDialog().show(getSupportFragmentManager(), "payLoadingDialog");
        String downloadUrl = "";

        if (getPackageName().contains(".easier.demo")) {
            downloadUrl = CommonUtils.getBaseUrl();
        } else {
            downloadUrl = CommonUtils.getBaseUrl();
        }
        if (!TextUtils.isEmpty(CommonUtils.environment)) {
            CommonUtils.environment.toLowerCase(Locale.ROOT).contains("prod");
        }
        // version 1.0.2 is loaded from the bundled package instead of the server
        if (TextUtils.equals(downloadVersion, "1.0.2")) {
            // Any environment whose lower-cased name does not contain "prod", including an empty
            // one, gets the uat zip.
            if (TextUtils.isEmpty(CommonUtils.environment) || !CommonUtils.environment.toLowerCase(Locale.ROOT).contains("prod")) {
                downloadUrl = "file:///android_asset/uat/partnerapp.zip";
            } else {
                downloadUrl = "file:///android_asset/partnerapp.zip";
            }
        }


        Logger2.info("EasierDispatcherActivity", "onCreate: downloadUrl: " + downloadUrl);
        String currentVersion = downloadVersion;
        Logger2.debug(appName, currentVersion);
        String tempSchemeUrlVal = tempSchemeUrl;
        String tempAppName = appName;
        String tempInstanceName = instanceName;
        MultiEventListener garsarexCallback = new MultiEventListener(this, 3);
        int loadTimeOut = GarsarexConstants.DEFAULT_VALUE;
        // The launcher is built from the same app name, instance name and version that are passed
        // to the download task.
        GarsarexAppLauncher appLauncher = GarsarexSdk.createAppInfo(tempAppName, tempInstanceName, currentVersion, tempAppName);
        // The download and launch run on a new thread so onCreate returns without waiting for
        // them.
        Thread thread = new Thread(
                new DownloadTask(tempAppName, tempSchemeUrlVal, appLauncher, this, garsarexCallback, tempInstanceName, currentVersion, tempAppName, downloadUrl));
        thread.start();

    }
}
