package app.router;

import android.text.TextUtils;

import app.navigation.PostcardRouter;
import app.route.RouteRequest;
import app.scheme.SchemeHandler;

import com.alibaba.android.arouter.facade.Postcard;

import java.util.Locale;

/**
 * Chain link that sends easier URIs to the easier dispatcher and passes other schemes to the next
 * handler.
 */
public final class EasierSchemeHandler extends SchemeHandler {
    public EasierSchemeHandler() {
        super(1);
    }

    @Override // app.scheme.SchemeHandler
    public final void handle(RouteRequest routeRequest) {
        // Locale.ENGLISH keeps the case folding independent of the device locale.
        if (TextUtils.equals("easier", routeRequest.uri.getScheme().toLowerCase(Locale.ENGLISH))) {
            PostcardRouter.getInstance().getClass();
            Postcard postcard = PostcardRouter.build("/garsarexModule/easierDispatcher");
            SchemeHandler.fillPostcard(postcard, routeRequest);
            // No activity or request code is passed, unlike the garsarex handler.
            postcard.navigation();
            return;
        }
        SchemeHandler nextHandler = (SchemeHandler) this.next;
        if (nextHandler != null) {
            nextHandler.handle(routeRequest);
        }
    }
}
