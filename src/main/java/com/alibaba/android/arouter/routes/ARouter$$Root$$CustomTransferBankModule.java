/*
 * Links the bankModule group name to ARouter$$Group$$bankModule, whose routes ARouter loads the
 * first time a /bankModule/ path is navigated.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$CustomTransferBankModule implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("bankModule", ARouter$$Group$$bankModule.class);
  }
}
