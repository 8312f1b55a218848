package app.keyparams;

/** An encoded DH public key. */
public class DHKeyParameter extends KeyParameterBase {

    public DHKeyParameter(byte[] keyBytes) {
        super(keyBytes);
    }
}
