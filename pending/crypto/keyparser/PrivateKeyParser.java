/*
 * Turns a decoded private-key structure into a key parameter object, choosing the key type from
 * the algorithm identifier in dateRangePopup.privateKeyAlgorithm. The checks run in a fixed order:
 * family membership first, then exact matches for tree digest, short array, hash-based signature,
 * XMSS and XMSS^MT keys. Most branches unwrap the private key as an octet string, while the two
 * XMSS branches read a structured sequence and fill builders from it. An identifier matching no
 * branch ends in a RuntimeException.
 */
package crypto.keyparser;

import crypto.asn1.Asn1Object;
import crypto.asn1.Asn1Sequence;
import crypto.asn1.BitString;
import crypto.asn1.ObjectIdentifier;
import crypto.asn1.OctetString;
import crypto.categorykeys.SecurityCategoryKey;
import crypto.digest.PqcAlgorithms;
import crypto.lms.MultiTreePrivateKey;
import crypto.lms.SingleTreePrivateKey;
import crypto.lms.SingleTreePublicKey;
import crypto.math.FieldMath;
import crypto.params.AsymmetricKeyParameter;
import crypto.pkcs.DateRangePopup;
import crypto.pkcs.PkcsIdentifiers;
import crypto.pqc.asn1.PqcIdentifiers;
import crypto.pqc.asn1.TreeDigestParams;
import crypto.pqc.asn1.XmssKeyParams;
import crypto.pqc.asn1.XmssMtKeyParams;
import crypto.pqc.asn1.XmssMtPrivateKeyStructure;
import crypto.pqc.asn1.XmssPrivateKeyStructure;
import crypto.shortkeys.ShortArrayKey;
import crypto.treekeys.TreeDigestKey;
import crypto.x509.AlgorithmIdentifier;
import crypto.xmss.XmssMtParams;
import crypto.xmss.XmssMtPrivateKey;
import crypto.xmss.XmssParams;
import crypto.xmss.XmssUtil;

import java.io.IOException;

import org.bouncycastle.pqc.crypto.xmss.BDS;
import org.bouncycastle.pqc.crypto.xmss.BDSStateMap;
import org.bouncycastle.pqc.crypto.xmss.h_2;

public final class PrivateKeyParser {

