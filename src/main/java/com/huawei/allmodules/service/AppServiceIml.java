/*
 * Implements AppService at an ARouter path and answers other modules' queries from shared state:
 * AppConfig2.instance, the default SPUtils store, LanguageManager, PinKeyManager's static keys and
 * the routed LoginService. It keeps no fields of its own. Return values follow the code rather
 * than the method names; for example, getUserName yields the language code and getUserId the terms
 * version.
 */
package com.huawei.allmodules.service;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.gms.common.util.Hex;
import com.huawei.allmodules.ui.splash.repository.ConfigVerifyRepository;
import com.huawei.baselibs2.bean.SignKeyBean;
import com.huawei.baselibs2.http.response.LoginResp;
import com.huawei.digitalpayment.partner.homev3.viewmodel.BalanceAndCommissionModel;
import com.huawei.digitalpayment.partner.webview.widget.TermDialog;
import com.huawei.ethiopia.componentlib.service.AppService;
import com.huawei.ethiopia.componentlib.service.LoginService;

import balance.BalanceRequest;
import app.util6.ConfigVerifyCallback;
import config.AppConfig2;
import v5.SecureRandomProvider;
import app.locale.LanguageManager;
import app.callback.RequestCallback;
import app.route.Router;
import pin.PinKeyManager;

import java.security.NoSuchAlgorithmException;

import org.bouncycastle.crypto.prng.SP800SecureRandom;

@Route(path = "/partner/appService")
public class AppServiceIml implements AppService {

    @Override
    public String getRandomNumber() {
        // 32 random bytes become a 64-character lowercase hex string.
        byte[] bRandom = new byte[32];
        SP800SecureRandom secureRandom = null;
        try {
            secureRandom = SecureRandomProvider.getSecureRandom();
        } catch (NoSuchAlgorithmException e) {
            // secureRandom stays null
        }
        secureRandom.nextBytes(bRandom);
        return Hex.bytesToStringLowercase(bRandom);
    }

    @Override
    public String getOperatorCode() {
        // Comes from the LoginService provider resolved through the router on each call.
        return Router.getProvider(LoginService.class).getLoginToken();
    }

    @Override
    public String getIdentityId() {
        return Router.getProvider(LoginService.class).getLoginUserId();
    }

    @Override
    public String getShortCode() {
        String shortCode = AppConfig2.instance.getUserInfo().getShortCode();
        // Before an operator has signed in (one being activated), the short code typed at login.
        return TextUtils.isEmpty(shortCode) ? Router.getProvider(LoginService.class).getLoginUserId() : shortCode;
    }

    @Override
    public String getAppVersion() {
        SPUtils sp = SPUtils.getInstance();
        // Reads the Firebase token that NotificationService.onNewToken saves under FIREBASE_TOKEN;
        // this is an empty string until a token has arrived.
        return sp.getString("FIREBASE_TOKEN");
    }

    @Override
    public String getChannelCode() {
        String balance = AppConfig2.instance.balance;
        // Falls back to "0.00" when no balance is cached, so callers never get null.
        return balance == null ? "0.00" : balance;
    }

    @Override
    public String getUserName() {
        return LanguageManager.instance.getLanguageCode();
    }

    @Override
    public String encryptParams(String clearText) {
        SignKeyBean signKeyBean = PinKeyManager.signKeyBean;
        // Without a loaded sign key there is no key to encrypt with, so an empty string is
        // returned in place of ciphertext.
        if (signKeyBean == null) {
            return "";
        } else {
            // Decodes the stored sign key as an RSA public key and encrypts the text with OAEP
            // padding using SHA-1 and MGF1.
            return PinKeyManager.encrypt(PinKeyManager.decodePublicKey(signKeyBean.getSignKey()), clearText, "RSA/ECB/OAEPWithSHA-1AndMGF1Padding");
        }

    }

    @Override
    public String getToken() {
        // Returns the version of the statically held PIN key.
        return PinKeyManager.pinKeyBean.getPinKeyVersion();
    }

    @Override
    public String getSessionId() {
        // Gives the saved language name, or "English" when none is stored.
        return SPUtils.getInstance().getString("LANGUAGE", "English");
    }

    @Override
    public String getPhoneNumber() {
        return AppConfig2.instance.phoneNumber();
    }

    @Override
    public String getUserId() {
        SPUtils sp = SPUtils.getInstance();
        // Reads the stored terms version; getLanguage reads the same key.
        return sp.getString("TERMS_VERSION");
    }

    @Override
    public void logout() {
        // Drops the cached home balance, whose key joins the operator code and the language code,
        // e.g. operator code abc with language en gives abc_en_KEY_HOME_BALANCE.
        SPUtils.getInstance("homev5_cache").remove(Router.getProvider(AppService.class).getOperatorCode() + "_" + LanguageManager.instance.getLanguageCode() + "_KEY_HOME_BALANCE");
        BalanceAndCommissionModel model = new BalanceAndCommissionModel();
        // The request is built around a fresh model and not kept; any effect comes from its
        // constructor.
        new BalanceRequest(model);
    }

    @Override
    public String getLanguage() {
        SPUtils sp = SPUtils.getInstance();
        return sp.getString("TERMS_VERSION");
    }

    @Override
    public void setToken(String s) {
        // Null or empty input leaves the saved login untouched; otherwise the JSON is parsed as
        // LoginResp and saved.
        if (!TextUtils.isEmpty(s)) {
            LoginResp user = GsonUtils.fromJson(s, LoginResp.class);
            AppConfig2.instance.saveLoginResp(user);
        }
    }

    @Override
    public TermDialog createTermDialog(View.OnClickListener agreeListener, View.OnClickListener disagreeListener) {
        Bundle bundle = new Bundle();
        // The listeners go into static TermDialog fields, so every dialog shares them and the
        // latest call wins.
        TermDialog.agreeListener = agreeListener;
        TermDialog.disagreeListener = disagreeListener;
        TermDialog dialog = new TermDialog();
        // The arguments bundle is empty.
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * No setup is done here; refreshSession and initMiniApp are also empty.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void refreshSession() {

    }

    @Override
    public void initMiniApp() {

    }

    @Override
    public void registerCallback(RequestCallback r) {
        // Each call wraps the caller's callback and sends a new config verification request.
        ConfigVerifyCallback callback = new ConfigVerifyCallback(r);
        ConfigVerifyRepository repository = new ConfigVerifyRepository();
        repository.sendRequest(callback);
    }

    // 清空 cache 数据
    @Override
    public void clearCache() {
        AppConfig2.instance.release();
    }

    @Override
    public String decryptText(String s) {
        // Passes the input to PinKeyManager.encryptPin and returns its result.
        return PinKeyManager.encryptPin(s);
    }

}
