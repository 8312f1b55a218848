package com.huawei.payment.checkout.launchpin;

/**
 * The one place where a screen that opens the PIN pay screen ({@link LaunchPinPayActivity}) leaves
 * its callback before routing there; the PIN pay result's handler reads it back. A later launch
 * replaces it.
 */
public final class LaunchPinManager {

    private static final LaunchPinManager INSTANCE = new LaunchPinManager();

    public PinLauncher.Callback<?> callback;

    private LaunchPinManager() {
    }

    public static LaunchPinManager getInstance() {
        return INSTANCE;
    }
}
