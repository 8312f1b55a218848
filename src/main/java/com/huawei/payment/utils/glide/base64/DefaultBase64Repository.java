/*
 * Request for the "v1/document/download" path, with Base64Mode as both of its type arguments. It
 * copies every entry of the given map into the request parameters.
 */
package com.huawei.payment.utils.glide.base64;

import com.huawei.http.BaseHttpRepository;
import com.huawei.image.glide.Base64Mode;

import java.util.Map;
import java.util.Set;

public class DefaultBase64Repository extends BaseHttpRepository<Base64Mode, Base64Mode> {

    public DefaultBase64Repository(Map<String, String> params) {
        // Parameters are added in the map's iteration order. A key mapped to null passes null to
        // addParams.
        Set<String> keys = params.keySet();
        for (String key : keys) {
            addParams(key, params.get(key));
        }
    }

    @Override
    public String getApiPath() {
        return "v1/document/download";
    }
}
