package app.keyparams;

/** An encoded DSA public key. */
public class DSAKeyParameter extends KeyParameterBase {

    public DSAKeyParameter(byte[] keyBytes) {
        super(keyBytes);
    }
}
