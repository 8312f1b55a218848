/*
 * Builds a request signature for the mini-app. The source is the non-empty dataOpt fields in key
 * order, then appKey, a random nonce, a millisecond timestamp and headerOpt's version, all hashed
 * with SHA-256 into uppercase hex. The nonce and timestamp are returned with the sign, so the
 * caller can send the exact values that went into it.
 */
package app.filesave;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.garsarex.bridge.ApiContext;
import app.garsarex.bridge.JsApiHandler;
import app.garsarex.bridge.JsBridgeUtils;
import app.garsarex.bridge.JsCallback;
import app.garsarex.bridge.RequiredPermissions;
import app.garsarex.core.MiniAppApiContext;



import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONObject;

@RequiredPermissions("signParams")
public final class SignParamsHandler2 implements JsApiHandler {
    @Override
    public final void handle(@NonNull ApiContext ctx, @NonNull final JSONObject data, @NonNull JsCallback cb) throws Exception {
        String sign = "";
        // getJSONObject throws when headerOpt or dataOpt is missing, so both are required; version
        // inside headerOpt is required the same way by getString.
        JSONObject params = data.getJSONObject("headerOpt");
        JSONObject paramsMap = data.getJSONObject("dataOpt");
        ArrayList keyList = new ArrayList();
        Iterator listParams = paramsMap.keys();

        while (listParams.hasNext()) {
            keyList.add((String) listParams.next());
        }

        // Sorting the keys makes the output independent of JSON key order.
        Collections.sort(keyList);
        ArrayList listParams1 = new ArrayList();

        for (int allParam = 0; allParam < keyList.size(); allParam++) {
            String key = (String) keyList.get(allParam);
            if (!TextUtils.isEmpty(key)) {
                String val = paramsMap.optString(key);
                // Empty values and the text null in any case are dropped:
                // {"b":"2","a":"1","c":"NULL"} contributes a=1&b=2.
                if (!TextUtils.isEmpty(val) && !val.toLowerCase(Locale.ENGLISH).equals("null")) {
                    listParams1.add(String.format("%s=%s", key, val));
                }
            }
        }

        SecureRandom random = new SecureRandom();
        // nextInt covers the full int range, so the nonce can be negative, such as -1534.
        int nonceNum = random.nextInt();
        String noncee = "" + nonceNum;
        String timestamp = "" + (new Date()).getTime();
        String version = params.getString("version");
        StringBuilder sb = new StringBuilder();
        Iterator element = listParams1.iterator();
        boolean hasNext = element.hasNext();
        if (hasNext) {
            while (true) {
                String builder = (String) element.next();
                sb.append(builder);
                if (!element.hasNext()) {
                    break;
                }

                sb.append("&");
            }
        }

        String joined = sb.toString();
        String signSource = joined;
        // With no data fields the source starts directly with appKey, without a leading &.
        if (!joined.isEmpty()) {
            signSource = joined + "&";
        }

        signSource = signSource + "appKey=" + "YOUR_APP_KEY" + "&" + "nonce=" + noncee + "&" + "timestamp=" + timestamp + "&" + "version=" + version;

        // SHA-256 of the sign source, encoded as hex
        if (signSource != null && signSource.length() != 0) {
            // getBytes uses the platform default charset, so non-ASCII values are hashed as those
            // bytes.
            byte[] bytes = signSource.getBytes();
            byte[] digest;
            if (bytes != null && bytes.length > 0) {
                try {
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                    messageDigest.update(bytes);
                    digest = messageDigest.digest();
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                    digest = null;
                }
            } else {
                digest = null;
            }

            if (digest != null) {
                char[] hexDigits = "0123456789ABCDEF".toCharArray();
                int length = digest.length;
                if (length > 0) {
                    char[] hex = new char[length << 1];
                    int pos = 0;
                    for (int i = 0; i < length; i++) {
                        byte b = digest[i];
                        // Each byte gives two hex digits, high nibble first; for 0xA7 (-89), b >>
                        // 4 is -6, and & 0xf turns it into 10, giving A, then 7.
                        hex[pos++] = hexDigits[b >> 4 & 0xf];
                        hex[pos++] = hexDigits[b & 0xf];
                    }
                    // SHA-256 yields 32 bytes, so sign is 64 characters.
                    sign = new String(hex);
                }
            }
        }

        // If hashing failed, sign stays empty and success is still sent with an empty sign.
        String str = sign.toUpperCase(Locale.ENGLISH);

        JSONObject dataReturn = new JSONObject();
        dataReturn.put("sign", str);
        dataReturn.put("nonce", noncee);
        dataReturn.put("timestamp", timestamp);
        cb.success(dataReturn);
    }

    @Override
    public final String[] getPermissions() {
        return JsBridgeUtils.getAnnotatedPermissions(this);
    }

    @Override
    public final void handleWithContainer(MiniAppApiContext ctx, JSONObject data, JsCallback cb) {
        JsBridgeUtils.invokeSafely(this, ctx, data, cb);
    }
}
