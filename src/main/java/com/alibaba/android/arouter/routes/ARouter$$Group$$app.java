package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.allmodules.service.WebViewCallBackServiceIml;
import com.huawei.allmodules.ui.login.IdentityVerifyActivity;
import com.huawei.allmodules.ui.setpin.SetPinActivity;

import java.util.Map;

/**
 * Route table for group "app", filled by ARouter the first time a path in this group is navigated
 * to; it lists the classes in the build.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A PROVIDER route resolves to a service instance instead of starting a screen.
    atlas.put("/app/CallBackService", RouteMeta.build(RouteType.PROVIDER, WebViewCallBackServiceIml.class, "/app/callbackservice", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/newDevices", RouteMeta.build(RouteType.ACTIVITY, IdentityVerifyActivity.class, "/app/newdevices", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/setPin", RouteMeta.build(RouteType.ACTIVITY, SetPinActivity.class, "/app/setpin", "app", null, -1, Integer.MIN_VALUE));
  }
}
