/*
 * Checks the server's JSON envelope before decoding: the server timestamp is synced, a
 * responseCode other than SYS00000 becomes a BaseException carrying that code and responseDesc,
 * and only successful replies are decoded by the adapter.
 */
package app.retrofit.gson;

import com.blankj.utilcode.util.Utils;
import com.google.gson.TypeAdapter;
import com.huawei.baselibs2.R;
import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.componentlib.service.ServerTimeService;

import app.route.Router;

import logging.Logger2;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

public final class GsonResponseBodyConverter<T>
        implements Converter<ResponseBody, T> {
    public final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public final T convert(ResponseBody value) throws IOException {
        // The body is read once into a string because a ResponseBody cannot be read twice; both
        // parses use this string.
        String response = value.string();
        try {
            JSONObject jsonObject = new JSONObject(response);

            String code = jsonObject.getString("responseCode");
            String timestamp = jsonObject.getString("serverTimestamp");
            // Sync runs before the code check, so failed replies still update server time; a
            // missing responseCode or serverTimestamp throws JSONException before this point.
            Router.getProvider(ServerTimeService.class).syncServerTime(timestamp);

            if (!"SYS00000".equals(code)) {
                String desc = jsonObject.getString("responseDesc");
                throw new BaseException(code, desc);
            }

            return adapter.fromJson(response);
        } catch (JSONException e) {
            // Missing keys or a non-JSON body end here as a generic localized parse error; errors
            // from adapter.fromJson are not JSONException and pass through.
            Logger2.error(e.getMessage());
            throw new BaseException(Utils.getApp().getResources().getString(R.string.baselib_failed_to_parse_data));
        } finally {
            // Runs on every path, so the body is closed even when a BaseException is thrown.
            value.close();
        }
    }
}
