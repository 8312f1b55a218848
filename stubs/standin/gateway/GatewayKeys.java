// Stands in for the payment gateway (see GatewayServer): the server's RSA key pairs. The public
// halves go to the app through configVerify (signKey / pinKey with their versions), the private
// halves open what the app encrypts under them (the signing nonce, PINs).
package standin.gateway;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.util.Base64;

import javax.crypto.Cipher;

public final class GatewayKeys {
    /** The cipher the app uses for both keys (RequestSignInterceptor, PinKeyManager). */
    public static final String TRANSFORMATION = "RSA/ECB/OAEPWithSHA-1AndMGF1Padding";

    public final String signKeyVersion;
    public final String pinKeyVersion;
    private final KeyPair signKey;
    private final KeyPair pinKey;

    public GatewayKeys(String signKeyVersion, String pinKeyVersion) {
        this.signKeyVersion = signKeyVersion;
        this.pinKeyVersion = pinKeyVersion;
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            signKey = generator.generateKeyPair();
            pinKey = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** X.509 public sign key, Base64, as configVerify sends it. */
    public String signPublicKey() {
        return Base64.getEncoder().encodeToString(signKey.getPublic().getEncoded());
    }

    public String pinPublicKey() {
        return Base64.getEncoder().encodeToString(pinKey.getPublic().getEncoded());
    }

    /** Opens a value the app encrypted under the sign key; null when it is not one. */
    public String openWithSignKey(String base64) {
        return open(signKey.getPrivate(), base64);
    }

    /** Opens a PIN the app encrypted under the PIN key; null when it is not one. */
    public String openWithPinKey(String base64) {
        return open(pinKey.getPrivate(), base64);
    }

    private static String open(PrivateKey key, String base64) {
        if (base64 == null || base64.isEmpty()) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] clear = cipher.doFinal(Base64.getMimeDecoder().decode(base64));
            return new String(clear, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }
}
