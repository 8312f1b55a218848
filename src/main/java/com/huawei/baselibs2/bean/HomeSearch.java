/*
 * Serializable holder of four strings, historyCount, url, version and zxji, exposed only through
 * plain getters and setters.
 */
package com.huawei.baselibs2.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape, and
 * changing the members changes that value.
 */
public class HomeSearch implements Serializable {
    private String historyCount;
    private String url;
    private String version;
    private String zxji;

    public String getHistoryCount() {
        return this.historyCount;
    }

    public String getUrl() {
        return this.url;
    }

    public String getVersion() {
        return this.version;
    }

    public String getZxji() {
        return this.zxji;
    }

    public void setHistoryCount(String historyCount) {
        this.historyCount = historyCount;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setZxji(String zxji) {
        this.zxji = zxji;
    }
}
