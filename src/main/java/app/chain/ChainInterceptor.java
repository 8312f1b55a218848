/*
 * Subclasses implement only intercept, since handle passes each route request to it unchanged;
 * applyRequest hands a postcard and request to fillPostcard, so callers can fill an ARouter
 * postcard from a request.
 */
package app.chain;

import com.alibaba.android.arouter.facade.Postcard;

import app.route.RouteRequest;
import scheme.RouteHandler;

/**
 * A route handler written as an interceptor: handle runs intercept.
 */
public abstract class ChainInterceptor extends RouteHandler {
    /**
     * The type goes to RouteHandler unchanged.
     */
    public ChainInterceptor(int type) {
        super(type);
    }

    public abstract void intercept(RouteRequest routeRequest);

    @Override
    public void handle(RouteRequest request) {
        intercept(request);
    }

    public static void applyRequest(Postcard postcard, RouteRequest request) {
        fillPostcard(postcard, request);
    }
}
