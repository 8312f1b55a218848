/*
 * Sends the download request: each key and value in the given map is copied in with addParams, the
 * path is fixed, and Base64Mode is used as both type arguments of BaseRepository.
 */
package com.huawei.allmodules.utils.glide.base64;

import com.huawei.http.BaseRepository;
import com.huawei.image.glide.Base64Mode;

import java.util.Map;

public class DefaultBase64Repository extends BaseRepository<Base64Mode, Base64Mode> {

    public DefaultBase64Repository(Map<String, String> params) {
        for (String key: params.keySet()) {
            addParams(key, params.get(key));
        }
    }

    @Override
    public String getApiPath() {
        return "v1/document/download";
    }
}
