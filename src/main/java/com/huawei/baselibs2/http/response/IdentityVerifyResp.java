package com.huawei.baselibs2.http.response;

import com.huawei.baselibs2.http.BaseResp;
import java.util.Map;

/**
 * Reply of the identity check: where to go next, and the dictionaries the next step needs.
 */
public class IdentityVerifyResp extends BaseResp {
    private String forward;
    private Map<String, Map<String, String>> dictMap;

    public String getForward() {
        return forward;
    }

    public void setForward(String forward) {
        this.forward = forward;
    }

    public Map<String, Map<String, String>> getDictMap() {
        return dictMap;
    }

    public void setDictMap(Map<String, Map<String, String>> dictMap) {
        this.dictMap = dictMap;
    }
}
