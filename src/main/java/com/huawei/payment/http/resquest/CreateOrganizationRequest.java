/*
 * Gathers an organization's name, type, legal person name, email, msisdn and mcc with three lists
 * of address, ID and photo beans, each read and replaced through its own getter and setter. It
 * extends BaseRequest and declares no constructor, so every field starts null until set.
 */
package com.huawei.payment.http.resquest;

import com.huawei.ethiopia.login.model.AddressBean;
import com.huawei.baselibs2.http.response.IdInfoBean;
import com.huawei.baselibs2.bean.PhotoInfoBean;

import java.util.List;

import z1.BaseRequest;

public class CreateOrganizationRequest extends BaseRequest {
    /**
     * The three list setters keep the caller's list reference, not a copy, so adding to or
     * clearing that list afterwards changes what the getters return. A caller that reuses one list
     * for a second request also changes the first.
     */
    private List<AddressBean> addresses;
    private String email;
    private List<IdInfoBean> idTypeInfos;
    private String legalPersonName;
    private String mcc;
    private String msisdn;
    private String name;
    private List<PhotoInfoBean> photos;
    private String type;

    public List<AddressBean> getAddresses() {
        return this.addresses;
    }

    public String getEmail() {
        return this.email;
    }

    public List<IdInfoBean> getIdTypeInfos() {
        return this.idTypeInfos;
    }

    public String getLegalPersonName() {
        return this.legalPersonName;
    }

    public String getMcc() {
        return this.mcc;
    }

    public String getMsisdn() {
        return this.msisdn;
    }

    public String getName() {
        return this.name;
    }

    public List<PhotoInfoBean> getPhotos() {
        return this.photos;
    }

    public String getType() {
        return this.type;
    }

    public void setAddresses(List<AddressBean> addresses) {
        this.addresses = addresses;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIdTypeInfos(List<IdInfoBean> idTypeInfos) {
        this.idTypeInfos = idTypeInfos;
    }

    public void setLegalPersonName(String legalPersonName) {
        this.legalPersonName = legalPersonName;
    }

    public void setMcc(String mcc) {
        this.mcc = mcc;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhotos(List<PhotoInfoBean> photos) {
        this.photos = photos;
    }

    public void setType(String type) {
        this.type = type;
    }
}
