/*
 * Builds BlockGenerator instances from one block cipher, a key size fixed at 256 and two byte
 * arrays stored at construction. Each createEngine call supplies only the entropy source.
 */
package app.crypto.random;

import app.crypto.core.BlockCipherEngine;
import app.crypto.drbg.BlockGenerator;
import app.crypto.drbg.RandomEngine;
import app.crypto.engines.DefaultBlockCipher;

public final class BlockEngineFactory implements DerivedEngineFactory {
    public final BlockCipherEngine engine;

    public final int keySize;

    public final byte[] secondBytes;
    public final byte[] firstBytes;

    public BlockEngineFactory(
            DefaultBlockCipher engine,
            byte[] firstBytes,
            byte[] secondBytes) {
        this.engine = engine;
        this.keySize = 256;
        this.firstBytes = firstBytes;
        this.secondBytes = secondBytes;
    }

    @Override
    public final RandomEngine createEngine(
            EntropySupplier entropySource) {
        // The two arrays are passed as secondBytes then firstBytes, the reverse of the
        // constructor's order.
        return new BlockGenerator(engine, keySize, entropySource, secondBytes, firstBytes);
    }
}
