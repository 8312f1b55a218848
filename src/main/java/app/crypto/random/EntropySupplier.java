/*
 * Source of seed bytes, with getSeedLength reporting the length it was built for.
 */
package app.crypto.random;

public interface EntropySupplier {
    byte[] getSeed();
    int getSeedLength();
}
