package app.keyparams;

/** An encoded RSA public key. */
public class RSAKeyParameter extends KeyParameterBase {

    public RSAKeyParameter(byte[] keyBytes) {
        super(keyBytes);
    }
}
