package com.huawei.baselibs2.bean;

import java.io.Serializable;

/**
 * One choice of a SimpleSelectDialog: the key that identifies it and the title shown for it.
 */
public class SimpleSelectItem implements Serializable {
    private final String key;
    private final String title;

    public SimpleSelectItem(String key, String title) {
        this.key = key;
        this.title = title;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }
}
