package security;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * Source of the SecureRandom instances the app draws request codes and nonces from.
 */
public final class SecureRandomFactory {
    /**
     * Read by callers to make this class initialise before they draw numbers.
     */
    public static int initFlag = 0;

    private SecureRandomFactory() {
    }

    public static SecureRandom create() throws NoSuchAlgorithmException {
        return SecureRandom.getInstance("SHA1PRNG");
    }
}
