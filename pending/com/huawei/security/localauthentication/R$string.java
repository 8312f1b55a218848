/*
 * Holds a constant resource identifier for the app name string; cannot be instantiated.
 */
package com.huawei.security.localauthentication;

public final class R$string {
    private R$string() {
    }


    public static final int app_name = 2131951860;
}
