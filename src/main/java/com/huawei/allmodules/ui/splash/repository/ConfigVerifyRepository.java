/*
 * Sends the stored terms version and the current sign and PIN key versions to v1/configVerify,
 * then handles the response. Each response is cached, a non-empty external key is encrypted and
 * stored, and terms handling either posts the response as a sticky EventBus event or records the
 * newest terms version and URL. The PIN and sign keys are replaced only when the server reports a
 * strictly newer version; each is saved as encrypted JSON and committed synchronously.
 */
package com.huawei.allmodules.ui.splash.repository;

import app.config.cache.BasicConfigCache;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.baselibs2.bean.PinKeyBean;
import com.huawei.baselibs2.bean.SignKeyBean;
import com.huawei.payment.http.response.ConfigVerifyResp;
import com.huawei.http.BaseRepository;

import crypto.StorageCipher;
import pin.PinKeyManager;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * @Description 配置信息校验
 *
 */
public class ConfigVerifyRepository extends BaseRepository<ConfigVerifyResp, ConfigVerifyResp> {
    public ConfigVerifyRepository() {
        addParams("termsVersion", SPUtils.getInstance().getString("TERMS_VERSION"));
        // PinKeyManager's key beans are dereferenced here, so they must be non-null before this
        // repository is built.
        addParams("signKeyVersion", PinKeyManager.signKeyBean.getSignKeyVersion());
        addParams("pinKeyVersion", PinKeyManager.pinKeyBean.getPinKeyVersion());
    }

    @Override
    public final String getApiPath() {
        return  "v1/configVerify";
    }

    @Override
    public final void saveToLocal(ConfigVerifyResp data) {
        ConfigVerifyResp responseBean = data;
        super.saveToLocal(data);
        if (responseBean != null) {
            BasicConfigCache.INSTANCE.configVerify = responseBean;
            String externalKey = responseBean.getExternalKey();
            if (!TextUtils.isEmpty(externalKey)) {
                String aesData = StorageCipher.INSTANCE.encrypt(externalKey);
                SPUtils.getInstance().put("externalKey", aesData, false);
            }
            final String confirmTermsAndConditions = responseBean.getConfirmTermsAndConditions();
            // Boolean.parseBoolean is true only for "true" in any case; null or any other text
            // takes the else branch.
            if (Boolean.parseBoolean(confirmTermsAndConditions)) {
                //确认条款和条件
                EventBus.getDefault().postSticky(responseBean);
            } else {
                //条款版本号
                SPUtils.getInstance().put("TERMS_VERSION", responseBean.getNewestTermsVersion(), false);
                //条款url
                SPUtils.getInstance().put("TERMS_URL", responseBean.getNewestTermsUrl(), false);
            }
            //PIN密钥
            String latestPinKeyVersion = responseBean.getNewestPinKeyVersion();
            // All-digit versions are compared as numbers, e.g. "10" beats "9"; others by characters.
            if (!TextUtils.isEmpty(latestPinKeyVersion) && compareVersion(latestPinKeyVersion, PinKeyManager.pinKeyBean.getPinKeyVersion()) > 0) {
                // The bean pairs the new version with its key, is serialized to JSON, encrypted,
                // and written with commit set to true so the write finishes before continuing.
                PinKeyBean pinKeyBean = new PinKeyBean(responseBean.getNewestPinKeyVersion(),
                        responseBean.getPinKey());
                String pinKey = GsonUtils.toJson(pinKeyBean);
                pinKey = StorageCipher.INSTANCE.encrypt(pinKey);
                SPUtils.getInstance().put("PIN_KEY", pinKey, true);
            }
            //签名密钥
            String latestSignKeyVersion = responseBean.getNewestSignKeyVersion();
            // Same rule as the PIN key: empty or not strictly newer versions leave the stored sign
            // key untouched.
            if (!TextUtils.isEmpty(latestSignKeyVersion) && compareVersion(latestSignKeyVersion, PinKeyManager.signKeyBean.getSignKeyVersion()) > 0) {
                SignKeyBean keyBean = new SignKeyBean(responseBean.getNewestSignKeyVersion(),
                        responseBean.getSignKey());
                String key = GsonUtils.toJson(keyBean);
                key = StorageCipher.INSTANCE.encrypt(key);
                SPUtils.getInstance().put("SIGN_KEY", key, true);
            }
        }
    }

    /**
     * Digit-only strings lose leading zeros, then the longer one is larger and equal lengths
     * compare by characters, which matches numeric order: "007" against "10" gives "7" and "10",
     * lengths 1 and 2, result -1. Both "0" and "00" become empty and compare equal. Otherwise
     * plain String.compareTo is used.
     */
    private static int compareVersion(String a, String b) {
        if (TextUtils.isDigitsOnly(a) && TextUtils.isDigitsOnly(b)) {
            String x = a.replaceFirst("^0+", "");
            String y = b.replaceFirst("^0+", "");
            if (x.length() != y.length()) {
                return x.length() - y.length();
            }
            return x.compareTo(y);
        }
        return a.compareTo(b);
    }
}
