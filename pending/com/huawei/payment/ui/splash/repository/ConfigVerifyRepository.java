/*
 * Reports the locally held terms, sign-key and PIN-key versions to "v1/configVerify". From the
 * response it stores an encrypted external key, either hands terms confirmation off or records the
 * newest terms, and replaces the stored PIN or sign key when the server reports a newer version.
 */
package com.huawei.payment.ui.splash.repository;

import android.text.TextUtils;

import security.PinEncryptor;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.baselibs2.bean.PinKeyBean;
import com.huawei.baselibs2.bean.SignKeyBean;
import com.huawei.payment.http.response.ConfigVerifyResp;
import com.huawei.http.BaseHttpRepository;

import crypto.CryptoHelper;

public class ConfigVerifyRepository extends BaseHttpRepository {
    public ConfigVerifyRepository() {
        super();
        addParams("termsVersion", SPUtils.getInstance().getString("TERMS_VERSION"));
        // PinEncryptor.signKeyBean and pinKeyBean are dereferenced directly, so both must be set
        // before this constructor runs.
        addParams("signKeyVersion", PinEncryptor.signKeyBean.getSignKeyVersion());
        addParams("pinKeyVersion", PinEncryptor.pinKeyBean.getPinKeyVersion());
    }

    @Override
    public String getApiPath() {
        return "v1/configVerify";
    }

    @Override
    public void saveToLocal(Object t) {
        ConfigVerifyResp configVerifyResp = (ConfigVerifyResp) t;
        super.saveToLocal(configVerifyResp);
        if (configVerifyResp != null) {
            String externalKey = configVerifyResp.getExternalKey();
            if (!TextUtils.isEmpty(externalKey)) {
                SPUtils.getInstance().put(
                        "externalKey", CryptoHelper.INSTANCE.encrypt(externalKey)
                );
            }

            // Boolean.parseBoolean is true only for "true", ignoring case, so null or any other
            // text stores the newest terms instead.
            if (Boolean.parseBoolean(configVerifyResp.getConfirmTermsAndConditions())) {
                vg.c_2.b().h(configVerifyResp);
            } else {
                SPUtils.getInstance().put("TERMS_VERSION",
                        configVerifyResp.getNewestTermsVersion());

                SPUtils.getInstance().put("TERMS_URL",
                        configVerifyResp.getNewestTermsUrl());
            }

            String newestPinKeyVersion = configVerifyResp.getNewestPinKeyVersion();
            if (!TextUtils.isEmpty(newestPinKeyVersion)) {
                // String.compareTo orders the versions character by character; the key is stored
                // only when the new version sorts after the one PinEncryptor holds.
                if (newestPinKeyVersion.compareTo(PinEncryptor.pinKeyBean.getPinKeyVersion()) > 0) {
                    PinKeyBean pinKeyBean = new PinKeyBean(configVerifyResp.getNewestPinKeyVersion(),
                            configVerifyResp.getPinKey());
                    // Stored as encrypted JSON, with the true flag making SPUtils commit
                    // synchronously; PinEncryptor.pinKeyBean itself is not changed here.
                    SPUtils.getInstance().put("PIN_KEY",
                            CryptoHelper.INSTANCE.encrypt(GsonUtils.toJson(pinKeyBean)), true);
                }
            }

            String newestSignKeyVersion = configVerifyResp.getNewestSignKeyVersion();
            if (!TextUtils.isEmpty(newestSignKeyVersion)) {
                // Same rule as the PIN key, applied to the sign key.
                if (newestSignKeyVersion.compareTo(PinEncryptor.signKeyBean.getSignKeyVersion())
                        > 0) {
                    SignKeyBean signKeyBean = new SignKeyBean(configVerifyResp.getNewestSignKeyVersion(),
                            configVerifyResp.getSignKey());
                    SPUtils.getInstance().put("SIGN_KEY",
                            CryptoHelper.INSTANCE.encrypt(GsonUtils.toJson(signKeyBean)), true);
                }
            }
        }
    }
}
