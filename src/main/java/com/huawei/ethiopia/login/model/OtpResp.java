/*
 * Adds a token string and a map from key to FiledPatternBean to what BaseResp carries. The map is
 * stored by reference and is null when never set.
 */
package com.huawei.ethiopia.login.model;

import com.huawei.baselibs2.http.BaseResp;

import java.util.Map;

public class OtpResp extends BaseResp {
    /**
     * The key of each entry comes from whoever fills the map, and nothing here requires it to
     * match the bean's fieldName.
     */
    private Map<String, FiledPatternBean> fileValidateMap;
    private String token;

    public Map<String, FiledPatternBean> getFileValidateMap() {
        return this.fileValidateMap;
    }

    public String getToken() {
        return this.token;
    }

    public void setFileValidateMap(Map<String, FiledPatternBean> fileValidateMap) {
        this.fileValidateMap = fileValidateMap;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
