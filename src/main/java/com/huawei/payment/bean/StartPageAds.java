/*
 * Serializable description of a start-page ad: an image URL, a width and a height kept as strings,
 * an execute string, and display seconds and interval as ints. Its getters and setters store and
 * return values unchanged.
 */
package com.huawei.payment.bean;

import java.io.Serializable;

public class StartPageAds implements Serializable {
    private String imgUrl;
    private String width;
    private String height;
    private String execute;
    /**
     * The int fields read as 0 until they are set. No serialVersionUID is declared, so Java
     * computes one from the class shape.
     */
    private int showSeconds;
    private int showInterval;

    public StartPageAds() {
    }

    public String getImgUrl() {
        return this.imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getWidth() {
        return this.width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return this.height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getExecute() {
        return this.execute;
    }

    public void setExecute(String execute) {
        this.execute = execute;
    }

    public int getShowSeconds() {
        return this.showSeconds;
    }

    public void setShowSeconds(int showSeconds) {
        this.showSeconds = showSeconds;
    }

    public int getShowInterval() {
        return this.showInterval;
    }

    public void setShowInterval(int showInterval) {
        this.showInterval = showInterval;
    }
}
