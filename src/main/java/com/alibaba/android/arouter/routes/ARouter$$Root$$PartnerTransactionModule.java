/*
 * Links transactionModule to ARouter$$Group$$transactionModule, the group that holds the
 * /transactionModule/eventCallbackService provider path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$PartnerTransactionModule implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("transactionModule", ARouter$$Group$$transactionModule.class);
  }
}
