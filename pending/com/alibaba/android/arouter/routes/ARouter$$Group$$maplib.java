/*
 * Registers the one map-location activity route of the "maplib" group into the atlas map passed to
 * loadInto, with no parameter-kind map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.ethiopia.maplib.register.RegisterMapLocationActivity;

import java.util.Map;

public class ARouter$$Group$$maplib implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The stored path is the key lower-cased; only the key keeps the capital L.
    atlas.put("/maplib/mapLocation", RouteMeta.build(RouteType.ACTIVITY, RegisterMapLocationActivity.class, "/maplib/maplocation", "maplib", null, -1, Integer.MIN_VALUE));
  }
}
