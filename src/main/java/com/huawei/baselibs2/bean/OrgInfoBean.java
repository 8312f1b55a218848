/*
 * Serializable profile of an organization: its names, short code, contact email and msisdn, mcc,
 * language, legal person, business scope text and a list of ProductBean entries. Every field is
 * set only through setters, and toString renders all of them, printing products through
 * ArrayList's own toString, which calls ProductBean.toString for each element.
 */
package com.huawei.baselibs2.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class OrgInfoBean implements Serializable {
    private static final long serialVersionUID = -5441857107139396805L;
    private String businessScopeDesc;
    private String email;
    private String language;
    private String legalPersonName;
    private String mcc;
    private String msisdn;
    private String name;
    /**
     * The list is stored and returned by reference, so changes a caller makes to the returned list
     * change this bean's products; it stays null until setProducts is called. ProductBean is
     * itself Serializable, so the bean serializes together with its list.
     */
    private ArrayList<ProductBean> products;
    private String shortCode;
    private String shortName;

    public String getBusinessScopeDesc() {
        return this.businessScopeDesc;
    }

    public String getEmail() {
        return this.email;
    }

    public String getLanguage() {
        return this.language;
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

    public ArrayList<ProductBean> getProducts() {
        return this.products;
    }

    public String getShortCode() {
        return this.shortCode;
    }

    public String getShortName() {
        return this.shortName;
    }

    public void setBusinessScopeDesc(String businessScopeDesc) {
        this.businessScopeDesc = businessScopeDesc;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLanguage(String language) {
        this.language = language;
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

    public void setProducts(ArrayList<ProductBean> products) {
        this.products = products;
    }

    public void setShortCode(String shortCode) {
        this.shortCode = shortCode;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OrgInfoBean{shortCode='");
        sb.append(this.shortCode);
        sb.append("', legalPersonName='");
        sb.append(this.legalPersonName);
        sb.append("', mcc='");
        sb.append(this.mcc);
        sb.append("', language='");
        sb.append(this.language);
        sb.append("', email='");
        sb.append(this.email);
        sb.append("', msisdn='");
        sb.append(this.msisdn);
        sb.append("', shortName='");
        sb.append(this.shortName);
        sb.append("', name='");
        sb.append(this.name);
        sb.append("', businessScopeDesc='");
        sb.append(this.businessScopeDesc);
        // products is appended without quotes, unlike the string fields: a null list prints as
        // products=null and an empty one as products=[].
        sb.append("', products=");
        sb.append(this.products);
        // A single char closes the text, because the last value appended was the list rather than
        // a quoted string.
        sb.append('}');
        return sb.toString();
    }
}
