/*
 * Registers the two activity routes of the "mainModule" group, developer options and search, into
 * the atlas map, with no parameter-kind maps.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.allmodules.ui.log.DevOptionsActivity;
import com.huawei.allmodules.ui.search.SearchActivity;

import java.util.Map;

public class ARouter$$Group$$mainModule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both routes use priority -1 and extra Integer.MIN_VALUE; only the key keeps its capitals.
    atlas.put("/mainModule/devOptions", RouteMeta.build(RouteType.ACTIVITY, DevOptionsActivity.class, "/mainmodule/devoptions", "mainmodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/mainModule/search", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/mainmodule/search", "mainmodule", null, -1, Integer.MIN_VALUE));
  }
}
