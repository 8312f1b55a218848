package app.payway;

import common.BiometricPayStore;

/**
 * The stored biometric pay way as the pay switch screen reads it.
 */
public final class PayWaySettings {
    private PayWaySettings() {
    }

    public static int getPayWayId() {
        return BiometricPayStore.getPayWay();
    }

    public static void resetPayWay() {
        BiometricPayStore.resetPayWay();
    }
}
