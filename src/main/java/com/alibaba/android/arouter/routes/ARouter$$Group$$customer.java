/*
 * Registers one provider route, RoutePathReplaceServiceImpl, under the customer group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.baselibs2.utils.router.RoutePathReplaceServiceImpl;

import java.util.Map;

public class ARouter$$Group$$customer implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group name "customer" is already lowercase, so only the class-name part of the key
    // differs in case from the stored path.
    atlas.put("/customer/RoutePathReplaceServiceImpl", RouteMeta.build(RouteType.PROVIDER, RoutePathReplaceServiceImpl.class, "/customer/routepathreplaceserviceimpl", "customer", null, -1, Integer.MIN_VALUE));
  }
}
