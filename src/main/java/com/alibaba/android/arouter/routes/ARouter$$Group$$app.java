package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route table for group "app", filled by ARouter the first time a path in this group is navigated
 * to.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Its three routes (/app/CallBackService, /app/newDevices, /app/setPin) name classes still in
    // pending/; they are listed here once those come into the build.
  }
}
