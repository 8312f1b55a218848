/*
 * Registers the homev3 group: one provider, HomeServiceIml, and one activity, MainV3Activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.digitalpayment.partner.homev3.MainV3Activity;
import com.huawei.digitalpayment.partner.homev3.service.HomeServiceIml;

import java.util.Map;

public class ARouter$$Group$$homev3 implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The order of these two puts is irrelevant, because the provider and the main screen are
    // found independently by their keys.
    atlas.put("/homev3/homeService", RouteMeta.build(RouteType.PROVIDER, HomeServiceIml.class, "/homev3/homeservice", "homev3", null, -1, Integer.MIN_VALUE));
    // The key and the stored path match exactly, since "/homev3/main" has no capitals.
    atlas.put("/homev3/main", RouteMeta.build(RouteType.ACTIVITY, MainV3Activity.class, "/homev3/main", "homev3", null, -1, Integer.MIN_VALUE));
  }
}
