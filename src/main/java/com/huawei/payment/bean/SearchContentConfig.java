/*
 * Holds search content settings as four strings, url, version, zxji and historyCount, which are
 * set and read through plain accessors, and toString renders all four.
 */
package com.huawei.payment.bean;

public class SearchContentConfig {
    private String url;
    private String version;
    private String zxji;
    /**
     * Stored as a String, so a caller that needs a count has to parse it and handle text that is
     * not a number.
     */
    private String historyCount;

    public String getHistoryCount() {
        return historyCount;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public String getZxji() {
        return zxji;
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

    @Override
    public String toString() {
        // Builds text such as SearchContentConfig{url='a', version='1', zxji='x',
        // historyCount='5'}, and a null field prints as null inside the quotes.
        return "SearchContentConfig{"
                + "url='" + url + '\''
                + ", version='" + version + '\''
                + ", zxji='" + zxji + '\''
                + ", historyCount='" + historyCount + '\''
                + '}';
    }
}
