/*
 * Lists three login ways, each with a login label, an icon resource and a selection label. All
 * text is read through Utils.getApp() when the enum class is first initialised. The app must
 * therefore be set up before any constant is touched, and the strings keep the language that was
 * current at that moment even if the locale changes later.
 */
package com.huawei.ethiopia.login.model;

import com.blankj.utilcode.util.Utils;
import com.huawei.ethiopia.login.R;

/**
 * @description: 登录方式
 */
public enum LoginWay {
    FACE(Utils.getApp().getString(R.string.login_login_with_face_id), R.mipmap.login_ic_face_id_login, Utils.getApp().getString(R.string.login_log_in_with_face_id)),
    FINGERPRINT(Utils.getApp().getString(R.string.login_login_with_fingerprint), R.mipmap.login_ic_fingerprint_login, Utils.getApp().getString(R.string.login_Log_in_with_Fingerprint)),
    /**
     * PIN is the only constant whose login label is not read from a string resource.
     */
    PIN("", R.mipmap.login_ic_pin_login, Utils.getApp().getString(R.string.login_Log_in_with_PIN));
    
    private final String loginWayDisplayText;
    private final String selectWayDisplayText;
    private final int icon;

    /**
     * The parameter order (text, icon, text) differs from the field order, and the second string
     * goes to selectWayDisplayText.
     */
    LoginWay(String loginWayDisplayText, int icon, String selectWayDisplayText) {
        this.loginWayDisplayText = loginWayDisplayText;
        this.selectWayDisplayText = selectWayDisplayText;
        this.icon = icon;
    }

    public int getIcon() {
        return this.icon;
    }

    public String getLoginWayDisplayText() {
        return this.loginWayDisplayText;
    }

    public String getSelectWayDisplayText() {
        return this.selectWayDisplayText;
    }
}
