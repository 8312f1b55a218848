/*
 * Builds VariantGenerator instances over one digest engine and two byte arrays held from
 * construction. Each createEngine call pairs them with the entropy supplier it is given.
 */
package app.crypto.random;

import app.crypto.core.DigestEngine;
import app.crypto.digests.DefaultDigest;
import app.crypto.drbg.RandomEngine;
import app.crypto.drbg.VariantGenerator;

public final class VariantEngineFactory implements DerivedEngineFactory {
    public final DigestEngine engine;
    public final byte[] firstBytes;
    public final byte[] secondBytes;

    public VariantEngineFactory(
            DefaultDigest engine,
            byte[] firstBytes,
            byte[] secondBytes) {
        this.engine = engine;
        this.firstBytes = firstBytes;
        this.secondBytes = secondBytes;
    }

    @Override
    public final RandomEngine createEngine(EntropySupplier entropySource) {
        // secondBytes is passed before firstBytes, swapping the constructor's order.
        return new VariantGenerator(engine, entropySource, secondBytes, firstBytes);
    }
}
