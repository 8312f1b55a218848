package com.huawei.baselibs2.utils.random;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.Provider;
import java.security.ProviderException;
import java.security.SecureRandomSpi;

/**
 * Security provider of the "DevRandomSeed" SecureRandom: bytes read straight from the kernel's
 * random device, used to seed the app's DRBG.
 */
public final class HRIProvider extends Provider {

    public static final String NAME = "HRI";

    public static final String ALGORITHM = "DevRandomSeed";

    public HRIProvider() {
        super(NAME, 1.0, "HRI provider (" + ALGORITHM + " SecureRandom)");
        put("SecureRandom." + ALGORITHM, DevRandomSeed.class.getName());
    }

    /**
     * Reads /dev/urandom for every request; a seed set by the caller is ignored, since the
     * device mixes its own entropy.
     */
    public static final class DevRandomSeed extends SecureRandomSpi {

        private static final String DEVICE = "/dev/urandom";

        public DevRandomSeed() {
        }

        @Override
        protected void engineSetSeed(byte[] seed) {
        }

        @Override
        protected void engineNextBytes(byte[] bytes) {
            try (InputStream in = new FileInputStream(DEVICE)) {
                int off = 0;
                while (off < bytes.length) {
                    int n = in.read(bytes, off, bytes.length - off);
                    if (n < 0) {
                        throw new ProviderException("end of " + DEVICE);
                    }
                    off += n;
                }
            } catch (IOException e) {
                throw new ProviderException("cannot read " + DEVICE, e);
            }
        }

        @Override
        protected byte[] engineGenerateSeed(int numBytes) {
            byte[] seed = new byte[numBytes];
            engineNextBytes(seed);
            return seed;
        }
    }
}
