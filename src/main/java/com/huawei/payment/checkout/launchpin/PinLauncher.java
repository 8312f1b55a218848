package com.huawei.payment.checkout.launchpin;

/**
 * The side of the PIN pay screen ({@link LaunchPinPayActivity}) that a screen opening it holds:
 * the callback the screen leaves for the result, of type T, before it routes there.
 */
public final class PinLauncher {

    private PinLauncher() {
    }

    /**
     * What a screen leaves for the PIN pay result; the result's handler casts it back to the
     * screen's own callback to reach the screen.
     */
    public interface Callback<T> {
    }
}
