/*
 * Holds integer identifiers for animation resources as constants; the class itself cannot be
 * instantiated.
 */
package com.huawei.biometric;

public final class R$anim {
    public static final int cycle = 2130772009;
    public static final int shake = 2130772033;

    private R$anim() {
    }
}
