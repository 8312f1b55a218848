// Stands in for the payment gateway (see GatewayServer): the server's RSA key pairs. The public
// halves go to the app through configVerify (signKey / pinKey with their versions), the private
// halves open what the app encrypts under them (the signing nonce, PINs). The gateway also holds
// the private half of the key built into the app (keys.DefaultKeyProvider, version 01), which the
// app uses until a start has stored newer keys that configVerify handed out. A key handed out
// under the built-in version is the built-in key, so one version names one key: the PIN key is
// handed out under 01, the version the set-PIN and staff screens send as it is.
package standin.gateway;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

public final class GatewayKeys {
    /** The cipher the app uses for both keys (RequestSignInterceptor, PinKeyManager). */
    public static final String TRANSFORMATION = "RSA/ECB/OAEPWithSHA-1AndMGF1Padding";

    /** Version of the sign and PIN key built into the app (keys.DefaultKeyProvider). */
    public static final String BUILT_IN_VERSION = "01";
    /** The private half of the app's built-in key (PKCS#8, Base64). */
    private static final String BUILT_IN_PRIVATE_KEY = "MIIEvgIBADANBgkqhkiG9w0BAQEFAASCBKgwggSkAgEAAoIBAQDFcVllIlmog/JKVoUmSolA4PLwYXWrM1kZsmMUQHKCxhzKPmTMNS4rLtWd8LSc1oN8yndNXVoPmxtP2xYi2KFwPLzdef8DGf9+G97KWV514psrudzJ+oIeeXyagPX90d/cnbFf6udCe7C35lBL3qr0rNDNCM7ZQUriNhokchiD8QCQM/AD3wNuD5P0lcpWjflyzUNb5foBeNdQvY66WMo/AwRGfA+SVNcbsfVwqW/kBcUK7xg0Ci/rAJSCknd5QNjwlWcV4TV6l9ybCcsGiisYSoahRUTi/ndzsGDClHzgHyHYWLu/K6IS9g71/TPsrVKO0iqWOPlKb0THtmamAV7nAgMBAAECggEAA16WRBxKGo7UwUYEb2i18YCAspQQWihQUWHOG+o5pXxCCmD2fx9fgDBNbKy8yp6yj3eiOLlYZx5ZPEJbnRDpE9H8ZEhZ/MLZP8qz+DV+hHnvZEU2c4bSexQWQG531oU1ZGJORMM17SGHimK/rg4SCRjqe05tmmhpRlEC58W/1siQizjyJRDVBkVenX0KDlhFD23Z1iy72U9pT+SgY9jiro3q1pBD7bwgHqs0eNQcHnMxSyLrdQVjkt12DHQ8UJaSZLy3yQfXiHW+HQFlUtl8n1MzEnzdKL6S8wZCLI4GfbkUXODX+IOa/bDjblqd+BceittoZ+wD9b5J/A/iusp0SQKBgQD7MERG4auM3HkqEYRSNwuaHslXum1VCKTzihvDEqk8OSbh++pGHGAMJzRfQ92lDPta+LH5lOIxp/qQsVlqZWiN0939jMHI4YOlG3bDwUt8tyH3HrWCVgL5ds4wpZDYw7gsunGB90UabTB/oK4jnPxsqb/Yhpo1+rZuS40pXvrIQwKBgQDJOYibj5WSb/K/sFVLAjwK1nBjLBUSHGjz3Af69cXuOHi0aS9IfwBeaLGUExeiGYtfTatXukQkQ+X9XL/jlxd40eiR6TZQs7scnLDOpSlZ/nLLWvHwBsgYF3xRaTCXctu9DDsyzKxoBnUXsp7fjwqTwq8E4aWoIN9zwH+12NqGjQKBgQDXH0QqLFUeYyeFptDbFHdkO9+VuXyvKaMTTAFwtIepowyw122RM/XyEpVgzR+Cnjaad4j8xcxeWI1X4/s/CrBbXsqsviKsZq629WlmRyHeInz9RhiPEhikC2KU+QavDheqftZ9RwawljjF5ReeOnFYopxB1S0284vPs/amKsi+PwKBgQCSTr3P9cdYEQOccrahcj971c0jnnK3l2aMIKjAxSCkA/Vnn68cdBMtkcvEEVm2qAIZSlzRzYIsKB46aMywyzPqyhzisoGmjff3Zsp7hcUaRRLsXvTYg+XK9pCSlPwasg2pWBJW7lBQ1pkeoOY5QET9iKk+0F5lb3lpLUbuTn0dJQKBgHUmtj1NlMZ7cvi8BCRoVzItueoBYXqtm6ZJEw92x7m3RT7SqCrB30VR4QbI/HNqzLEpdaQOlcTsOkeCuHKYK7NQY7a4pdWxHrx7xAPSfRsQVkG5q4GWKP+8pGvd3ikbWHzWvE0T74JA0hDhxcdiwv1+7Z0fy+5MLk5uBO9Q/y7R";

    public final String signKeyVersion;
    public final String pinKeyVersion;
    private final KeyPair signKey;
    private final KeyPair pinKey;
    /** Private keys by version: the ones handed out and the app's built-in one. */
    private final Map<String, PrivateKey> signKeys = new HashMap<>();
    private final Map<String, PrivateKey> pinKeys = new HashMap<>();

    public GatewayKeys(String signKeyVersion, String pinKeyVersion) {
        this.signKeyVersion = signKeyVersion;
        this.pinKeyVersion = pinKeyVersion;
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            KeyFactory factory = KeyFactory.getInstance("RSA");
            RSAPrivateCrtKey builtIn = (RSAPrivateCrtKey) factory.generatePrivate(
                    new PKCS8EncodedKeySpec(Base64.getDecoder().decode(BUILT_IN_PRIVATE_KEY)));
            KeyPair builtInPair = new KeyPair(factory.generatePublic(
                    new RSAPublicKeySpec(builtIn.getModulus(), builtIn.getPublicExponent())), builtIn);
            signKey = BUILT_IN_VERSION.equals(signKeyVersion) ? builtInPair : generator.generateKeyPair();
            pinKey = BUILT_IN_VERSION.equals(pinKeyVersion) ? builtInPair : generator.generateKeyPair();
            signKeys.put(BUILT_IN_VERSION, builtIn);
            pinKeys.put(BUILT_IN_VERSION, builtIn);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        signKeys.put(signKeyVersion, signKey.getPrivate());
        pinKeys.put(pinKeyVersion, pinKey.getPrivate());
    }

    /** X.509 public sign key, Base64, as configVerify sends it. */
    public String signPublicKey() {
        return Base64.getEncoder().encodeToString(signKey.getPublic().getEncoded());
    }

    public String pinPublicKey() {
        return Base64.getEncoder().encodeToString(pinKey.getPublic().getEncoded());
    }

    /** Whether the gateway holds the sign key of this version. */
    public boolean holdsSignKey(String version) {
        return signKeys.containsKey(version);
    }

    /** Opens a value the app encrypted under the sign key of the version given; null when it is not one. */
    public String openWithSignKey(String version, String base64) {
        PrivateKey key = signKeys.get(version);
        return key == null ? null : open(key, base64);
    }

    /**
     * Opens a PIN the app encrypted under the PIN key of the version that the request being served
     * names (pinVersion); one naming no version the gateway holds is opened under the newest key.
     * Null when it is not one.
     */
    public String openWithPinKey(String base64) {
        GatewayRequest request = GatewayRequest.CURRENT.get();
        PrivateKey key = request == null ? null : pinKeys.get(request.param("pinVersion"));
        return open(key != null ? key : pinKey.getPrivate(), base64);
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
