/*
 * Links the homev3 group to ARouter$$Group$$homev3, the same group name used by the HomeService
 * provider path /homev3/homeService.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$PartnerHomeVersion3Module implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("homev3", ARouter$$Group$$homev3.class);
  }
}
