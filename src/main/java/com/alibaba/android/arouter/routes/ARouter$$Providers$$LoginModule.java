/*
 * Registers LoginServiceIml as the provider for the LoginService interface. The key is the
 * interface's full name, which a lookup by type uses. The path /loginModule/loginService files the
 * same class in the loginModule group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.huawei.ethiopia.login.LoginServiceIml;

import java.util.Map;

public class ARouter$$Providers$$LoginModule implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.huawei.ethiopia.componentlib.service.LoginService", RouteMeta.build(RouteType.PROVIDER, LoginServiceIml.class, "/loginModule/loginService", "loginModule", null, -1, Integer.MIN_VALUE));
  }
}
