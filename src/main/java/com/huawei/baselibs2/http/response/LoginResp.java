package com.huawei.baselibs2.http.response;

import com.huawei.baselibs2.http.BaseResp;
import java.util.Map;

/**
 * Reply of the login calls (PIN, biometric, activation): the session token, and forward when a further step (e.g. the new-device check) comes before the home screen.
 */
public class LoginResp extends BaseResp {
    private String forward;
    private String token;
    private Map<String, Map<String, String>> dictMap;

    public String getForward() {
        return forward;
    }

    public void setForward(String forward) {
        this.forward = forward;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Map<String, Map<String, String>> getDictMap() {
        return dictMap;
    }

    public void setDictMap(Map<String, Map<String, String>> dictMap) {
        this.dictMap = dictMap;
    }
}
