/*
 * Puts one provider route, keyed "/baseLib/retrofitProviderService", into the map ARouter hands to
 * loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.allmodules.service.RetrofitProviderServiceIml;

import java.util.Map;

public class ARouter$$Group$$baseLib implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // PROVIDER marks a service class that ARouter resolves as an object rather than a screen it
    // starts, and null means no parameter map is given.
    atlas.put("/baseLib/retrofitProviderService", RouteMeta.build(RouteType.PROVIDER, RetrofitProviderServiceIml.class, "/baselib/retrofitproviderservice", "baselib", null, -1, Integer.MIN_VALUE));
  }
}
