package com.huawei.baselibs2.http.response;

import com.huawei.baselibs2.bean.DocumentBean;
import com.huawei.baselibs2.bean.PhotoInfoBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An identity document of an organisation or person.
 */
public class IdInfoBean implements Serializable {
    private String idType;
    private String idNumber;
    private String expiryDate;
    /**
     * Filled from the server's JSON: the id's category ("BUSINESS" ...) and its scanned documents.
     */
    private String category;
    private ArrayList<DocumentBean> documents;
    /** Sent by the organisation registration: the id's start date and the photos taken of it. */
    private String effectiveDate;
    private List<PhotoInfoBean> docInfoList;

    public String getCategory() {
        return category;
    }

    public ArrayList<DocumentBean> getDocuments() {
        return documents;
    }

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public List<PhotoInfoBean> getDocInfoList() {
        return docInfoList;
    }

    public void setDocInfoList(List<PhotoInfoBean> docInfoList) {
        this.docInfoList = docInfoList;
    }
}
