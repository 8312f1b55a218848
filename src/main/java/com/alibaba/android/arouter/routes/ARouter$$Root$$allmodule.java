/*
 * Links six group names to their group classes in one root, so ARouter can find each group's route
 * table when a path under it is first navigated. A key must equal a path's first segment exactly:
 * /partner/appService, for example, resolves through the partner entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$allmodule implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("baseLib", ARouter$$Group$$baseLib.class);
    routes.put("imageLib", ARouter$$Group$$imageLib.class);
    routes.put("mainModule", ARouter$$Group$$mainModule.class);
    routes.put("partner", ARouter$$Group$$partner.class);
    routes.put("service", ARouter$$Group$$service.class);
  }
}
