/*
 * Login service registered with ARouter under a route path, so other modules reach it through the
 * LoginService interface. Both getters read the most recent login values from the login_sp_name
 * preferences.
 */
package com.huawei.ethiopia.login;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.ethiopia.componentlib.service.LoginService;

@Route(path = "/loginModule/loginService")
public class LoginServiceIml implements LoginService {
    @Override
    public void init(Context context) {

    }

    @Override
    public String getLoginUserId() {
        String shortCode = SPUtils.getInstance("login_sp_name").getString("recent_login_short_code");
        return shortCode;
    }

    @Override
    public String getLoginToken() {
        String operatorCode = SPUtils.getInstance("login_sp_name").getString("recent_login_operator_code");
        return operatorCode;
    }
}
