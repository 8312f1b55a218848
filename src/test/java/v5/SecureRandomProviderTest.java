/*
 * Checks that SecureRandomProvider.getSecureRandom returns the same SP800SecureRandom on each
 * call, and that two 32-byte draws from it differ from each other and from all zeros.
 */
package v5;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.util.Arrays;

import org.bouncycastle.crypto.prng.SP800SecureRandom;
import org.junit.Test;

public class SecureRandomProviderTest {

    @Test
    public void oneSeededDrbgServesEveryCallWithFreshBytes() throws Exception {
        SP800SecureRandom random = SecureRandomProvider.getSecureRandom();
        assertSame(random, SecureRandomProvider.getSecureRandom());
        byte[] first = new byte[32];
        byte[] second = new byte[32];
        random.nextBytes(first);
        random.nextBytes(second);
        assertFalse(Arrays.equals(first, second));
        assertFalse(Arrays.equals(new byte[32], first));
    }
}
