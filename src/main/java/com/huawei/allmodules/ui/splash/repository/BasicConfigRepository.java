/*
 * Requests the listed configuration types from v1/basicConfig and, when a response arrives, stores
 * each section that is present as JSON in shared preferences and, for several sections, in the
 * BasicConfigCache singleton. A null section is skipped, leaving values from earlier launches in
 * place; partnerBasicConfig differs, since the cache field is assigned even when it is null. The
 * settings menu is sorted before it is stored, and the key it goes under depends on login state at
 * save time. The open_page_img entry is what SplashActivity reads on its next launch.
 */
package com.huawei.allmodules.ui.splash.repository;

import app.config.cache.SettingsGroupOrderComparator;
import app.config.cache.BasicConfigCache;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonElement;
import com.huawei.baselibs2.bean.user.MerchantAppIdBean;
import com.huawei.payment.http.response.BasicConfigResp;
import com.huawei.http.BaseRepository;
import com.huawei.payment.bean.EasierDownloadConfigBean;
import com.huawei.payment.bean.OpenPageImg;
import com.huawei.payment.bean.ParameterLimitBean;

import logging.Logger2;

import app.keys.KeyUtils;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 基础配置数据请求
 */
public class BasicConfigRepository extends BaseRepository<BasicConfigResp, BasicConfigResp> {
    public BasicConfigRepository(List<String> configTypes) {
        // The whole list goes as one configTypes parameter, so the caller chooses which sections
        // the server returns.
        addParams("configTypes", configTypes);
    }

    @Override
    public final String getApiPath() {
        return "v1/basicConfig";
    }

    @Override
    public final void saveToLocal(BasicConfigResp data) {
        BasicConfigResp basicConfigResp = data;
        // The base class handling runs first; the local caching below follows it.
        super.saveToLocal(data);
        if (basicConfigResp != null) {
            // getJsonContent() is called with no null check, so any non-null response must carry
            // content.
            MerchantAppIdBean merchantAppIdBean = basicConfigResp.getJsonContent().getMerchantAppIdConfig();
            //本地缓存
            BasicConfigCache cache = BasicConfigCache.INSTANCE;
            if (merchantAppIdBean != null) {
                // The false flag makes SPUtils apply the write asynchronously instead of
                // committing it.
                SPUtils.getInstance().put("MERCHANT_APP_ID_CONFIG", GsonUtils.toJson(merchantAppIdBean), false);
                cache.merchantAppId = merchantAppIdBean;
            }
            ParameterLimitBean responseParameterLimit = basicConfigResp.getJsonContent().getParameterLimits();
            if (responseParameterLimit != null) {
                // 本地缓存
                String parCache = GsonUtils.toJson(responseParameterLimit);
                SPUtils.getInstance().put("PARAMETER_LIMIT", parCache, false);
                cache.parameterLimit = responseParameterLimit;
                String timeout = responseParameterLimit.getSessionTimeoutSecond();
                Logger2.log("ParameterLimits", "saveConfig:sessionTimeoutSecond " + timeout);
                // The timeout is stored only when non-empty, so an empty value keeps the
                // previously stored one.
                if (!TextUtils.isEmpty(timeout)) {
                    SPUtils.getInstance().put("sessionTimeoutSecond", timeout, false);
                }
            }
            BasicConfigResp.StaticPageUrl staticPageUrl = basicConfigResp.getJsonContent().getStaticPageUrl();
            if (staticPageUrl != null) {
                cache.staticPageUrl = staticPageUrl;
                SPUtils.getInstance().put("STATIC_PAGE_URL", GsonUtils.toJson(staticPageUrl), false);
            }
            List settingMenus = basicConfigResp.getJsonContent().getSettingsConfig();
            if (settingMenus != null) {
                try {
                    // A failed sort is ignored, and the menu is still stored in the order it came
                    // in.
                    Collections.sort(settingMenus, new SettingsGroupOrderComparator());
                } catch (Exception ignored) {
                }
                // Separate keys mean a fetch made while logged out does not overwrite the stored
                // logged-in menu, and the reverse.
                if (KeyUtils.isLoggedIn()) {
                    SPUtils.getInstance().put("LOGIN_SETTING_MENU", GsonUtils.toJson(settingMenus), false);
                } else {
                    SPUtils.getInstance().put("UN_LOGIN_SETTING_MENU", GsonUtils.toJson(settingMenus), false);
                }
                cache.settingsConfigs = settingMenus;
            }
            basicConfigResp.getJsonContent().getSearchContentConfig();
            EasierDownloadConfigBean easierDownloadConfigBean = basicConfigResp.getJsonContent().getEasierDownloadConfigBean();
            if (easierDownloadConfigBean != null) {
                // The version is stored whenever the bean exists, while each URL is stored only
                // when non-empty, so a blank URL keeps the old one.
                SPUtils.getInstance().put("easierDownloadVersion", easierDownloadConfigBean.getVersion(), false);
            }
            if (easierDownloadConfigBean != null && !TextUtils.isEmpty(easierDownloadConfigBean.getUrl())) {
                SPUtils.getInstance().put("easierDownloadUrl", easierDownloadConfigBean.getUrl(), false);
            }
            if (easierDownloadConfigBean != null && !TextUtils.isEmpty(easierDownloadConfigBean.getUrlDev())) {
                SPUtils.getInstance().put("easierDownloadDevUrl", easierDownloadConfigBean.getUrlDev(), false);
            }
            OpenPageImg openPageImg = basicConfigResp.getJsonContent().getOpenPageConfig();
            if (openPageImg != null) {
                //启动页
                SPUtils.getInstance().put("open_page_img", GsonUtils.toJson(openPageImg), false);
            }
            basicConfigResp.getJsonContent().getAppDownloadIntroduction();

            JsonElement openUrlWhiteListConfig = basicConfigResp.getJsonContent().getOpenUrlWhiteList();
            if (openUrlWhiteListConfig != null) {
                String json = GsonUtils.toJson(openUrlWhiteListConfig);
                //白名单列表
                SPUtils.getInstance().put("openUrlWhiteListConfig", json, false);
            }
            JsonElement registerrexp = basicConfigResp.getJsonContent().getRegisterrexp();
            if (registerrexp != null) {
                SPUtils.getInstance().put("registerrexp", GsonUtils.toJson(registerrexp), false);
            }
            //商户配置类型
            Map<String, Object> partnerBasicConfig = basicConfigResp.getJsonContent().getPartnerBasicConfig();
            // The cache takes the value even when null, while preferences keep their old JSON in
            // that case, so the two can differ until the next non-null response.
            cache.partnerBasicConfig = partnerBasicConfig;
            if (partnerBasicConfig != null) {
                //配置信息
                String json = GsonUtils.toJson(partnerBasicConfig);
                SPUtils.getInstance().put("partnerBasicConfig", json, false);
            }
        }
    }
}
