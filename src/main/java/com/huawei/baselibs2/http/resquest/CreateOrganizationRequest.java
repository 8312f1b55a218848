/*
 * Request bean for creating an organization, holding scalar details (mcc, email, type, name, legal
 * person name, msisdn) plus lists of addresses, id infos and photos, layered over InitiatorInfo.
 * All fields start null and are filled one by one through setters, with no checks.
 */
package com.huawei.baselibs2.http.resquest;

import network.InitiatorInfo;

import com.huawei.ethiopia.login.model.AddressBean;
import com.huawei.baselibs2.bean.PhotoInfoBean;
import com.huawei.baselibs2.http.response.IdInfoBean;

import java.util.List;

/**
 * CreateOrganization Request
 */
public class CreateOrganizationRequest extends InitiatorInfo {
    private String mcc;
    private String email;
    private String type;
    private String name;
    private String legalPersonName;

    private String msisdn;

    /**
     * The three lists are stored by reference and may be null or empty; nothing here checks their
     * size or looks for duplicates.
     */
    private List<AddressBean> addresses;

    /**
     * Each IdInfoBean entry describes one identity record; the list can hold several entries of
     * the same kind because no uniqueness is enforced.
     */
    private List<IdInfoBean> idTypeInfos;

    private List<PhotoInfoBean> photos;

    public List<AddressBean> getAddresses() {
        return addresses;
    }

    public String getEmail() {
        return email;
    }

    public List<IdInfoBean> getIdTypeInfos() {
        return idTypeInfos;
    }

    public String getLegalPersonName() {
        return legalPersonName;
    }

    public String getMcc() {
        return mcc;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getName() {
        return name;
    }

    public List<PhotoInfoBean> getPhotos() {
        return photos;
    }

    public String getType() {
        return type;
    }

    /**
     * Keeps the caller's list rather than a copy, so adding to that list afterwards also changes
     * this request.
     */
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
