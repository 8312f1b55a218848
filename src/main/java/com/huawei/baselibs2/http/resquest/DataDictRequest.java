/*
 * Asks for one or more named data dictionaries, holding the names as a list together with a base
 * URL string, on top of InitiatorInfo.
 */
package com.huawei.baselibs2.http.resquest;

import network.InitiatorInfo;

import java.util.List;

/**
 * DataDictRequest
 */
public class DataDictRequest extends InitiatorInfo {
    private String baseUrl;

    /**
     * The field name is singular, but it holds a list of names; it is null until set.
     */
    private List<String> dictName;

    public String getBaseUrl() {
        return baseUrl;
    }

    public List<String> getDictName() {
        return dictName;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setDictName(List<String> dictName) {
        this.dictName = dictName;
    }
}
