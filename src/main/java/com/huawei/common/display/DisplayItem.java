package com.huawei.common.display;

/**
 * One "title: content" row of a details list; key names the row for screens that look a row up.
 */
public class DisplayItem {

    public String key;

    public String title;

    public String content;

    public DisplayItem(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
