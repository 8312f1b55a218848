/*
 * Makes HomeServiceIml the provider for the HomeService interface. A lookup by type matches the
 * interface's full name used as the key, and the path /homev3/homeService places it in the homev3
 * group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.huawei.digitalpayment.partner.homev3.service.HomeServiceIml;

import java.util.Map;

public class ARouter$$Providers$$PartnerHomeVersion3Module implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.huawei.ethiopia.componentlib.service.HomeService", RouteMeta.build(RouteType.PROVIDER, HomeServiceIml.class, "/homev3/homeService", "homev3", null, -1, Integer.MIN_VALUE));
  }
}
