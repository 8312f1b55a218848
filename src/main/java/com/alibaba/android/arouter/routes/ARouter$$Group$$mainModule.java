package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.allmodules.ui.log.DevOptionsActivity;

import java.util.Map;

/**
 * The activity routes of the "mainModule" group that are in the build, neither declaring parameters. Keys keep mixed
 * case, while the stored paths are lowercase.
 */
public class ARouter$$Group$$mainModule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/mainModule/devOptions", RouteMeta.build(RouteType.ACTIVITY, DevOptionsActivity.class, "/mainmodule/devoptions", "mainmodule", null, -1, Integer.MIN_VALUE));
    // "/mainModule/search" (SearchActivity) waits in pending/ and is listed once it is built.
  }
}
