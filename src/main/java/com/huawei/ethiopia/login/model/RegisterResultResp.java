/*
 * Adds a title, a subtitle, a shortCode and a pollFreq array of ints to what BaseResp carries,
 * each with a plain getter and setter.
 */
package com.huawei.ethiopia.login.model;

import com.huawei.baselibs2.http.BaseResp;

/**
 * @description: 注册结果
 */
public class RegisterResultResp extends BaseResp {
    /**
     * The getter returns the same array the setter stored, so changing the returned array changes
     * this object. The array is null when it was never set, and nothing here fixes the unit or the
     * length of its numbers.
     */
    private int[] pollFreq;
    private String shortCode;
    private String subTitle;
    private String title;

    public int[] getPollFreq() {
        return this.pollFreq;
    }

    public String getShortCode() {
        return this.shortCode;
    }

    public String getSubTitle() {
        return this.subTitle;
    }

    public String getTitle() {
        return this.title;
    }

    public void setPollFreq(int[] pollFreq) {
        this.pollFreq = pollFreq;
    }

    public void setShortCode(String shortCode) {
        this.shortCode = shortCode;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
