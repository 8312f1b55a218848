/*
 * Groups a tinNumber with five document lists, each a list of string-to-string maps, with plain
 * getters and setters. Each list holds one map per entry, and the keys of those maps are not
 * defined here, so readers must agree with whoever fills them. Lists are stored by reference and
 * are null until set, so callers should handle null as well as an empty list.
 */
package com.huawei.ethiopia.login.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * @description: Tin信息
 */
public class TinInfo implements Serializable {
    /**
     * The five lists share the same shape and are independent of one another, and a list that is
     * never set stays null rather than empty.
     */
    private List<Map<String, String>> contractAgreement;
    private List<Map<String, String>> registrationForm;
    private List<Map<String, String>> tinCertificate;
    /**
     * tinNumber is a string and is not checked for length or digits.
     */
    private String tinNumber;
    private List<Map<String, String>> tradeLicense;
    private List<Map<String, String>> vatRegistrationCertificate;

    public List<Map<String, String>> getContractAgreement() {
        return this.contractAgreement;
    }

    public List<Map<String, String>> getRegistrationForm() {
        return this.registrationForm;
    }

    public List<Map<String, String>> getTinCertificate() {
        return this.tinCertificate;
    }

    public String getTinNumber() {
        return this.tinNumber;
    }

    public List<Map<String, String>> getTradeLicense() {
        return this.tradeLicense;
    }

    public List<Map<String, String>> getVatRegistrationCertificate() {
        return this.vatRegistrationCertificate;
    }

    public void setContractAgreement(List<Map<String, String>> contractAgreement) {
        this.contractAgreement = contractAgreement;
    }

    public void setRegistrationForm(List<Map<String, String>> registrationForm) {
        this.registrationForm = registrationForm;
    }

    public void setTinCertificate(List<Map<String, String>> tinCertificate) {
        this.tinCertificate = tinCertificate;
    }

    public void setTinNumber(String tinNumber) {
        this.tinNumber = tinNumber;
    }

    public void setTradeLicense(List<Map<String, String>> tradeLicense) {
        this.tradeLicense = tradeLicense;
    }

    public void setVatRegistrationCertificate(List<Map<String, String>> vatRegistrationCertificate) {
        this.vatRegistrationCertificate = vatRegistrationCertificate;
    }
}
