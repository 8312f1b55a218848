/*
 * Network request that turns on biometric login for one biometric type, plus static helpers for
 * the preferences that record it. The constructor queues the request parameters, and after success
 * saveToLocal encrypts the credential with the supplied Cipher and stores the ciphertext, the IV
 * and an enabled flag. All keys live in the "biometric_sp_name" store and end in the suffix from
 * buildKeySuffix, so type "00" (read by isFaceLoginOpened) and type "01" (read by
 * isFingerprintLoginOpened) are kept apart for each short code and operator code.
 */
package com.huawei.ethiopia.biometric.repository;

import android.util.Base64;

import app.route.Router;

import com.blankj.utilcode.util.SPUtils;
import com.huawei.ethiopia.componentlib.service.AppService;
import com.huawei.http.BaseRepository;

import common.ByteArrayCodec;
import logging.Logger2;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;

public class BiometricSwitchRepository extends BaseRepository {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Biometric type
     */
    public final String biometricType;
    public final String credential;
    public final Cipher cipher;

    /**
     * The constructor
     *
     * @param biometricType the biometric type
     */
    public BiometricSwitchRepository(String biometricType, String credential, byte[] pinBytes, Cipher cipher) {
        this.biometricType = biometricType;
        this.credential = credential;
        this.cipher = cipher;
        // The parameters are added once, here: the PIN bytes are read as UTF-8 text and passed
        // through AppService.decryptText before being sent, and pinVersion carries
        // AppService.getToken.
        AppService appService = Router.getProvider(AppService.class);
        addParams("credential", credential);
        addParams("biometricType", biometricType);
        addParams("initiatorPin", appService.decryptText(new String(pinBytes, StandardCharsets.UTF_8)));
        addParams("pinVersion", appService.getToken());
    }

    @Override
    public final String getApiPath() {
        return "v1/openBiometricLogin";
    }

    /**
     * Save data to local
     *
     * @param value result
     */
    @Override
    public final void saveToLocal(Object value) {
        Cipher cis = cipher;
        String biometricType = this.biometricType;

        SPUtils biometricSp = SPUtils.getInstance("biometric_sp_name");
        try {
            // doFinal runs before any preference write, so if encryption throws, the catch only
            // logs and none of the three keys change.
            byte[] encryptedInfo = cis.doFinal(credential.getBytes(StandardCharsets.UTF_8));
            String encodeCredential = Base64.encodeToString(encryptedInfo, Base64.NO_WRAP);
            // The IV is stored so that a matching decrypt cipher can be built later; the service
            // reads it back under the same key and suffix.
            byte[] iv = cis.getIV();
            String encodeIv = ByteArrayCodec.encode(iv);
            biometricSp.put("key_open_fingerprint_login" + buildKeySuffix(biometricType), true);
            biometricSp.put("key_fingerprint_login_token" + buildKeySuffix(biometricType), encodeCredential, false);
            biometricSp.put("key_fingerprint_login_iv" + buildKeySuffix(biometricType), encodeIv, false);
        } catch (Exception e) {
            Logger2.error("BiometricSwitchRepository", "saveToLocal: " + e.getMessage());
        }
    }

    /**
     * Clear biometric pref
     *
     * @param biometricType biometricType
     */
    public static void clearBiometricPrefs(String biometricType) {
        // Only the keys under the current short code and operator code are removed; entries
        // written under other codes stay.
        SPUtils.getInstance("biometric_sp_name").remove("key_open_fingerprint_login" +
                BiometricSwitchRepository.buildKeySuffix(biometricType));
        SPUtils.getInstance("biometric_sp_name").remove("key_fingerprint_login_token" +
                BiometricSwitchRepository.buildKeySuffix(biometricType));
        SPUtils.getInstance("biometric_sp_name").remove("key_fingerprint_login_iv" +
                BiometricSwitchRepository.buildKeySuffix(biometricType));
    }

    /**
     * Build the preference key suffix from the biometric type and the app service codes
     *
     * @return string
     */
    public static String buildKeySuffix(String biometricType) {
        AppService appService = Router.getProvider(AppService.class);
        // Example: type "01" with short code "123" and operator code "45" gives "_01_123_45".
        return "_" + biometricType + "_" + appService.getShortCode() + "_" + appService.getOperatorCode();
    }

    /**
     * Is Face Login Opened
     *
     * @return the boolean of face login
     */
    public static boolean isFaceLoginOpened() {
        return SPUtils.getInstance("biometric_sp_name").getBoolean("key_open_fingerprint_login" + buildKeySuffix("00"), false);
    }

    /**
     * Is Fingerprint Login Opened
     *
     * @return the boolean of fingerprint login
     */
    public static boolean isFingerprintLoginOpened() {
        return SPUtils.getInstance("biometric_sp_name").getBoolean("key_open_fingerprint_login" + buildKeySuffix("01"), false);
    }

}
