/*
 * Holds a list of LanguageBean objects behind a plain getter and setter, with no copying or null
 * checks in either.
 */
package com.huawei.allmodules.ui.bean;

import java.util.List;

import app.locale.LanguageBean;

public class LanguageListBean {
    private List<LanguageBean> languageBeanList;

    public List<LanguageBean> getLanguageBeanList() {
        return languageBeanList;
    }

    public void setLanguageBeanList(List<LanguageBean> languageBeanList) {
        this.languageBeanList = languageBeanList;
    }
}
