/*
 * Receives HttpLoggingInterceptor's log lines and writes them to Logger2 under the "OkHttp" tag.
 * When a line parses as a JSON object, its top-level token and accessToken fields are removed
 * first.
 */
package network;

import androidx.annotation.NonNull;

import logging.Logger2;

import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

public final class SensitiveDataLogger implements HttpLoggingInterceptor.Logger {
    @Override
    public final void log(@NonNull final String message) {
        try {
            JSONObject json = new JSONObject(message);
            if (json.has("token")) {
                json.remove("token");
            }
            if (json.has("accessToken")) {
                json.remove("accessToken");
            }
            Logger2.debug("OkHttp", json.toString());
        } catch (Exception e) {
            // A line that is not a JSON object, such as a header or request line, makes the
            // constructor throw and is logged as given.
            Logger2.debug("OkHttp", message);
        }
    }
}
