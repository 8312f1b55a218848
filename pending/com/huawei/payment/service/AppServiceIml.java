/*
 * Routed implementation of AppService that hands each request to shared singletons and stores
 * rather than holding state of its own. Login data enters through saveLogin into CurrencyConfig,
 * which the name, identity and balance getters then read and clearUserData resets, so those
 * getters reflect the last saved login. Account id and login token are looked up from LoginService
 * through ServiceLocator on each call. Terms version, push token and language come from the
 * default SPUtils store, and PIN and signing work is passed to PinEncryptor.
 */
package com.huawei.payment.service;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.gms.common.util.Hex;
import com.huawei.baselibs2.bean.SignKeyBean;
import com.huawei.baselibs2.http.response.LoginResp;
import com.huawei.digitalpayment.partner.homev3.viewmodel.BalanceAndCommissionModel;
import com.huawei.digitalpayment.partner.webview.widget.TermDialog;
import com.huawei.ethiopia.componentlib.service.AppService;
import com.huawei.ethiopia.componentlib.service.LoginService;
import com.huawei.payment.ui.splash.repository.ConfigVerifyRepository;

import encryption.PinEncryptor;
import config.CurrencyConfig;
import callback.ResponseCallback;
import listener.RequestListener;
import language.LanguageConfig;
import observer.ModelObserver;
import security.SecureRandomFactory;
import router.ServiceLocator;

import java.security.NoSuchAlgorithmException;

import org.bouncycastle.crypto.prng.SP800SecureRandom;

@Route(path = "/partner/appService")
public class AppServiceIml implements AppService {

    @Override
    public void init(Context context) {
    }

    @Override
    public void initPush(){
    }

    @Override
    public void saveLogin(String loginDetail) {
        // A null or empty detail string is skipped, so the previously saved login stays in
        // CurrencyConfig.
        if (!TextUtils.isEmpty(loginDetail)) {
            LoginResp loginResp = GsonUtils.fromJson(loginDetail, LoginResp.class);
            CurrencyConfig.INSTANCE.saveLogin(loginResp);
        }
    }

    @Override
    public String getUserName() {
        return CurrencyConfig.INSTANCE.getName();
    }

    @Override
    public String getIdentityId() {
        return CurrencyConfig.INSTANCE.getUser().getIdentityId();
    }

    @Override
    public String getUserId() {
        // The user id comes from LanguageConfig, not from the CurrencyConfig login that the other
        // user getters read.
        return LanguageConfig.INSTANCE.getUserId();
    }

    @Override
    public String getAccountId() {
        return ServiceLocator.get(LoginService.class).getAccountId();
    }

    @Override
    public String readTermsVersion() {
        // Reads the same "TERMS_VERSION" key as getTermsVersion, so both methods return the same
        // value.
        return SPUtils.getInstance().getString("TERMS_VERSION");
    }

    @Override
    public void clearBalanceCache() {
        // The key joins account id, user id and a suffix, in the "homev5_cache" store; account
        // "A1" and user "U9" give "A1_U9_KEY_HOME_BALANCE".
        SPUtils.getInstance("homev5_cache").j(ServiceLocator.get(AppService.class).getAccountId() + "_" + LanguageConfig.INSTANCE.getUserId() + "_KEY_HOME_BALANCE");
        BalanceAndCommissionModel commissionModel =  new BalanceAndCommissionModel();
        new ModelObserver(commissionModel);
    }

    @Override
    public void clearUserData() {
        CurrencyConfig.INSTANCE.clear();
    }

    @Override
    public TermDialog createTermDialog(View.OnClickListener positiveListener, View.OnClickListener negativeListener) {
        Bundle extras = new Bundle();
        // The listeners go into static fields of TermDialog rather than into the bundle, so every
        // TermDialog uses those of the most recent call.
        TermDialog.positiveListener = positiveListener;
        TermDialog.negativeListener = negativeListener;
        // Just create the DialogFragment and return
        TermDialog f = new TermDialog();
        f.setArguments(extras);
        return f;
    }

    @Override
    public String encryptPin(String src) {
        return PinEncryptor.encryptPin(src);
    }

    @Override
    public String getPinKeyVersion() {
        return PinEncryptor.INSTANCE.getPinKeyVersion();
    }

    @Override
    public String encryptWithSignKey(String data) {
        SignKeyBean signKeyBean = PinEncryptor.signKeyBean;
        // Without a loaded sign key the result is an empty string instead of ciphertext.
        if (signKeyBean == null) {
            return "";
        }
        // The decoded sign key encrypts the data with RSA in ECB mode using OAEP padding with
        // SHA-1 and MGF1.
        return PinEncryptor.encryptRsa(
                PinEncryptor.decodeKey(signKeyBean.getSignKey()),
                data,
                "RSA/ECB/OAEPWithSHA-1AndMGF1Padding");
    }

    @Override
    public String getBalance() {
        String blance = CurrencyConfig.INSTANCE.balance;
        // When no balance has been set, "0.00" is returned so callers always receive a displayable
        // amount.
        if (blance==null){
            return "0.00";
        }else {
           return blance;
        }

    }

    @Override
    public String getLoginToken() {
        return ServiceLocator.get(LoginService.class).getLoginToken();
    }

    @Override
    public String getTermsVersion() {
        return  SPUtils.getInstance().getString("TERMS_VERSION");
    }

    @Override
    public String getFirebaseToken() {
        return   SPUtils.getInstance().getString("FIREBASE_TOKEN");
    }

    /**
     * 校验配置
     *
     * @param callback 接口回调
     */

    @Override
    public void verifyConfig(ResponseCallback callback) {
        ConfigVerifyRepository repository = new ConfigVerifyRepository();
        // The caller's callback is wrapped in a RequestListener, and the repository's response is
        // reported through it.
        repository.sendRequest(new RequestListener(callback));
    }

    @Override
    public String generateRandomKey() {
        // 32 random bytes become 64 lowercase hex characters, two per byte; a byte 0x0f appears as
        // "0f".
        byte[] keyBuffer = new byte[32];
        SP800SecureRandom secureRandom = null;
        try {
            secureRandom = SecureRandomFactory.create();
        } catch (NoSuchAlgorithmException ignored) {}
        secureRandom.nextBytes(keyBuffer);
        return Hex.bytesToStringLowercase(keyBuffer);
    }

    @Override
    public String getLanguage() {
        // Falls back to "English" when nothing is stored under "LANGUAGE".
        return SPUtils.getInstance().getString("LANGUAGE", "English");
    }
}
