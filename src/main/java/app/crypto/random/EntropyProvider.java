/*
 * Hands out an entropy supplier sized for the requested number of bits.
 */
package app.crypto.random;

public interface EntropyProvider {
    EntropySupplier get(int bitsRequired);
}
