package app.keyparams;

/** An encoded EC public key. */
public class ECKeyParameter extends KeyParameterBase {

    public ECKeyParameter(byte[] keyBytes) {
        super(keyBytes);
    }
}
