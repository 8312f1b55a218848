/*
 * Produces seed bytes for a requested bit count from its provider's SecureRandom.
 */
package app.crypto.random;

import java.security.SecureRandom;

import org.bouncycastle.crypto.prng.SP800SecureRandom;
import org.bouncycastle.crypto.prng.X931SecureRandom;

public final class SeedSource implements EntropySupplier {
    public final SecureRandomProvider owner;
    public final int bits;

    public SeedSource(
            SecureRandomProvider owner,
            int bits) {
        this.owner = owner;
        this.bits = bits;
    }

    @Override
    public final byte[] getSeed() {
        SecureRandom random = owner.random;
        byte[] seed;
        // Bouncy Castle's deterministic generators are read with nextBytes, and any other
        // SecureRandom uses generateSeed.
        if (random instanceof SP800SecureRandom || random instanceof X931SecureRandom) {
            // Bits round up to whole bytes: 256 bits gives 32 bytes, and 257 gives 33.
            seed = new byte[(bits + 7) / 8];
            random.nextBytes(seed);
        } else {
            seed = random.generateSeed((bits + 7) / 8);
        }
        return seed;
    }

    @Override
    public final int getSeedLength() {
        // Reports bits, not the byte length of getSeed.
        return bits;
    }
}
