/*
 * Holds a base URL string and a list of dictionary names, both null until set; the list setter
 * keeps the caller's reference rather than a copy.
 */
package com.huawei.payment.http.resquest;

import java.util.List;

import z1.BaseRequest;

public class DataDictRequest extends BaseRequest {
    private String baseUrl;
    private List<String> dictName;

    public String getBaseUrl() {
        return this.baseUrl;
    }

    public List<String> getDictName() {
        return this.dictName;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setDictName(List<String> dictName) {
        this.dictName = dictName;
    }

}
