/*
 * Resolves a Base64Mode to a Base64 payload string, first from a static cache that serves each
 * stored entry once, otherwise through a synchronous download request built from the mode's
 * bizType and docId. Both paths strip everything up to and including the first comma, so stored
 * content of "x,ABC" yields "ABC". Content with no comma, a failed request and a null response all
 * yield "".
 */
package com.huawei.payment.utils.glide.base64;

import android.content.Context;
import android.text.TextUtils;

import logging.AppLogger;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.image.glide.Base64ConvertInterface;
import com.huawei.image.glide.Base64Mode;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/imageLib/Base64ConvertInterface")
public class Base64ConvertIml implements Base64ConvertInterface {
    /**
     * Static, so content added through addBase64ContentCache is seen by every instance of this
     * class.
     */
    private static final Map<Base64Mode, String> base64ContentCacheMap = new HashMap<>(1);

    private static final String TAG = "Base64ConvertIml";

    public static void addBase64ContentCache(Base64Mode key, String base64Content) {
        base64ContentCacheMap.put(key, base64Content);
    }

    @Override
    public void init(Context context) {

    }

    /**
     * Returns the text after the first comma, for example "a,b,c" gives "b,c". Empty input or
     * input with no comma returns "".
     */
    private String getString(String fileContent) {
        String strBase64 = "";
        if (!TextUtils.isEmpty(fileContent)) {
            int baseIndex = fileContent.indexOf(',');
            if (baseIndex != -1) {
                strBase64 = fileContent.substring(baseIndex + 1);
            }
        }
        return strBase64;
    }

    @Override
    public String docIdToBase64(Base64Mode base64Mode) {
        String base64Content = base64ContentCacheMap.get(base64Mode);
        if (!TextUtils.isEmpty(base64Content)) {
            // Removed before returning, so a second call for the same key skips the cache and
            // sends the download request.
            base64ContentCacheMap.remove(base64Mode);
            return getString(base64Content);
        }

        Map<String, String> params = new HashMap<>();
        params.put("bizType", base64Mode.getBizType());
        params.put("docId", base64Mode.getDocId());

        Base64Mode result = null;
        try {
            // Any exception is only logged, leaving result null so the method returns "".
            result = new DefaultBase64Repository(params).sendSyncRequest();
        } catch (Exception e) {
            AppLogger.log(TAG, "docIdToBase64: " + e.getMessage());
        }

        if (result != null) {
            String fileContent = result.getFileContent();
            return getString(fileContent);
        }
        return "";
    }

    @Override
    public void onCancel() {

    }
}
