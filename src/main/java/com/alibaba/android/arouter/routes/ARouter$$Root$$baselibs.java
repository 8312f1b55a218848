/*
 * Fills the caller's map with two route group entries, each keyed by group name and pointing to
 * that group's class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$baselibs implements IRouteRoot {

  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Map keys are case-sensitive, so only "baseLibs" spelled exactly finds this group.
    routes.put("baseLibs", ARouter$$Group$$baseLibs.class);
    routes.put("customer", ARouter$$Group$$customer.class);
  }
}
