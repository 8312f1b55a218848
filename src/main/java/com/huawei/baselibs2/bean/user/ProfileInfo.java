package com.huawei.baselibs2.bean.user;

import java.io.Serializable;

/**
 * One row of the profile screen: its label, its value and its type (the avatar row shows the
 * picture instead of the value).
 */
public class ProfileInfo implements Serializable {

    private String type;
    private String name;
    private String value;

    public ProfileInfo() {
    }

    public ProfileInfo(String type, String name, String value) {
        this.type = type;
        this.name = name;
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
