/*
 * Provider contract exposing the logged-in user's id and token as strings.
 */
package com.huawei.ethiopia.componentlib.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface LoginService extends IProvider {
    String getLoginUserId();
    String getLoginToken();
}
