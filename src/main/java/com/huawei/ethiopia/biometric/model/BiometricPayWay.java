/*
 * Lists the biometric pay options with numeric ids 0, 1 and 2, each with a display label. The
 * labels are read from app string resources when the enum class is first loaded, so Utils must
 * already hold the application, and later locale changes do not update them.
 */
package com.huawei.ethiopia.biometric.model;

import com.blankj.utilcode.util.Utils;
import com.huawei.ethiopia.biometric.R;

/**
 * The enum {@code BiometricPayWay}
 */
public enum BiometricPayWay {
    NONE(0, Utils.getApp().getString(R.string.none)),
    FACE_ID(1, Utils.getApp().getString(R.string.login_face_id_payment)),
    FINGERPRINT(2, Utils.getApp().getString(R.string.login_fingerprint_id_payment)),
    ;

    private final int id;

    private final String selectWayDisplayText;

    BiometricPayWay(int id, String selectWayDisplayText) {
        this.id = id;
        this.selectWayDisplayText = selectWayDisplayText;
    }

    /**
     * Return id
     *
     * @return id
     */
    public int getId() {
        return id;
    }

    /**
     * Return selectWayDisplayText
     *
     * @return selectWayDisplayText
     */
    public String getSelectWayDisplayText() {
        return selectWayDisplayText;
    }
}
