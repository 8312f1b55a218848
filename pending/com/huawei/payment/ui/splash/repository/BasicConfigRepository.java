/*
 * Requests the named config types from "v1/basicConfig" and, in saveToLocal, spreads each present
 * section of the BasicConfigResp into SharedPreferences through SPUtils and, for several sections,
 * into fields of AccountManager.INSTANCE. Each section is handled on its own and skipped when
 * null, so a response carrying only some types leaves the other stored values as they were. The
 * stored keys are read elsewhere later; for example "open_page_img" feeds the next splash screen.
 * The search section may also start a background download of the search config when the local copy
 * is older.
 */
package com.huawei.payment.ui.splash.repository;

import account.SettingsMenuComparator;
import account.AccountManager;

import android.text.TextUtils;

import user.UserUtils;

import logging.AppLogger;

import search.SearchConfigDownloadTask;
import search.SearchConfigManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.JsonElement;
import com.huawei.baselibs2.bean.HomeSearch;
import com.huawei.baselibs2.bean.user.MerchantAppIdBean;
import com.huawei.payment.http.response.BasicConfigResp;
import com.huawei.http.BaseHttpRepository;
import com.huawei.payment.bean.AppDownloadIntroduction;
import com.huawei.payment.bean.EasierDownloadConfigBean;
import com.huawei.payment.bean.OpenPageImg;
import com.huawei.payment.bean.ParameterLimitBean;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class BasicConfigRepository extends BaseHttpRepository {
    /**
     * The list is sent as the "configTypes" parameter; SplashActivity passes the eleven type names
     * it needs.
     */
    public BasicConfigRepository(List<String> configTypes) {
        super();
        addParams("configTypes", configTypes);
    }

    @Override
    public String getApiPath() {
        return "v1/basicConfig";
    }

    @Override
    public void saveToLocal(Object t) {
        // Cast without a type check, so the argument must be a BasicConfigResp or null.
        BasicConfigResp basicConfigResp = (BasicConfigResp) t;
        // super.saveToLocal runs before any section is unpacked.
        super.saveToLocal(basicConfigResp);

        // getJsonContent() is dereferenced for every section, so a non-null response must carry
        // non-null JSON content.
        if (basicConfigResp != null) {
            MerchantAppIdBean merchantAppIdConfig =
                    basicConfigResp.getJsonContent().getMerchantAppIdConfig();
            if (merchantAppIdConfig != null) {
                AccountManager accountManager = AccountManager.INSTANCE;
                // Persisted as JSON for later launches and also cached on AccountManager for the
                // current process.
                SPUtils.getInstance().put("MERCHANT_APP_ID_CONFIG", GsonUtils.toJson(merchantAppIdConfig));
                accountManager.merchantAppIdConfig = merchantAppIdConfig;
            }

            ParameterLimitBean parameterLimits = basicConfigResp.getJsonContent().getParameterLimits();
            if (parameterLimits != null) {
                AccountManager accountManager = AccountManager.INSTANCE;
                SPUtils.getInstance().put("PARAMETER_LIMIT", GsonUtils.toJson(parameterLimits));
                accountManager.parameterLimits = parameterLimits;
                String sessionTimeoutSecond = parameterLimits.getSessionTimeoutSecond();
                AppLogger.e("ParameterLimits", "saveConfig:sessionTimeoutSecond " + sessionTimeoutSecond);
                // An empty or missing timeout keeps whatever value was stored before.
                if (!TextUtils.isEmpty(sessionTimeoutSecond)) {
                    SPUtils.getInstance().put("sessionTimeoutSecond", sessionTimeoutSecond);
                }
            }

            BasicConfigResp.StaticPageUrl staticPageUrl =
                    basicConfigResp.getJsonContent().getStaticPageUrl();
            if (staticPageUrl != null) {
                AccountManager.INSTANCE.staticPageUrl = staticPageUrl;
                SPUtils.getInstance().put("STATIC_PAGE_URL", GsonUtils.toJson(staticPageUrl));
            }

            List settingsMenu =
                    basicConfigResp.getJsonContent().getSettingsConfig();
            if (settingsMenu != null) {
                AccountManager accountManager = AccountManager.INSTANCE;
                // A failing comparator leaves the menu in server order rather than dropping it.
                try {
                    Collections.sort(settingsMenu, new SettingsMenuComparator());
                } catch (Exception e) {
                    // sorting is best-effort; the unsorted menu is kept
                }
                // The same menu goes under a different key depending on whether a user is logged
                // in when the response is saved.
                if (UserUtils.isLoggedIn()) {
                    SPUtils.getInstance().put("LOGIN_SETTING_MENU", GsonUtils.toJson(settingsMenu));
                } else {
                    SPUtils.getInstance().put("UN_LOGIN_SETTING_MENU", GsonUtils.toJson(settingsMenu));
                }
                accountManager.settingsMenu = settingsMenu;
            }

            if (basicConfigResp.getJsonContent().getSearchContentConfig() != null) {
                // Double-checked creation of the shared SearchConfigManager so concurrent callers
                // end up with one instance.
                if (SearchConfigManager.instance == null) {
                    synchronized (SearchConfigManager.class) {
                        if (SearchConfigManager.instance == null) {
                            SearchConfigManager.instance = new SearchConfigManager();
                        }
                    }
                }
                SearchConfigManager dMgr = SearchConfigManager.instance;
                String confUrl = basicConfigResp.getJsonContent().getSearchContentConfig().getUrl();
                String version = basicConfigResp.getJsonContent().getSearchContentConfig().getVersion();
                HomeSearch homeSearch =
                        GsonUtils.fromJson(SPUtils.getInstance().getString("HOME_SEARCHCONFIG"), HomeSearch.class);
                // Versions are compared as numbers: stored "2.0" against server "2.5" gives 2.0 <
                // 2.5, so the download runs. A missing stored config or stored version also
                // triggers it, while an unparseable version or a null server version throws, is
                // logged below and skips the download.
                try {
                    // download only when no newer search config is stored locally
                    if (homeSearch == null || homeSearch.getVersion() == null
                            || Double.parseDouble(homeSearch.getVersion()) < Double.parseDouble(version)) {
                        // The task receives the manager, the config URL and the full response.
                        SearchConfigDownloadTask downloadTask =
                                new SearchConfigDownloadTask(dMgr, confUrl, basicConfigResp);
                        ThreadUtils.a(ThreadUtils.b(-4, 5), downloadTask);
                    }
                } catch (Exception e) {
                    AppLogger.e("DownLoadSearchConfigHel", "dowanloadconfig: " + e.getMessage());
                }
            }

            EasierDownloadConfigBean easierDownloadConfigBean =
                    basicConfigResp.getJsonContent().getEasierDownloadConfigBean();
            AccountManager accountManager = AccountManager.INSTANCE;
            // The version is stored whenever the section exists, while each URL is stored only
            // when it is non-empty.
            if (easierDownloadConfigBean != null) {
                SPUtils.getInstance().put("easierDownloadVersion", easierDownloadConfigBean.getVersion());
            }
            if (easierDownloadConfigBean != null && !TextUtils.isEmpty(easierDownloadConfigBean.getUrl())) {
                SPUtils.getInstance().put("easierDownloadUrl", easierDownloadConfigBean.getUrl());
            }
            if (easierDownloadConfigBean != null && !TextUtils.isEmpty(easierDownloadConfigBean.getUrlDev())) {
                SPUtils.getInstance().put("easierDownloadDevUrl", easierDownloadConfigBean.getUrlDev());
            }

            // Written here and read by SplashActivity on a later launch to pick the splash image
            // and duration.
            OpenPageImg openPageImg = basicConfigResp.getJsonContent().getOpenPageConfig();
            if (openPageImg != null) {
                SPUtils.getInstance().put("open_page_img", GsonUtils.toJson(openPageImg));
            }

            AppDownloadIntroduction appDownloadIntroduction =
                    basicConfigResp.getJsonContent().getAppDownloadIntroduction();
            if (appDownloadIntroduction != null) {
                String url = appDownloadIntroduction.getAppDownloadIntroductionURL();
                if (!TextUtils.isEmpty(url)) {
                    SPUtils.getInstance().put("AppDownloadIntroduction", url);
                }
            }

            // Kept as raw JSON text; its structure is not checked here.
            JsonElement openUrlWhiteListConfig =
                    basicConfigResp.getJsonContent().getOpenUrlWhiteList();
            if (openUrlWhiteListConfig != null) {
                String openUrlWhiteList = GsonUtils.toJson(openUrlWhiteListConfig);
                SPUtils.getInstance().put("openUrlWhiteListConfig", openUrlWhiteList);
            }

            Map<String, Object> partnerBasicConfig =
                    basicConfigResp.getJsonContent().getPartnerBasicConfig();
            // Assigned even when null, so a response without this section clears the in-memory map
            // while the previously stored JSON remains.
            accountManager.partnerBasicConfig = partnerBasicConfig;
            if (partnerBasicConfig != null) {
                String partnerBasicConfigJson = GsonUtils.toJson(partnerBasicConfig);
                SPUtils.getInstance().put("partnerBasicConfig", partnerBasicConfigJson);
            }
        }
    }
}
