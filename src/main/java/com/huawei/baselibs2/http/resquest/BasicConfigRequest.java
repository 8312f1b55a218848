/*
 * Carries the list of configuration type keys to fetch, with the known keys offered as string
 * constants that callers can place in that list.
 */
package com.huawei.baselibs2.http.resquest;

import java.util.List;

/**
 * BasicConfigRequest
 *
 */
public class BasicConfigRequest {
    /**
     * The constants mix leading capitals and lower-camel forms, and each is an exact literal, so
     * copying one with different case gives a different string.
     */
    public static final String CONFIG_TYPE_FUNCTION_CONFIG = "functionConfig";
    public static final String CONFIG_TYPE_START_PAGE_ADS = "StartPageConfig";
    public static final String CONFIG_TYPE_PARAMETER_LIMITS_CONFIG = "parameterLimits";
    public static final String CONFIG_TYPE_FEEDBACK_APPID = "merchantAppIdConfig";
    public static final String CONFIG_TYPE_HOME_SEARCH = "searchContentConfig";
    public static final String CONFIG_TYPE_SETTING_CONFIG = "SettingsConfig";
    public static final String CONFIG_TYPE_OPEN_PAGE = "OpenPageConfig";
    public static final String PARTNER_BASIC_CONFIG = "partnerBasicConfig";
    public static final String STATIC_PAGE_URL = "staticPageUrl";
    public static final String EASIER_DOWNLOAD_CONFIG = "easierDownloadConfig";
    public static final String EASIER_OPEN_URL_WHITE_LIST = "OpenUrlWhiteListConfig";
    public static final String APP_DOWNLOAD_INTRODUCTION = "AppDownloadIntroduction";

    /**
     * The setter keeps the caller's list reference, so later changes to that list show through the
     * getter; it is null until set.
     */
    private List<String> configTypes;

    public List<String> getConfigTypes() {
        return configTypes;
    }

    public void setConfigTypes(List<String> configTypes) {
        this.configTypes = configTypes;
    }
}
