package network;

import androidx.annotation.NonNull;

import logging.Logger2;

import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

public final class SensitiveDataLogger implements HttpLoggingInterceptor.Logger {
    @Override
    public final void log(@NonNull final String str) {
        // Only top-level "token" and "accessToken" keys are removed; nested ones stay, and lines
        // that are not JSON objects are logged unchanged.
        try {
            JSONObject obj = new JSONObject(str);
            if (obj.has("token")) {
                obj.remove("token");
            }
            if (obj.has("accessToken")) {
                obj.remove("accessToken");
            }
            Logger2.debug("OkHttp", obj.toString());
        } catch (Exception e) {
            Logger2.debug("OkHttp", str);
        }
    }
}
