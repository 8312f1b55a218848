/*
 * Resolves an image described by a Base64Mode into the payload of a base64 data URI. A static
 * cache filled by addBase64ContentCache is checked first, and each entry is removed once it has
 * been read. On a miss, a synchronous document download is sent with the mode's bizType and docId.
 * Any failure, or an empty answer, gives an empty string.
 */
package com.huawei.allmodules.utils.glide.base64;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.image.glide.Base64ConvertInterface;
import com.huawei.image.glide.Base64Mode;

import logging.Logger2;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/imageLib/Base64ConvertInterface")
public class Base64ConvertIml implements Base64ConvertInterface {
    /**
     * Keyed by the mode object and shared by all instances; a new entry for the same key replaces
     * the old one until docIdToBase64 consumes it.
     */
    private static final Map<Base64Mode, String> base64ContentCacheMap = new HashMap<>(1);
    private static final String TAG = "Base64ConvertIml";

    /**
     * 添加base64网络图片地址
     * @param base64Mode base64Mode
     * @param base64URL base64URL
     */
    public static void addBase64ContentCache(Base64Mode base64Mode, String base64URL) {
        // 直接覆盖
        base64ContentCacheMap.put(base64Mode, base64URL);
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public String docIdToBase64(Base64Mode base64Mode) {
        // 从缓存中取一下
        String base64ContentCache = base64ContentCacheMap.get(base64Mode);
        // A null or empty cached value counts as a miss and falls through to the network request.
        if (!TextUtils.isEmpty(base64ContentCache)) {
            // 获取后删除
            base64ContentCacheMap.remove(base64Mode);
            return getString(base64ContentCache);
        }

        // 请求参数
        Map<String, String> map = new HashMap<>();
        map.put("bizType", base64Mode.getBizType());
        map.put("docId", base64Mode.getDocId());
        Base64Mode mode = null;
        try {
            // Runs on the calling thread; an exception is logged and leaves mode null, so the
            // method returns "".
            mode = new DefaultBase64Repository(map).sendSyncRequest();
        } catch (Exception e) {
            Logger2.error(TAG, "docIdToBase64: " + e.getMessage());
        }

        if (mode != null) {
            return getString(mode.getFileContent());
        }
        return "";
    }

    @Override
    public void onCancel() {

    }

    /**
     * Keeps the text after the first comma, e.g. "data:image/png;base64,AAAA" gives "AAAA"; an
     * input that is null, empty or has no comma gives "".
     */
    private String getString(String dataUri ) {
        if (!TextUtils.isEmpty(dataUri)) {
            int commaIndex = dataUri.indexOf(',');
            if (commaIndex != -1) {
                return dataUri.substring(commaIndex + 1);
            }
        }
        return "";
    }
}
