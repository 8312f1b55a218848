/*
 * Registers two provider routes of the baseLibs group in the map ARouter hands to loadInto, one
 * for ServerTimeServiceIml and one for MarketingProviderServiceImpl.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.baselibs2.http.marketing.MarketingProviderServiceImpl;
import com.huawei.baselibs2.service.ServerTimeServiceIml;

import java.util.Map;

public class ARouter$$Group$$baseLibs implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its capitals while the stored path and group are lowercase, so callers must
    // use the key's exact case.
    atlas.put("/baseLibs/ServerTimeService", RouteMeta.build(RouteType.PROVIDER, ServerTimeServiceIml.class, "/baselibs/servertimeservice", "baselibs", null, -1, Integer.MIN_VALUE));
    atlas.put("/baseLibs/marketingProviderService", RouteMeta.build(RouteType.PROVIDER, MarketingProviderServiceImpl.class, "/baselibs/marketingproviderservice", "baselibs", null, -1, Integer.MIN_VALUE));
  }
}
