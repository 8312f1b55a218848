/*
 * Holds one URL string for the app download introduction, which Gson fills and the accessors read
 * and replace.
 */
package com.huawei.payment.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Application download link introduction
 */
public class AppDownloadIntroduction {
    /**
     * Gson maps the JSON key appDownloadIntroductionURL to this field, so renaming the Java field
     * alone keeps the mapping intact.
     */
    @SerializedName("appDownloadIntroductionURL")
    private String appDownloadIntroductionURL;

    public String getAppDownloadIntroductionURL() {
        return appDownloadIntroductionURL;
    }

    public void setAppDownloadIntroductionURL(String appDownloadIntroductionURL) {
        this.appDownloadIntroductionURL = appDownloadIntroductionURL;
    }
}
