/*
 * Holds a reply that carries lookup tables: dictMap maps a dictionary name to its own map from
 * code to display text, next to a forward value and the customer type.
 */
package com.huawei.baselibs2.http.response;

import com.huawei.baselibs2.http.BaseResp;
import java.util.Map;

/**
 * Data dictionaries by name, each mapping a code to its text.
 */
public class DataDictResp extends BaseResp {
    /**
     * There are two levels: the outer key picks a dictionary and the inner key a code within it.
     * Either lookup returns null when the name or the code is absent.
     */
    private Map<String, Map<String, String>> dictMap;
    private String forward;
    private String customerType;

    public Map<String, Map<String, String>> getDictMap() {
        return dictMap;
    }

    public void setDictMap(Map<String, Map<String, String>> dictMap) {
        this.dictMap = dictMap;
    }

    public String getForward() {
        return forward;
    }

    public void setForward(String forward) {
        this.forward = forward;
    }

    public String getCustomerType() {
        return customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }
}
