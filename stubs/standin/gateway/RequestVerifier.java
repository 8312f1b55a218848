// Stands in for the payment gateway (see GatewayServer): the check of the signature headers that
// the app's RequestSignInterceptor adds to every request.
package standin.gateway;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Sign = HMAC-SHA256(body, Timestamp + nonce) in lower-case hex; Authorization = the nonce under
 * the sign key of version SignKeyVersion. A request under a sign key the server holds (one it
 * handed out, or the app's built-in one) is checked in full; one under another key can only be
 * checked for form.
 */
final class RequestVerifier {
    static final String CODE_BAD_SIGN = "SYS00401";
    /** Allowed distance between the Timestamp header and the server clock. */
    static final long MAX_SKEW_MS = 5 * 60 * 1000L;

    private final GatewayKeys keys;

    RequestVerifier(GatewayKeys keys) {
        this.keys = keys;
    }

    void verify(GatewayRequest request) throws GatewayException {
        String sign = request.header("Sign");
        String timestamp = request.header("Timestamp");
        String authorization = request.header("Authorization");
        String version = request.header("SignKeyVersion");
        if (sign == null || timestamp == null || authorization == null || version == null) {
            throw new GatewayException(CODE_BAD_SIGN, "Request not signed");
        }
        if (!sign.matches("[0-9a-f]{64}")) {
            throw new GatewayException(CODE_BAD_SIGN, "Malformed signature");
        }
        long time;
        try {
            time = Long.parseLong(timestamp);
        } catch (NumberFormatException e) {
            throw new GatewayException(CODE_BAD_SIGN, "Malformed timestamp");
        }
        if (Math.abs(System.currentTimeMillis() - time) > MAX_SKEW_MS) {
            throw new GatewayException(CODE_BAD_SIGN, "Request expired");
        }
        if (!keys.holdsSignKey(version)) {
            return;
        }
        String nonce = keys.openWithSignKey(version, authorization);
        if (nonce == null) {
            throw new GatewayException(CODE_BAD_SIGN, "Authorization not readable");
        }
        if (!hmacSha256Hex(request.bodyText, timestamp + nonce).equals(sign)) {
            throw new GatewayException(CODE_BAD_SIGN, "Signature mismatch");
        }
        request.signatureVerified = true;
    }

    static String hmacSha256Hex(String message, String key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] digest = mac.doFinal(message.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
