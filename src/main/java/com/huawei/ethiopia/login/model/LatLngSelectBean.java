/*
 * Holds a map selection made of an AddressInfo from the map library, a latitude and a longitude as
 * strings, and a selectType string. The coordinates are separate fields and are not derived from
 * addressInfo, so a caller that sets one must keep the others in step. The values of selectType
 * are not checked here.
 */
package com.huawei.ethiopia.login.model;

import com.huawei.ethiopia.maplib.model.AddressInfo;

import java.io.Serializable;

/**
 * @description: 地址选择
 */
public class LatLngSelectBean implements Serializable {
    private AddressInfo addressInfo;
    private String latitude;
    private String longitude;
    private String selectType;

    public AddressInfo getAddressInfo() {
        return this.addressInfo;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public String getSelectType() {
        return this.selectType;
    }

    public void setAddressInfo(AddressInfo addressInfo) {
        this.addressInfo = addressInfo;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setSelectType(String selectType) {
        this.selectType = selectType;
    }
}
