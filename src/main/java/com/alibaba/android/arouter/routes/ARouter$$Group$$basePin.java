/*
 * Registers the single activity route "/basePin/identify_pin" for IdentifyPinActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.ethiopia.basepin.activity.IdentifyPinActivity;

import java.util.Map;

public class ARouter$$Group$$basePin implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the stored path differ only in letter case, so lookups must match the key
    // exactly, capital P and underscore included.
    atlas.put("/basePin/identify_pin", RouteMeta.build(RouteType.ACTIVITY, IdentifyPinActivity.class, "/basepin/identify_pin", "basepin", null, -1, Integer.MIN_VALUE));
  }
}
