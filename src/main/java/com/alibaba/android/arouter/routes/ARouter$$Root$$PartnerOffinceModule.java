/*
 * Maps the offinceModule group name to ARouter$$Group$$offinceModule, whose routes ARouter loads
 * on the first navigation into that group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$PartnerOffinceModule implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("offinceModule", ARouter$$Group$$offinceModule.class);
  }
}
