/*
 * Provider contract that dispatches events named by a type string and accepts a transfer-payment
 * navigation listener.
 */
package com.huawei.ethiopia.componentlib.service;

import app.listeners.TransferPaymentListener;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface EventCallBackService extends IProvider {
    void dispatchEvent(String eventType);

    void setNavigationListener(TransferPaymentListener listener);
}
