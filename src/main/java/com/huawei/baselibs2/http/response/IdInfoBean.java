package com.huawei.baselibs2.http.response;

import java.io.Serializable;

/**
 * An identity document of an organisation or person.
 */
public class IdInfoBean implements Serializable {
    private String idType;
    private String idNumber;
    private String expiryDate;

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
