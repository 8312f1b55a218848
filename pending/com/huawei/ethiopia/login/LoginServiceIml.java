package com.huawei.ethiopia.login;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.t_2;
import com.huawei.ethiopia.componentlib.service.LoginService;

/**
 * Registered with ARouter under this path so other modules can look the service up by it.
 */
@Route(path = "/loginModule/loginService")
public class LoginServiceIml implements LoginService {
    @Override
    public void init(Context context) {

    }

    @Override
    public String getRecentLoginShortCode() {
        // Both getters read the store named login_sp_name under separate keys and return the value
        // without checks.
        String shortCode = t_2.c("login_sp_name").d("recent_login_short_code");
        return shortCode;
    }

    @Override
    public String getRecentLoginOperatorCode() {
        String operatorCode = t_2.c("login_sp_name").d("recent_login_operator_code");
        return operatorCode;
    }
}
