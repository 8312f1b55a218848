/*
 * Provider contract that creates a WebViewClient and takes FinanceAgreementActivity's nested
 * AgreementWebViewClient as a callback.
 */
package com.huawei.ethiopia.componentlib.service;

import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.huawei.ethiopia.finance.od.activity.FinanceAgreementActivity;

public interface WebViewCallBackService extends IProvider {
    void setAgreementCallback(FinanceAgreementActivity.AgreementWebViewClient callback);

    WebViewClient createWebViewClient();
}
