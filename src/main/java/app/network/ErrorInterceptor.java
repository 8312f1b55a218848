/*
 * OkHttp interceptor that passes successful responses through and turns every failure into a
 * BaseException with a user-facing message. Non-2xx responses are closed and thrown with their
 * HTTP code. Other exceptions are sorted by type, but only while the device reports a connected
 * network. When the device is offline, and for unknown hosts, the generic connection-failed
 * message is used.
 */
package app.network;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;

import app.common.AppUtils;

import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonParseException;
import com.huawei.baselibs2.R;
import com.huawei.common.exception.BaseException;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;

import retrofit2.HttpException;

public final class ErrorInterceptor implements Interceptor {
    @Override // okhttp3.Interceptor
    @NonNull
    public final Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        BaseException baseException;
        try {
            Request request = chain.request();
            Response response = chain.proceed(request);
            if (response.isSuccessful()) {
                return response;
            }
            // The response is closed before throwing, because the caller never receives it and so
            // cannot close it.
            response.close();
            // The status code becomes the exception code: a 404, for example, gives code "404"
            // with the unknown-error message. The catch below rethrows this exception unchanged.
            throw new BaseException(String.valueOf(response.code()), AppUtils.getUnknownErrorMessage());
        } catch (Exception e) {
            // Exceptions that are already BaseException, including the one thrown just above, pass
            // through unchanged.
            if (e instanceof BaseException) {
                baseException = (BaseException) e;
            } else {
                // An unknown host skips the network check and goes straight to the
                // connection-failed message.
                if (!(e instanceof UnknownHostException)) {
                    ConnectivityManager connectivityManager = (ConnectivityManager) Utils.getApp().getSystemService("connectivity");
                    // A missing ConnectivityManager or no active network leaves networkInfo null,
                    // and that counts as offline.
                    NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
                    // With a working network, map the failure to a matching message
                    if (networkInfo != null && networkInfo.isConnected()) {
                        if (e instanceof HttpException) {
                            baseException = new BaseException(AppUtils.getConnectionFailedMessage(), e);
                        } else if (e instanceof ConnectException) {
                            baseException = new BaseException(Utils.getApp().getResources().getString(R.string.baselib_connection_error), e);
                        } else if (e instanceof InterruptedIOException) {
                            baseException = new BaseException(Utils.getApp().getResources().getString(R.string.baselib_connection_timeout), e);
                        } else if ((e instanceof JsonParseException) || (e instanceof JSONException) || (e instanceof ParseException)) {
                            baseException = new BaseException(Utils.getApp().getResources().getString(R.string.baselib_failed_to_parse_data), e);
                        } else {
                            baseException = new BaseException(AppUtils.getUnknownErrorMessage(), e);
                        }
                        throw baseException;
                    }
                }
                // Reached when offline or on UnknownHostException. This exception carries no
                // cause.
                baseException = new BaseException(AppUtils.getConnectionFailedMessage());
            }
            throw baseException;
        }
    }
}
