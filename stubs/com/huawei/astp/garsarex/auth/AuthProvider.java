// Stand-in for the host's sign-in service (the auth provider of the mini-app environment), which the
// first commit does not hold and no registry serves. GetAuthCodeAction and GetOpenUserInfoAction hand it
// the app info with its clientId; with no signed-in host account here, both calls report a failure.
package com.huawei.astp.garsarex.auth;

import app.garsarex.bridge.AuthResultCallback;

public final class AuthProvider {
    private AuthProvider() {
    }

    public static void getAuthCode(String params, AuthResultCallback callback) {
        callback.onFail(-1, "sign-in service not available");
    }

    public static void getOpenUserInfo(String params, AuthResultCallback callback) {
        callback.onFail(-1, "sign-in service not available");
    }
}
