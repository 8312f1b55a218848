package com.huawei.ethiopia.componentlib.service;

import androidx.navigation.ui.c_2;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Router-provided service that dispatches events named by a plain string.
 */
public interface EventCallBackService extends IProvider {
    void dispatchEvent(String eventType);

    void setNavigationListener(c_2 listener);
}
