/*
 * Fingerprints a DSA public key by hashing y together with the domain values p, q and g, then
 * printing 160 bits of digest output as colon-separated hex pairs. It also converts DSAParams into
 * DsaParameters.
 */
package crypto.fingerprint;

import crypto.asn1.ObjectIdentifier;
import crypto.digestoids.DigestIdentifiers;
import crypto.hash.Digest;
import crypto.keyoids.KeyIdentifiers;
import crypto.params.DsaParameters;

import java.math.BigInteger;
import java.security.interfaces.DSAParams;

import org.bouncycastle.util.d_2;

public final class DsaFingerprint {

    // Only reads the identifiers so their classes get initialized.
    static {
        ObjectIdentifier id_keyIdentifier = KeyIdentifiers.keyIdentifier;
        ObjectIdentifier certificateDigest = DigestIdentifiers.certificateDigest;
        ObjectIdentifier fingerprint = KeyIdentifiers.keyIdentifier;
    }

    /**
     * Returns a colon-separated hex fingerprint of a DSA public key and its domain parameters.
     *
     * @return the fingerprint of the DSA public key in hex.
     */
    public static String computeFingerprint(BigInteger y, DSAParams dsaParams) {
        // The encodings are passed to a_2.d in the order y, p, q, g, and the result is what gets
        // hashed, so reordering the arguments changes every fingerprint.
        byte[] keyIdentifier = org.bouncycastle.util.a_2.d(y.toByteArray(), dsaParams.getP().toByteArray(),
                dsaParams.getQ().toByteArray(), dsaParams.getG().toByteArray());
        int bitLength = 160;

        if (bitLength % 8 != 0) {
            throw new IllegalArgumentException("bitLength must be a multiple of 8");
        }
        Digest digest = new Digest(256);
        digest.update(0, keyIdentifier.length, keyIdentifier);
        // 160 bits gives 20 output bytes, so the string holds 20 hex pairs and 19 colons, 59
        // characters in all.
        final int len = bitLength / 8;
        byte[] fpInByte = new byte[len];
        digest.doFinal(0, fpInByte.length, fpInByte);

        StringBuffer fingerprint = new StringBuffer();
        for (int i = 0; i != fpInByte.length; i++) {
            if (i > 0) {
                fingerprint.append(":");
            }
            char[] hex = d_2.a;
            // Each byte is split into its high and low four bits, each used as an index into
            // d_2.a: byte 0xA7 looks up entry 10, then entry 7; the >>> and & 0x0f keep a negative
            // byte's sign bits out of the index.
            fingerprint.append(hex[(fpInByte[i] >>> 4) & 0x0f]);
            fingerprint.append(hex[fpInByte[i] & 0x0f]);
        }

        return fingerprint.toString();
    }

    public static DsaParameters toDomainParameters(DSAParams dsaParams) {
        // A null argument gives null instead of throwing.
        if (dsaParams != null) {
            return new DsaParameters(dsaParams.getP(), dsaParams.getQ(), dsaParams.getG());
        }

        return null;
    }
}
