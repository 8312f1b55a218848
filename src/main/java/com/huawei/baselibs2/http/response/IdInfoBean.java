package com.huawei.baselibs2.http.response;

import com.huawei.baselibs2.bean.DocumentBean;

import java.io.Serializable;
import java.util.ArrayList;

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
}
