/*
 * Maps the finance group to ARouter$$Group$$finance. The group's routes are loaded only when a
 * /finance/ path is first navigated.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$PartnerFinanceModule implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("finance", ARouter$$Group$$finance.class);
  }
}
