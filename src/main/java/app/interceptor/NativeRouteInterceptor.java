package app.interceptor;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Locale;

import app.chain.ChainInterceptor;
import app.route.RouteRequest;
import scheme.RouteHandler;

/**
 * Handles uris with the "native" scheme itself and passes every other request to the next
 * interceptor in the chain.
 */
public final class NativeRouteInterceptor extends ChainInterceptor {
    public NativeRouteInterceptor() {
        super(1);
    }

    @Override
    public final void intercept(RouteRequest routeRequest) {
        Uri uri = routeRequest.uri;
        // Uris with the "native" scheme are navigated here, all others go on down the chain
        if (TextUtils.equals(uri.getScheme().toLowerCase(Locale.ENGLISH), "native")) {
            Postcard postcard = ARouter.getInstance().build(uri);
            // The request is applied before navigation() so whatever it sets on the postcard is in
            // place when navigation starts.
            ChainInterceptor.applyRequest(postcard, routeRequest);
            postcard.navigation(routeRequest.activity, routeRequest.requestCode);
            // Return here so a handled request never reaches the next interceptor.
            return;
        }
        // The next link may be any route handler (the scheme handlers the plugins add).
        RouteHandler nextInterceptor = (RouteHandler) next;
        // At the end of the chain a non-native request is dropped without any navigation.
        if (nextInterceptor != null) {
            nextInterceptor.handle(routeRequest);
        }
    }
}
