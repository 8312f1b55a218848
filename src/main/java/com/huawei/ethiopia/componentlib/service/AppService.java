package com.huawei.ethiopia.componentlib.service;

import android.view.View;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.huawei.digitalpayment.partner.webview.widget.TermDialog;

import app.callback.RequestCallback;

/**
 * Router-provided app-wide service for session data, parameter encryption and logout.
 */
public interface AppService extends IProvider {
    String getLanguage();

    String getToken();

    String getPhoneNumber();

    String getUserName();

    String getUserId();

    String getSessionId();

    String getShortCode();

    String getOperatorCode();

    String getChannelCode();

    /**
     * Sent as identityId in biometric switch requests.
     */
    String getIdentityId();

    /**
     * Read once per biometric switch request and sent as the random field.
     */
    String getRandomNumber(); // 获取随机数

    String getAppVersion(); //获取 App 版本号

    void setToken(String token);

    void refreshSession();

    /**
     * Called by GarsarexInitializer when the mini-app plugin starts, before the engine is set up.
     */
    void initMiniApp();

    /**
     * 退出登录
     */
    void logout();

    /**
     * 进行加密
     *
     * @param clearText 加密前的字符串
     * @return 加密后的字符串
     */
    String encryptParams(String clearText);

    /**
     * 进行解密
     *
     * @param cipherText 解密前的字符串
     * @return 解密后的字符串
     */
    String decryptText(String cipherText);

    void clearCache();

    void registerCallback(RequestCallback appCallback);

    /**
     * Both listeners are passed in, so the caller decides what agree and disagree do.
     */
    TermDialog createTermDialog(View.OnClickListener agreeListener
            , View.OnClickListener disagreeListener);
}
