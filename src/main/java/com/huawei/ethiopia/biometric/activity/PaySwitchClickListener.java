/*
 * Click listener that opens the biometric pay-way screen by routing to its path.
 */
package com.huawei.ethiopia.biometric.activity;

import android.view.View;

import app.route.Router;

public final class PaySwitchClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        Router.route(null, "/biometricModule/biometricPaySwitch", null, null);
    }
}
