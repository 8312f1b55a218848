/*
 * Routes web-style URIs to the web view page through ARouter and forwards other schemes down the
 * handler chain. An h5 URI is rewritten onto the configured base domain and sent back through this
 * same handler, where it lands in the http or https branch. For file, http and https, the
 * postcard's String extras that are not already query parameters are appended as a query string,
 * and the full address goes out as the url extra.
 */
package app.router2;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import network.BaseApiClient;
import app.route.RouteRequest;
import scheme.RouteHandler;

/**
 * @description H5 sheme 处理
 */
public final class WebSchemeHandler extends RouteHandler {

    public WebSchemeHandler() {
        super(1);
    }

    @Override
    public void handle(RouteRequest request) {
        Uri uri = request.uri;
        switch (uri.getScheme().toLowerCase(Locale.ENGLISH)) {
            case "h5":
                // h5://xxx/xxx
                request.uri = Uri.parse(BaseApiClient.config.getBaseDomainUrl() + uri.toString().replace("h5://", "/"));
                // This re-enters handle with the rewritten URI, so the web branch builds the
                // navigation.
                handle(request);
                break;
            case "file":
            case "http":
            case "https":
                Postcard postcard = ARouter.getInstance().build("/webViewModule/webview");
                fillPostcard(postcard, request);
                Bundle bundle = postcard.getExtras();
                Set<String> queryParameterNames = uri.getQueryParameterNames();
                List<String> params = new ArrayList<>();
                // Extras whose keys are already in the URI's query, the scheme_execute_key entry,
                // and any non-String values are skipped. This keeps them from being duplicated or
                // serialized into the address.
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    if (queryParameterNames.contains(key) || "scheme_execute_key".equals(key) || !(value instanceof String)) {
                        continue;
                    }
                    // Values are percent-encoded with Uri.encode; keys are added as they are.
                    params.add(key + "=" + Uri.encode(value + ""));
                }
                String param = TextUtils.join("&", params);
                String url = uri.toString();
                // 只根据最后一个 # 之后的部分判断拼接符，参数仍追加到完整地址上
                String lastPart = url;
                // Only the segment after the last # decides the separator. For example,
                // page#/list?x=1 gets & while page?x=1#/list gets ?. A trailing # leaves no empty
                // segment, because split drops trailing empty strings, so the part before it is
                // checked instead.
                if (url.contains("#") && url.split("#").length > 0) {
                    lastPart = url.split("#")[url.split("#").length - 1];
                }
                // A separator is appended even when no extras qualify, so the url can end in a
                // bare ? or &.
                if (!lastPart.contains("?")) {
                    url = url + "?" + param;
                } else {
                    url = url + "&" + param;
                }
                // The extras remain on the postcard as well as being copied into this url string.
                postcard.withString("url", url);
                postcard.navigation(request.activity, request.requestCode);
                break;
            default:
                RouteHandler handler = (RouteHandler) next;
                if (handler != null) {
                    handler.handle(request);
                }
                break;
        }
    }
}
