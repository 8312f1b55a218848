/*
 * Carries a shop change made of an mcc string, a photo list and an address list, over
 * InitiatorInfo.
 */
package com.huawei.baselibs2.http.resquest;

import network.InitiatorInfo;

import com.huawei.ethiopia.login.model.AddressBean;
import com.huawei.baselibs2.bean.PhotoInfoBean;

import java.util.List;

/**
 * ShopChangeRequest
 *
 */
public class ShopChangeRequest extends InitiatorInfo {
    private String mcc;

    /**
     * Both lists are kept by reference and may be null or empty, since no size check is made.
     */
    private List<PhotoInfoBean> photos;

    private List<AddressBean> addresses;

    public List<AddressBean> getAddresses() {
        return addresses;
    }

    public String getMcc() {
        return mcc;
    }

    public List<PhotoInfoBean> getPhotos() {
        return photos;
    }

    public void setAddresses(List<AddressBean> addresses) {
        this.addresses = addresses;
    }

    public void setMcc(String mcc) {
        this.mcc = mcc;
    }

    public void setPhotos(List<PhotoInfoBean> photos) {
        this.photos = photos;
    }
}
