/*
 * Bundles an email, a phone number, and the chosen channel and language entries from
 * ContactConfigResp, with plain getters and setters. The selected beans are kept as references, so
 * this object shares the same ChannelBean and LanguageBean instances it was given, and nothing
 * here checks them against each other.
 */
package com.huawei.ethiopia.login.model;

import java.io.Serializable;

/**
 * @description: 联系方式显示
 */
public class ContactDisplayBean implements Serializable {
    private String email;
    private String msisdn;
    private ContactConfigResp.ChannelBean selectChannel;
    private ContactConfigResp.LanguageBean selectLanguage;

    public String getEmail() {
        return this.email;
    }

    public String getMsisdn() {
        return this.msisdn;
    }

    public ContactConfigResp.ChannelBean getSelectChannel() {
        return this.selectChannel;
    }

    public ContactConfigResp.LanguageBean getSelectLanguage() {
        return this.selectLanguage;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setSelectChannel(ContactConfigResp.ChannelBean selectChannel) {
        this.selectChannel = selectChannel;
    }

    public void setSelectLanguage(ContactConfigResp.LanguageBean selectLanguage) {
        this.selectLanguage = selectLanguage;
    }
}
