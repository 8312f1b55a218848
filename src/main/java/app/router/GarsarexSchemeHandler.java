/*
 * Compares the scheme without regard to case. On a match it builds an ARouter postcard for the
 * garsarex dispatcher, copies the request into it and adds the full URI string as an extra.
 */
package app.router;

import android.net.Uri;

import app.route.RouteRequest;
import scheme.RouteHandler;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Locale;

/**
 * Sends garsarex URIs to the garsarex dispatcher. Other schemes go to the next handler, or nowhere at
 * the end of the chain.
 */
public final class GarsarexSchemeHandler extends RouteHandler {
    public GarsarexSchemeHandler() {
        super(1);
    }

    @Override // scheme.RouteHandler
    public final void handle(RouteRequest routeRequest) {
        Uri uri = routeRequest.uri;
        // Locale.ENGLISH keeps the lower-casing independent of the device locale.
        String scheme = uri.getScheme().toLowerCase(Locale.ENGLISH);
        scheme.getClass();
        if (!scheme.equals("garsarex")) {
            RouteHandler nextHandler = (RouteHandler) this.next;
            if (nextHandler != null) {
                nextHandler.handle(routeRequest);
                return;
            }
            return;
        }
        Postcard postcard = ARouter.getInstance().build("/garsarexModule/garsarexDispatcher");
        RouteHandler.fillPostcard(postcard, routeRequest);
        // Navigation uses the request's activity and request code, so a result can return to that
        // activity. The full original URI travels under scheme_execute_key.
        postcard.withString("scheme_execute_key", uri.toString()).navigation(routeRequest.activity, routeRequest.requestCode);
    }
}
