/*
 * OkHttp interceptor that reads each response body for a session-expired code. When the user is
 * logged in and the code matches, it shows the server's description on the UI thread,
 * reinitialises plugins and routes to the partner login page. The response is returned unchanged
 * in every case.
 */
package app.network;

import androidx.annotation.NonNull;

import app.keys.KeyUtils;
import app.lifecycle.PluginManager;
import app.route.Router;
import app.util2.CryptoUtils;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSource;

public final class TokenExpiryInterceptor implements Interceptor {
    @Override
    @NonNull
    public final Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        if (body != null) {
            BufferedSource source = body.source();
            // Buffers the whole body and reads from a clone of the buffer, so the caller can still
            // read the full body afterwards.
            source.request(Long.MAX_VALUE);
            String responseBody = source.getBuffer().clone().readString(StandardCharsets.UTF_8);
            // SYS00000 is the fallback passed in, and it matches neither of the two expiry codes
            // checked below.
            String responseCode = CryptoUtils.getJsonField(responseBody, "responseCode", "SYS00000");
            // Expired session: show the server message and return to the login page
            if (KeyUtils.isLoggedIn() && ("60720004".equals(responseCode) || "60700011".equals(responseCode))) {
                String responseDesc = CryptoUtils.getJsonField(responseBody, "responseDesc", "");
                // The toast is posted to the UI thread because interceptors may run off the main
                // thread.
                ThreadUtils.runOnUiThread(new ToastRunnable(responseDesc));
                PluginManager.INSTANCE.initAll(Utils.getApp());
                Router.route(null, "/partner/login", null, null);
            }
        }
        return response;
    }
}
