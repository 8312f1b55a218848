package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route table for group "transactionModule", written from the @Route annotations of the classes in the build;
 * its root is ARouter$$Root$$PartnerTransactionModule.
 */
public class ARouter$$Group$$transactionModule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {

  }
}
