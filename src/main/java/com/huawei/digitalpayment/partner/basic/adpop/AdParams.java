package com.huawei.digitalpayment.partner.basic.adpop;

/**
 * What the home screen's ad dialog shows: the start-page ad of the basic config (image, its size in
 * dp as text, the route a tap opens, how many seconds it stays and how many seconds must pass before
 * it shows again).
 */
public class AdParams {
    private String imgUrl;
    private String width;
    private String height;
    private String execute;
    private int showSeconds;
    private int showInterval;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getExecute() {
        return execute;
    }

    public void setExecute(String execute) {
        this.execute = execute;
    }

    public int getShowSeconds() {
        return showSeconds;
    }

    public void setShowSeconds(int showSeconds) {
        this.showSeconds = showSeconds;
    }

    public int getShowInterval() {
        return showInterval;
    }

    public void setShowInterval(int showInterval) {
        this.showInterval = showInterval;
    }
}
