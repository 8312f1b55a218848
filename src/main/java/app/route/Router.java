/*
 * Turns a route string into a RouteRequest and hands it to the head of a singly linked chain of
 * RouteHandler objects. The chain starts with a NativeRouteInterceptor added during class
 * initialisation. addInterceptor appends at the tail, so handlers sit in the order they were
 * added. route and navigate both call routeWithExecute with flags 0 and requestCode -1, and
 * getProvider fetches an ARouter service for an interface.
 */
package app.route;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import scheme.RouteHandler;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;

import app.interceptor.NativeRouteInterceptor;

import logging.Logger2;

import java.util.HashMap;
import java.util.Map;

public final class Router {
    public static final String TAG = "Router";
    public static final String TAG_ROUTE_UTILS = "RouteUtils";

    public static RouteHandler head;

    static {
        addInterceptor(new NativeRouteInterceptor());
    }

    /**
     * The walk follows next links from head to the last node, so the new handler is placed after
     * every handler added before it.
     */
    public static void addInterceptor(RouteHandler handler) {
        RouteHandler current = head;
        if (current == null) {
            head = handler;
            return;
        }
        while (true) {
            RouteHandler next = (RouteHandler) current.next;
            if (next != null) {
                current = next;
            } else {
                current.next = handler;
                return;
            }
        }
    }

    public static <T extends IProvider> T getProvider(Class<T> cls) {
        return (T) ARouter.getInstance().navigation(cls);
    }

    public static void route(@Nullable Activity activity, String execute, Bundle bundle, Map params) {
        routeWithExecute(activity, execute, bundle, params, 0, -1);
    }

    /**
     * The same as route: flags 0 and requestCode -1.
     */
    public static void navigate(@Nullable Activity activity, String execute, Bundle bundle, Map params) {
        routeWithExecute(activity, execute, bundle, params, 0, -1);
    }

    public static void routeWithExecute(@Nullable Activity activity, String execute, Bundle bundle, Map params, int flags, int requestCode) {
        Logger2.print(
                Router.TAG_ROUTE_UTILS,
                "routeWithExecute: activity=" + activity + ",execute=" + execute + ",params=" + GsonUtils.toJson(params) + ",paramsObjects=" + GsonUtils.toJson((Map) null));
        new HashMap<>();
        new HashMap<>();
        Bundle requestBundle = new Bundle();
        if (bundle != null) {
            requestBundle.putAll(bundle);
        }
        // Any negative flags value becomes -1, while 0 and positive values pass through.
        int requestFlags = flags >= 0 ? flags : -1;
        RouteRequest routeRequest = new RouteRequest();
        routeRequest.activity = activity;
        routeRequest.bundle = requestBundle;
        routeRequest.flags = requestFlags;
        // The bundle is copied into a fresh Bundle, but the params map is stored by reference, so
        // later changes by the caller show in the request.
        routeRequest.params = params;
        routeRequest.requestCode = requestCode;
        // Replaces the empty map that RouteRequest starts with.
        routeRequest.objectParams = null;
        // A null or empty execute builds no Uri and reaches no handler.
        if (!TextUtils.isEmpty(execute)) {
            String uriString = execute + "";
            if (TextUtils.indexOf(uriString, "://") < 0) {
                if (!uriString.startsWith("/")) {
                    uriString = "/".concat(uriString);
                }
                // 无scheme的路径补全为native路由
                uriString = "native://app" + uriString;
            }
            routeRequest.uri = Uri.parse(uriString);
            Logger2.print(Router.TAG, "execute: " + routeRequest.uri);
            Uri uri = routeRequest.uri;
            // Only a Uri with a scheme is dispatched, and dispatch always starts at head.
            if (uri != null && uri.getScheme() != null) {
                head.handle(routeRequest);
            }
        }
    }
}
