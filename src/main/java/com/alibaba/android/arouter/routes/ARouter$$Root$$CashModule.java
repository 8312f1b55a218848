/*
 * Links the cashModule group name to ARouter$$Group$$cashModule. The group's routes are loaded
 * only on the first navigation to a /cashModule/ path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$CashModule implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("cashModule", ARouter$$Group$$cashModule.class);
  }
}
