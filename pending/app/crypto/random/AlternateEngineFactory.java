/*
 * Builds AlternateGenerator instances that share one MAC engine and two byte arrays fixed at
 * construction. Only the entropy supplier changes from one createEngine call to the next.
 */
package app.crypto.random;

import app.crypto.core.MacEngine;
import app.crypto.drbg.AlternateGenerator;
import app.crypto.drbg.RandomEngine;
import app.crypto.macs.DefaultMac;

public final class AlternateEngineFactory implements DerivedEngineFactory {
    public final MacEngine engine;

    public final byte[] firstBytes;
    public final byte[] secondBytes;

    public AlternateEngineFactory(
            DefaultMac engine,
            byte[] firstBytes,
            byte[] secondBytes) {
        this.engine = engine;
        this.firstBytes = firstBytes;
        this.secondBytes = secondBytes;
    }

    @Override
    public RandomEngine createEngine(EntropySupplier entropySource) {
        // secondBytes becomes the key and firstBytes the nonce, which reverses the constructor's
        // argument order.
        byte[] derivedKey = secondBytes;
        byte[] derivedNonce = firstBytes;
        return new AlternateGenerator(engine, entropySource, derivedKey, derivedNonce);
    }
}
