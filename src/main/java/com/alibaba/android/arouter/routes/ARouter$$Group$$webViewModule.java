/*
 * Fills the route table for the webViewModule group. ARouter passes in its route map when a path
 * in this group is first navigated, and each put ties a path to the screen class it opens. Three
 * routes start activities and one hands back a fragment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.digitalpayment.partner.webview.ui.MerchantDispatcherActivity;
import com.huawei.digitalpayment.partner.webview.ui.WebViewActivity;
import com.huawei.digitalpayment.partner.webview.ui.WebViewFragment;
import com.huawei.digitalpayment.partner.webview.ui.requestpin.activity.H5RequestPinActivity;

import java.util.Map;

public class ARouter$$Group$$webViewModule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps the mixed-case path, while the path and group stored in the RouteMeta are
    // lowercase. Every route here passes -1 and Integer.MIN_VALUE as its last two values.
    atlas.put("/webViewModule/h5RequestPinToken", RouteMeta.build(RouteType.ACTIVITY, H5RequestPinActivity.class, "/webviewmodule/h5requestpintoken", "webviewmodule", null, -1, Integer.MIN_VALUE));
    // Only this route declares parameter types, using the one-entry map from the $a class, so
    // ARouter knows how to read scheme_execute_key for this screen.
    atlas.put("/webViewModule/merchantDispatcher", RouteMeta.build(RouteType.ACTIVITY, MerchantDispatcherActivity.class, "/webviewmodule/merchantdispatcher", "webviewmodule", new ARouter$$Group$$webViewModule$a(), -1, Integer.MIN_VALUE));
    atlas.put("/webViewModule/webview", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/webviewmodule/webview", "webviewmodule", null, -1, Integer.MIN_VALUE));
    // With RouteType.FRAGMENT, navigating this path returns a WebViewFragment instance instead of
    // starting an activity.
    atlas.put("/webViewModule/webviewFragment", RouteMeta.build(RouteType.FRAGMENT, WebViewFragment.class, "/webviewmodule/webviewfragment", "webviewmodule", null, -1, Integer.MIN_VALUE));
  }
}
