/*
 * Serializable description of an opening-page image: two image URLs, an execute string, a display
 * time in seconds and an expire time. Only getImgUrl does any work, choosing between the two URLs
 * by screen shape, while the other accessors store and return values unchanged.
 */
package com.huawei.payment.bean;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.Serializable;

import app.context.AppContext;

public class OpenPageImg implements Serializable {
    private String imgUrl;
    private String imgUrlXXH;
    private String execute;
    private int showSeconds;
    private long expireTime;

    public OpenPageImg() {
    }

    // Uses the tall-screen image when the height/width ratio is 2 or more
    public String getImgUrl() {
        // A null or empty tall-screen URL skips the display lookup entirely, so no context is
        // needed in that case.
        if (TextUtils.isEmpty(this.imgUrlXXH)) {
            return this.imgUrl;
        } else {
            DisplayMetrics dm = new DisplayMetrics();
            // When a tall-screen URL is present, AppContext's context must already be set before
            // this is called.
            WindowManager wm = (WindowManager)AppContext.getInstance().context.getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(dm);
            // For example, 1080x2340 gives 2.17 and returns the tall URL, while 1080x1920 gives
            // 1.78 and returns imgUrl.
            float density = (float)dm.heightPixels / (float)dm.widthPixels;
            return density < 2.0F ? this.imgUrl : this.imgUrlXXH;
        }
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setImgUrlXXH(String imgUrlXXH) {
        this.imgUrlXXH = imgUrlXXH;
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

    public long getExpireTime() {
        return this.expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }
}
