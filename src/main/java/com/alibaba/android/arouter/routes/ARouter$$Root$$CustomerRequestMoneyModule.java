/*
 * Maps the requestMoneyModule group to ARouter$$Group$$requestMoneyModule, so ARouter can load
 * that group's routes when a path under it is first opened.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$CustomerRequestMoneyModule implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("requestMoneyModule", ARouter$$Group$$requestMoneyModule.class);
  }
}
