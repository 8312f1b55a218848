package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.module_transfer.ui.c2b.UnBindCustomerRequestPinActivity;

import java.util.Map;

/**
 * Route table for group "transferModule", written from the @Route annotations of the classes in the build;
 * its root is ARouter$$Root$$CustomerTransferModule.
 */
public class ARouter$$Group$$transferModule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/transferModule/unbindCustomerRequestPin", RouteMeta.build(RouteType.ACTIVITY, UnBindCustomerRequestPinActivity.class, "/transfermodule/unbindcustomerrequestpin", "transfermodule", null, -1, Integer.MIN_VALUE));
  }
}
