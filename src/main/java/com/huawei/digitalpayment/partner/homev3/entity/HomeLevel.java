/*
 * Mutable bean for seven transaction-stat-level values: six Strings and one String-to-String
 * HashMap. Each has a getter and a setter that read or replace the field without any checks, and
 * every field is null until it is set. The class does not implement Serializable.
 */
package com.huawei.digitalpayment.partner.homev3.entity;

import java.util.HashMap;

public class HomeLevel {

    private String transactionStatLevel;
    private String transactionStatLevelI18;
    /**
     * This field is declared as HashMap rather than Map, so the setter accepts only HashMap
     * instances or subclasses of HashMap, and other Map types cannot be passed in.
     */
    private HashMap<String, String> transactionStatLevelI18Map;
    private String transactionStatLevelLogo;
    private String transactionStatLevelLogoBack;
    private String transactionStatLevelLogoColor;
    private String transactionStatLevelUrl;

    public String getTransactionStatLevel() {
        return transactionStatLevel;
    }

    public String getTransactionStatLevelI18() {
        return transactionStatLevelI18;
    }

    /**
     * Returns the stored map itself, so any change the caller makes to it shows up in this object.
     */
    public HashMap<String, String> getTransactionStatLevelI18Map() {
        return transactionStatLevelI18Map;
    }

    public String getTransactionStatLevelLogo() {
        return transactionStatLevelLogo;
    }

    public String getTransactionStatLevelLogoBack() {
        return transactionStatLevelLogoBack;
    }

    public String getTransactionStatLevelLogoColor() {
        return transactionStatLevelLogoColor;
    }

    public String getTransactionStatLevelUrl() {
        return transactionStatLevelUrl;
    }

    public void setTransactionStatLevel(String transactionStatLevel) {
        this.transactionStatLevel = transactionStatLevel;
    }

    public void setTransactionStatLevelI18(String transactionStatLevelI18) {
        this.transactionStatLevelI18 = transactionStatLevelI18;
    }

    /**
     * Stores the given reference without copying it, so later changes to the caller's map are
     * visible through the getter.
     */
    public void setTransactionStatLevelI18Map(HashMap<String, String> transactionStatLevelI18Map) {
        this.transactionStatLevelI18Map = transactionStatLevelI18Map;
    }

    public void setTransactionStatLevelLogo(String transactionStatLevelLogo) {
        this.transactionStatLevelLogo = transactionStatLevelLogo;
    }

    public void setTransactionStatLevelLogoBack(String transactionStatLevelLogoBack) {
        this.transactionStatLevelLogoBack = transactionStatLevelLogoBack;
    }

    public void setTransactionStatLevelLogoColor(String transactionStatLevelLogoColor) {
        this.transactionStatLevelLogoColor = transactionStatLevelLogoColor;
    }

    public void setTransactionStatLevelUrl(String transactionStatLevelUrl) {
        this.transactionStatLevelUrl = transactionStatLevelUrl;
    }

}
