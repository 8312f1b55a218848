/*
 * Carries one banner or tip entry and adapts it to CycleViewPager.BannerItem, so the pager reads
 * its image through getImageUrl and its display time through getDelayTime. The bulletin, start,
 * end and execute values are plain strings that are stored and returned without parsing.
 */
package com.huawei.payment.bean;

import com.huawei.common.widget.banner.CycleViewPager;

public class BannerAndTipsBean implements CycleViewPager.BannerItem {

    private String bulletin;

    private String endTime;

    private String startTime;

    private String imgUrl;

    /**
     * Display duration in seconds; getDelayTime turns it into milliseconds for the pager.
     */
    private int showSeconds;

    private String execute;

    public String getBulletin() {
        return bulletin;
    }

    public void setBulletin(String bulletin) {
        this.bulletin = bulletin;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setShowSeconds(int showSeconds) {
        this.showSeconds = showSeconds;
    }

    public int getShowSeconds() {
        return showSeconds;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    @Override
    public String getImageUrl() {
        // Routes the interface call to the imgUrl field, so setImgUrl is what changes the shown
        // image.
        return this.getImgUrl();
    }

    @Override
    public String getContent() {
        // Returns null, so the pager receives no text content from this item.
        return null;
    }

    @Override
    public String getDelayTime() {
        // Multiplies in int and then converts, e.g. showSeconds 3 gives "3000"; values above
        // 2147483 seconds wrap past the int range.
        return String.valueOf(showSeconds * 1000);
    }

    public void setExecute(String execute) {
        this.execute = execute;
    }

    public String getExecute() {
        return execute;
    }
}
