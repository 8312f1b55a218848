/*
 * Chain-of-responsibility route handler. URIs whose scheme is "easier", in any letter case, go
 * through ARouter to the easier dispatcher with the request data filled in. Any other scheme is
 * passed to the next handler, if one is set.
 */
package app.router;

import android.text.TextUtils;

import app.route.RouteRequest;
import scheme.RouteHandler;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Locale;

public final class EasierSchemeHandler extends RouteHandler {
    public EasierSchemeHandler() {
        super(1);
    }

    @Override // scheme.RouteHandler
    public final void handle(RouteRequest routeRequest) {
        // Lower-casing with Locale.ENGLISH makes "EASIER" and "Easier" match the same way whatever
        // the device locale.
        if (TextUtils.equals("easier", routeRequest.uri.getScheme().toLowerCase(Locale.ENGLISH))) {
            Postcard postcard = ARouter.getInstance().build("/garsarexModule/easierDispatcher");
            RouteHandler.fillPostcard(postcard, routeRequest);
            // No activity or request code is passed, unlike the garsarex handler.
            postcard.navigation();
            return;
        }
        RouteHandler nextHandler = (RouteHandler) this.next;
        if (nextHandler != null) {
            nextHandler.handle(routeRequest);
        }
    }
}
