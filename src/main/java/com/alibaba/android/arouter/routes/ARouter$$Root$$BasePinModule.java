/*
 * Links the group name basePin to ARouter$$Group$$basePin. ARouter reads this mapping at startup
 * but loads the group's routes only when a basePin path is first navigated.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$BasePinModule implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("basePin", ARouter$$Group$$basePin.class);
  }
}
