package com.huawei.baselibs2.utils.router;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.PathReplaceService;

import java.util.HashMap;
import java.util.Map;

/**
 * The router hands every path and URI to this service before it resolves them. Some callers and
 * server replies still name a screen by its path in the partner app ("/partner/login",
 * "/partner/cashInAmount"), while the screen itself is declared in its own module; those paths are
 * replaced by the module's path. Every other path passes through unchanged.
 */
@Route(path = "/customer/RoutePathReplaceServiceImpl")
public class RoutePathReplaceServiceImpl implements PathReplaceService {
    private final Map<String, String> replacements = new HashMap<>();

    @Override
    public void init(Context context) {
        replacements.put("/partner/login", "/loginModule/login");
        replacements.put("/partner/cashInAmount", "/cashModule/cashInAmount");
    }

    @Override
    public String forString(String path) {
        String replaced = replacements.get(path);
        return replaced == null ? path : replaced;
    }

    @Override
    public Uri forUri(Uri uri) {
        if (uri == null || uri.getPath() == null) {
            return uri;
        }
        String replaced = replacements.get(uri.getPath());
        return replaced == null ? uri : uri.buildUpon().path(replaced).build();
    }
}
