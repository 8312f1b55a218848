/*
 * Serializable holder for a version string and two URL strings, with plain getters and setters and
 * no defaults, parsing or validation.
 */
package com.huawei.payment.bean;

import java.io.Serializable;

public class EasierDownloadConfigBean implements Serializable {
    private String version;
    private String url;
    private String urlDev;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrlDev() {
        return urlDev;
    }

    public void setUrlDev(String urlDev) {
        this.urlDev = urlDev;
    }
}
