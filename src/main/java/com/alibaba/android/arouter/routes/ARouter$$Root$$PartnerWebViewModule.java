/*
 * Maps the group key webViewModule to ARouter$$Group$$webViewModule, which holds the four web view
 * routes when ARouter loads it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$PartnerWebViewModule implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("webViewModule", ARouter$$Group$$webViewModule.class);
  }
}
