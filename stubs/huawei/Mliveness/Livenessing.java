// Stand-in for huawei.Mliveness.Livenessing, the native liveness engine of the HMS ML Kit liveness
// SDK (not served). Only the member the app calls; there is no native engine to release.
package huawei.Mliveness;

public final class Livenessing {
    private Livenessing() {
    }

    public static void release() {
    }
}
