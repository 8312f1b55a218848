/*
 * Registers three providers, each keyed by the full name of its interface, so a lookup by type
 * returns the class here. Two of them sit in the baseLibs group. The third is ARouter's
 * path-rewriting hook.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.huawei.baselibs2.http.marketing.MarketingProviderServiceImpl;
import com.huawei.baselibs2.service.ServerTimeServiceIml;
import com.huawei.baselibs2.utils.router.RoutePathReplaceServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$baselibs implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.huawei.ethiopia.componentlib.service.ServerTimeService", RouteMeta.build(RouteType.PROVIDER, ServerTimeServiceIml.class, "/baseLibs/ServerTimeService", "baseLibs", null, -1, Integer.MIN_VALUE));
    providers.put("com.huawei.baselibs2.http.marketing.MarketingProviderService", RouteMeta.build(RouteType.PROVIDER, MarketingProviderServiceImpl.class, "/baseLibs/marketingProviderService", "baseLibs", null, -1, Integer.MIN_VALUE));
    // PathReplaceService is the hook ARouter calls to rewrite a path or URI before resolving it,
    // so RoutePathReplaceServiceImpl sees navigations by path. Unlike the other two entries, its
    // group is customer.
    providers.put("com.alibaba.android.arouter.facade.service.PathReplaceService", RouteMeta.build(RouteType.PROVIDER, RoutePathReplaceServiceImpl.class, "/customer/RoutePathReplaceServiceImpl", "customer", null, -1, Integer.MIN_VALUE));
  }
}
