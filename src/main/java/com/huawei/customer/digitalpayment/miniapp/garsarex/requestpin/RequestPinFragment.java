/*
 * Turns a PIN screen's activity result into a JSONObject for the stored RequestCallback. Request
 * code 100 needs a non-empty token and yields {pin, channel}; request code 200 needs a non-empty
 * code and yields {code, result, token, channel}. Null data, any other code or result, or an empty
 * value ends in onError(null), and nothing is reported when callback is null.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.requestpin;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.callback.RequestCallback;

import logging.Logger2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求Pin的Fragment，负责处理Pin回调
 *
 */
public class RequestPinFragment extends Fragment {
    /**
     * 请求Pin的回调对象
     */
    public RequestCallback<JSONObject> callback;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null == data) {
            if (null != callback) {
                callback.onError(null);
            }
            return;
        }
        // Read before branching because both request codes use it.
        final String token = data.getStringExtra("token");

        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            final String channel = data.getStringExtra("selectChannel");
            if (TextUtils.isEmpty(token) || null == callback) {
                if (null != callback) {
                    callback.onError(null);
                }
            } else {
                final JSONObject result = new JSONObject();
                try {
                    result.put("pin", token);
                    result.put("channel", channel);
                    callback.onSuccess(result);
                } catch (JSONException e) {
                    // If building the JSON fails, only a log line is written and the callback
                    // hears nothing.
                    Logger2.log(e.toString());
                }
            }
        } else if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            final String code = data.getStringExtra("code");
            final String resultStatus = data.getStringExtra("result");
            final String channel = data.getStringExtra("selectChannel");

            // Only emptiness of code is checked, so VerifyPinActivity.returnFailure, which sends
            // code "-1", result "failed" and no token, still reaches onSuccess as {code: "-1",
            // result: "failed", channel}; the null token leaves no "token" key, as org.json's put
            // removes a key set to null.
            if (TextUtils.isEmpty(code) || null == callback) {
                if (null != callback) {
                    callback.onError(null);
                }
            } else {
                final JSONObject result = new JSONObject();
                try {
                    result.put("code", code);
                    result.put("result", resultStatus);
                    result.put("token", token);
                    result.put("channel", channel);
                    callback.onSuccess(result);
                } catch (JSONException e) {
                    Logger2.log(e.toString());
                }
            }

        } else {
            if (null != callback) {
                callback.onError(null);
            }
        }
    }
}
