package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.appserver.AppManageService;
import com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.macleincube.GarsarexInCubeManageService;
import com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.macleserver.GarsarexManageService;

import java.util.Map;

/**
 * Three GarsarexManage implementations, told apart by path: app, garsarex and garsarexInCube, all under
 * garsarexModule. The map key is the interface name, so the order of these puts decides which one a
 * lookup by type gets.
 */
public class ARouter$$Providers$$PartnerGarsarexModule implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.GarsarexManage", RouteMeta.build(RouteType.PROVIDER, AppManageService.class, "/garsarexModule/garsarexManage/app", "garsarexModule", null, -1, Integer.MIN_VALUE));
    providers.put("com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.GarsarexManage", RouteMeta.build(RouteType.PROVIDER, GarsarexManageService.class, "/garsarexModule/garsarexManage/garsarex", "garsarexModule", null, -1, Integer.MIN_VALUE));
    providers.put("com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.GarsarexManage", RouteMeta.build(RouteType.PROVIDER, GarsarexInCubeManageService.class, "/garsarexModule/garsarexManage/garsarexInCube", "garsarexModule", null, -1, Integer.MIN_VALUE));
  }
}
