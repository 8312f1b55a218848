/*
 * Holds an mcc string with lists of address and photo beans, all null until set; it extends
 * BaseRequest.
 */
package com.huawei.payment.http.resquest;

import com.huawei.ethiopia.login.model.AddressBean;
import com.huawei.baselibs2.bean.PhotoInfoBean;

import java.util.List;

import z1.BaseRequest;

public class ShopChangeRequest extends BaseRequest {
    /**
     * The list setters store the caller's reference, so later edits to that list show up through
     * the getters.
     */
    private List<AddressBean> addresses;
    private String mcc;
    private List<PhotoInfoBean> photos;

    public List<AddressBean> getAddresses() {
        return this.addresses;
    }

    public String getMcc() {
        return this.mcc;
    }

    public List<PhotoInfoBean> getPhotos() {
        return this.photos;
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
