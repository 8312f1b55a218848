/*
 * Contract for wrapping a caller-supplied entropy supplier in a new RandomEngine.
 */
package app.crypto.random;

import app.crypto.drbg.RandomEngine;

public interface DerivedEngineFactory {
    RandomEngine createEngine(
        EntropySupplier entropySource);
}
