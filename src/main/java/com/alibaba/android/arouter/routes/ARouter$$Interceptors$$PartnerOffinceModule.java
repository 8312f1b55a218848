/*
 * Registers FuelRouterInterceptor with ARouter under priority key 1. ARouter runs the registered
 * interceptors in order of priority before the navigations it intercepts.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.huawei.ethiopia.offince.interceptor.FuelRouterInterceptor;

import java.util.Map;

public class ARouter$$Interceptors$$PartnerOffinceModule implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(1, FuelRouterInterceptor.class);
  }
}
