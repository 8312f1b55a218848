package v5;

import com.huawei.baselibs2.utils.random.HRIProvider;

import logging.Logger2;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.Security;

import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.prng.SP800SecureRandom;
import org.bouncycastle.crypto.prng.SP800SecureRandomBuilder;

public final class SecureRandomProvider {

    static {
        // Runs when the outer class loads, which is before DrbgHolder is first touched, so
        // DevRandomSeed can be resolved.
        Security.addProvider(new HRIProvider());
    }

    public static SP800SecureRandom getSecureRandom() throws NoSuchAlgorithmException {
        SP800SecureRandom instance = DrbgHolder.drbg;
        // Holder initialisation runs once, so a missing seed algorithm makes every call throw; it
        // is never retried.
        if (instance == null) {
            throw new NoSuchAlgorithmException();
        }
        return instance;
    }

    public static final int DEFAULT_FLAG = 0;

    // Lazily builds the DRBG on first access; stays null if the seed provider is unavailable.
    public static final class DrbgHolder {
        public static final SP800SecureRandom drbg;
        static {
            SP800SecureRandom drbg1;
            try {
                SecureRandom random = SecureRandom.getInstance("DevRandomSeed");
                AESEngine entropy = new AESEngine();
                // A 32-byte nonce is drawn from the same seed source.
                byte[] nonce = random.generateSeed(32);
                // 384 entropy bits per seed; CTR DRBG over the cipher with a 256-bit key, no
                // personalization string, no prediction resistance.
                drbg1 = new SP800SecureRandomBuilder(random, false).setEntropyBitsRequired(384)
                        .buildCTR(entropy, 256, nonce, false);
            } catch (NoSuchAlgorithmException e) {
                drbg1 = null;
                Logger2.error("drbg error");
            }
            drbg = drbg1;
        }

    }

}
