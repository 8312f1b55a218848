package app.keyparams;

/**
 * A public key held as its encoded bytes; the subclasses tell the key's algorithm.
 */
public abstract class KeyParameterBase {

    public final byte[] keyBytes;

    protected KeyParameterBase(byte[] keyBytes) {
        this.keyBytes = keyBytes;
    }
}
