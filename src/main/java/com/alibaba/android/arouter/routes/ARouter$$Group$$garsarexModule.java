package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.customer.digitalpayment.miniapp.garsarex.EasierDispatcherActivity;
import com.huawei.customer.digitalpayment.miniapp.garsarex.GarsarexDispatcherActivity;
import com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.appserver.AppManageService;
import com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.macleincube.GarsarexInCubeManageService;
import com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.macleserver.GarsarexManageService;
import com.huawei.customer.digitalpayment.miniapp.garsarex.ui.activity.GarsarexMiniAppActivity;

import java.util.Map;

/**
 * Routes of the "garsarexModule" group. Only the two dispatcher activities carry parameter-kind maps;
 * the three providers and the search activity pass null.
 */
public class ARouter$$Group$$garsarexModule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A fresh parameter map is built on every loadInto call, so no map instance is shared between
    // loads.
    atlas.put("/garsarexModule/easierDispatcher", RouteMeta.build(RouteType.ACTIVITY, EasierDispatcherActivity.class, "/maclemodule/easierdispatcher", "maclemodule", new ARouter$$Group$$garsarexModule$a(), -1, Integer.MIN_VALUE));
    atlas.put("/garsarexModule/garsarexDispatcher", RouteMeta.build(RouteType.ACTIVITY, GarsarexDispatcherActivity.class, "/maclemodule/macledispatcher", "maclemodule", new ARouter$$Group$$garsarexModule$b(), -1, Integer.MIN_VALUE));
    // Three providers share the "garsarexManage" prefix. Each key must stay distinct, or a later put
    // replaces the earlier entry.
    atlas.put("/garsarexModule/garsarexManage/app", RouteMeta.build(RouteType.PROVIDER, AppManageService.class, "/maclemodule/maclemanage/app", "maclemodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/garsarexModule/garsarexManage/garsarex", RouteMeta.build(RouteType.PROVIDER, GarsarexManageService.class, "/maclemodule/maclemanage/garsarex", "maclemodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/garsarexModule/garsarexManage/garsarexInCube", RouteMeta.build(RouteType.PROVIDER, GarsarexInCubeManageService.class, "/maclemodule/maclemanage/macleincube", "maclemodule", null, -1, Integer.MIN_VALUE));
    // The "garsarexSearch" key leads to GarsarexMiniAppActivity, so the key and the class name do not
    // match.
    atlas.put("/garsarexModule/garsarexSearch", RouteMeta.build(RouteType.ACTIVITY, GarsarexMiniAppActivity.class, "/maclemodule/maclesearch", "maclemodule", null, -1, Integer.MIN_VALUE));
  }
}
