/*
 * Adapts a SecureRandom to EntropyProvider. Each call to get returns a new SeedSource that draws
 * from this one generator.
 */
package app.crypto.random;

import java.security.SecureRandom;

public final class SecureRandomProvider implements EntropyProvider {

    public final SecureRandom random;

    public SecureRandomProvider(SecureRandom sr) {
        random = sr;
    }

    @Override
    public EntropySupplier get(int bitsRequired) {
        return new SeedSource(this, bitsRequired);
    }
}
