/*
 * OkHttp interceptor that rewrites each JSON request body before it is sent. It fills in the
 * session token and adds device, app and request metadata. It then signs the final body with
 * HMAC-SHA256, keyed by a timestamp and a random nonce, and sends the nonce RSA-encrypted under
 * the server sign key in the Authorization header. Requests without a body, or whose body is not a
 * JSON object, are sent as they came.
 */
package app.network;

import android.text.TextUtils;

import config.AppConfig2;
import app.locale.LanguageManager;
import pin.PinKeyManager;
import logging.Logger2;
import app.util2.CryptoUtils;
import app.util4.AppInfoUtils;
import v5.SecureRandomProvider;

import com.google.android.gms.common.util.Hex;
import com.huawei.baselibs2.bean.SignKeyBean;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.bouncycastle.crypto.prng.SP800SecureRandom;
import org.json.JSONException;
import org.json.JSONObject;

public final class RequestSignInterceptor implements Interceptor {
    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        String authorization = "";
        Request request = chain.request();
        RequestBody body = request.body();
        // Requests without a body carry nothing to sign and pass through untouched.
        if (body == null) {
            return chain.proceed(request);
        }
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        String bodyString = new String(buffer.readByteString().toByteArray(), StandardCharsets.UTF_8);
        try {
            // An empty body becomes an empty JSON object, so it still gets the metadata and the
            // signature.
            JSONObject json = !TextUtils.isEmpty(bodyString) ? new JSONObject(bodyString) : new JSONObject();
            String requestToken = json.optString("token");
            AppConfig2 appConfig = AppConfig2.instance;
            // The stored token is added only when the request did not bring its own, so a token
            // supplied by the request wins.
            if (!TextUtils.isEmpty(appConfig.token) && TextUtils.isEmpty(requestToken)) {
                json.put("token", appConfig.token);
            }
            // isNotNeedToken is a flag for this interceptor only. When true it strips any token,
            // including one just added, and it is removed in every case so it never reaches the
            // server.
            if (json.has("isNotNeedToken")) {
                if (json.optBoolean("isNotNeedToken", false)) {
                    json.remove("token");
                }
                json.remove("isNotNeedToken");
            }
            json.put("version", AppInfoUtils.getVersionName());
            json.put("platform", "android");
            json.put("deviceId", AppInfoUtils.getAndroidId());
            json.put("messageId", UUID.randomUUID().toString());
            // This body timestamp is read separately from the header timestamp below, so the two
            // can differ by a few milliseconds.
            json.put("timestamp", "" + System.currentTimeMillis());
            json.put("apkSign", CryptoUtils.getAppSignatureHash());
            json.put("language", LanguageManager.instance.getLanguageCode());
            // The 32 random bytes become a 64-character lowercase hex nonce.
            byte[] randomBytes = new byte[32];
            SP800SecureRandom secureRandom = null;
            try {
                secureRandom = SecureRandomProvider.getSecureRandom();
            } catch (NoSuchAlgorithmException e) {
            }
            secureRandom.nextBytes(randomBytes);
            String nonce = Hex.bytesToStringLowercase(randomBytes);
            long currentTimeMillis = System.currentTimeMillis();
            SignKeyBean signKeyBean = PinKeyManager.signKeyBean;
            // Without a sign key, Authorization and SignKeyVersion are both sent as empty strings.
            if (signKeyBean != null) {
                authorization = PinKeyManager.encrypt(PinKeyManager.decodePublicKey(signKeyBean.getSignKey()), nonce, "RSA/ECB/OAEPWithSHA-1AndMGF1Padding");
            }
            // The HMAC key is the header timestamp followed by the nonce: timestamp 1234 with
            // nonce "9f..." gives key "12349f...". Escaped slashes become "/" in both the signed
            // text and the sent body, so the two match byte for byte.
            String sign = CryptoUtils.hmacSha256(json.toString().replace("\\/", "/"), currentTimeMillis + nonce);
            RequestBody newBody = RequestBody.create(json.toString().replace("\\/", "/"), MediaType.parse("application/json"));
            // post() replaces the method and body, so the signed body goes out as a POST with an
            // application/json type.
            return chain.proceed(request.newBuilder().addHeader("Sign", sign).addHeader("Timestamp", String.valueOf(currentTimeMillis)).addHeader("Authorization", authorization).addHeader("SignKeyVersion", signKeyBean != null ? signKeyBean.getSignKeyVersion() : "").post(newBody).build());
        } catch (JSONException e) {
            // For malformed JSON the error is logged and the original request is sent without
            // signature headers.
            Logger2.e(e.getMessage());
            return chain.proceed(request);
        }
    }
}
