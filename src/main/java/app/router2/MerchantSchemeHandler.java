/*
 * One link in a chain of RouteHandler objects. It opens the merchant dispatcher page through
 * ARouter when the URI scheme is merchant, compared case-insensitively, and hands every other
 * scheme to the next handler.
 */
package app.router2;

import android.net.Uri;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Locale;

import app.route.RouteRequest;
import scheme.RouteHandler;

/**
 * @description 商户 sheme 处理
 */
public final class MerchantSchemeHandler extends RouteHandler {

    public MerchantSchemeHandler() {
        super(1);
    }

    @Override
    public void handle(RouteRequest request) {
        Uri uri = request.uri;
        // Lowercasing with Locale.ENGLISH keeps matching stable on any device locale, so MERCHANT
        // matches the same as merchant.
        switch (uri.getScheme().toLowerCase(Locale.ENGLISH)) {
            case "merchant":
                Postcard postcard = ARouter.getInstance().build("/webViewModule/merchantDispatcher");
                // The inherited fillPostcard populates the postcard from the request before
                // navigation.
                fillPostcard(postcard, request);
                postcard.navigation(request.activity, request.requestCode);
                break;
            default:
                // If no next handler is linked, an unmatched URI ends here without navigation.
                RouteHandler handler = (RouteHandler) next;
                if (handler != null) {
                    handler.handle(request);
                }
                break;
        }
    }
}
