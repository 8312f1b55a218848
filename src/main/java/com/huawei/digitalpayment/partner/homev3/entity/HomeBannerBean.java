/*
 * Serializable data for one home banner: its image URL, bulletin text, execute value, report tag,
 * ordering key and a start and end time. Unlike the config classes, it implements neither
 * TimeRange nor Order. It names its window end endTime and keeps showSeconds as an int.
 */
package com.huawei.digitalpayment.partner.homev3.entity;

import java.io.Serializable;

public class HomeBannerBean implements Serializable {
    private String order;
    private String execute;
    private String startTime;
    private String endTime;
    private String imgUrl;
    private String bulletin;
    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int showSeconds;
    private String reportTag;

    public String getBulletin() {
        return bulletin;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getExecute() {
        return execute;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getOrder() {
        return order;
    }

    public String getReportTag() {
        return reportTag;
    }

    public int getShowSeconds() {
        return showSeconds;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setBulletin(String bulletin) {
        this.bulletin = bulletin;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExecute(String execute) {
        this.execute = execute;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setReportTag(String reportTag) {
        this.reportTag = reportTag;
    }

    public void setShowSeconds(int showSeconds) {
        this.showSeconds = showSeconds;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
