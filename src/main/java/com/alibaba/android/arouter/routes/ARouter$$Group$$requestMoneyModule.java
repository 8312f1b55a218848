package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route table for group "requestMoneyModule", written from the @Route annotations of the classes in the build;
 * its root is ARouter$$Root$$CustomerRequestMoneyModule.
 */
public class ARouter$$Group$$requestMoneyModule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {

  }
}
