package app.router;

import android.net.Uri;

import app.navigation.PostcardRouter;
import app.route.RouteRequest;
import app.scheme.SchemeHandler;

import com.alibaba.android.arouter.facade.Postcard;

import java.util.Locale;

/**
 * Sends garsarex URIs to the garsarex dispatcher. Other schemes go to the next handler, or nowhere at
 * the end of the chain.
 */
public final class GarsarexSchemeHandler extends SchemeHandler {
    public GarsarexSchemeHandler() {
        super(1);
    }

    @Override // app.scheme.SchemeHandler
    public final void handle(RouteRequest routeRequest) {
        Uri uri = routeRequest.uri;
        // Locale.ENGLISH keeps the case folding independent of the device locale.
        String scheme = uri.getScheme().toLowerCase(Locale.ENGLISH);
        scheme.getClass();
        if (!scheme.equals("garsarex")) {
            SchemeHandler nextHandler = (SchemeHandler) this.next;
            if (nextHandler != null) {
                nextHandler.handle(routeRequest);
                return;
            }
            return;
        }
        PostcardRouter.getInstance().getClass();
        Postcard postcard = PostcardRouter.build("/garsarexModule/garsarexDispatcher");
        SchemeHandler.fillPostcard(postcard, routeRequest);
        // Passes the full URI under scheme_execute_key, and navigates with the request's activity
        // and request code.
        postcard.withString("scheme_execute_key", uri.toString()).navigation(routeRequest.activity, routeRequest.requestCode);
    }
}
