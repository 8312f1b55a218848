package com.huawei.baselibs2.http.response;

import com.huawei.baselibs2.http.BaseResp;
import java.util.Map;

/**
 * Reply of customer registration with the dictionaries of the registration form.
 */
public class RegisterCustomerResp extends BaseResp {
    private Map<String, Map<String, String>> dictMap;

    public Map<String, Map<String, String>> getDictMap() {
        return dictMap;
    }

    public void setDictMap(Map<String, Map<String, String>> dictMap) {
        this.dictMap = dictMap;
    }
}
