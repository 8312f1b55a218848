/*
 * Holds a list of LanguageBean entries behind a plain getter and setter, with no copying or null
 * checks.
 */
package com.huawei.payment.ui.bean;

import java.util.List;

import language.LanguageBean;

public class LanguageListBean {
    private List<LanguageBean> languageBeanList;

    public List<LanguageBean> getLanguageBeanList() {
        return languageBeanList;
    }

    public void setLanguageBeanList(List<LanguageBean> languageBeanList) {
        this.languageBeanList = languageBeanList;
    }
}