    public static AsymmetricKeyParameter parsePrivateKey(DateRangePopup dateRangePopup) throws IOException {
        ObjectIdentifier objectIdentifier = dateRangePopup.privateKeyAlgorithm.algorithm;

        // True for any identifier that lies below the family identifier
        String familyId = PqcAlgorithms.categoryFamily.id;
        String id = objectIdentifier.id;
        boolean inFamily = id.length() > familyId.length() && id.charAt(familyId.length()) == '.' && id.startsWith(familyId);
        AlgorithmIdentifier algorithm = dateRangePopup.privateKeyAlgorithm;

        if (inFamily) {
            OctetString octet = OctetString.getInstance(dateRangePopup.parsePrivateKey());
            // The category is looked up by the exact identifier; an identifier inside the family
            // with no entry unboxes null and throws NullPointerException.
            int securityCategory = (Integer) KeyParserUtils.securityCategories.get(algorithm.algorithm);
            return new SecurityCategoryKey(securityCategory, octet.octets);
        } else if (objectIdentifier.matches(PqcAlgorithms.treeDigestAlgorithm)) {
            byte[] keyEnc = OctetString.getInstance(dateRangePopup.parsePrivateKey()).octets;

            // The tree digest parameters decide the name handed to TreeDigestKey; the key bytes
            // are kept exactly as encoded.
            String curveName = KeyParserUtils.treeAlgorithmName(TreeDigestParams.getInstance(algorithm.parameters));

            return new TreeDigestKey(curveName, keyEnc);
        } else if (objectIdentifier.matches(PqcAlgorithms.shortArrayAlgorithm)) {
            byte[] keyEnc = OctetString.getInstance(dateRangePopup.parsePrivateKey()).octets;
            // Two bytes make one value, so an odd trailing byte is dropped: 5 bytes give 2 shorts.
            short[] t = new short[(keyEnc.length / 2)];

            for (int i = 0; i != t.length; i++) {
                // Pairs are little-endian: bytes 0x34, 0x12 give 0x34 | 0x1200 = 0x1234. Only the
                // low byte is masked; a negative high byte's sign bits land above bit 15 and the
                // short cast drops them.
                t[i] = (short) ((keyEnc[2 * i] & 0xff) | (keyEnc[2 * i + 1] << 8));
            }

            return new ShortArrayKey(t);
        } else if (objectIdentifier.matches(PkcsIdentifiers.hashBasedSignature)) {
            byte[] keyEnc = OctetString.getInstance(dateRangePopup.parsePrivateKey()).octets;

            // The int FieldMath.readInt takes from offset 0 picks the layout: 1 means a
            // single-tree key, any other value a multi-tree key.
            boolean arg = FieldMath.readInt(0, keyEnc) == 1;
            if (arg) {
                BitString publicKey = dateRangePopup.publicKey;

                // When the structure also carries a public key, its bytes are decoded and attached
                // to the single-tree key; without one the private key is returned alone.
                if (publicKey != null) {
                    byte[] encodedParams = publicKey.getBytes();
                    byte[] encKey = org.bouncycastle.util.a_2.e(keyEnc.length, keyEnc);
                    byte[] encParams = org.bouncycastle.util.a_2.e(encodedParams.length, encodedParams);

                    SingleTreePrivateKey pub = SingleTreePrivateKey.getInstance(encKey);
                    pub.publicKey = SingleTreePublicKey.getInstance(encParams);

                    return pub;
                }

                return SingleTreePrivateKey.getInstance(org.bouncycastle.util.a_2.e(keyEnc.length, keyEnc));
            } else {
                return MultiTreePrivateKey.getInstance(org.bouncycastle.util.a_2.e(keyEnc.length, keyEnc));
            }
        } else if (objectIdentifier.matches(PqcAlgorithms.xmss)) {
            // Height and tree digest identifier come from the algorithm parameters, not from the
            // key bytes.
            XmssKeyParams mtParams = XmssKeyParams.getInstance(algorithm.parameters);

            ObjectIdentifier treeDigestOid = mtParams.treeDigest.algorithm;

            h_2 mtPrivate = null;
            XmssPrivateKeyStructure object = null;
            Asn1Object parsed = dateRangePopup.parsePrivateKey();
            // The parsed value may already be the XMSS structure; any other non-null value is read
            // again as a sequence.
            if ((Object) parsed instanceof XmssPrivateKeyStructure) {
                object = (XmssPrivateKeyStructure) (Object) parsed;
            } else if (parsed != null) {
                object = new XmssPrivateKeyStructure(Asn1Sequence.getInstance(parsed));
            }

            try {
                XmssParams digestProvider = new XmssParams(mtParams.height, KeyParserUtils.digestFor(treeDigestOid));

                h_2.a_2 mtBuilder = new h_2.a_2(digestProvider);
                // Index, both secret seeds, public seed and root are copied into the builder
                // before the key object is built from it.
                mtBuilder.b = object.index;
                mtBuilder.d = XmssUtil.copy(org.bouncycastle.util.a_2.a(object.secretKeySeed));
                mtBuilder.e = XmssUtil.copy(org.bouncycastle.util.a_2.a(object.secretKeyPrf));
                mtBuilder.f = XmssUtil.copy(org.bouncycastle.util.a_2.a(object.publicSeed));
                mtBuilder.g = XmssUtil.copy(org.bouncycastle.util.a_2.a(object.root));

                // Only a structure with a non-zero version has its maxIndex read; for version 0
                // the builder keeps its own value.
                if (object.version != 0) {
                    mtBuilder.c = object.maxIndex;
                }

                byte[] bdsState = org.bouncycastle.util.a_2.a(object.bdsState);

                // A present BDS state is deserialized and bound to the tree digest identifier with
                // withWOTSDigest before joining the builder; an absent one is not set here.
                if (bdsState != null) {
                    BDS bds = (BDS) XmssUtil.deserialize(org.bouncycastle.util.a_2.a(object.bdsState), BDS.class);

                    mtBuilder.h = bds.withWOTSDigest(treeDigestOid);
                }
                mtPrivate = new h_2(mtBuilder);
            } catch (ClassNotFoundException e) {
                throw new IOException("ClassNotFoundException processing BDS state: " + e.getMessage());
            }
            return mtPrivate;
        } else if (objectIdentifier.matches(PqcIdentifiers.xmssMt)) {
            // Same steps as the XMSS branch, with layers added to the parameters and the state
            // deserialized as a BDSStateMap.
            XmssMtKeyParams params = XmssMtKeyParams.getInstance(algorithm.parameters);

            ObjectIdentifier treeDigestOid = params.treeDigest.algorithm;
            try {
                XmssMtPrivateKeyStructure xmss = null;
                Asn1Object parsed = dateRangePopup.parsePrivateKey();
                if ((Object) parsed instanceof XmssMtPrivateKeyStructure) {
                    xmss = (XmssMtPrivateKeyStructure) (Object) parsed;
                } else if (parsed != null) {
                    xmss = new XmssMtPrivateKeyStructure(Asn1Sequence.getInstance(parsed));
                }

                XmssMtParams xParams = new XmssMtParams(params.height, params.layers, KeyParserUtils.digestFor(treeDigestOid));

                XmssMtPrivateKey.Builder xmssBuilder = new XmssMtPrivateKey.Builder(xParams);
                xmssBuilder.index = xmss.index;
                xmssBuilder.secretKeySeed = XmssUtil.copy(org.bouncycastle.util.a_2.a(xmss.secretKeySeed));
                xmssBuilder.secretKeyPrf = XmssUtil.copy(org.bouncycastle.util.a_2.a(xmss.secretKeyPrf));
                xmssBuilder.publicSeed = XmssUtil.copy(org.bouncycastle.util.a_2.a(xmss.publicSeed));
                xmssBuilder.root = XmssUtil.copy(org.bouncycastle.util.a_2.a(xmss.root));

                // Same version rule as for XMSS: maxIndex is read only when the version is
                // non-zero.
                if (xmss.version != 0) {
                    xmssBuilder.maxIndex = xmss.maxIndex;
                }

                byte[] bdsStateEnc = org.bouncycastle.util.a_2.a(xmss.bdsState);

                if (bdsStateEnc != null) {
                    xmssBuilder.withBdsState(((BDSStateMap) XmssUtil.deserialize(org.bouncycastle.util.a_2.a(xmss.bdsState), BDSStateMap.class)).withWOTSDigest(treeDigestOid));
                }

                return new XmssMtPrivateKey(xmssBuilder);
            } catch (ClassNotFoundException e) {
                throw new IOException("ClassNotFoundException processing BDS state: " + e.getMessage());
            }
        }

        // Reached only when none of the identifier tests matched.
        throw new RuntimeException("algorithm identifier in private key not recognised");
    }
}
