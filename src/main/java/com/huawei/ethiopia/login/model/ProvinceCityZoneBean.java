/*
 * Serializable holder of three strings, province, city and zone, each starting null and replaced
 * as given by its setter.
 */
package com.huawei.ethiopia.login.model;

import java.io.Serializable;

/**
 * @description: 注册第二步选择的地区、城市与区域
 */
public class ProvinceCityZoneBean implements Serializable {
    private String province;
    private String city;
    private String zone;

    public String getProvince() {
        return this.province;
    }

    public String getCity() {
        return this.city;
    }

    public String getZone() {
        return this.zone;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }
}
