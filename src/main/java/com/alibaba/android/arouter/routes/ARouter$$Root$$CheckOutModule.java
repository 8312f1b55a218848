/*
 * Maps the checkoutModule group to ARouter$$Group$$checkoutModule. The key must equal a path's
 * first segment exactly for ARouter to find the group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$CheckOutModule implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("checkoutModule", ARouter$$Group$$checkoutModule.class);
  }
}
